/*
 * A mob entity built at six times the base size and vertical offset, with its display name taken
 * from a one-entry static string table filled when the class loads. It reports a maximum age of
 * 100 and scores path positions by world brightness minus 0.5.
 */
package unnamed;

public class NoiseLayer2 extends AbstractMobEntity {
	private static String[] strings;
	public static int mode17;
	public static boolean assertionsDisabled;
	
    public NoiseLayer2(World2 world)
    {
        super(world);
        // The static initializer fills strings before any constructor can run.
        displayName2 = strings[0];

        // modes 1 and 2 never return
        if (mode17 == 1 || mode17 == 2)
        {
            while (true)
            {
            }
        }

        fallDistance3 = 0.5F;
        baseWeight = 50;
        yOffset *= 6;
        // Scales both bounding box dimensions by the same factor of 6 that was applied to yOffset.
        setSize(width * 6.0F, height * 6.0F);
    }

	@Override
	public final int getMaxAge()
    {
        if (assertionsDisabled)
        {
            return -1192502264;
        }
        else
        {
            return 100;
        }
    }
	
	private static void initStrings()
    {
        if (assertionsDisabled)
        {
            return;
        }
        
        String[] decoded = new String[1];
        decoded[0] = StringDecoder.decode("", -1984020733);
        strings = decoded;
    }

    @Override
    public final float pathWeight(int x, int y, int z)
    {
        return assertionsDisabled ? 0.0F : world.getBrightness(x, y, z) - 0.5F;
    }
	
	static 
	{
	initStrings();
	}
}
