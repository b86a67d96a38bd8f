/*
 * A Settings variant that reports occlusion queries as unsupported and turns off both the fallback
 * and legacy paths.
 */
package unnamed;

public class NoOcclusionSettings extends Settings
{
	@Override
	public boolean isOcclusionQuerySupported()
	{
		return false;
	}

	@Override
	public boolean usesFallbackPath()
	{
		return false;
	}

	@Override
	public boolean usesLegacyPath()
	{
		return false;
	}
}
