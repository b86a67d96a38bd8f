/*
 * Handles block interaction for one owner: it updates a block and fires its level event, starts a
 * hit on a target, advances damage progress per call, places through a block's placer or the held
 * item, and submits entity interactions. Most actions send or schedule a packet, event or queue
 * entry before the local change. Hit state lives in fields: updateBlockState fills dirty, the
 * target coordinates, weight and changed, while updateBlockDamage counts pendingTicks, progress
 * and tickTime and resets them once progress reaches 1.
 */
package unnamed;

public class BlockUpdater {

    /**
     * Returns whether the block needed a render update; false comes back when the world is ready
     * but the position isn't loaded, or when the id has no entry in STATES.
     */
    public boolean updateBlock(final int posX, final int posY, final int posZ, final int updateData) {

        // The check passes either when the world isn't ready yet or when the carrier reports the
        // position loaded.
        if (!world.isReady() || ((Carrier) owner.carrier).isLoaded(posX, posY, posZ)) {
            final ChunkAccess access = owner.chunkData;
            final int blockId = ((World2) access).indexOf(posX, posY, posZ);
            final Blocks block = Blocks.STATES[blockId];

            if (block == null) return false;

            // event 2001 carries the block id with its state index packed above bit 12
            ((World2) access)
                    .levelEvent(2001, posX, posY, posZ, block.id + (((World2) access).getStateIndex(posX, posY, posZ) << 12));

            // The state passed to neighborChanged is the one read after the level event has fired.
            final int newState = ((World2) access).getStateIndex(posX, posY, posZ);
            final boolean needsRender = (((World2) access)
                    .shouldUpdate(posX, posY, posZ));

            if (needsRender) {
                block.neighborChanged((World2) access, posX, posY, posZ, newState);
            }

            // lastIndex is reset on every path past the null check, whether or not a render was
            // needed.
            lastIndex = -1;

            // The taken stack is only handled when the world has no level; a stack whose meta is 0
            // after onStackUpdate is dropped.
            if (!world.hasLevel()) {
                final ItemStack holding = ((Carrier) owner.carrier).takeStack();

                if (holding != null) {
                    holding.onStackUpdate((World2) access, block.id, posX, posY, posZ, (BlockState3) owner.carrier);

                    if (holding.meta == 0) {
                        ((Carrier) owner.carrier).dropStack();
                    }
                }
            }

            return needsRender;
        }

        return false;

    }


    // Starts hitting the block at the given position. In the instant mode the block is broken at once;
    // otherwise a new target is taken and broken directly when it gives way within a single hit.
    public void updateBlockState(int x, int y, int z, int flags) {
        // On the client side, a position the primary cell can't place at ends the call before any
        // packet is sent.
        if (this.level.isClientSide()) {
            if (!((Cell) (Object) context.primary).canPlaceAt(x, y, z)) {
                return;
            }
        }

        // In instant mode a start packet with action 0 goes out, the block is broken at once and
        // hitDelay is set to 5.
        if (this.level.shouldUpdate()) {
            this.connection.send(new DigPacket(0, x, y, z, flags));

            breakInstantly(context, this, x, y, z, flags);

            this.hitDelay = 5;
        } else if (!this.dirty || !isSameTarget(x, y, z)) {
            if (this.dirty) {
                // The old target gets an action 1 packet before the new position's action 0
                // packet.
                this.connection.send(new DigPacket(1, this.targetX, this.targetY, this.targetZ, flags));
            }

            this.connection.send(new DigPacket(0, x, y, z, flags));

            int i;
            // i indexes Faces.entries; a value of 0 or less skips both onHit and the strength
            // check.
            i = ((Neighborhood) (Object) context.neighbors).neighborPower(x, y, z);

            if (i > 0 && this.weight == 0.0F) {
                Faces.entries[i].onHit((World) (Object) context.neighbors, x, y, z, (Player) (Object) context.primary);
            }

            // A strength of 1.0 or more means the block gives way within one hit, so it is
            // destroyed and no target is stored.
            if (i > 0 && Faces.entries[i].getHitStrength((Player) (Object) context.primary, ((Cell) (Object) context.primary).world, x, y, z) >= 1.0F) {
                destroyBlock(x, y, z, flags);
            } else {
                // With weight reset to 0.0, the neighbor update below receives (int)(0.0 * 10) - 1
                // = -1.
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

    // Queues an event if one is pending, resets the pending state and then
    // passes the same position data on to the owner's neighborhood.
    public void notifyNeighbors() {
        if (pendingUpdate) {
            queue.add(new BlockEvent(1,
                    pos,
                    side,
                    state,
                    -1));
        }
        // Both flags are cleared before the neighborhood update, so a second call queues no event
        // but still updates the neighbors.
        pendingUpdate = false;
        strength = 0;
        ((Neighborhood) (Object) owner.neighbors)
                .update(((Cell) (Object) owner.cell).target,
                pos,
                side,
                state,
                -1);
    }

    public void updateBlockDamage(int blockId, int x, int y, int side) {
        validate();
        // While pendingTicks is above 0 a call only decrements it, so after a break or an instant
        // event the next five calls do nothing else.
        if (this.pendingTicks > 0) {
            this.pendingTicks--;
        } else {
            // When loaded, an action 0 event is scheduled, the instant event fires and a five-call
            // delay is set; progress is not touched.
            if (WorldState.isLoaded()) {
                this.pendingTicks = 5;
                this.eventQueue.schedule(new BlockEvent(0, blockId, x, y, side));
                fireInstantEvent(world, this, blockId, x, y, side);
                return;
            }
            if (this.canUpdate(blockId, x, y)) {
                int targetId = world.blockMap.getBlockId(blockId, x, y);
                // Block id 0 ends the hit by clearing active, without a reset of progress.
                if (targetId == 0) {
                    this.active = false;
                    return;
                }
                Blocks handler = Blocks.handlers[targetId];
                // With no handler the damage is 0, so progress stays where it is and no effect
                // plays.
                float damage =
                        handler == null ? 0.0F : handler.getDamage(world.player, world.player
                                .state, blockId, x, y);
                // With a damage of 0.25 per call, progress goes 0.25, 0.5, 0.75, 1.0, and the
                // block breaks on the fourth call.
                this.progress += damage;

                // effect on every fourth tick
                if (this.tickTime % 4.0F == 0.0F && handler != null) {
                    // The effect is placed half a block into each coordinate, at the centre of the
                    // block.
                    world.effects.playEffect(handler.effect.getEffectKind(), blockId + 0.5F,
                            x + 0.5F, y + 0.5F, (handler.effect.getSize() + 1.0F) / 8.0F,
                            handler.effect.getScale() * 0.5F);
                }

                ++this.tickTime;
                // At 1.0 an action 2 event is scheduled, fireEvent runs, counters reset and the
                // five-call delay starts again.
                if (this.progress >= 1.0F) {
                    this.active = false;
                    this.eventQueue.schedule(new BlockEvent(2, blockId, x, y, side));
                    this.fireEvent(blockId, x, y, side);
                    this.progress = 0.0F;
                    this.tickTime = 0.0F;
                    this.pendingTicks = 5;
                }

                // The stage sent is (int)(progress * 10) - 1, so 0.35 gives 2 and a progress just
                // reset to 0 gives -1; it uses lastX, lastY and lastZ, not the arguments.
                world.blockMap.setBlock(world.player.id, this.lastX, this.lastY, this.lastZ, (int) (this.progress * 10.0F) - 1);
            } else {
                // When canUpdate rejects the position, resetAt takes over with the same arguments.
                this.resetAt(blockId, x, y, side);
            }
        }
    }

    /*
     * Returns the reach distance, larger when extended reach applies.
     */
    public float getReachDistance() {
        float distance = 4.5F; // Base distance

        if (defaultInstance.hasExtendedReach()) {
            distance = 5.0F; // Extended distance
        }

        return distance;
    }

    /*
     * Syncs the selected slot, then lets the world context process.
     */
    public void tick() {
        sendIfChanged();
        ((GameContext) (Object) owner.world).process();
    }

    /*
     * Checks whether the given position and the current item match the stored ones.
     */
    private boolean isValidAt(int xIn, int yIn, int zIn) {
        boolean isSame = false;
        ItemStack current = ((Cell) (Object) owner.cell).getItemStack();

        // When only one of the two stacks is null, isSame stays false.
        if (heldStack == null && current == null) {
            isSame = true;
        } else if (heldStack != null && current != null) {
            // Both present: power must match, isSameItem must hold, and either the current stack
            // glows or both agree on emptiness.
            isSame = (current.getPower() == heldStack.getPower())
                    && ItemStack.isSameItem(current, heldStack)
                    && (current.hasGlow() || current.isEmpty() == heldStack.isEmpty());
        }

        // The position must also equal the stored anchor exactly.
        return ((xIn == anchorX) && (yIn == anchorY) && (zIn == anchorZ)) && isSame;
    }

    /*
     * Sends a packet only if a change is detected.
     */
    private void sendIfChanged() {
        int index = ((Cell) (Object) owner.cell).position.index;
        // lastSent is updated before sending, so repeated calls with the same index send nothing.
        if (index != lastSent) {
            lastSent = index;
            connection.send(new ShortPacket(lastSent));
        }
    }

    public boolean tryPlaceBlock(BlockState3 blockState, World2 world, ItemStack stack,
                                 int x, int y, int z, int side, Path2 player) {
        ensureReady();
        // Offsets of the player from the block's corner; a player at 10.5 with x of 10 gives rx of
        // 0.5.
        float rx = (float) player.posX - x;
        float ry = (float) player.posY - y;
        float rz = (float) player.posZ - z;

        boolean handled = false;
        // The block's placer is consulted when the state isn't air or has no shape, and only for
        // an id above 0.
        if (!blockState.isAir() || blockState.getShape() == null) {
            int id = world.findIndex(x, y, z);
            if (id > 0 && BlockRegistry.placers[id].canPlaceAt(world, x, y, z, blockState, side, rx, ry, rz)) {
                handled = true;
            }
        }

        // A PlacingItem that refuses the position ends the call before anything is queued, but
        // only when the block didn't handle it.
        if (!handled && stack != null && stack.getBase() instanceof PlacingItem
                && !((PlacingItem) stack.getBase())
                        .canUseOn(world, x, y, z, side, blockState, stack)) {
            return false;
        }
        // Queued whenever the call gets this far, even when the block handled it or the stack is
        // null.
        updateQueue.add(new Bounds(x, y, z, side, blockState.fluid.getLevel(), rx, ry, rz));
        if (handled) {
            return true;
        }
        if (stack == null) {
            return false;
        }
        // Power and meta are written back after useOn, so a stack with meta 3 still has meta 3
        // afterwards.
        if (placementMode.isUnlimited()) {
            // Use the stack, then put its meta and count back as they were
            int savedMeta = stack.getPower();
            int savedCount = stack.meta;
            boolean used = stack.useOn(blockState, world, x, y, z, side, rx, ry, rz);
            stack.setPower(savedMeta);
            stack.meta = savedCount;
            return used;
        }
        return stack.useOn(blockState, world, x, y, z, side, rx, ry, rz);
    }

   public boolean tryPlace(PlayerEntity player, World2 level, ItemStack stack) {
      this.prepare();
      // The submitted Bounds uses -1 coordinates and side 255, with no block position.
      this.handler.submit(new Bounds(-1, -1, -1, 255, player.inventory.getCurrentItem(), 0.0F, 0.0F, 0.0F));
      int count = stack.meta;
      ItemStack result = stack.insertInto(level, player);
      // The call counts as unused only when insertInto returned the same object with an unchanged
      // count; the slot is then left alone.
      if (result == stack && (result == null || result.meta == count)) {
         return false;
      } else {
         player.inventory.slots[player.inventory.selected] = result;
         // an emptied stack leaves the selected slot empty
         if (result == null || result.meta == 0) {
            player.inventory.slots[player.inventory.selected] = null;
         }

         return true;
      }
   }

   public Cell createCell(World2 level) {
      Cell cell = new Cell(this.position, level, (ConnectionOptions) this.position.key, this.handler);
      return cell;
   }

   public void sendEntity(PlayerEntity player, Entity4 entity) {
      this.prepare();
      // Action 1 is submitted before the player starts tracking the entity.
      this.handler.submit(new Transfer(player.position, entity.position, 1));
      player.track(entity);
   }

   public boolean canSendEntity(PlayerEntity player, Entity4 entity) {
      this.prepare();
      // Action 0 is submitted, and the tracked state is only read, not changed.
      this.handler.submit(new Transfer(player.position, entity.position, 0));
      return player.isTracked(entity);
   }

}
