/*
 * Builds a sortable list from ActionType.idEntries, keeping an entry if its count in the screen's
 * settings is positive, or if its slotTable or allSlots counterpart at the same numeric id has a
 * positive count. Each row draws a slot texture, then labels for the two counterparts and the
 * entry itself at x offsets 115, 165 and 215. The header draws one texture per column, shifted one
 * pixel for the hovered column. When assertionsOff is true, drawSlot and drawHeader return at once
 * and getLabel returns null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

final class TabPanelList extends SortableListWidget {

	final MenuScreen gui;

	public TabPanelList(final MenuScreen screen) {
		super(screen);
		// state is read once, so every entry in the loop is checked against the same value.
		final int currentState = state;
		this.gui = screen;
		this.entries = new ArrayList<>();

		for (final IdNamedEntry s : (List<IdNamedEntry>) ActionType.idEntries) {
			boolean flag = false;
			final int i = s.getNumericId();
			// An entry with its own positive count is kept without checking its counterparts.
			if (screen.settings.getCount(s) > 0) {
				flag = true;
			} else {
				if (currentState >= 1 && currentState <= 13) {
					// states 1 to 13 never leave this loop
					while (true) {
					}
				}

				// Null counterparts are skipped, so an entry with no count of its own and no
				// counted counterpart is left out.
				if (ActionType.slotTable[i] != null
						&& screen.settings.getCount(ActionType.slotTable[i]) > 0) {
					flag = true;
				} else if (ActionType.allSlots[i] != null
						&& screen.settings.getCount(ActionType.allSlots[i]) > 0) {
					flag = true;
				}
			}

			if (flag) {
				this.entries.add(s);
			}
		}

		// The comparator is created after the entries list is filled.
		this.comparator = new ItemComparator2(this, screen);
	}

	@Override
	protected final void drawSlot(final int slotIndex, final int x, final int y, final int height,
			final VertexBatchBuilder tessellator) {
		if (assertionsOff) {
			return;
		}

		final IdNamedEntry s = this.getEntry(slotIndex);
		final int i = s.getNumericId();

		this.gui.drawSlotTexture(x + 40, y, i);
		// Parity of the slot index alternates the flag: rows 0 and 2 pass true, row 1 passes
		// false.
		this.drawLabel((IdNamedEntry) ActionType.slotTable[i], x + 115, y, slotIndex % 2 == 0);
		this.drawLabel((IdNamedEntry) ActionType.allSlots[i], x + 165, y, slotIndex % 2 == 0);
		this.drawLabel(s, x + 215, y, slotIndex % 2 == 0);
	}

	@Override
	protected final void drawHeader(final int x, final int y, final VertexBatchBuilder tessellator) {
		if (assertionsOff) {
			return;
		}

		final int currentState = state;
		super.drawHeader(x, y, tessellator);

		// hoveredButton 0, 1 or 2 draws that column's texture one pixel right and down, as if
		// pressed.
		if (this.hoveredButton == 0) {
			this.gui.drawTexturedRect(x + 115 - 18 + 1, y + 1 + 1, 72, 18);
		} else {
			this.gui.drawTexturedRect(x + 115 - 18, y + 1, 72, 18);

			if (currentState >= 1 && currentState <= 8) {
				// states 1 to 8 never leave this loop
				while (true) {
				}
			}
		}

		if (this.hoveredButton == 1) {
			this.gui.drawTexturedRect(x + 165 - 18 + 1, y + 1 + 1, 18, 18);
		} else {
			this.gui.drawTexturedRect(x + 165 - 18, y + 1, 18, 18);
		}

		if (this.hoveredButton == 2) {
			this.gui.drawTexturedRect(x + 215 - 18 + 1, y + 1 + 1, 36, 18);
		} else {
			this.gui.drawTexturedRect(x + 215 - 18, y + 1, 36, 18);
		}
	}

	@Override
	protected final String getLabel(final int column) {
		if (assertionsOff) {
			return null;
		}

		final int currentState = state;

		// Column 1 gives labels2[0], column 2 gives labels2[1], and any other value, including 0
		// or a negative number, gives labels2[2].
		if (column == 1) {
			if (currentState == 1 || currentState == 2) {
				// states 1 and 2 never leave this loop
				while (true) {
				}
			}

			return labels2[0];
		}

		if (column == 2) {
			return labels2[1];
		}

		return labels2[2];
	}
	
	private static String[] labels2;
	static {
		initLabels2();
	}
	/**
	 * Runs once at class load, building the three column labels that getLabel returns.
	 */
	private static void initLabels2() {
		if (!assertionsOff) {
			labels2 = new String[] {StringDecoder.decode("",
					-501701260),
			StringDecoder.decode("",
					-1229498992),
			StringDecoder.decode("",
					-517395647) };
		}
	}


	/**
	 * Control-flow flags; certain nonzero states keep the methods above from returning.
	 */
	public static int state;
	public static boolean assertionsOff = false;
	
}
