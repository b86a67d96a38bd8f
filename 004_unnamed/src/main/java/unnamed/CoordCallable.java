/*
 * Holds three integer coordinates so that calling it returns their text from Formatter.format.
 */
package unnamed;

import java.util.concurrent.Callable;

final class CoordCallable implements Callable {

    final int x, y, z;

    CoordCallable( int x, int y, int z ) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String describe() {
        return Formatter.format(x, y, z);
    }

    @Override
    public Object call() {
        return describe();
    }
    
}
