/*
 * Abstract named behavior: subclasses implement start and execute on a CompoundTag2, and the final
 * enabled flag stays false until reset or setEnabled sets it.
 */
package unnamed;

public abstract class Behavior {
  private boolean enabled;
  public final String name;

  public Behavior(String input) { name = input; }
  public abstract void start(CompoundTag2 tag);
  public abstract void execute(CompoundTag2 tag);

  //Set enabled on reset
  public final void reset() {
    this.enabled = true;
  }

  //Getter and setter for boolean
  public final boolean isEnabled() { return this.enabled; }
  public final void setEnabled(boolean bool) { this.enabled = bool; }
}
