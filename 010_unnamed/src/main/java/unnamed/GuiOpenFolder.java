/*
 * A settings screen with two buttons of its own: one tries to open a folder inside the game
 * directory, and the other saves options and returns to the parent screen. Presses on any other
 * button go to an EntryListWidget. Each method first reads the static disabled flag and does
 * nothing when it is set. initGui must run before drawScreen or actionPerformed, because it
 * creates inputHandler and sets folderPath to the full path. drawScreen and updateScreen share
 * tickCounter, so resource packs are unloaded again about every 20 screen updates while the screen
 * stays open.
 */
package unnamed;

import java.io.File;
import java.net.URI;

import net.minecraft.client.Minecraft;

import org.lwjgl.Sys;

public final class GuiOpenFolder extends GuiScreenBase {
	/**
	 * Starts below zero so the first drawScreen call unloads packs at once. drawScreen adds 20 and
	 * updateScreen subtracts one per tick: -1 becomes 19, reaches 0 after 19 updates, and the next
	 * draw triggers another unload.
	 */
	private int tickCounter = -1;
	private GuiScreenBase parentScreen;

	private static String[] messages;

	/**
	 * When true, every method of this screen returns without doing anything, including its calls
	 * to the base class.
	 */
	public static boolean disabled;
	private EntryListWidget inputHandler;
	/**
	 * Copied into a local by initGui, drawScreen and actionPerformed to pick their branch; 0
	 * selects the ordinary path in all three.
	 */
	public static int phase;
	/**
	 * Reading messages here works because the static block fills the array before any constructor
	 * runs. The value lasts until initGui replaces it with an absolute path under the game
	 * directory.
	 */
	private String folderPath = messages[0];

	static
	{
		initMessages();
	}

	public GuiOpenFolder(GuiScreenBase parentScreen) {
		this.parentScreen = parentScreen;
	}

	@Override
	public final void initGui() {
		boolean skip = disabled;
		if (!skip)
		{
			int currentPhase = phase;
			if (!skip)
			{
			MessageCatalog messageCatalog = MessageCatalog.getInstance();
			if (!skip)
			{
				// actionPerformed handles ids 5 and 6 itself. Both buttons sit 48 pixels above the
				// bottom edge, one left and one right of the centre.
				buttonList.add(new ToolBlock(5, width / 2 - 154, height - 48, messageCatalog.translate(messages[1])));
				if (!skip)
				{
					buttonList.add(new ToolBlock(6, width / 2 + 4, height - 48, messageCatalog.translate(messages[2])));
					if (!skip)
					{
						// Unloads resource packs once when the screen opens; drawScreen repeats
						// this on its tickCounter schedule.
						mc.resourcePackManager.unloadAll();
						if (!skip)
						{
							folderPath = new File(Minecraft.getMinecraftDir(), messages[3]).getAbsolutePath();
							if (!skip)
							{
								// Must exist before drawScreen or actionPerformed runs, since both
								// use it without a check.
								inputHandler = new EntryListWidget(this);
								if (!skip)
								{
									switch (currentPhase)
									{
									case 0:
									default:
										if (!skip)
										{
											// Phase 0, and any value outside 1 to 3, ends here
											// after passing ids 7 and 8 to the widget.
											inputHandler.setKeyBindings(7, 8);
											if (!skip)
											{
												return;
											}
										}
										return;
									case 1:
										;
									case 2:
										;
									case 3:
									}
									// phases 1 to 3 never leave this loop
									while (true)
									{
										switch (currentPhase)
										{
										case 0:
											if (!skip)
											{
												currentPhase = 0;
												if (!skip)
												{
													currentPhase = 1;
													continue;
												}
											}
											break;
										case 1:
											if (!skip)
											{
												currentPhase = 1;
												if (!skip)
												{
													currentPhase = 2;
													continue;
												}
											}
											break;
										case 2:
											if (!skip)
											{
												currentPhase = 2;
												if (!skip)
												{
													currentPhase = 3;
													continue;
												}
											}
											break;
										case 3:

										default:
											if (!skip)
											{
												currentPhase = 2;
												if (!skip)
												{
													currentPhase = 0;
													continue;
												}
											}
											break;
										}
										return;
									}
								}
							}
						}
					}
				}
			}
			}
		}
	}

	@Override
	protected final void mouseClicked(int mouseX, int mouseY, int mouseButton) {
		boolean skip = disabled;
		if (!skip)
		{
			super.mouseClicked(mouseX, mouseY, mouseButton);
			if (!skip)
			{
				if (!skip)
				{
				}
			}
		}
	}

	@Override
	protected final void mouseReleased(int mouseX, int mouseY, int mouseButton) {
		boolean skip = disabled;
		if (!skip)
		{
			super.mouseReleased(mouseX, mouseY, mouseButton);
			if (!skip)
			{
				if (!skip)
				{
				}
			}
		}
	}

	@Override
	public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
		boolean skip = disabled;
		if (!skip)
		{
			int currentPhase = phase;
			if (!skip)
			{
			// The widget is drawn first, before this screen's titles and the base class drawing.
			inputHandler.drawScreen(mouseX, mouseY);
			if (!skip)
			{
				// Unloads when the countdown has run out. Adding 20, rather than assigning it,
				// keeps any extra negative ticks: -3 becomes 17.
				if (tickCounter <= 0)
				{
					switch (currentPhase)
					{
					case 0:
					default:
						if (!skip)
						{
							mc.resourcePackManager.unloadAll();
							if (!skip)
							{
								tickCounter += 20;
							}
						}
						break;
					case 1:
					case 2:
					case 3:
					case 4:
						// phases 1 to 4 never leave this loop
						while (true)
						{
							if (currentPhase != 0)
							{
								currentPhase = 0;
								continue;
							}
							if (skip)
							{
								return;
							}
							currentPhase = 1;
						}
					}
				}
				
				if (!skip)
				{
					MessageCatalog messageCatalog = MessageCatalog.getInstance();
					if (!skip)
					{
						// Both strings pass through the message catalog. The title is centred 16
						// pixels from the top, and the second line sits 26 pixels above the
						// bottom, left of centre.
						drawCenteredString(fontRenderer, messageCatalog.translate(messages[10]), width / 2, 16, 16777215);
						if (!skip)
						{
							drawCenteredString(fontRenderer, messageCatalog.translate(messages[11]), width / 2 - 77, height - 26, 0x808080);
							if (!skip)
							{
								// The base class draws last, after this screen's own widget and
								// text.
								super.drawScreen(mouseX, mouseY, partialTicks);
							}
						}
					}
				}
			}
			}
		}
	}

	@Override
	public final void updateScreen() {
		boolean skip = disabled;
		if (!skip)
		{
			super.updateScreen();
			if (!skip)
			{
				// Counts down toward the next unload in drawScreen; it can go further below zero
				// if no frame is drawn in between.
				tickCounter--;
			}
		}
	}

	/**
	 * Fills the twelve-entry table that the other methods index by position. Each entry comes from
	 * StringDecoder.decode with its own int argument.
	 */
	private static void initMessages() {
		boolean skip = disabled;
		if (!skip)
		{
			messages = new String[]{StringDecoder.decode("", -1285785526),
					StringDecoder.decode("", -1850699468),
					StringDecoder.decode("", -2136600395),
					StringDecoder.decode("", 1905134547),
					StringDecoder.decode("", 1916343328),
					StringDecoder.decode("", -1786589731),
					StringDecoder.decode("", -689961989),
					StringDecoder.decode("", 927539249),
					StringDecoder.decode("", 1677408612),
					StringDecoder.decode("", -744209170),
					StringDecoder.decode("", -1740909400),
					StringDecoder.decode("", -1047319320)};
			
			if (!skip)
			{
				return;
			}
		}
	}

	@Override
	protected final void actionPerformed(ButtonWidget button) {
		boolean skip = disabled;
		if (!skip)
		{
			int currentPhase = phase;
			if (!skip)
			{
			// Disabled buttons are ignored before any id is checked.
			if (!button.enabled)
			{
				if (!skip)
				{
					return;
				}
			}
			else
			{
				if (!skip)
				{
					if (button.buttonId == 5)
					{
						// Set only when the reflective call throws, so the URL fallback runs only
						// after a failure.
						boolean flag = false;
						try
						{
							Class c;
							// Loads the class named by messages[4] and calls its static
							// no-argument method messages[5] to get an instance. It then calls
							// messages[6] on that instance with the URI of messages[7] under the
							// game directory.
							Object o = (c = Class.forName(messages[4])).getMethod(messages[5]).invoke(null);
							if (!skip)
							{
								c.getMethod(messages[6], URI.class).invoke(o, new File(Minecraft.getMinecraftDir(), messages[7]).toURI());
							}
						}
						catch (Throwable throwable)
						{
							// Any Throwable, such as a missing class or method, is logged here and
							// not rethrown.
							throwable.printStackTrace();
							flag = true;
						}

						// fall back to opening the folder path as a URL
						if (flag)
						{
							if (!skip)
							{
								System.out.println(messages[8]);
								if (!skip)
								{
									// Appends folderPath to messages[9]; folderPath holds the full
									// path only after initGui has run.
									Sys.openURL(new StringBuilder(messages[9]).append(folderPath).toString());
								}
							}
							return;
						}
					}
					else
					{
						if (skip)
						{
							return;
						}
						
						if (button.buttonId == 6)
						{
							if (!skip)
							{
								// Options are written to storage before the parent screen is shown
								// again.
								mc.gameSettings.saveOptions();
								if (!skip)
								{
									mc.displayGuiScreen(parentScreen);
								}
							}
						}
						else
						{
							if (skip)
							{
								return;
							}
							
							// Every button id other than 5 and 6 is passed to the entry list
							// widget; after that, only phase 0 returns normally.
							inputHandler.onKeyEvent(button);
							if (!skip)
							{
								if (currentPhase != 0)
								{
									if (!skip)
									{
										if (!skip)
										{
											// phases 1 to 11 never leave this loop
											while (true)
											{
												switch (currentPhase)
												{
												case 0:
													if (!skip)
													{
														currentPhase = 7;
														if (!skip)
														{
															currentPhase = 8;
															continue;
														}
													}
													break;
												case 1:
													if (!skip)
													{
														currentPhase = 6;
														if (!skip)
														{
															currentPhase = 5;
															continue;
														}
													}
													break;
												case 2:
													if (!skip)
													{
														currentPhase = 10;
														if (!skip)
														{
															currentPhase = 9;
															continue;
														}
													}
													break;
												case 3:
													if (!skip)
													{
														currentPhase = 0;
														if (!skip)
														{
															currentPhase = 8;
															continue;
														}
													}
													break;
												case 4:

												case 5:
													if (!skip)
													{
														currentPhase = 3;
														if (!skip)
														{
															currentPhase = 4;
															continue;
														}
													}
													break;
												case 6:
													if (!skip)
													{
														currentPhase = 7;
														if (!skip)
														{
															currentPhase = 6;
															continue;
														}
													}
													break;
												case 7:
													if (!skip)
													{
														currentPhase = 8;
														if (!skip)
														{
															currentPhase = 7;
															continue;
														}
													}
													break;
												case 8:
													if (!skip)
													{
														currentPhase = 0;
														if (!skip)
														{
															currentPhase = 3;
															continue;
														}
													}
													break;
												case 9:
													if (!skip)
													{
														currentPhase = 11;
														if (!skip)
														{
															currentPhase = 10;
															continue;
														}
													}
													break;
												case 10:
													if (!skip)
													{
														currentPhase = 2;
														if (!skip)
														{
															currentPhase = 9;
															continue;
														}
													}
													return;
												case 11:
													if (!skip)
													{
														currentPhase = 11;
														if (!skip)
														{
															currentPhase = 4;
															continue;
														}
													}
												}
												return;
											}
										}
										return;
									}
								}
								else
								{
								}
							}
							if (!skip)
							{
							}
							return;
						}
					}
					if (!skip)
					{
					}
					return;
				}
			}
			}
		}
	}
}
