/*
 * Runs an enchanting-table screen. It has one input slot, backed by a one-entry store, plus 36
 * player inventory slots. When the input changes to an eligible item, the server counts
 * bookshelves around the table and rolls three level costs into levelCounts. Those costs go to
 * listeners as progress-bar ids 0 to 2, and the other side stores them through onSlotRangeChanged.
 * canMergeSlot spends one cost, applies the candidates it picks and recomputes the costs. On
 * close, the server drops what is left in the store.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public final class ChestContainer extends AbstractContainer {
    private World2 world;
    private int posX;
    private int posY;
    private int posZ;
    /**
     * A one-entry store holding the item being worked on, and the only store that
     * onCraftMatrixChanged reacts to.
     */
    private ChunkStore resultSlot = new LoadingStage(this, lookupStrings[0], 1);
    public long seed;
    private Random random = new Random();
    /**
     * Three costs, indexed 0 to 2. A zero cost makes canMergeSlot refuse that option.
     */
    public int[] levelCounts = new int[3];
    public static boolean assertionsOff;
    public static int flowKey;
    private static String[] lookupStrings;

    static {
        initStrings();
    }

    private static void initStrings() {
        lookupStrings = new String[]{StringDecoder.decode("", -1048241152)};
    }

    @Override
    public final boolean canInteractWith(PlayerEntity user) {
        if (this.world.getBlock(posX, posY, posZ) != Blocks.enchantingTable.id) {
            return false;
        }

        // 64 is 8 squared, so the player must be within 8 blocks of the table block's center.
        return user.distanceSq(posX + 0.5D, posY + 0.5D, posZ + 0.5D) <= 64.0D;
    }

    public ChestContainer(PlayerInventory slots, World2 world, int x, int y, int z) {
        super();
        this.world = world;
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        // Container slot 0 is the input slot.
        this.addSlot(new PassthroughFilter(this, this.resultSlot, 0, 25, 47));

        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Inventory indices 9 to 35 become container slots 1 to 27. For example, row 1 and
                // col 2 give index 20 at pixel (44, 102).
                this.addSlot(new SlotCursor(slots, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }

        for (int col = 0; col < 9; ++col) {
            // Hotbar indices 0 to 8 become container slots 28 to 36.
            this.addSlot(new SlotCursor(slots, col, 8 + col * 18, 142));
        }
    }

    @Override
    public final void onSlotRangeChanged(int which, int amount) {
        // Only ids 0 to 2 carry costs; any other id goes to the superclass.
        if (which >= 0 && which <= 2) {
            this.levelCounts[which] = amount;
        } else {
            super.onSlotRangeChanged(which, amount);
        }
    }

    @Override
    public final boolean canMergeSlot(PlayerEntity player, int which) {
        ItemStack is = this.resultSlot.getEntry(0);

        // which must be 0 to 2, or the array lookup throws. The option needs a positive cost and
        // an item present.
        if (this.levelCounts[which] > 0 && is != null) {
            // With instabuild set, players below the cost may still proceed.
            if (player.experienceLevel < this.levelCounts[which] && !player.abilities.instabuild) {
                return false;
            }

            // The client only reports success, and the roll and changes happen on the server. If
            // pickCandidates returns null, nothing is charged, yet true is still returned.
            if (!this.world.isRemote) {
                List enchantments = DiceScorer.pickCandidates(this.random, is, this.levelCounts[which]);
                if (enchantments != null) {
                    player.experienceLevel -= this.levelCounts[which];
                    // Keeps levels from going negative under instabuild. For example, level 3 with
                    // cost 10 gives -7, which is clamped to 0.
                    if (player.experienceLevel < 0) {
                        player.experienceLevel = 0;
                    }

                    Iterator bindFlag = enchantments.iterator();
                    while (bindFlag.hasNext()) {
                        NodeRef onFrame = (NodeRef) bindFlag.next();
                        is.applyType(onFrame.archetype, onFrame.referent);
                    }

                    // Recomputes the costs for the changed stack, and zeroes them if the stack no
                    // longer qualifies.
                    this.onCraftMatrixChanged(this.resultSlot);
                }
            }

            return true;
        }

        return false;
    }

    @Override
    public final void detectAndSendChanges() {
        super.detectAndSendChanges();

        // Each listener is sent the three level counts, by the ids onSlotRangeChanged reads.
        for (int i = 0; i < this.listeners.size(); ++i) {
            Listener2 listener = (Listener2) this.listeners.get(i);
            listener.sendProgressBar(this, 0, this.levelCounts[0]);
            listener.sendProgressBar(this, 1, this.levelCounts[1]);
            listener.sendProgressBar(this, 2, this.levelCounts[2]);
        }
    }

    @Override
    public final void onCraftMatrixChanged(ChunkStore slot) {
        if (slot == this.resultSlot) {
            ItemStack m = slot.getEntry(0);
            boolean enchantable = false;
            if (m != null) {
                DisplayEntry state = m.getBase();
                // To qualify, an item must have a max stack size of 1, be damageable and have no
                // sub tag.
                if (state.getMaxStackSize() == 1 && state.isDamageable()) {
                    enchantable = !m.hasSubTag();
                }
            }

            if (enchantable) {
                // The seed is refreshed on both sides, before the server-only check.
                this.seed = this.random.nextLong();
                if (!this.world.isRemote) {
                    int bookshelfCount = 0;

                    // Count matching blocks around the table where the space in between is air.
                    for (int z = -1; z <= 1; ++z) {
                        for (int x = -1; x <= 1; ++x) {
                            // Each of the 8 surrounding columns counts only when the blocks at
                            // table level and one above are both air.
                            if ((z != 0 || x != 0) && this.world.isAir(this.posX + x, this.posY, this.posZ + z) && this.world.isAir(this.posX + x, this.posY + 1, this.posZ + z)) {
                                if (this.world.getBlock(this.posX + x * 2, this.posY, this.posZ + z * 2) == Blocks.bookshelf.id) {
                                    ++bookshelfCount;
                                }

                                if (this.world.getBlock(this.posX + x * 2, this.posY + 1, this.posZ + z * 2) == Blocks.bookshelf.id) {
                                    ++bookshelfCount;
                                }

                                // Diagonal columns also check the two offsets beside the far
                                // corner. A diagonal can add up to 6 and a straight one up to 2,
                                // so the total is at most 32.
                                if (x != 0 && z != 0) {
                                    if (this.world.getBlock(this.posX + x * 2, this.posY, this.posZ + z) == Blocks.bookshelf.id) {
                                        ++bookshelfCount;
                                    }

                                    if (this.world.getBlock(this.posX + x * 2, this.posY + 1, this.posZ + z) == Blocks.bookshelf.id) {
                                        ++bookshelfCount;
                                    }

                                    if (this.world.getBlock(this.posX + x, this.posY, this.posZ + z * 2) == Blocks.bookshelf.id) {
                                        ++bookshelfCount;
                                    }

                                    if (this.world.getBlock(this.posX + x, this.posY + 1, this.posZ + z * 2) == Blocks.bookshelf.id) {
                                        ++bookshelfCount;
                                    }
                                }
                            }
                        }
                    }

                    for (int i1 = 0; i1 < 3; ++i1) {
                        // Each cost comes from randomBound, given its index, the bookshelf count
                        // and the item.
                        this.levelCounts[i1] = DiceScorer.randomBound(this.random, i1, bookshelfCount, m);
                    }

                    // Pushes the new costs right away, rather than waiting for the next sync.
                    this.detectAndSendChanges();
                }
            } else {
                // Clearing the costs disables all three options.
                for (int i = 0; i < 3; ++i) {
                    this.levelCounts[i] = 0;
                }
            }
        }
    }

    @Override
    public final ItemStack getStackInSlot(int which) {
        ItemStack copy = null;
        // Moves a stack out of slot 0. Any other attached slot returns null.
        SlotCursor cursor = (SlotCursor) this.slots.get(which);

        if (cursor != null && cursor.isAttached()) {
            ItemStack current = cursor.getChild();
            copy = current.copy();
            if (which != 0) {
                return null;
            }

            // Merges into container slots 1 up to 37, exclusive, which covers all 36 player slots,
            // with the last argument set to true.
            if (!this.mergeItemStack(current, 1, 37, true)) {
                return null;
            }

            // A remaining meta of zero empties the slot; otherwise the slot is refreshed.
            if (current.meta == 0) {
                cursor.setChild(null);
            } else {
                cursor.refresh();
            }

            // An unchanged meta means nothing moved, so null is returned instead of the copy.
            if (current.meta == copy.meta) {
                return null;
            }

            cursor.update(current);
        }

        return copy;
    }

    @Override
    public final void onContainerClosed(PlayerEntity player) {
        super.onContainerClosed(player);
        if (!this.world.isRemote) {
            // Dropped only on the server, so the leftover is not dropped once per side.
            ItemStack leftover = this.resultSlot.getPalette(0);
            if (leftover != null) {
                player.dropStack(leftover, false);
            }
        }
    }
}
