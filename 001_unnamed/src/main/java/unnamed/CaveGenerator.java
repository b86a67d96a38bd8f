/*
 * Carves tunnels into one chunk's block array by walking random three-dimensional paths and
 * clearing blocks inside an ellipsoid around each step of the path. generate draws a few start
 * points from the shared rand and passes each one to addTunnel. addTunnel moves step by step,
 * steering yaw and pitch with damped random changes. It may split once into two narrower branches
 * through recursion. It stops once the path can no longer reach the chunk.
 */
package unnamed;

import java.util.Random;

public final class CaveGenerator extends MapGenBase2
{

    public CaveGenerator()
    {
    }

    private void addTunnel(int chunkX, int chunkZ, byte blocks[], double x, double y, double z)
    {
        // Gives width between 1 and 7 and step -1, which selects single-step mode: the walk starts
        // halfway along the path and carves one blob there.
        addTunnel(chunkX, chunkZ, blocks, x, y, z, 1.0F + rand.nextFloat() * 6F, 0.0F, 0.0F, -1, -1, 0.5D);
    }

    private void addTunnel(int chunkX, int chunkZ, byte blocks[], double x, double y, double z, 
            float width, float yaw, float pitch, int step, int steps, double heightScale)
    {
        double centerX = (chunkX << 4) + 8;
        double centerZ = (chunkZ << 4) + 8;
        float yawChange = 0.0F;
        float pitchChange = 0.0F;
        // The tunnel draws only one long from rand, so however many values its own path uses, the
        // sequence that generate reads from rand is not shifted.
        Random random = new Random(rand.nextLong());
        if(steps <= 0)
        {
            // A length of zero or less means the length is chosen here. For example, if range is
            // 8, maxSteps is 112 and steps falls between 85 and 112.
            int maxSteps = range * 16 - 16;
            steps = maxSteps - random.nextInt(maxSteps / 4);
        }
        boolean singleStep = false;
        if(step == -1)
        {
            step = steps / 2;
            singleStep = true;
        }
        // The split point lies in the range from steps/4 up to, but not including, 3*steps/4.
        int branchStep = random.nextInt(steps / 2) + steps / 4;
        boolean keepPitch = random.nextInt(6) == 0;
        for(; step < steps; step++)
        {
            // The radius follows a sine over the walk's progress: 1.5 at both ends and 1.5 plus
            // width at the middle.
            double radius = 1.5D + (double)(MathUtil.sin(((float)step * 3.141593F) / (float)steps) * width);
            double verticalRadius = radius * heightScale;
            float cosPitch = MathUtil.cos(pitch);
            float sinPitch = MathUtil.sin(pitch);
            x += MathUtil.cos(yaw) * cosPitch;
            y += sinPitch;
            z += MathUtil.sin(yaw) * cosPitch;
            // About one tunnel in six keeps its slope longer, because its pitch decays by 0.92 per
            // step instead of 0.7.
            if(keepPitch)
                pitch *= 0.92F;
            else
                pitch *= 0.7F;
            pitch += pitchChange * 0.1F;
            yaw += yawChange * 0.1F;
            pitchChange *= 0.9F;
            yawChange *= 0.75F;
            pitchChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 2.0F;
            yawChange += (random.nextFloat() - random.nextFloat()) * random.nextFloat() * 4F;
            // Both branches start at the current step with widths between 0.5 and 1, so neither
            // can split again. The return hands the rest of the path over to them.
            if(!singleStep && step == branchStep && width > 1.0F)
            {
                // split into two narrower branches going left and right
                addTunnel(chunkX, chunkZ, blocks, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw - 1.570796F, pitch / 3F, step, steps, 1.0D);
                addTunnel(chunkX, chunkZ, blocks, x, y, z, random.nextFloat() * 0.5F + 0.5F, yaw + 1.570796F, pitch / 3F, step, steps, 1.0D);
                return;
            }
            // Outside single-step mode, roughly one step in four carves nothing, which gives the
            // tunnel an uneven outline.
            if(!singleStep && random.nextInt(4) == 0)
                continue;
            double dx = x - centerX;
            double dz = z - centerZ;
            double remaining = steps - step;
            double maxDistance = width + 2.0F + 16F;
            // Once the horizontal distance to the chunk centre is more than the remaining steps
            // plus width+18 could cover (a comparison of squared values), no later step can reach
            // the chunk, so the tunnel ends.
            if((dx * dx + dz * dz) - remaining * remaining > maxDistance * maxDistance)
                return;
            // This step's blob lies outside the chunk, but the walk continues because later steps
            // may come back in.
            if(x < centerX - 16D - radius * 2D || z < centerZ - 16D - radius * 2D || x > centerX + 16D + radius * 2D || z > centerZ + 16D + radius * 2D)
                continue;
            // These bounds are converted to chunk-local coordinates, padded by one block, and then
            // clamped to 0–16 horizontally and 1–120 vertically.
            int minX = MathUtil.floor(x - radius) - chunkX * 16 - 1;
            int maxX = MathUtil.floor(x + radius) - chunkX * 16 + 1;
            int minY = MathUtil.floor(y - verticalRadius) - 1;
            int maxY = MathUtil.floor(y + verticalRadius) + 1;
            int minZ = MathUtil.floor(z - radius) - chunkZ * 16 - 1;
            int maxZ = MathUtil.floor(z + radius) - chunkZ * 16 + 1;
            if(minX < 0)
                minX = 0;
            if(maxX > 16)
                maxX = 16;
            if(minY < 1)
                minY = 1;
            if(maxY > 120)
                maxY = 120;
            if(minZ < 0)
                minZ = 0;
            if(maxZ > 16)
                maxZ = 16;
            boolean hitWater = false;
            for(int bx = minX; !hitWater && bx < maxX; bx++)
            {
                for(int bz = minZ; !hitWater && bz < maxZ; bz++)
                {
                    // The search reaches one block past the carve box, so a matching id right next
                    // to the tunnel also stops carving.
                    for(int by = maxY + 1; !hitWater && by >= minY - 1; by--)
                    {
                        // blocks are stored as x * 2048 + z * 128 + y
                        int index = (bx * 16 + bz) * 128 + by;
                        if(by < 0 || by >= 128)
                            continue;
                        if(blocks[index] == Blocks4.block10.blockId || blocks[index] == Blocks4.block11.blockId)
                            hitWater = true;
                        // only the outer shell needs checking
                        if(by != minY - 1 && bx != minX && bx != maxX - 1 && bz != minZ && bz != maxZ - 1)
                            by = minY;
                    }
                }
            }
            if(hitWater)
                continue;
            for(int bx = minX; bx < maxX; bx++)
            {
                double scaledX = (((double)(bx + chunkX * 16) + 0.5D) - x) / radius;
                for(int bz = minZ; bz < maxZ; bz++)
                {
                    double scaledZ = (((double)(bz + chunkZ * 16) + 0.5D) - z) / radius;
                    int index = (bx * 16 + bz) * 128 + maxY;
                    for(int by = maxY - 1; by >= minY; by--)
                    {
                        double scaledY = (((double)by + 0.5D) - y) / verticalRadius;
                        // Blocks below 0.7 of the vertical radius are kept, which leaves each blob
                        // with a flat floor.
                        if(scaledY > -0.7D && scaledX * scaledX + scaledY * scaledY + scaledZ * scaledZ < 1.0D)
                        {
                            byte block = blocks[index];
                            // Only blocks with one of these three ids are cleared to 0; every
                            // other block stays untouched.
                            if(block == Blocks4.block87.blockId || block == Blocks4.noneBlock.blockId || block == Blocks4.defaultHandler.blockId)
                                blocks[index] = 0;
                        }
                        index--;
                    }
                }
            }
            // In single-step mode the walk ends after the first step that reaches this point.
            if(singleStep)
                return;
        }
    }

    @Override
    protected final void generate(int originX, int originZ, int chunkX, int chunkZ, byte blocks[])
    {
        // Nested draws push the count toward small values, up to 9, and four chunks in five get
        // none at all.
        int count = rand.nextInt(rand.nextInt(rand.nextInt(10) + 1) + 1);
        if(rand.nextInt(5) != 0)
            count = 0;
        for(int n = 0; n < count; n++)
        {
            // The start point lies in chunk originX/originZ, while blocks belongs to
            // chunkX/chunkZ; addTunnel carves only the parts that overlap.
            double x = originX * 16 + rand.nextInt(16);
            double y = rand.nextInt(128);
            double z = originZ * 16 + rand.nextInt(16);
            int tunnels = 1;
            // One start in four also gets a single-step blob and up to three extra tunnels, for at
            // most four in total.
            if(rand.nextInt(4) == 0)
            {
                addTunnel(chunkX, chunkZ, blocks, x, y, z);
                tunnels += rand.nextInt(4);
            }
            for(int t = 0; t < tunnels; t++)
            {
                float yaw = rand.nextFloat() * 3.141593F * 2.0F;
                // The pitch falls in [-0.25, 0.25), so tunnels start close to level.
                float pitch = ((rand.nextFloat() - 0.5F) * 2.0F) / 8F;
                float width = rand.nextFloat() * 2.0F + rand.nextFloat();
                addTunnel(chunkX, chunkZ, blocks, x, y, z, width * 2.0F, yaw, pitch, 0, 0, 0.5D);
            }

        }

    }
}
