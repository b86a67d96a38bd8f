/*
 * Defines a Counter that is always enabled, has fixed resistance 1.5, applies effect 2 on each
 * tick and effect 1 on collision, and takes its cap from a level.
 */
package unnamed;

public class ScaledCounter extends Counter {
	private int maxValue;
	
	public ScaledCounter(int id, Level2 level) {
		super(id);
		this.mode = 1;
		this.index = level.getIndex();
		// Two more per level, so level 3 gives 4 + 3 * 2 = 10; getMaxValue returns this for every
		// direction.
		this.maxValue = 4 + level.getLevel() * 2;
	}
	
	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public float getResistance(Entity4 entity, Tile2 tile) {
		return 1.5F;
	}

	@Override
	public void onTick(Entity4 entity, int x, int y, int z, int w) {
		entity.applyEffect(2);
	}

	@Override
	public void onCollide(Entity4 entity, Player player) {
		entity.applyEffect(1);
	}

	@Override
	public int getMaxValue(Direction direction) {
		return this.maxValue;
	}
}
