package unnamed;

// A goal that can never be started.
class DisabledGoal extends Actor {
  /** The owner this goal was created for. */
  final LivingEntity4 owner;

  DisabledGoal(LivingEntity4 owner) {
    this.owner = owner;
  }

  @Override
  public boolean canUse(PlayerEntity blah) {
    return false;
  }
}
