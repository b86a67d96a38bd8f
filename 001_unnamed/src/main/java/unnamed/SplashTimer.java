/*
 * Drives a timed screen effect on a Level. Construction sets the static Level.enabled flag and
 * updates the world if it is not ready. onStart draws random letters, each update decrements
 * level, and onFinish clears Level.enabled again.
 */
package unnamed;

public final class SplashTimer extends MovementHelper
{
    public SplashTimer(Level world, int i)
    {
        super(world, i);
    	Level.enabled = true;
        if (!world.ready)
        {
            world.onUpdate();
        }
    }

    // Fills the screen with random letters on an 8x8 grid, mostly red or in random colours
    @Override
	public final void onStart()
    {
        final FontRenderer fontRenderer = world.isDead;
        // Rows come from world.motionX/8 and columns from world.posZ/8, with one 8-pixel cell
        // each.
        for (int i = 0; i < world.motionX / 8; i++)
        {
            for (int j = 0; j < world.posZ / 8; j++)
            {
                for (int k = 0; k < 2; k++)
                {
                	// Shifting by 3 turns cell indices into pixel offsets. A random colour is
                	// reduced modulo 16777216 to fit 24 bits.
                	fontRenderer.drawString(Character.toString((char)('A' + Math.abs(random.nextInt()) % 26)), j << 3, i << 3, Level.world.nextBoolean() ? 16711680 : Math.abs(random.nextInt()) % 16777216);
                }
            }
        }
    }

    @Override
	public final void update()
    {
        level--;
    }

    @Override
	public final void onFinish()
    {
    	Level.enabled = false;
    }
}
