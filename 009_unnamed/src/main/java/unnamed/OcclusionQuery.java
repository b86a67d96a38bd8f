/*
 * Reports occlusion-query support only when a static flag and the current GL context's ARB
 * occlusion-query capability are both true.
 */
package unnamed;

import org.lwjgl.opengl.GLContext;

public class OcclusionQuery
{
	private static boolean occlusionQuerySupported = false;

	public boolean isOcclusionQuerySupported()
	{
		return occlusionQuerySupported && GLContext.getCapabilities().GL_ARB_occlusion_query;
	}

}
