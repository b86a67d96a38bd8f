package unnamed;

public class FloatPairPacket
        extends BlockEntity
{

    @Override
    public void update()
    {

        // Only runs on the server, once every 20 ticks
        if (level != null && !level.isClientSide && level.getGameTime() % 20L == 0L)
        {
            // Looked up again on each pass, so a removed or replaced block entity is never written
            // to; the instanceof check alone already rejects null.
            spawner = getBlockEntity();
            if (spawner != null && spawner instanceof SpawnerBlockEntity)
            {
                ((SpawnerBlockEntity) spawner)
                        .setSpawnerData(level, x, y, z);
            }
        }
    }

}
