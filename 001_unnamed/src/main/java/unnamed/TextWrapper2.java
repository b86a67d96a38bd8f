/*
 * Wraps a key and a value into side-by-side columns of fixed widths. Each text is split into
 * paragraphs, each paragraph is broken at line-break opportunities, and the two resulting line
 * lists are zipped into row pairs.
 */
package unnamed;

import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TextWrapper2 {

    private static final int INDENT_WIDTH = 2;
    private final int leftWidth;
    private final int rightWidth;

    TextWrapper2(int leftWidth, int rightWidth) {

        this.leftWidth = leftWidth;
        this.rightWidth = rightWidth;
    }

    final List zipColumns(NamePair pair) {

        List list = wrapText(pair.key, leftWidth);

        List list1 = wrapText(pair.value, rightWidth);

        List list2 = new ArrayList();
        // The number of rows follows the longer column; lineAt fills the shorter one with empty
        // strings.
        int j = Math.max(list.size(), list1.size());

        for (int i = 0; i < j; i++) {
            list2.add(new NamePair(lineAt(list, i), lineAt(list1, i)));
        }

        return list2;
    }

    private static String lineAt(List list, int i) {

        return i < list.size() ? (String) list.get(i) : "";
    }

    private List wrapText(String s, int i) {

        List list = new ArrayList();
        String[] parts;
        // Trimming first drops leading and trailing whitespace, including blank lines, before the
        // split into paragraphs.
        int j = (parts = s.trim().split(TextUtil.NEWLINE)).length;

        for (int k = 0; k < j; k++) {
            String s2 = parts[k];
            list.addAll(wrapLine(s2, i));
        }

        return list;
    }

    private List wrapLine(String s, int i) {

        List list = new ArrayList();
        BreakIterator breakiterator = BreakIterator.getLineInstance(Locale.US);
        breakiterator.setText(s);
        StringBuilder stringbuilder = new StringBuilder();

        int start = breakiterator.first();

        int end = breakiterator.next();
        // next returns BreakIterator.DONE (-1) after the last boundary, so each segment between
        // consecutive boundaries is appended once.
        while (end != -1) {

            stringbuilder = appendSegment(s, stringbuilder, start, end, i, list);
            start = end;
            end = breakiterator.next();
        }

        if (stringbuilder.length() > 0) {
            list.add(stringbuilder.toString());
        }

        return list;
    }

    private static StringBuilder appendSegment(String s, StringBuilder stringbuilder, int start, int end, int i, List list) {

        String s1 = s.substring(start, end);
        // A segment is added to a non-empty line only if it fits, so a single segment wider than
        // the limit stays whole, and the two-space indent counts toward the width. Width 10 with
        // "alpha beta gamma" yields alpha, then beta indented by two spaces, then gamma indented
        // by two spaces.
        if (stringbuilder.length() > 0 && stringbuilder.length() + s1.length() > i) {
            list.add(stringbuilder.toString().replaceAll("\\s+$", ""));
            stringbuilder = new StringBuilder(TextUtil.repeat(' ', INDENT_WIDTH));
            stringbuilder.append(s1);
        } else {
            stringbuilder.append(s1);
        }

        return stringbuilder;
    }

    private TextWrapper2() {

        throw new UnsupportedOperationException();
    }

    public static void requireNotNull(Object obj) {

        if (obj == null) {
            throw new NullPointerException();
        } else {
            return;
        }
    }
}
