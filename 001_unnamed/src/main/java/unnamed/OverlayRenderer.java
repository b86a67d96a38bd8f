package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class OverlayRenderer extends MovementHelper {

	private BlueScreenPanel panel;
	private static ByteBuffer byteBuffer;
	private static byte[] bytes;
	private static int[] ints;
	private float savedGamma;
	private boolean savedFancy;
	private boolean savedHideGui;
	
	/**
	 * Gamma, fancy graphics and hide-GUI are saved before this constructor and update change them,
	 * so onFinish can restore each one.
	 */
	public OverlayRenderer(World world, int time) {
		super(world, time);
		new BlueScreenPanel();
		savedGamma = this.world.settings.gamma;
		savedFancy = this.world.settings.fancyGraphics;
		savedHideGui = this.world.settings.hideGui;
		World.overlayVisible = false;
		world.settings.fancyGraphics = !savedFancy;
		world.settings.gamma = 2.0f;
		TextureManager.animateTerrain = true;
	}

	@Override
	public final void update() {
		level--;
		world.settings.hideGui = !world.settings.hideGui;
		// Integer division of nextInt by 536870911 gives only whole values from -4 to 4.
		world.player.rotationYaw += (float)(World.random.nextInt() / 536870911);
		world.player.rotationPitch = World.random.nextInt() / 536870911;
		world.logPanel.drawWrappedLine("§cFATAL ERROR");
		world.player.setAirTicks(16);
		world.logPanel.drawWrappedLine("§c########## GL ERROR ##########");
		world.logPanel.drawWrappedLine("@ Pre render");
		world.logPanel.drawWrappedLine("§e1281: Invalid value");
		try {
            // Arrays.sort can throw IllegalArgumentException for an inconsistent comparator; it is
            // ignored so the rest of the tick is unaffected.
            Arrays.sort(world.player.renderQueue.items, new ListComparator());
		} catch (IllegalArgumentException ex) {
		}
	}

	@Override
	public final void onStart() {
		ScaledResolution os = new ScaledResolution(world.width, world.height);
		if(World.random.nextBoolean())
			for(int i = 0; i < os.getScaledWidth(); i++) {
				
				// Parity follows level, which update decrements, so the stripes shift by one line
				// each tick.
				if(i % 2 == (level % 2 == 0 ? 0 : 1))
					DrawHelper.drawRect(i, 0, i + 1, os.getScaledHeight(), 0xff00ff00);
			}

		if(World.random.nextBoolean())
			for(int i = 0; i < os.getScaledHeight(); i++)
				if(i % 2 == (level % 2 == 0 ? 0 : 1))
					DrawHelper.drawRect(0, i, os.getScaledWidth(), i + 1, 0xffff0000);

	}

	@Override
	public final void onFinish() {
		world.settings.gamma = savedGamma;
		world.settings.fancyGraphics = savedFancy;
		world.settings.hideGui = savedHideGui;
		TextureManager.animateTerrain = false;
		World.overlayVisible = true;
	}
}
