/*
 * A scrolling list with three sortable column headers, plus hover tooltips for rows and header
 * icons. A header click picks the column and cycles its sort direction, then re-sorts entries with
 * comparator. drawHeader then draws each icon pressed or idle, with a direction marker. On mouse
 * release, the pointer is hit-tested against a row's icon area or the header icons, and the
 * matching name is drawn as a tooltip. When assertionsDisabled is set, every method returns at
 * once.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.lwjgl.input.Mouse;

abstract class SortableListWidget extends ScrollableSlotList
{
	@Override
	protected void drawHeader(int x, int y, VertexBatchBuilder tessellator) {
		if(assertionsDisabled) return;
		// hoveredButton only survives while mouse button 0 is held, so the pressed look lasts
		// until release.
		if(!Mouse.isButtonDown(0))
			hoveredButton = -1;
		// The sprite at v=0 is the pressed look and the one at v=18 is idle; the three icons sit
		// at x+97, x+147 and x+197.
		if(hoveredButton == 0)
			owner.drawTexturedRect(x + 115 - 18, y + 1, 0, 0);
		else
			owner.drawTexturedRect(x + 115 - 18, y + 1, 0, 18);
		if(hoveredButton == 1)
			owner.drawTexturedRect(x + 165 - 18, y + 1, 0, 0);
		else
			owner.drawTexturedRect(x + 165 - 18, y + 1, 0, 18);
		if(hoveredButton == 2)
			owner.drawTexturedRect(x + 215 - 18, y + 1, 0, 0);
		else
			owner.drawTexturedRect(x + 215 - 18, y + 1, 0, 18);
		if(selectedIndex != -1) {
			// marker over the sorted column, its sprite depending on the sort direction
			int markerX = 79;
			int markerU = 18;
			if(selectedIndex == 1)
				markerX = 129;
			else
			if(selectedIndex == 2)
				markerX = 179;
			// sortState 1 picks the sprite at u=36; -1 keeps u=18.
			if(sortState == 1)
				markerU = 36;
			owner.drawTexturedRect(x + markerX, y + 1, markerU, 0);
		}
	}
	
	/**
	 * Clicking a new column starts it at sortState -1. Clicking it again flips it to 1. A third
	 * click clears the column to -1 and the state to 0, so each column cycles through three
	 * states.
	 */
	private void sortByColumn(int column) {
		if(assertionsDisabled) return;
		if(column != selectedIndex) {
			selectedIndex = column;
			sortState = -1;
		} else
		if(sortState == -1)
			sortState = 1;
		else {
			selectedIndex = -1;
			sortState = 0;
		}
		Collections.sort(entries, comparator);
	}
	
	protected final IdNamedEntry getEntry(int index) { return assertionsDisabled ? null : (IdNamedEntry)entries.get(index); }
	
	private void drawEntry(IdNamedEntry node, int mouseX, int mouseY) {
		if(assertionsDisabled) return;
		// bail out on a null node
		try { node.hashCode(); } catch(NullPointerException e) { return; }
		// The display name comes from DisplayEntry.itemsList, indexed by the entry's numeric id,
		// passed through Translator.lookup and trimmed.
		String name = new StringBuilder().append(Translator.lookup(DisplayEntry.itemsList[node.getNumericId()].getName())).toString().trim();
		// Blank names draw no tooltip.
		if(name.length() > 0) {
			// The tooltip starts 12 pixels right of and above the pointer, on a box with a 3-pixel
			// margin around text 8 pixels high.
			mouseX += 12;
			mouseY -= 12;
			int width = owner.fontRenderer.measureWidth(name);
			owner.drawGradientRect(mouseX - 3, mouseY - 3, mouseX + width + 3, mouseY + 8 + 3, -1073741824, -1073741824);
			owner.fontRenderer.drawString(name, mouseX, mouseY, -1);
		}
	}
	
	/**
	 * The label is right-aligned so that it ends at baseX; a null node shows labels[0] instead of
	 * a formatted count.
	 */
	protected final void drawLabel(IdNamedEntry node, int baseX, int baseY, boolean selected) {
		if(assertionsDisabled) return;
		if(node == null) {
			String label = labels[0];
			MenuScreen.drawString(owner.fontRenderer, label, baseX - owner.fontRenderer.measureWidth(label), baseY + 5, selected ? 16777215 : 9474192);
			return;
		}
		// The value shown is the count that owner.settings holds for this node, formatted by the
		// node itself.
		String label = node.formatValue(owner.settings.getCount(node));
		MenuScreen.drawString(owner.fontRenderer, label, baseX - owner.fontRenderer.measureWidth(label), baseY + 5, selected ? 16777215 : 9474192);
	}
	
	protected abstract String getLabel(int arg);
	
	public static int stateCode = 0;
	public static boolean assertionsDisabled;
	private MenuScreen owner;
	protected int hoveredButton;
	protected int selectedIndex;
	protected int sortState;
	protected List entries;
	protected Comparator comparator;
	private static String labels[];
	
	protected SortableListWidget(MenuScreen owner) {
		super(owner.mc, owner.width, owner.height, 32, owner.height - 64, 20);
		this.owner = owner;
		hoveredButton = -1;
		selectedIndex = -1;
		sortState = 0;
		// Rows can't be selected, and a header strip 20 high is turned on for the sort icons.
		setSelectable(false);
		showHeader(true, 20);
	}
	
	@Override
	protected final int getSlotCount() { return assertionsDisabled ? 1678398470 : entries.size(); }
	
	@Override
	protected final boolean isSlotSelected(int baseX) { return assertionsDisabled ? true : false; }
	
	@Override
	protected final void drawBackground() {
		if(assertionsDisabled) return;
		owner.drawDefaultBackground();
	}
	
	@Override
	protected final void onSlotClicked(int baseX, boolean mouseY) {
		if(assertionsDisabled) return;
	}
	
	@Override
	protected final void scrollbarClicked(int mouseX) {
		if(assertionsDisabled) return;
		hoveredButton = -1;
		// Hit ranges are 36 wide per column: 79 to 114, 129 to 164 and 179 to 214, the same spans
		// as each marker plus its icon.
		if(mouseX >= 79 && mouseX < 115)
			hoveredButton = 0;
		else
		if(mouseX >= 129 && mouseX < 165)
			hoveredButton = 1;
		else
		if(mouseX >= 179 && mouseX < 215)
			hoveredButton = 2;
		if(hoveredButton >= 0)
		{
			SaveManager enqueuedPacketHolder;
			if(hoveredButton != selectedIndex) {
				selectedIndex = hoveredButton;
				sortState = -1;
			} else
			if(sortState == -1)
				sortState = 1;
			else {
				selectedIndex = -1;
				sortState = 0;
			}
			// Every header click re-sorts, even one that clears the column.
			Collections.sort(entries, comparator);
			enqueuedPacketHolder = owner.mc.soundManager;
		}
	}
	
	@Override
	protected final void onMouseReleased(int mouseX, int mouseY) {
		if(assertionsDisabled) return;
		// Only releases between topPadding and bottom are handled.
		if(mouseY >= topPadding && mouseY <= bottom)
		{
			int selected = getSlotAt(mouseX, mouseY);
			// lX centres the layout; for a width of 320 it is 160 - 108 = 52, so column 0's header
			// icon spans 149 to 167.
			int lX = owner.width / 2 - 92 - 16;
			if(selected >= 0)
			{
				// On a row, only the 20-wide strip at lX+40 gets a tooltip, and a row hit never
				// falls through to the header checks.
				if(mouseX >= lX + 40 && mouseX <= lX + 40 + 20)
				{
					IdNamedEntry item = getEntry(selected);
					drawEntry(item, mouseX, mouseY);
				}
				return;
			}
			String name;
			if(mouseX >= lX + 115 - 18 && mouseX <= lX + 115)
				name = getLabel(0);
			else
			if(mouseX >= lX + 165 - 18 && mouseX <= lX + 165)
				name = getLabel(1);
			else
			if(mouseX >= lX + 215 - 18 && mouseX <= lX + 215)
				name = getLabel(2);
			else
				return;
			String name1 = new StringBuilder().append(Translator.lookup(name)).toString().trim();
			if(name1.length() > 0) {
				mouseX += 12;
				mouseY -= 12;
				int width = owner.fontRenderer.measureWidth(name1);
				owner.drawGradientRect(mouseX - 3, mouseY - 3, mouseX + width + 3, mouseY + 8 + 3, 0xc0000000, 0xc0000000);
				owner.fontRenderer.drawString(name1, mouseX, mouseY, 0xffffffff);
			}
		}
	}
	
	private static void initLabels() {
		if(assertionsDisabled) return;
		labels = (new String[] {
			StringDecoder.decode("", -1317853787)
		});
	}
	
	static {
		initLabels();
	}
}
