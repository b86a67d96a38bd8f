package unnamed;

/**
 * A dispense behaviour: what a dispenser does with the stack it fires. It returns the stack that
 * stays in the dispenser's slot.
 */
public interface Converter {

    ItemStack resolve(Environment2 source, ItemStack stack);
}
