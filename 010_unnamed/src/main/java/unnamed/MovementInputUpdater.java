/*
 * Turns the held state of six movement keys into the movement and jump/sneak fields inherited from
 * Sample, recomputed from scratch on each update call.
 */
package unnamed;

public final class MovementInputUpdater extends Sample {

	private GameSettings inputState;

	public MovementInputUpdater(GameSettings inputState) {
		this.inputState = inputState;
	}

	@Override
	public final void update() {
		// Resetting first lets opposite keys cancel, so forward plus back gives 0.
		moveStrafe = 0.0F;
		moveForward = 0.0F;

		if (inputState.keyForward.dirty) {
			moveForward += 1.0F;
		}
		if (inputState.keyBack.dirty) {
			moveForward -= 1.0F;
		}
		if (inputState.keyLeft.dirty) {
			moveStrafe += 1.0F;
		}
		if (inputState.keyRight.dirty) {
			moveStrafe -= 1.0F;
		}

		jump = inputState.keyJump.dirty;
		sneak = inputState.keySneak.dirty;

		// Sneaking slows movement down
		if (sneak) {
			// Example: forward alone gives 1.0, and 0.3 while sneaking.
			moveStrafe = (float)(moveStrafe * 0.3);
			moveForward = (float)(moveForward * 0.3);
		}
	}
}
