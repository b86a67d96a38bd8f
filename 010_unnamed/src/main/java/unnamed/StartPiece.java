/*
 * Starts a generated structure: pieces collects the layout, and getCenter uses startPiece's center
 * once that field is set, otherwise the inherited center. When disabled is set, getCenter returns
 * null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class StartPiece extends RoomPiece6 {
    public ArrayList pieces;
    public Limiter biomeSource;
    public GeneratedRoomPiece2 startPiece;
    public static boolean disabled;

    public StartPiece(Random par1Random, int par2, int par3) {
        super(0, par1Random, par2, par3);
        this.pieces = new ArrayList();
    }

    @Override
    public final GridCoordinate2 getCenter() {
        boolean flag = disabled;

        if (flag) {
            return null;
        }

        if (this.startPiece == null) {
            return super.getCenter();
        }

        return this.startPiece.getCenter();
    }
}
