package unnamed;

// Block base: item drops, ray tracing against the block bounds, bounds tests and a set of
// hook methods. It also declares the block's static tables and its bounds.
// Used here, declared elsewhere in the class:
//   quantityDropped, idDropped, dropBlockAsItem, material
public class Blocks4 {
    public static final Blocks4[] blocksById;
    public static final boolean[] opaqueFlags = new boolean[256];
    public static final boolean[] closedFlags = new boolean[256];
    public static final boolean[] blockedFlags = new boolean[256];
    public static final int[] lightOpacity = new int[256];
    public static final int[] lightValue = new int[256];
    public static final Blocks4 instance;
    public static final BlockHandler defaultHandler;
    protected float resistance;

    public void dropBlockAsItemWithChance(World3 world, int x,
            int y, int z, int meta, float f) {
        // Drops are spawned only on the non-remote side.
        if (world.isRemote) {
            return;
        }
        // Each of the quantityDropped attempts drops independently. With f at 1 or more, every
        // attempt passes.
        int i1 = quantityDropped(world.rand);
        for (int j1 = 0; j1 < i1; j1++) {
            if (world.rand.nextFloat() > f) {
                continue;
            }
            int k1 = idDropped(meta, world.rand);
            // An id of zero or below means this attempt drops nothing.
            if (k1 <= 0) {
                continue;
            }
            float f1 = 0.7F;
            // 0.7 * [0,1) + 0.15 gives an offset in [0.15, 0.85), so the item spawns inside the
            // block cell away from its edges.
            double d = (double) (world.rand.nextFloat() * f1) + (double) (1.0F - f1)
                    * 0.5D;
            double d1 = (double) (world.rand.nextFloat() * f1) + (double) (1.0F - f1)
                    * 0.5D;
            double d2 = (double) (world.rand.nextFloat() * f1) + (double) (1.0F - f1)
                    * 0.5D;
            WanderingItemCarrier itemcarrier = new WanderingItemCarrier(world, (double) x + d, (double) y + d1,
                    (double) z + d2, new ItemStack2(k1));
            itemcarrier.cooldown = 10;
            world.spawnEntity(itemcarrier);
        }
    }

    public float getExplosionResistance(Entity8 entity) {
        // For example, a resistance of 30 gives 6.
        return resistance / 5F;
    }

    public HitResult collisionRayTrace(World3 world, int x, int y, int z, Vec3 vec3d,
            Vec3 vec3d1) {
        // Bounds are refreshed first, because the face tests below read minX..maxZ and these may
        // depend on the block's state in the world.
        setBlockBoundsBasedOnState(((WorldAccess) (world)), x, y, z);
        vec3d = vec3d.addVector(-x, -y, -z);
        vec3d1 = vec3d1.addVector(-x, -y, -z);
        // Move both ray ends into block-local coordinates so they can be compared directly with
        // the min/max bounds. The hit is moved back to world coordinates on return.
        Vec3 vec3d2 = vec3d.intermediateWithX(vec3d1, minX);
        Vec3 vec3d3 = vec3d.intermediateWithX(vec3d1, maxX);
        Vec3 vec3d4 = vec3d.intermediateWithY(vec3d1, minY);
        Vec3 vec3d5 = vec3d.intermediateWithY(vec3d1, maxY);
        Vec3 vec3d6 = vec3d.intermediateWithZ(vec3d1, minZ);
        Vec3 vec3d7 = vec3d.intermediateWithZ(vec3d1, maxZ);
        // Keep a face-plane crossing only if it lies inside that face's rectangle. The edges are
        // inclusive, and a null crossing is rejected.
        if (!isVecInsideYZBounds(vec3d2)) {
            vec3d2 = null;
        }
        if (!isVecInsideYZBounds(vec3d3)) {
            vec3d3 = null;
        }
        if (!isVecInsideXZBounds(vec3d4)) {
            vec3d4 = null;
        }
        if (!isVecInsideXZBounds(vec3d5)) {
            vec3d5 = null;
        }
        if (!isVecInsideXYBounds(vec3d6)) {
            vec3d6 = null;
        }
        if (!isVecInsideXYBounds(vec3d7)) {
            vec3d7 = null;
        }
        Vec3 vec3d8 = null;
        if (vec3d2 != null) {
            vec3d8 = vec3d2;
        }
        // Keep the crossing nearest the ray start. The strict < means an equal distance keeps the
        // earlier candidate in X, Y, Z order.
        if (vec3d3 != null && (vec3d8 == null || vec3d.squareDistanceTo(vec3d3) < vec3d.squareDistanceTo(vec3d8))) {
            vec3d8 = vec3d3;
        }
        if (vec3d4 != null && (vec3d8 == null || vec3d.squareDistanceTo(vec3d4) < vec3d.squareDistanceTo(vec3d8))) {
            vec3d8 = vec3d4;
        }
        if (vec3d5 != null && (vec3d8 == null || vec3d.squareDistanceTo(vec3d5) < vec3d.squareDistanceTo(vec3d8))) {
            vec3d8 = vec3d5;
        }
        if (vec3d6 != null && (vec3d8 == null || vec3d.squareDistanceTo(vec3d6) < vec3d.squareDistanceTo(vec3d8))) {
            vec3d8 = vec3d6;
        }
        if (vec3d7 != null && (vec3d8 == null || vec3d.squareDistanceTo(vec3d7) < vec3d.squareDistanceTo(vec3d8))) {
            vec3d8 = vec3d7;
        }
        // The ray misses every face inside the bounds, so there is no hit.
        if (vec3d8 == null) {
            return null;
        }
        // Side index: minY 0, maxY 1, minZ 2, maxZ 3, minX 4, maxX 5.
        int l = -1;
        if (vec3d8 == vec3d2) {
            l = 4;
        }
        if (vec3d8 == vec3d3) {
            l = 5;
        }
        if (vec3d8 == vec3d4) {
            l = 0;
        }
        if (vec3d8 == vec3d5) {
            l = 1;
        }
        if (vec3d8 == vec3d6) {
            l = 2;
        }
        if (vec3d8 == vec3d7) {
            l = 3;
        }
        return new HitResult(x, y, z, l, vec3d8.addVector(x, y, z));
    }

    /**
     * A null vector means the ray never reaches that plane, and it counts as outside.
     */
    private boolean isVecInsideYZBounds(Vec3 vec3d) {
        if (vec3d == null) {
            return false;
        }
        if (vec3d.y >= minY && vec3d.y <= maxY
                && vec3d.z >= minZ && vec3d.z <= maxZ) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isVecInsideXZBounds(Vec3 vec3d) {
        if (vec3d == null) {
            return false;
        }
        if (vec3d.x >= minX && vec3d.x <= maxX
                && vec3d.z >= minZ && vec3d.z <= maxZ) {
            return true;
        } else {
            return false;
        }
    }

    private boolean isVecInsideXYBounds(Vec3 vec3d) {
        if (vec3d == null) {
            return false;
        }
        if (vec3d.x >= minX && vec3d.x <= maxX
                && vec3d.y >= minY && vec3d.y <= maxY) {
            return true;
        } else {
            return false;
        }
    }

    public void onBlockDestroyedByExplosion(World3 world, int x, int y, int z) {
    }

    public int getRenderBlockPass() {
        return 0;
    }

    public boolean canPlaceBlockAt(World3 world, int x, int y, int z) {
        int i1;
        // Placement is allowed into an empty cell (id 0) or over a replaceable material. Any other
        // id must have an entry in blocksById.
        if ((i1 = world.getBlockId(x, y, z)) == 0 || blocksById[i1].material.isReplaceable()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean blockActivated(World3 world, int x, int y, int z, MoveTableBuilder entityplayer) {
        return false;
    }

    public void onEntityWalking(World3 world, int x, int y, int z, Entity8 entity1) {
    }

    public void onBlockPlaced(World3 world, int x, int y, int z, int i1) {
    }

    public void onBlockClicked(World3 world, int x, int y, int z, MoveTableBuilder entityplayer) {
    }

    public void velocityToAddToEntity(World3 world, int x, int y, int z, Entity8 entity1, Vec3 vec3d) {
    }

    public void setBlockBoundsBasedOnState(WorldAccess iblockaccess, int x, int y, int z) {
    }

    public int colorMultiplier(WorldAccess iblockaccess, int x, int z) {
        return 0xffffff;
    }

    public boolean isPoweringTo(WorldAccess iblockaccess, int x, int y, int z, int l) {
        return false;
    }

    public boolean canProvidePower() {
        return false;
    }

    public void onEntityCollidedWithBlock(World3 world, int x, int y, int z, Entity8 entity) {
    }

    public boolean isIndirectlyPoweringTo(World3 world, int x, int y, int z, int l) {
        return false;
    }

    public void setBlockBoundsForItemRender() {
    }

    public void harvestBlock(World3 world, int x, int y, int z, int l) {
        dropBlockAsItem(world, x, y, z, l);
    }

    public boolean canBlockStay(World3 world, int x, int y, int z) {
        return true;
    }

    public void onBlockPlacedBy(World3 world, int x, int y, int z, Creature3 c) {
    }
    private static Class classForName(String s) {
        try {
            // The checked ClassNotFoundException is rethrown as the unchecked
            // NoClassDefFoundError, keeping its message.
            return Class.forName(s);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }

    public double minX;
    public double minY;
    public double minZ;
    public double maxX;
    public double maxY;
    public double maxZ;
    
}
