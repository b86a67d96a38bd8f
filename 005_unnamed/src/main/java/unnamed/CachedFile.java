/*
 * Builds a FileBase from a caller-given index and offset, always passing the fixed value 3 and one
 * array of four Constants.
 */
package unnamed;

/**
 * @file unnamed/CachedFile.java
 */
public class CachedFile extends FileBase {

    /**
     * Static, so every CachedFile hands this same array to FileBase.
     */
    private static Constants[] CONSTANTS = new Constants[] {
            Constants.FIRST,
            Constants.SECOND,
            Constants.THIRD,
            Constants.FOURTH
    };

    public CachedFile(int index, int offset) {
        super(index, 3, offset, CONSTANTS);
    }

}
