package unnamed;

/**
 * What a Processor is handed to apply. No file calls a member of it, so it declares none.
 */
public interface Callback {
}
