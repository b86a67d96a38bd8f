/*
 * Server-side block entity that, every 20 ticks, has the spawner block at its own position refresh
 * its spawner data.
 */
package unnamed;

public class FloatPairPacket
        extends BlockEntity
{

    @Override
    public void tick()
    {

        // Only runs on the server, once every 20 ticks
        if (worldAccess != null && !worldAccess.isRemote && worldAccess.getWorldTime() % 20L == 0L)
        {
            // Null when the looked-up id has no block entry.
            Blocks spawner = Blocks.byId[worldAccess.getBlockId(posX, posY, posZ)];
            if (spawner != null && spawner instanceof SpawnerBlockEntity)
            {
                ((SpawnerBlockEntity) spawner)
                        .setSpawnerData(worldAccess, posX, posY, posZ);
            }
        }
    }

}
