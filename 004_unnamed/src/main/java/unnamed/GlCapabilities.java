package unnamed;

import org.lwjgl.opengl.GLContext;

/**
 * Use this class when you need to check if a capability is supported.
 */
public class GlCapabilities {

    /**
     * Needs an OpenGL context current on the calling thread.
     */
    public static boolean isOcclusionQuerySupported() {
        return GLContext.getCapabilities().GL_ARB_occlusion_query;
    }

}
