/*
 * Builds exception values that record a path of matchers from a World origin, with a message made
 * from the segment descriptions. New paths are made by copying: createRoot starts empty, startWith
 * keeps only the origin and one matcher, and append copies the existing segments and adds one at
 * the end, so an existing path's list is not changed by these methods.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

public final class Path extends BadArgumentException {
    private static String[] labels;
    final  World            origin;
    final  List             segments;

    static {
        // Runs before any constructor, so labels is already filled when the super call builds the
        // message.
        initLabels();
    }

    private Path(World world, List list) {
        super(new StringBuilder(labels[0]).append(Path.join(list))
            .append(labels[1]).toString());
        this.origin = world;
        this.segments = list;
    }

    @Override
    public final String toString() {
        return new StringBuilder(labels[3]).append(this.origin)
            .append(labels[4]).append(this.segments).append('}').toString();
    }

    static BadArgumentException createRoot(World world) {
        Path path = new Path(world, new LinkedList());
        return path;
    }

    static BadArgumentException startWith(Path path, ObjectMatcher label) {
        LinkedList linkedlist = new LinkedList();
        linkedlist.addLast(label);
        Path result = new Path(path.origin, linkedlist);
        return result;
    }

    static BadArgumentException append(Path path, ObjectMatcher label) {
        LinkedList linkedlist = new LinkedList(path.segments);
        linkedlist.add(label);
        Path result = new Path(path.origin, linkedlist);
        return result;
    }

    // Describes the segments from last to first, separated by labels[2].
    static String join(List list) {
        StringBuilder stringbuilder = new StringBuilder();
        // Walks backward, so segments [a, b, c] give c, b, a with labels[2] between them and none
        // after the last; an empty list gives an empty string.
        for (int i = list.size() - 1; i >= 0; i--) {
            stringbuilder.append(((ObjectMatcher) list.get(i)).describe());
            if (i != 0) {
                stringbuilder.append(labels[2]);
            }
        }
        return stringbuilder.toString();
    }

    private static void initLabels() {
        labels = new String[] {StringDecoder.decode(
            "", 199370181), StringDecoder.decode(
            "", -1139803050),
            StringDecoder.decode("", 94601153), StringDecoder.decode("", -2099636178),
            StringDecoder.decode("", 278615263)};
    }

    public static int mode = 0;
}
