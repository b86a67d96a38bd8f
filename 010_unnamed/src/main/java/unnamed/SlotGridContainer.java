/*
 * Builds a three-column sortable list of ActionType.specialEntries and draws its rows and header.
 * The constructor keeps an entry only if the renderer's settings report a count above zero for the
 * entry itself, or for the slotTable or slotTable2 element at the entry's numeric id. Each row
 * draws a slot texture, then labels for the slotTable2 element, the slotTable element and the
 * entry, at x offsets 115, 165 and 215. The header uses the same three x positions. The static
 * flags assertionsDisabled and mode are shared by every method.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class SlotGridContainer extends SortableListWidget {

    /**
     * Used for two things: its settings supply the counts that filter entries, and it performs all
     * texture drawing.
     */
    final MenuScreen renderer;

    /**
     * Holds the header strings, indexed by column. The static initializer runs before anything can
     * set assertionsDisabled, which is still false then, so this array is filled at class
     * initialization.
     */
    private static String[] labels3;

    /**
     * When true, drawSlot draws nothing, getLabel returns null and drawHeader returns without
     * drawing.
     */
    public static boolean assertionsDisabled;

    /**
     * Each method copies this into a local. When it is 0, the extra switch blocks are skipped
     * entirely.
     */
    public static int mode;

    static {
        SlotGridContainer.initLabels3();
    }

    private static void initLabels3() {
        if (!SlotGridContainer.assertionsDisabled) {
            labels3 = new String[] { StringDecoder.decode("", 332652075), StringDecoder.decode("", 2032477450), StringDecoder.decode("", -1745467288) };
        }
    }

    public SlotGridContainer(final MenuScreen renderer) {
        super(renderer);
        int mode = SlotGridContainer.mode;
        this.renderer = renderer;
        // The list is rebuilt from scratch here. The comparator is only created after the
        // filtering loop has finished.
        entries = new ArrayList<>();
        // Keep only the entries for which one of the three columns reports a positive value.
        for (IdNamedEntry entry : (List<IdNamedEntry>) ActionType.specialEntries) {
            boolean include = false;
            // Indexes both ActionType.slotTable and ActionType.slotTable2, so it must be within
            // range for each array.
            int numericId = entry.getNumericId();
            check: {
                // Checks run in order: the entry itself, then slotTable, then slotTable2. The
                // first positive count includes the entry. Example: the entry's own count is 0,
                // its slotTable element is null and its slotTable2 count is 3, so the entry is
                // kept.
                if (renderer.settings.getCount(entry) > 0) {
                    include = true;
                    // With mode 0, include stays true and control falls through to the add.
                    if (mode != 0) {
                        int state;
                        switch (mode) {
                            case 2:
                                state = 0;
                                break;
                            case 5:
                                state = 1;
                                break;
                            case 7:
                            case 8:
                                state = 2;
                                break;
                            case 1:
                            case 3:
                            case 4:
                            case 6:
                            case 9:
                            case 10:
                            case 11:
                            case 12:
                            case 13:
                                state = 3;
                                break;
                            default:
                                break check;
                        }
                        // Never leaves this loop.
                        while (true) {
                            switch (state) {
                                case 0:
                                    state = 3;
                                    continue;
                                case 1:
                                    state = 2;
                                    continue;
                                case 2:
                                    state = 0;
                                    continue;
                                default:
                                    state = 1;
                                    continue;
                            }
                        }
                    }
                } else {
                    final StatEntry statEntry = ActionType.slotTable[numericId];
                    statCheck: {
                        try {
                            // Calling getClass inside try works as a null test. A null slotTable
                            // element jumps to the slotTable2 check instead of throwing.
                            statEntry.getClass();
                        } catch (NullPointerException ex) {
                            break statCheck;
                        }
                        // Re-reads the array element, which is the same object just tested as
                        // statEntry.
                        if (renderer.settings.getCount(ActionType.slotTable[numericId]) > 0) {
                            include = true;
                            break check;
                        }
                    }
                    final StatEntry altEntry = ActionType.slotTable2[numericId];
                    try {
                        // Same null test for slotTable2. Here a null element leaves include false,
                        // so the entry is dropped.
                        altEntry.toString();
                    } catch (NullPointerException ex) {
                        break check;
                    }
                    if (renderer.settings.getCount(ActionType.slotTable2[numericId]) > 0) {
                        include = true;
                    }
                }
            }
            if (include) {
                entries.add(entry);
            }
        }
        // Sorting is delegated to RankComparator, which receives both this list and the renderer.
        comparator = new RankComparator(this, renderer);
    }

    @Override
    protected final void drawSlot(final int index, final int x, final int y, final int slotHeight, final VertexBatchBuilder vertexBatchBuilder) {
        if (!SlotGridContainer.assertionsDisabled) {
            final IdNamedEntry idNamedEntry;
            final int numericId = (idNamedEntry = this.getEntry(index)).getNumericId();
            this.renderer.drawSlotTexture(x + 40, y, numericId);
            this.drawLabel((IdNamedEntry) ActionType.slotTable2[numericId], x + 115, y, index % 2 == 0);
            this.drawLabel((IdNamedEntry) ActionType.slotTable[numericId], x + 165, y, index % 2 == 0);
            this.drawLabel(idNamedEntry, x + 215, y, index % 2 == 0);
        }
    }

    @Override
    protected final String getLabel(final int column) {
        if (SlotGridContainer.assertionsDisabled) {
            return null;
        }
        int mode = SlotGridContainer.mode;
        check: if (mode != 0) {
            boolean flip;
            switch (mode) {
                case 1:
                    flip = false;
                    break;
                case 2:
                    flip = true;
                    break;
                default:
                    break check;
            }
            // Never leaves this loop.
            while (true) {
                flip = !flip;
            }
        }
        if (column == 0) {
            return SlotGridContainer.labels3[0];
        }
        if (column == 1) {
            return SlotGridContainer.labels3[1];
        }
        return SlotGridContainer.labels3[2];
    }

    @Override
    protected final void drawHeader(final int x, final int y, final VertexBatchBuilder vertexBatchBuilder) {
        if (SlotGridContainer.assertionsDisabled) {
            return;
        }
        int mode = SlotGridContainer.mode;
        super.drawHeader(x, y, vertexBatchBuilder);
        if (this.hoveredButton == 0) {
            this.renderer.drawTexturedRect(x + 115 - 18 + 1, y + 1 + 1, 18, 18);
        }
        else {
            this.renderer.drawTexturedRect(x + 115 - 18, y + 1, 18, 18);
        }
        if (this.hoveredButton == 1) {
            this.renderer.drawTexturedRect(x + 165 - 18 + 1, y + 1 + 1, 36, 18);
        }
        else {
            check: if (mode != 0) {
                int state;
                switch (mode) {
                    case 1:
                    case 2:
                    case 4:
                    case 8:
                        state = 0;
                        break;
                    case 3:
                        state = 1;
                        break;
                    case 5:
                        state = 2;
                        break;
                    case 6:
                        state = 3;
                        break;
                    case 7:
                        state = 4;
                        break;
                    default:
                        break check;
                }
                // Never leaves this loop.
                while (true) {
                    switch (state) {
                        case 0:
                            state = 4;
                            continue;
                        case 1:
                            state = 2;
                            continue;
                        case 2:
                            state = 0;
                            continue;
                        case 3:
                            state = 1;
                            continue;
                        default:
                            state = 3;
                            continue;
                    }
                }
            }
            this.renderer.drawTexturedRect(x + 165 - 18, y + 1, 36, 18);
        }
        if (this.hoveredButton == 2) {
            this.renderer.drawTexturedRect(x + 215 - 18 + 1, y + 1 + 1, 54, 18);
        }
        else {
            this.renderer.drawTexturedRect(x + 215 - 18, y + 1, 54, 18);
        }
    }
}
