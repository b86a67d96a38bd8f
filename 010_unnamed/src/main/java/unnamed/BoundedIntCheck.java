/*
 * Narrows the inherited room check so a value needs parent approval and must exceed five, unless
 * the static flag is set.
 */
package unnamed;

final class BoundedIntCheck extends Limiter
{

    BoundedIntCheck( final Class clazz, final int n, final int n2 ) {
        super( clazz, n, n2 );
    }
    
    @Override
    public final boolean hasRoom( final int n ) {
        return BoundedIntCheck.assertionsDisabled || super.hasRoom( n ) && n > 5;
    }
    
    public static boolean assertionsDisabled;
}
