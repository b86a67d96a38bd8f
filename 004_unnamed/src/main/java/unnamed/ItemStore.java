/*
 * Lists the snooper's data sorted by key: initGui rebuilds parallel key and value lists and makes
 * the list panel, which drawScreen then draws over the background.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * The usage-statistics screen: lists each key of the data the usage snooper sends, with its value,
 * in key order.
 */
public class ItemStore extends GuiScreenBase {
    private final Snooper snooper;
    final List items = new ArrayList();
    final List values = new ArrayList();
    private ItemListPanel list;

    public ItemStore(Snooper snooper) {
        this.snooper = snooper;
    }

    @Override
    public void initGui() {
        // Clearing first stops entries from piling up when initGui runs again.
        this.items.clear();
        this.values.clear();
        // The TreeMap copy sorts by key, and both lists grow together, so values.get(i) belongs to
        // items.get(i).
        for (Iterator it = new TreeMap(this.snooper.getData()).entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            this.items.add(String.valueOf(entry.getKey()));
            this.values.add(String.valueOf(entry.getValue()));
        }
        this.list = new ItemListPanel(this);
    }

    @Override
    public void drawScreen(int mouseX, int mouseY, float partialTicks) {
        this.drawDefaultBackground();
        // list is null until initGui has run.
        this.list.drawScreen(mouseX, mouseY);
        super.drawScreen(mouseX, mouseY, partialTicks);
    }
}
