package unnamed;

// A goal that can never be started.
class DisabledGoal extends AbstractContainer {
  /** The owner this goal was created for. */
  final LivingEntity3 owner;

  DisabledGoal(LivingEntity3 owner) {
    this.owner = owner;
  }

  @Override
  public boolean canInteractWith(PlayerEntity blah) {
    return false;
  }
}
