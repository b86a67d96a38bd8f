/*
 * Reports ARB occlusion query support only when the static flag is set and the current GL context
 * advertises the extension.
 */
package unnamed;

import org.lwjgl.opengl.GLContext;

public class OcclusionQuerySupport {
	private static boolean occlusionQuerySupported = false;
	
	public boolean isOcclusionQuerySupported()
	{
		return occlusionQuerySupported ? GLContext.getCapabilities().GL_ARB_occlusion_query: false;
	}
	
}
