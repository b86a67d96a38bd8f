/*
 * A non-opaque directional block that drops nothing and, while checksDisabled is false, supplies a
 * new NamedTimedMob as its default block entity.
 */
package unnamed;

import java.util.Random;

public final class FixedValueProvider extends AbstractDirectionalBlock {
    
    public static boolean checksDisabled;
    @Override
    public final boolean isOpaqueCube() {
        if (!checksDisabled) 
            return false;
        else
            return false;
    }
    
    
    protected FixedValueProvider(int id, int texture) {
        // The superclass always receives 52, 65 and mainNode, whatever id and texture are passed.
        super(52, 65, StateNode.mainNode);
        
    }


    @Override
    public final int quantityDropped(Random rand) {
        if (!checksDisabled) {
            return 0;
        } else
            return -110862029;
    }



    @Override
    public final BlockEntity getDefaultState() {
        if (!checksDisabled) {
            // Each call returns a fresh instance.
            return new NamedTimedMob();
        } else
            return null;
    }



    @Override
    public final int idDropped(int i, Random rand, int firstReadValue) {
        if (!checksDisabled) {
            return 0;
        } else
            return 1190316333;
    }
    
}
