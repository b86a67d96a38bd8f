/*
 * Client-side base for how a player interacts with blocks, items and entities, built around a
 * shared Minecraft instance. Subclasses must supply handling state, start, placement, per-tick,
 * progress and drawing behavior, while the remaining methods have defaults that hand off to the
 * player, world or open container. useItem writes the outcome back into the player's selected main
 * slot, and checkTarget removes a block and plays its break effect.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public abstract class InteractionHandler {
    protected final Minecraft minecraft;
    public boolean active;
    
    public InteractionHandler(Minecraft minecraft) {
        super();
        this.minecraft = minecraft;
    }

    /**
     * Static and hard-wired to false, so it cannot be overridden per subclass.
     */
    public static boolean isStatic() {
        return false;
    }

    public abstract boolean isHandling();

    public boolean canSneak() {
        return false;
    }

    public boolean canPlaceOnFace() {
        return true;
    }

    public boolean shouldDrawOutline() {
        return false;
    }

    public abstract void onStart();

    public abstract boolean tryPlaceAt(PlayerEntity player, World2 world, ItemStack stack, int x, int y, int z, int face);

    /**
     * Succeeds when processSubject returns a different stack or changes the count held in meta.
     * For example, using the last item of a one-item stack leaves meta at 0, so the selected slot
     * is cleared to null rather than keeping an empty stack.
     */
    public boolean useItem(PlayerEntity player, World2 world, ItemStack stack) {
        int count = stack.meta;
        ItemStack result = stack.getBase().processSubject(stack, world, player);
        // Same stack with the same count means nothing was used
        if(result == stack && result.meta == count) {
            return false;
        }

        player.inventory.mainSlots[player.inventory.selectedSlot] = result;
        if(result.meta == 0) {
            player.inventory.mainSlots[player.inventory.selectedSlot] = null;
        }

        return true;
    }

    public abstract void onTick(int x, int y, int z, int face);

    public abstract float getProgress();

    public abstract void drawScreen(int x, int y, int z, int face);

    public void onDataChange(ItemStack stack, int value) {
    }

    public PlayerEntity createPlayer(World2 world) {
        return new ClientPlayer(this.minecraft, world, this.minecraft.session, world.provider.dimension);
    }

    /**
     * The old container is closed first, then the player falls back to anchorNode; reversing the
     * order would close the anchor instead.
     */
    public void onSlotChange(int id, PlayerEntity player) {
        player.activeContainer.onContainerClosed(player);
        player.activeContainer = player.anchorNode;
    }

    public void onBlockChange(ItemStack stack) {
    }

    public void onResize(int width, int height) {
    }

    public void onScale(float scale) {
    }

    public void onSelect(World2 world) {
    }

    public void onClose() {
    }

    public boolean isBusy() {
        return false;
    }

    /**
     * An unknown block id returns false with no effect and no world change. For block id 5 with
     * meta 3, the effect data is 5 + (3 << 12) = 12293.
     */
    public boolean checkTarget(int x, int y, int z, int face) {
        boolean removed;
        World2 world = this.minecraft.world;
        Blocks block = Blocks.byId[world.getBlockId(x, y, z)];
        if(block == null) {
            return false;
        }

        // Break effect carries the block id and its metadata
        world.playEffect(2001, x, y, z, block.blockId + (world.getBlockMeta(x, y, z) << 12));
        // Meta is captured before removal so the destroy callback receives the value the block
        // had.
        int meta = world.getBlockMeta(x, y, z);
        // onBlockDestroyedByPlayer runs only when the block was actually removed, and the result of
        // that removal is returned.
        if(removed = world.setBlockId(x, y, z, 0)) {
            block.onBlockDestroyedByPlayer(world, x, y, z, meta);
        }

        return removed;
    }

    /**
     * The id argument is ignored; the result comes straight from the active container's slotClick.
     */
    public ItemStack findTarget(int id, int slot, int button, boolean shift, PlayerEntity player) {
        return player.activeContainer.slotClick(slot, button, shift, player);
    }

    public void onFinish(PlayerEntity player) {
        InventoryHudRenderer.disableFlags(player);
    }

    public void onInteract(PlayerEntity player, Entity4 target) {
        player.interactWith(target);
    }

    public void onUse(PlayerEntity player, Entity4 target) {
        player.collideWith2(target);
    }

    public void onRelease(PlayerEntity player) {
        player.stopUsingItem();
    }

    public void initPlayer(PlayerEntity player) {
    }
}
