/*
 * Acts as an output slot that never accepts placed stacks and tallies how much is taken from it.
 * getChildAt and adjust add to a running count, and onAttach passes that count to the taken stack
 * through setNode, resets it, and adds one to a player statistic chosen by the stack's kind.
 * update first reports the taken stack, then goes through every non-null entry of the craft-node
 * store. For each entry whose base has a parent, it builds a stack of that parent and places it in
 * the player's inventory, or else back into the emptied entry, or else drops it.
 */
package unnamed;

public final class PendingNodeQueue extends SlotCursor
{
    /**
     * Accumulates amounts until onAttach consumes it and resets it to zero, so each amount is
     * reported once.
     */
    private int queuedCount;
    private PlayerEntity level;
    private final ChunkStore nodes;
    
    @Override
    public final ItemStack getChildAt(final int idx) {
        if (this.isAttached()) {
            // Adds the smaller of the requested index and the child's meta, so idx 64 with meta 3
            // adds 3; nothing is counted while detached.
            this.queuedCount += Math.min(idx, this.getChild().meta);
        }
        return super.getChildAt(idx);
    }
    
    @Override
    public final void update(final ItemStack holder) {
    	// Runs before the loop so the pending count is reported and cleared before entries change.
    	this.onAttach(holder);
        for (int i = 0; i < this.nodes.capacity(); ++i) {
        	final ItemStack stack = this.nodes.getEntry(i);
        	if (stack == null) {
        		continue;
        	}
            // The stack read before this call is used for the parent check below.
            this.nodes.findEntry(i, 1);
            if (stack.getBase().hasParent()) {
                final ItemStack container = new ItemStack(stack.getBase().getParent());
                stack.getBase();
                if (!this.level.inventory.addStack(container)) {
                	// Refill the emptied entry with the leftover, otherwise hand it to the player.
                	if (this.nodes.getEntry(i) == null) {
                		this.nodes.putEntry(i, container);
                	} else {
                		this.level.dropStack(container, false);
                	}
                }
            } 
        }
    }
    
    @Override
    protected final void adjust(final ItemStack slot, final int delta) {
        // The delta is added before onAttach so it is included in the count that call reports and
        // clears.
        this.queuedCount += delta;
        this.onAttach(slot);
    }
    
    @Override
    protected final void onAttach(final ItemStack holder) {
        holder.setNode(this.level.world, this.level, this.queuedCount);
        this.queuedCount = 0;
        // The first matching kind wins, so at most one statistic gains 1; kinds not listed add
        // nothing.
        if (holder.kind == Blocks.craftingTable.blockId) {
        	this.level.addStat(NodeGraph.secondNode, 1);
        } else if (holder.kind == DisplayEntry.woodenPickaxe.id) {
        	this.level.addStat(NodeGraph.craftPickaxe, 1);
        } else if (holder.kind == Blocks.furnace.blockId) {
        	this.level.addStat(NodeGraph.craftFurnace, 1);
        } else if (holder.kind == DisplayEntry.woodenHoe.id) {
        	this.level.addStat(NodeGraph.craftHoe, 1);
        } else if (holder.kind == DisplayEntry.bread.id) {
        	this.level.addStat(NodeGraph.bakeBread, 1);
        } else if (holder.kind == DisplayEntry.cake.id) {
        	this.level.addStat(NodeGraph.bakeCake, 1);
        } else if (holder.kind == DisplayEntry.stonePickaxe.id) {
        	this.level.addStat(NodeGraph.craftBetterPickaxe, 1);
        } else if (holder.kind == DisplayEntry.woodenSword.id) {
        	this.level.addStat(NodeGraph.craftSword, 1);
        } else if (holder.kind == Blocks.enchantingTable.blockId) {
        	this.level.addStat(NodeGraph.enchant, 1);
        } else if (holder.kind == Blocks.bookshelf.blockId) {
        	this.level.addStat(NodeGraph.bookcase, 1);
        }
    }
    
    @Override
    public final boolean accepts(final ItemStack stack) {
        // Always false, so no stack can be placed into this slot.
        return false;
    }
    
    public PendingNodeQueue(final PlayerEntity player, final ChunkStore craftNodes, final ChunkStore inventory, final int slotIndex, final int x, final int y) {
        super(inventory, 0, x, y);
        this.level = player;
        this.nodes = craftNodes;
    }
}
