package unnamed;

public class PacketData extends Packet {

    private int extra;

    public PacketData(int id, int extra) {
        super(id);
        this.extra = extra;
    }

    @Override
    public boolean apply(Counter counter, Source source, Level level, int x, int y, int z, int tickCount) {
        // Only tickCount 1 acts; any other tick returns false and leaves the level and counter
        // untouched.
        if(tickCount != 1) { // Если tickCount не равен 1, то пакет ничего не делает
            return false;
        }

        // Если блок равен AIR и над ним свободно, ставь туда блок extra и уменьши counter
        if(level.getBlock(x, y, z) == Blocks.endPortalFrame.id) {
            if(!level.isFree(x, y + 1, z)) {
                return false;
            }
            // The block goes one above the checked cell; only this path decrements counter.
            level.setBlock(x, y + 1, z, extra);
            counter.remaining--;
            return true;
        }

        // Иначе ничего не делай
        return false;
    }
}
