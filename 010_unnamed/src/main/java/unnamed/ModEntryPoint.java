/*
 * Holds descriptive text fields for a mod and offers empty lifecycle hooks, some taking the
 * Minecraft client, for subclasses to override.
 */
package unnamed;

import java.io.InputStream;

import net.minecraft.client.Minecraft;

public abstract class ModEntryPoint
{

	public String author;
	public String description;
	public String version;
	public String displayName;
	private static boolean assertionsOff;

	public void onGameStart(Minecraft minecraft)
	{
		boolean off = ModEntryPoint.assertionsOff;
		if(!off)
		{
			return;
		}
	}

	public void unload()
	{
		boolean off = ModEntryPoint.assertionsOff;
		if(!off)
		{
			return;
		}
	}

	public InputStream getResourceStream(String path)
	{
		boolean off = ModEntryPoint.assertionsOff;
		// Resolves through ModEntryPoint's class, so a path without a leading slash is relative to
		// the unnamed package, and null comes back when nothing is found.
		return !off ? ModEntryPoint.class.getResourceAsStream(path) : null;
	}

	public void preInit()
	{
		boolean off = ModEntryPoint.assertionsOff;
		if(!off)
		{
			return;
		}
	}

	public void postInit()
	{
		boolean off = ModEntryPoint.assertionsOff;
		if(!off)
		{
			return;
		}
	}

	public void init(Minecraft minecraft)
	{
		boolean off = ModEntryPoint.assertionsOff;
		if(!off)
		{
			return;
		}
	}

}
