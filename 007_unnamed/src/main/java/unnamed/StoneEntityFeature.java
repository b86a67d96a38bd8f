package unnamed;

public class StoneEntityFeature extends Packet{
    public int extra;

    public StoneEntityFeature(int id, int extra) {
        super(id);
        depth = 1;
        this.extra = extra;
    }

    @Override
    public boolean apply(Counter counter, Source source, Level level, int x, int y, int z, int tickCount) {
        if(level.getBlock(x, y, z) == Blocks.wool.id) {
            // Сущность создаётся только если уровень не открыт
            if(!level.isOpen) {
                // Adding 0.5 centres the entity in the block.
                level.addEntity(new GameCanvas2(level, x + 0.5F, y + 0.5F, z + 0.5F, extra));

            }
            // Counter drops and true is returned even when an open level spawned nothing.
            counter.remaining--;
            return true;
        }
        return false;
    }
}
