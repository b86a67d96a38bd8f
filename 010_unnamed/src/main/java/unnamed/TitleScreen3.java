/*
 * Shows one centered label over a blank background, with no buttons, and ignores keys and clicks
 * while driving a packet handler each tick. updateScreen counts ticks, sends an IntPacket every
 * twentieth tick, and then lets the handler process packets. drawScreen only paints, and the label
 * text comes from the single key that the static block stores.
 */
package unnamed;

public final class TitleScreen3 extends GuiScreenBase {

	private int ticks;
	private ClientPacketHandler client;
	private static String[] labels;
	public static int mode21;
	public static boolean assertionsDisabled;

	@Override
	public final void drawScreen(final int mouseX, final int mouseY, final float partialTicks) {
		if(!assertionsDisabled) {
			drawBackground(0);
			if(!assertionsDisabled) {
				final MessageCatalog catalog = MessageCatalog.getInstance();
				if(!assertionsDisabled) {
					// The key is translated through the catalog every frame, and the result is
					// drawn in white 50 pixels above the vertical centre.
					drawCenteredString(fontRenderer, catalog.translate(TitleScreen3.labels[0]), width / 2, height / 2 - 50, 0xFFFFFF);
					if(!assertionsDisabled) {
						super.drawScreen(mouseX, mouseY, partialTicks);
						if(!assertionsDisabled) {
							return;
						}
					}
				}
			}
		}
	}

	@Override
	public final void initGui() {
		if(!assertionsDisabled) {
			buttonList.clear();
		}
	}

	@Override
	public final void updateScreen() {
		if(assertionsDisabled) {
			return;
		}
		int mode = TitleScreen3.mode21;
		if(assertionsDisabled) {
			return;
		}
		ticks += 1;
		if(assertionsDisabled) {
			return;
		}
		// ticks starts at 0 and is raised before this test, so packets go out on ticks 20, 40 and
		// so on.
		if(ticks % 20 == 0) {
			if(assertionsDisabled) {
				return;
			}
			client.sendPacket(new IntPacket());
			if(assertionsDisabled) {
				return;
			}
		}
		if(assertionsDisabled) {
			return;
		}
		if(client != null) {
			// Packets are processed every tick, after any send made on this tick.
			client.processPackets();
			if(assertionsDisabled) {
				return;
			}
			if(mode != 0) {
				int state;
				switch(mode) {
				case 1:
					state = 0;
					break;
				case 2:
					state = 1;
					break;
				case 3:
					state = 2;
					break;
				default:
					return;
				}
				// Guard states 1..3 never leave this loop.
				while(true) switch(state) {
				case 0:
					state = 2;
					continue;
				case 1:
					state = 0;
					continue;
				default:
					state = 1;
					continue;
				}
			}
		}
	}
	
	public TitleScreen3(final ClientPacketHandler client) {
		ticks = 0;
		this.client = client;
	}
	static {
		if(!assertionsDisabled) {
			// labels holds exactly one entry, read as labels[0] in drawScreen.
			TitleScreen3.labels = new String[] {StringDecoder.decode("", 272243324)};
		}
	}

    // Key input is ignored on this screen.
    @Override
    protected final void keyTyped(final char keyChar, final int keyCode) {
        if(assertionsDisabled) {
            return;
        }
    }

    // Buttons have no effect on this screen.
    @Override
    protected final void actionPerformed(ButtonWidget button) {
        if(assertionsDisabled) {
            return;
        }
    }
}
