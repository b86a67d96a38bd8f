/*
 * Runs a timed glitch effect on the game client. The constructor saves gamma, fancy graphics and
 * GUI-hidden state, then forces gamma to 2.0 and flips fancy graphics. Each update counts level
 * down, toggles the GUI, jolts the camera, posts fake GL error chat lines and shuffles the
 * inventory, while onStart draws flickering stripes. onFinish restores the saved values.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

import net.minecraft.client.Minecraft;

public final class OverlayRenderer extends TimedEvent {

	private BlueScreenPanel panel;
	private static ByteBuffer byteBuffer;
	private static byte[] bytes;
	private static int[] ints;
	private float savedGamma;
	private boolean savedFancy;
	private boolean savedHideGui;
	
	public OverlayRenderer(Minecraft world, int time) {
		super(world, time);
		new BlueScreenPanel();
		savedGamma = this.world.gameSettings.gammaSetting;
		savedFancy = this.world.gameSettings.fancyGraphics;
		savedHideGui = this.world.gameSettings.hideGui;
		Minecraft.overlayVisible = false;
		world.gameSettings.fancyGraphics = !savedFancy;
		world.gameSettings.gammaSetting = 2.0f;
		TextureManager3.animateTerrain = true;
	}

	@Override
	public final void update() {
		level--;
		world.gameSettings.hideGui = !world.gameSettings.hideGui;
		// Integer division keeps the jolt whole: 1,200,000,000 / 536870911 = 2, and every result
		// lies in -4..4.
		world.player.rotationYaw += (float)(Minecraft.rand.nextInt() / 536870911);
		world.player.rotationPitch = Minecraft.rand.nextInt() / 536870911;
		world.modelSource.printChatMessage("§cFATAL ERROR");
		world.player.setZOrder(16);
		world.modelSource.printChatMessage("§c########## GL ERROR ##########");
		world.modelSource.printChatMessage("@ Pre render");
		world.modelSource.printChatMessage("§e1281: Invalid value");
		try {
            // A random comparator breaks the sort contract, so Arrays.sort may throw
            // IllegalArgumentException, which is ignored.
            Arrays.sort(world.player.inventory.mainSlots, new RandomComparator(random));
		} catch (IllegalArgumentException ex) {
		}
	}

	@Override
	public final void onStart() {
		ScaledResolution os = new ScaledResolution(world.displayWidth, world.displayHeight);
		if(Minecraft.rand.nextBoolean())
			for(int i = 0; i < os.getScaledWidth(); i++) {
				
				// Level parity picks the columns, so level 5 draws columns 1, 3, 5 and so on; the
				// count-down in update shifts them each step.
				if(i % 2 == (level % 2 == 0 ? 0 : 1))
					DrawUtils.drawRect(i, 0, i + 1, os.getScaledHeight(), 0xff00ff00);
			}

		if(Minecraft.rand.nextBoolean())
			for(int i = 0; i < os.getScaledHeight(); i++)
				if(i % 2 == (level % 2 == 0 ? 0 : 1))
					DrawUtils.drawRect(0, i, os.getScaledWidth(), i + 1, 0xffff0000);

	}

	@Override
	public final void onFinish() {
		world.gameSettings.gammaSetting = savedGamma;
		world.gameSettings.fancyGraphics = savedFancy;
		world.gameSettings.hideGui = savedHideGui;
		TextureManager3.animateTerrain = false;
		Minecraft.overlayVisible = true;
	}
}
