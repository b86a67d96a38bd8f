/*
 * Reports whether ARB occlusion queries are available in the current OpenGL context. The static
 * initializer sets occlusionSupported to true at class load, so the answer then rests on
 * GLContext.getCapabilities(), which is read on each call rather than stored.
 */
package unnamed;

import org.lwjgl.opengl.GLContext;

public final class OcclusionSupport
{
    private static boolean occlusionSupported;
    private static boolean assertionsOff;
    
    public static boolean isOcclusionSupported() {
        if (!OcclusionSupport.assertionsOff) {
            if (OcclusionSupport.occlusionSupported) {
                if (OcclusionSupport.assertionsOff) {
                    return false;
                }
                // This call needs an LWJGL context that is current on the calling thread.
                if (GLContext.getCapabilities().GL_ARB_occlusion_query) {
                    if (!OcclusionSupport.assertionsOff) {
                        return true;
                    }
                    return false;
                }
            }
            if (!OcclusionSupport.assertionsOff) {
                return false;
            }
        }
        return false;
    }
    
    public OcclusionSupport() {
        final boolean assertionsOff = OcclusionSupport.assertionsOff;
    }
    
    static {
        if (!OcclusionSupport.assertionsOff) {
            OcclusionSupport.occlusionSupported = true;
        }
    }
}
