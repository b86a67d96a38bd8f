/*
 * Reports occlusion-query support only when the static flag is set and the current GL context has
 * the ARB extension.
 */
package unnamed;

import org.lwjgl.opengl.GLContext;

public class OcclusionQueryCheck {

	private static boolean occlusionQueryCached = false;

	public boolean isOcclusionQuerySupported() {
		// Short-circuits, so capabilities are read only while the flag is true.
		return occlusionQueryCached
				&& GLContext.getCapabilities().GL_ARB_occlusion_query;
	}
}
