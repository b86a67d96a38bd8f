/*
 * Abstract base for level-bound sound playback; subclasses implement positional playback, and
 * setLevel must run before the helpers, which dereference the level.
 */
package unnamed;

public abstract class SoundHandler {
	protected Level2 level;
	public abstract void playSound(Entity4 source, double x, double y, double z, float loudness);
	protected void playNamedSound(String id) {
		SoundSystem soundSystem = level.soundSystem;
		// Looks up the id and plays the result on the same sound system.
		soundSystem.play(soundSystem.find(id));
	}
	public void setLevel(Level2 level) {
		this.level = level;
	}
	public Sound getSound() {
		return level.getSound();
	}
}
