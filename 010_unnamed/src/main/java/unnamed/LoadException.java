/*
 * Checked exception whose message joins a holder's getValue and getSize results with the caller's
 * message, separated by fixed strings from a table that the static initializer fills before any
 * constructor runs. The constructor taking a cause uses table entries 3 to 5 and the other uses
 * entries 0 to 2; holder must not be null, since both constructors call its methods.
 */
package unnamed;

public final class LoadException extends Exception {
    private int errorCode;
    private static String[] stringTable;
    private static boolean assertionsOff;
    private int secondaryCode;

    static {
        initStringTable();
    }

    LoadException(String message, Throwable cause, ValueHolder holder) {
        super(new StringBuilder(LoadException.stringTable[3]).append(holder.getValue()).append(LoadException.stringTable[4]).append(holder.getSize()).append(LoadException.stringTable[5]).append(message).toString(), cause);
    }

    private static void initStringTable() {
        if (!assertionsOff) {
            stringTable = new String[]{StringDecoder.decode("", 659264826),
                    StringDecoder.decode("", -664572092),
                    StringDecoder.decode("", -1407615902),
                    StringDecoder.decode("", 1945687042),
                    StringDecoder.decode("", -1261824497),
                    StringDecoder.decode("", -847388607)};
        }
    }

    LoadException(String message, ValueHolder holder) {
        super(new StringBuilder(LoadException.stringTable[0]).append(holder.getValue()).append(LoadException.stringTable[1]).append(holder.getSize()).append(LoadException.stringTable[2]).append(message).toString());
    }
}
