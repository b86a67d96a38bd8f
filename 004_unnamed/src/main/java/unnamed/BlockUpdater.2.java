package unnamed;

public class BlockUpdater {

    // Starts hitting the block at the given position. In the instant mode the block is broken at once;
    // otherwise a new target is taken and broken directly when it gives way within a single hit.
    public void updateBlockState(int x, int y, int z, int flags) {
        if (this.level.isClientSide()) {
            if (!((Cell) (Object) context.primary).canPlaceAt(x, y, z)) {
                return;
            }
        }

        if (this.level.shouldUpdate()) {
            this.connection.send(new DigPacket(0, x, y, z, flags));

            breakInstantly(context, this, x, y, z, flags);

            this.hitDelay = 5;
        } else if (!this.dirty || !isSameTarget(x, y, z)) {
            // The previous target gets a type 1 packet before the new type 0 one.
            if (this.dirty) {
                this.connection.send(new DigPacket(1, this.targetX, this.targetY, this.targetZ, flags));
            }

            this.connection.send(new DigPacket(0, x, y, z, flags));

            int i;
            i = ((Neighborhood) (Object) context.neighbors).neighborPower(x, y, z);

            if (i > 0 && this.weight == 0.0F) {
                Faces.entries[i].onHit((World) (Object) context.neighbors, x, y, z, (Player) (Object) context.primary);
            }

            // A power of zero skips the table lookup; a strength of 1.0 or more breaks the block
            // in one hit, so no target is stored.
            if (i > 0 && Faces.entries[i].getHitStrength((Player) (Object) context.primary, ((Cell) (Object) context.primary).world, x, y, z) >= 1.0F) {
                destroyBlock(x, y, z, flags);
            } else {
                this.dirty = true;
                this.targetX = x;
                this.targetY = y;
                this.targetZ = z;
                this.selectedItem = ((Cell) (Object) context.primary).getSelectedItem();
                this.weight = 0.0F;
                this.changed = 0.0F;
                ((Neighborhood) (Object) context.neighbors).updateNeighbors(((Cell) (Object) context.primary).id, this.targetX, this.targetY, this.targetZ, (int) (this.weight * 10.0F) - 1);
            }
        }
    }
}
