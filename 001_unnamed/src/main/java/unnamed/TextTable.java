/*
 * Collects key/value rows and renders them as two left-aligned columns separated by padding
 * spaces. Rows are kept in insertion order in a LinkedHashSet, while the longest key and the
 * longest value are tracked. reflow passes each row to TextWrapper2.zipColumns with the current
 * column widths and replaces the rows with the pairs it returns.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class TextTable {
  private int width;
  private int padding;
  private Set rows;
  private int leftWidth;
  private int rightWidth;

  public final void add(final String k, final String v) {
    addRow(new NamePair(k, v));
  }

  private void addRow(final NamePair np) {
    rows.add(np);
    leftWidth = Math.max(leftWidth, np.key.length());
    rightWidth = Math.max(rightWidth, np.value.length());
  }

  private void clear() {
    rows.clear();
    leftWidth = 0;
    rightWidth = 0;
  }

  public final void reflow() {
    final TextWrapper2 twdw = new TextWrapper2(leftColumnWidth(), rightColumnWidth());
    final Set reflowedRows = new LinkedHashSet();
    Iterator i = rows.iterator();
    while (i.hasNext()) {
      reflowedRows.addAll(
          twdw.zipColumns((NamePair) i.next()));
    }
    // Clearing resets both maxima, so the widths are recomputed from the reflowed rows alone.
    clear();
    i = reflowedRows.iterator();
    while (i.hasNext()) {
      addRow((NamePair) i.next());
    }
  }

  public TextTable() {
    this.rows = new LinkedHashSet();
  }

  public TextTable(final int width, final int padding) {
    this.rows = new LinkedHashSet();
    this.width = width;
    this.padding = padding;
  }

  public final String render() {
    final StringBuilder sb = new StringBuilder();
    for (Iterator i = rows.iterator(); i.hasNext();) {
      final NamePair pair = (NamePair) i.next();
      appendPadded(sb, pair.key, leftColumnWidth()).append(TextUtil.repeat(' ', padding));
      appendPadded(sb, pair.value, rightColumnWidth()).append(TextUtil.NEWLINE);
    }
    return sb.toString();
  }

  private int leftColumnWidth() {
    // Each column is capped at half of width minus padding; for example, width 80 and padding 4
    // give at most 38. The no-argument constructor leaves the cap at 0.
    return Math.min((width - padding) / 2, leftWidth);
  }

  private int rightColumnWidth() {
    return Math.min((width - padding) / 2, rightWidth);
  }

  private static StringBuilder appendPadded(final StringBuilder sb, final String str, final int width) {
    // The whole string is always appended; the spaces only fill the gap up to width.
    sb.append(str).append(TextUtil.repeat(' ', width - str.length()));
    return sb;
  }
}
