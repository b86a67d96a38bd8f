/*
 * Reports each player action to the listener as a packet and then performs it through the
 * superclass, block or item code. Most actions call syncState first, so a changed hotbar slot is
 * sent before the action's own packet. Breaking a block takes several calls: onTick records the
 * target and resets progress, repeated drawScreen calls add the block's strength until progress
 * reaches 1, and then the break is sent and applied, followed by a five-call cooldown. When
 * active2 is set, clicks skip this and go straight to InventoryHudRenderer.drawSlot. onScale
 * passes the progress, interpolated, to both renderers.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Forwards each player action to the listener as a packet before running it locally. Tracks one
 * block being broken through lastX/lastY/lastZ, progress and actionQueued; active2 switches to
 * the creative behaviour (InventoryHudRenderer's).
 */
public final class PlayerInputHandler extends InteractionHandler {

    /**
     * Counts drawScreen calls spent on the current block; cleared whenever a new block starts or
     * one finishes.
     */
    private float timer;
    /**
     * progress grows by the block's strength on each drawScreen call; prevProgress only receives
     * progress in onClose and is otherwise reset to 0, giving onScale its start value.
     */
    private float progress, prevProgress;
    /**
     * Number of drawScreen calls still to skip; set to 5 after a finished break or an active2
     * click.
     */
    private int cooldown;
    private boolean active2;
    /**
     * True while a block is partly broken; onTick ignores repeat clicks on that same block while
     * it is set.
     */
    private boolean actionQueued;
    private ClientPacketHandler listener;
    private int lastY;
    /**
     * Starting at -1 makes drawScreen treat the first target as new and start it through
     * onTick (the click that starts a block).
     */
    private int lastX = -1;
    private int lastZ;
    /**
     * Last selected slot reported by syncState; starting at 0 means slot 0 is never sent until
     * another slot has been chosen.
     */
    private int lastState;
    public PlayerInputHandler(Minecraft minecraft, ClientPacketHandler listener) {
        super(minecraft);
        lastY = -1;
        lastZ = -1;
        progress = 0.0F;
        prevProgress = 0.0F;
        timer = 0.0F;
        cooldown = 0;
        actionQueued = false;
        lastState = 0;
        this.listener = listener;
    }
    @Override
    public final boolean isHandling() {
        return true;
    }
    @Override
    public final void drawScreen(int x, int y, int z, int button) {
        syncState();
        // While the cooldown runs, the call does nothing apart from counting it down.
        if (cooldown > 0) {
            cooldown--;
            return;
        }
        if (active2) {
            cooldown = 5;
            listener.sendPacket(new StructTag(0, x, y, z, button));
            InventoryHudRenderer.drawSlot(minecraft, this, x, y, z, button);
            return;
        }
        // A different block restarts through onTick, which resets progress and the timer.
        if (x != lastX || y != lastY || z != lastZ) {
            onTick(x, y, z, button);
            return;
        }
        // If the block has become air, the break stops; the stored coordinates stay, but a new
        // onTick on them is no longer ignored.
        int blockId = minecraft.world.getBlockId(x, y, z);
        if (blockId == 0) {
            actionQueued = false;
            return;
        }
        Blocks blockDef = Blocks.blocks[blockId];
        // With a strength of 0.25 per call, progress reaches 1.0 on the fourth call.
        progress += blockDef.getStrength(minecraft.player);
        if (timer % 4.0f == 0.0f && blockDef != null) {
            blockDef.stepSound.getTitle();
        }
        timer += 1.0F;
        if (progress >= 1.0F) {
            actionQueued = false;
            // Code 2 is sent before the block is removed locally, and every breaking value is then
            // cleared.
            listener.sendPacket(new StructTag(2, x, y, z, button));
            checkTarget(x, y, z, button);
            progress = 0.0F;
            prevProgress = 0.0F;
            timer = 0.0F;
            cooldown = 5;
        }
    }
    @Override
    public final boolean canPlaceOnFace() {
        return active2;
    }
    @Override
    public final boolean shouldDrawOutline() {
        return !active2;
    }
    @Override
    public final PlayerEntity createPlayer(World2 world) {
        return new PlayerMovementSender(minecraft, world, minecraft.session, listener);
    }
    @Override
    public final void onInteract(PlayerEntity player, Entity4 entity) {
        syncState();
        listener.sendPacket(new RangePacket(player.entityId, entity.entityId, 0));
        player.interactWith(entity);
    }
    @Override
    public final void onUse(PlayerEntity player, Entity4 entity) {
        syncState();
        listener.sendPacket(new RangePacket(player.entityId, entity.entityId, 1));
        player.collideWith2(entity);
    }
    @Override
    public final void initPlayer(PlayerEntity player) {
        player.rotationYaw = -180.0f;
    }
    @Override
    public final void onSlotChange(int slot, PlayerEntity player) {
        if (slot == -9999) {
            return;
        }
    }
    @Override
    public final void onStart() {
        progress = 0.0F;
        actionQueued = false;
    }
    @Override
    public final boolean isBusy() {
        return !active2;
    }
    @Override
    public final void onRelease(PlayerEntity player) {
        syncState();
        listener.sendPacket(new StructTag(5, 0, 0, 0, 255));
        super.onRelease(player);
    }
    @Override
    public final ItemStack findTarget(int x, int y, int z, boolean blockSide, PlayerEntity player) {
        // The transaction id is taken before super.findTarget runs, and the packet carries both
        // that id and the stack it returned.
        short maxDist = player.activeContainer.nextTransactionId();
        ItemStack collision = super.findTarget(x, y, z, blockSide, player);
        listener.sendPacket(new StructurePieceData(x, y, z, blockSide, collision, maxDist));
        return collision;
    }
    @Override
    public final void onScale(float partialTick) {
        // A progress of 0 or less clears the overlay in both renderers.
        if (progress <= 0.0F) {
            minecraft.ilili1ll11l1iIl.breakProgress = 0.0f;
            minecraft.renderGlobal.breakProgress = 0.0F;
        } else {
            // For example, prevProgress 0.4, progress 0.6 and partialTick 0.5 give 0.5.
            float scaledProg = prevProgress + (this.progress - this.prevProgress) * partialTick;
            minecraft.ilili1ll11l1iIl.breakProgress = scaledProg;
            minecraft.renderGlobal.breakProgress = scaledProg;
        }
    }
    @Override
    public final float getProgress() {
        if (!active2) {
            return 4.5f;
        }
        return 5.0f;
    }
    @Override
    public final boolean tryPlaceAt(PlayerEntity player, World2 world, ItemStack itemstack, int x, int y, int z, int side) {
        syncState();
        // The packet goes out before block activation, so the listener hears of the click even
        // when the block consumes it.
        listener.sendPacket(new SerializedShape(x, y, z, side, player.inventory.getSelectedStack()));
        int blockId = world.getBlockId(x, y, z);
        // A block that handles its activation ends the use, and the item is not tried.
        if (blockId > 0 && Blocks.blocks[blockId].blockActivated(world, x, y, z, player)) {
            return true;
        }
        // A null itemstack throws here, so the method returns false without using anything.
        try {
            itemstack.equals(null);
        }
        catch (NullPointerException l) {
            return false;
        }
        if (active2) {
            // Using an item here must not change its damage or stack size
            int stackPower = itemstack.getPower();
            int stackKind = itemstack.meta;
            boolean val = itemstack.tryUse(player, world, x, y, z, side);
            itemstack.setPower(stackPower);
            itemstack.meta = stackKind;
            return val;
        }
        return itemstack.tryUse(player, world, x, y, z, side);
    }
    @Override
    public final boolean useItem(PlayerEntity player, World2 world, ItemStack itemStack) {
        syncState();
        // Sends -1 coordinates and side 255 where tryPlaceAt sends a block position and side.
        listener.sendPacket(new SerializedShape(-1, -1, -1, 255, player.inventory.getSelectedStack()));
        return super.useItem(player, world, itemStack);
    }
    @Override
    public final boolean canSneak() {
        return active2;
    }
    @Override
    public final boolean checkTarget(int x, int y, int z, int button) {
        // With active2 set, the block is broken without any wear on the held item.
        if (this.active2) {
            return super.checkTarget(x, y, z, button);
        }
        // The id is read before super.checkTarget runs and is passed to the held item afterwards.
        int blockId = minecraft.world.getBlockId(x, y, z);
        boolean val = super.checkTarget(x, y, z, button);
        ItemStack held = minecraft.player.inventory.getSelectedStack();
        if (held != null) {
            held.onBlockBroken(blockId, x, y, z, minecraft.player);
            // A held stack whose meta reaches 0 is removed from the player.
            if (held.meta == 0) {
                minecraft.player.destroyCurrentItem();
            }
        }
        return val;
    }
    @Override
    public final void onBlockChange(ItemStack itemstack) {
        if (active2) {
            // A null itemstack throws here, so nothing is sent.
            try {
                itemstack.getClass();
            }
            catch (NullPointerException l) {
                return;
            }
            listener.sendPacket(new ConfigPacket(-1, itemstack));
        }
    }
    // Starts breaking a block unless that block is already being broken
    @Override
    public final void onTick(int x, int y, int z, int button) {
        if (active2) {
            listener.sendPacket(new StructTag(0, x, y, z, button));
            InventoryHudRenderer.drawSlot(minecraft, this, x, y, z, button);
            cooldown = 5;
            return;
        }
        if (actionQueued && x == lastX && y == lastY && z == lastZ) {
            return;
        }
        listener.sendPacket(new StructTag(0, x, y, z, button));
        int blockId = minecraft.world.getBlockId(x, y, z);
        // onBlockClicked runs only at the start of a break, when progress is still 0.
        if (blockId > 0 && progress == 0.0F) {
            Blocks.blocks[blockId].onBlockClicked(minecraft.world, x, y, z, minecraft.player);
        }
        // Blocks whose strength is 1 or more break at once, without recording a target or setting
        // actionQueued.
        if (blockId > 0 && Blocks.blocks[blockId].getStrength(minecraft.player) >= 1.0F) {
            checkTarget(x, y, z, button);
            return;
        }
        actionQueued = true;
        lastX = x;
        lastY = y;
        lastZ = z;
        progress = 0.0F;
        prevProgress = 0.0F;
        timer = 0.0F;
    }
    // Sends the selected slot when it has changed
    private void syncState() {
        // Compares the current slot with lastState and sends a packet only when they differ.
        int stateNow = minecraft.player.inventory.selectedSlot;
        if (stateNow != lastState) {
            lastState = stateNow;
            listener.sendPacket(new ShortTag2(lastState));
        }
    }
    /**
     * Switches between the two modes and changes the player's flags through InventoryHudRenderer
     * to match.
     */
    public final void setActive(boolean activate) {
        this.active2 = activate;
        if (this.active2) {
            InventoryHudRenderer.enableFlags(minecraft.player);
        } else {
            InventoryHudRenderer.disableFlags(minecraft.player);
        }
    }
    @Override
    public final void onDataChange(ItemStack itemstack, int height) {
        // Item changes are sent only while active2 is set.
        if (active2) {
            listener.sendPacket(new ConfigPacket(height, itemstack));
        }
    }
    @Override
    public final void onResize(int width, int height) {
        listener.sendPacket(new PairPacket(width, height));
    }
    @Override
    public final void onClose() {
        syncState();
        // Copies progress into prevProgress, so the next onScale call interpolates from this
        // value.
        prevProgress = progress;
        SaveManager soundType = minecraft.soundManager;
    }
    @Override
    public final void onSelect(World2 world) {
    }
}
