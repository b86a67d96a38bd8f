/*
 * Client-side player entity that opens GUI screens on the shared Minecraft instance for chests,
 * workbenches, furnaces, signs and similar blocks, spawns particles for pickups and critical hits,
 * and drives per-tick movement from an input sample. onLivingUpdate runs the tick: it counts down
 * timers, advances or decays the portal timer, samples input, nudges the player out of solid
 * blocks, and handles sprint and flight toggles before delegating to the superclass. updateAi then
 * copies the sampled input into movement fields and eases two smoothed values toward pitch and
 * yaw. The input field must be assigned before the first tick, since the constructor leaves it
 * null.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class ClientPlayer extends PlayerEntity
{
	public ClientPlayer(Minecraft minecraft2, World2 world2, MessageBundle messageBundle, int i)
	{
		super(world2);
		// The three instances are created but never stored.
		new RateLimiter();
		new RateLimiter();
		new RateLimiter();
		minecraft = minecraft2;
		dimension = i;
		// A display name is built only for a non-empty title, by wrapping the title between table
		// entries 0 and 1; otherwise the inherited value is kept.
		if (messageBundle != null && messageBundle.title != null && messageBundle.title.length() > 0)
		{
			displayName = new StringBuilder(stringTable[0]).append(messageBundle.title).append(stringTable[1]).toString();
		}
		// username takes the title even when it is empty, and becomes null when no bundle is
		// given.
		username = messageBundle != null ? messageBundle.title : null;
	}

	/**
	 * Fills the five-entry table used for display-name wrapping (0, 1), tag keys (2, 3) and the
	 * critical-hit particle (4); with the guard set the table stays null.
	 */
	private static void initStrings()
	{
		if (!assertionsDisabled)
		{
			stringTable = new String[] {
				StringCipher.Decoder.decode("", -1492368960),
				StringCipher.Decoder.decode("", -573946393),
				StringCipher.Decoder.decode("", 879140729),
				StringCipher.Decoder.decode("", -584090357),
				StringCipher.Decoder.decode("", -283417384)
			};
		}
	}

	@Override
	public final void writeToTag(CompoundTag2 tag)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			// Superclass fields go into the tag first, then score under a table key.
			super.writeToTag(tag);
			tag.putInt(stringTable[2], score);
			return;
		}
	}

	@Override
	public final void readFromTag(CompoundTag2 tag)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			super.readFromTag(tag);
			score = tag.getInt(stringTable[3]);
			return;
		}
	}

	@Override
	public final void displayChest(ChunkStore chestInventory)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			minecraft.displayGuiScreen(new ChestScreen(inventory, chestInventory));
			return;
		}
	}

	@Override
	public final void openMenu(TileData beacon)
	{
		// The only screen opener here without the static guard, so it always opens the screen.
		minecraft.displayGuiScreen(new BeaconScreen(beacon));
	}

	@Override
	public final void displayWorkbench(int x, int y, int z)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			minecraft.IliIiIlI1ililI1l(new ChestGuiScreen(inventory, world, x, y, z));
			return;
		}
	}

	@Override
	public final void displayFurnace(FurnaceTileEntity furnace)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			minecraft.IliIiIlI1ililI1l(new FurnaceGui(inventory, furnace));
			return;
		}
	}

	@Override
	public final void updateCloak()
	{
	}

	@Override
	public final void displaySignEditor(SignTextLines sign)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			minecraft.IliIiIlI1ililI1l(new NameEntryScreen(sign));
			return;
		}
	}

	@Override
	public final void displayEnchantment(int x, int y, int z)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			minecraft.IliIiIlI1ililI1l(new ScoreScreen(inventory, world, x, y, z));
			return;
		}
	}

	@Override
	public final void onEnchantmentCritical(Entity4 entity)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			ParticleEmitter particle = new ParticleEmitter(minecraft.world, entity, stringTable[4]);
			minecraft.effectRenderer.addParticle(particle);
			return;
		}
	}

	@Override
	public final void onItemPickup(Entity4 entity)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			// The -0.5F argument is passed through unchanged with this player as the second
			// entity.
			minecraft.effectRenderer.addParticle(new PathSegmentRenderer(minecraft.world, entity, this, -0.5F));
			return;
		}
	}

	@Override
	public final void onCriticalHit(Entity4 entity)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			minecraft.effectRenderer.addParticle(new ParticleEmitter(minecraft.world, entity));
			return;
		}
	}

	@Override
	public final void displayBrewingStand(BlockEntityType09 brewingStand)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			minecraft.displayGuiScreen(new BrewingScreen(inventory, brewingStand));
			return;
		}
	}

	@Override
	public final void moveEntity(double d, double d1, double d2)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			super.moveEntity(d, d1, d2);
			return;
		}
	}

	@Override
	public final void addChatMessage(String s)
	{
		if (assertionsDisabled)
		{
			return;
		}
		IngameHud hud = minecraft.ilili1ll11l1iIl;
		// The message is looked up through Translator before it reaches the HUD, so callers pass a
		// key or raw text.
		String s1 = Translator.lookup(s);
		hud.addChatMessage(s1);
		return;
	}

	public void setHealth(int i)
	{
		if (assertionsDisabled)
		{
			return;
		}
		int i1;
		// i1 is the drop in health; zero or negative means health stays or rises. E.g. health 14
		// and i = 20 gives i1 = -6, so health becomes 20 and fire is set to maxHealth / 2.
		if ((i1 = getHealth() - i) <= 0)
		{
			setEntityHealth(i);
			if (i1 < 0)
			{
				fire = maxHealth / 2;
			}
			return;
		}
		// A real drop, e.g. 20 to 14 (i1 = 6), is not applied directly: health is re-set to its
		// current value and the 6 goes to consumeBudget, with both timers set to 10.
		moveTarget = i1;
		setEntityHealth(getHealth());
		fire = maxHealth;
		consumeBudget(Material.plain, i1);
		invulnerableTime = 10;
		hurtTime2 = 10;
	}

	protected final boolean pushOutOfBlocks(double d, double d1, double d2)
	{
		if (assertionsDisabled)
		{
			return true;
		}
		int i = MathUtil3.floorDoubleToInt(d);
		int j = MathUtil3.floorDoubleToInt(d1);
		int k = MathUtil3.floorDoubleToInt(d2);
		// d3 and d4 are the fractional offsets inside the block along x and z, each in [0, 1), and
		// give the distance to the low face; 1 minus each gives the distance to the high face.
		double d3 = d - (double)i;
		double d4 = d2 - (double)k;
		// Nothing to escape unless the block at this point or the one above it is solid.
		if (!isBlockSolid(i, j, k))
		{
			if (!isBlockSolid(i, j + 1, k))
			{
				return false;
			}
		}
		// A side counts as open only when both the feet-level and head-level blocks on that side
		// are not solid.
		boolean flag = !isBlockSolid(i - 1, j, k) && !isBlockSolid(i - 1, j + 1, k);
		boolean flag1 = !isBlockSolid(i + 1, j, k) && !isBlockSolid(i + 1, j + 1, k);
		boolean flag2 = !isBlockSolid(i, j, k - 1) && !isBlockSolid(i, j + 1, k - 1);
		boolean flag3 = !isBlockSolid(i, j, k + 1) && !isBlockSolid(i, j + 1, k + 1);
		byte byte0 = -1;
		double d5 = 9999D;
		// Picks the nearest open side. E.g. x = 10.3 gives d3 = 0.3; with both x sides open, 0.3
		// beats 0.7, so motionX becomes -0.1.
		if (flag && d3 < d5)
		{
			d5 = d3;
			byte0 = 0;
		}
		if (flag1 && 1.0D - d3 < d5)
		{
			d5 = 1.0D - d3;
			byte0 = 1;
		}
		if (flag2 && d4 < d5)
		{
			d5 = d4;
			byte0 = 4;
		}
		// Being the last candidate, this check need not update d5.
		if (flag3 && 1.0D - d4 < d5)
		{
			byte0 = 5;
		}
		float f = 0.1F;
		if (byte0 == 0)
		{
			motionX = -f;
		}
		if (byte0 == 1)
		{
			motionX = f;
		}
		if (byte0 == 4)
		{
			motionZ = -f;
		}
		if (byte0 == 5)
		{
			motionZ = f;
		}
		// Returns false whenever the guard is off, whether or not a push was applied.
		return false;
	}

	private boolean isBlockSolid(int i, int j, int k)
	{
		if (assertionsDisabled)
		{
			return true;
		}
		return world.isNormalCube(i, j, k);
	}

	public final float getMovementSpeed()
	{
		if (assertionsDisabled)
		{
			return 0.0F;
		}
		float f = 1.0F;
		if (abilities.flying)
		{
			f = 1.1F;
		}
		// Flying starts from 1.1 instead of 1.0; the ratio term is averaged with 1, which halves
		// its effect.
		float f1 = f * ((friction * getSpeedModifier() / speedOnGround + 1.0F) / 2.0F);
		if (isUsingItem() && getItemInUse().kind == DisplayEntry.bow.id)
		{
			int duration = getItemInUseDuration();
			float f2 = duration / 20.0F;
			float f3;
			// Bow draw slows the player by up to 15%: 10 ticks gives 0.5 squared = 0.25, so the
			// factor is 0.9625; 20 or more ticks gives 0.85.
			if (f2 > 1.0F)
			{
				f3 = 1.0F;
			} else
			{
				f3 = f2 * f2;
			}
			f1 *= 1.0F - f3 * 0.15F;
		}
		return f1;
	}

	@Override
	public final void onLivingUpdate()
	{
		if (assertionsDisabled)
		{
			return;
		}
		if (sprintingTicksLeft > 0)
		{
			sprintingTicksLeft--;
			if (sprintingTicksLeft == 0)
			{
				setSprinting(false);
			}
		}
		if (sprintToggleTimer > 0)
		{
			sprintToggleTimer--;
		}
		InteractionHandler handler = minecraft.playerController;
		// Queues the root node for the popup on every tick until the stats contain it.
		if (!minecraft.stats.containsEntry(NodeGraph.rootNode))
		{
			minecraft.achievementPopup.queue(NodeGraph.rootNode);
		}
		prevTimeInPortal = timeInPortal;
		if (inPortal)
		{
			if (!world.isRemote)
			{
				Entity4 riding = ridingEntity;
				if (riding != null)
				{
					mountEntity((Entity4)null);
				}
			}
			GuiScreenBase currentScreen = minecraft.currentScreen;
			if (currentScreen != null)
			{
				minecraft.displayGuiScreen((GuiScreenBase)null);
			}
			if (timeInPortal == 0.0F)
			{
				SaveManager soundManager = minecraft.soundManager;
				rand.nextFloat();
			}
			// At 0.0125 per tick the timer reaches 1.0 after 80 ticks in a portal.
			timeInPortal += 0.0125F;
			if (timeInPortal >= 1.0F)
			{
				timeInPortal = 1.0F;
				if (!world.isRemote)
				{
					timeUntilPortal = 10;
					SaveManager soundManager = minecraft.soundManager;
					rand.nextFloat();
					int i;
					// Dimension -1 switches to 0; any other dimension switches to -1.
					if (dimension == -1)
					{
						i = 0;
					} else
					{
						i = -1;
					}
					minecraft.IliIiIlI1ililI1l(i);
					addStat(NodeGraph.enterPortal, 1);
				}
			}
			// inPortal is cleared each tick, so the timer keeps rising only while something sets
			// it again.
			inPortal = false;
		} else if (hasEffect(Tile3.confusion) && getActivePotionEffect(Tile3.confusion).getCount() > 60)
		{
			// Strong confusion fills the same timer in about 150 ticks and caps at 1.0 without
			// switching dimension.
			timeInPortal += 0.006666667F;
			if (timeInPortal > 1.0F)
			{
				timeInPortal = 1.0F;
			}
		} else
		{
			if (timeInPortal > 0.0F)
			{
				// Outside both cases the timer decays by 0.05, emptying from 1.0 in 20 ticks, and
				// is clamped at zero.
				timeInPortal -= 0.05F;
			}
			if (timeInPortal < 0.0F)
			{
				timeInPortal = 0.0F;
			}
		}
		if (timeUntilPortal > 0)
		{
			timeUntilPortal--;
		}
		// Jump and strong-forward states are captured before input.update() so a fresh press can
		// be told apart from a held key.
		boolean flag = input.jump;
		boolean flag1 = input.moveForward >= 0.8F;
		input.update();
		if (isUsingItem())
		{
			input.moveStrafe *= 0.2F;
			input.moveForward *= 0.2F;
			sprintToggleTimer = 0;
		}
		if (input.sneak && ySize < 0.2F)
		{
			ySize = 0.2F;
		}
		// Tests the four corners of the bounding box, 0.35 of the width out from the centre and
		// half a block above the feet.
		pushOutOfBlocks(posX - width * 0.35, boundingBox.minY + 0.5, posZ + width * 0.35);
		pushOutOfBlocks(posX - width * 0.35, boundingBox.minY + 0.5, posZ - width * 0.35);
		pushOutOfBlocks(posX + width * 0.35, boundingBox.minY + 0.5, posZ - width * 0.35);
		pushOutOfBlocks(posX + width * 0.35, boundingBox.minY + 0.5, posZ + width * 0.35);
		boolean flag2 = getFoodStats().getFoodLevel() > 6.0F;
		// Double-tap sprint: a fresh forward press starts a 7-tick window, and a second fresh
		// press inside it starts sprinting. It needs ground contact, food above 6, no item in use
		// and no blindness.
		if (onGround && !flag1 && input.moveForward >= 0.8F && !isSprinting() && flag2 && !isUsingItem()
				&& !hasEffect(Tile3.blindness))
		{
			if (sprintToggleTimer == 0)
			{
				sprintToggleTimer = 7;
			} else
			{
				setSprinting(true);
				sprintToggleTimer = 0;
			}
		}
		if (isSneaking())
		{
			sprintToggleTimer = 0;
		}
		if (isSprinting() && (input.moveForward < 0.8F || isCollidedHorizontally || !flag2))
		{
			setSprinting(false);
		}
		// Double-tapping jump with mayfly toggles flying and sends the abilities.
		if (abilities.mayfly && !flag && input.jump)
		{
			if (flyToggleTimer == 0)
			{
				flyToggleTimer = 7;
			} else
			{
				abilities.flying = !abilities.flying;
				sendAbilities();
				flyToggleTimer = 0;
			}
		}
		if (abilities.flying)
		{
			if (input.sneak)
			{
				motionY -= 0.15;
			}
			if (input.jump)
			{
				motionY += 0.15;
			}
		}
		super.onLivingUpdate();
		// Runs after the superclass update so a landing in this tick ends flight.
		if (onGround && abilities.flying)
		{
			abilities.flying = false;
			sendAbilities();
		}
	}

	@Override
	public final void displayDispenser(HotbarInventory dispenser)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			minecraft.IliIiIlI1ililI1l(new ScreenGui(inventory, dispenser));
			return;
		}
	}

	@Override
	public final void updateAi()
	{
		if (assertionsDisabled)
		{
			return;
		}
		super.updateAi();
		forwardSpeed = input.moveStrafe;
		moveSpeed = input.moveForward;
		isJumping = input.jump;
		prevOpenness = openness;
		prevPortalTime = portalTime;
		// Each tick halves the gap to the target: pitch 40 from 0 gives 20, 30, 35; the previous
		// values are saved first.
		portalTime = (float)(portalTime + (rotationPitch - portalTime) * 0.5);
		openness = (float)(openness + (rotationYaw - openness) * 0.5);
	}

	public final void setExperienceStats(float f, int i, int j)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			experience = f;
			experienceLevel = i;
			experienceTotal = j;
			return;
		}
	}

	@Override
	public void addStat(StatEntry stat, int i)
	{
		if (assertionsDisabled)
		{
			return;
		}
		try
		{
			// getClass() is used as a null test, so a null stat is ignored.
			stat.getClass();
		}
		catch (NullPointerException nullpointerexception)
		{
			return;
		}
		// Active stats are cast to RegistryNode, so they must be that type. They are recorded only
		// once their parent is present, and the popup shows only on first entry.
		if (stat.isActive())
		{
			RegistryNode achievement = (RegistryNode)stat;
			if (achievement.parent != null && !minecraft.stats.containsEntry(achievement.parent))
			{
				return;
			}
			if (!minecraft.stats.containsEntry(achievement))
			{
				minecraft.achievementPopup.show(achievement);
			}
			minecraft.stats.recordCount(stat, i);
			return;
		}
		minecraft.stats.recordCount(stat, i);
	}

	@Override
	public final void setSprinting(boolean sprinting)
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			super.setSprinting(sprinting);
			// Sprinting lasts at most 600 ticks; onLivingUpdate clears it when the count reaches
			// zero.
			sprintingTicksLeft = sprinting ? 600 : 0;
			return;
		}
	}

	@Override
	public final void travelToDimension(int dimension)
	{
		if (assertionsDisabled)
		{
			return;
		}
		if (world.isRemote)
		{
			return;
		}
		// Only a request from dimension 1 to 1 counts as leaving and sends a respawn request; any
		// other request records enterEnd and switches to 1.
		if (this.dimension == 1 && dimension == 1)
		{
			addStat(NodeGraph.leaveEnd, 1);
			minecraft.IliIiIlI1ililI1l(new RespawnRequest());
			return;
		}
		addStat(NodeGraph.enterEnd, 1);
		SaveManager soundManager = minecraft.soundManager;
		rand.nextFloat();
		minecraft.IliIiIlI1ililI1l(1);
	}

	@Override
	public final boolean isSneaking()
	{
		if (assertionsDisabled)
		{
			return true;
		}
		// Sleeping suppresses sneaking even while the sneak key is held.
		return input.sneak && !sleeping;
	}

	@Override
	protected final boolean isClientWorld()
	{
		if (assertionsDisabled)
		{
			return false;
		}
		return true;
	}

	public void sendChatLine(String s)
	{
	}

	@Override
	public void respawnPlayer()
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			minecraft.respawn(false, 0, false);
			return;
		}
	}

	@Override
	public void closeScreen()
	{
		if (assertionsDisabled)
		{
			return;
		} else
		{
			super.closeScreen();
			minecraft.displayGuiScreen((GuiScreenBase)null);
			return;
		}
	}

	// When set, every method returns at once without doing anything.
	public static boolean assertionsDisabled;
	private static String stringTable[];
	/**
	 * Ticks left in the double-tap sprint window, set to 7 on the first press and reset by item
	 * use or sneaking.
	 */
	private int sprintToggleTimer = 0;
	/**
	 * Counts down from 600 while sprinting.
	 */
	private int sprintingTicksLeft = 0;
	private RateLimiter lastMoveInput;
	private RateLimiter sneakInput;
	private RateLimiter sprintInput;
	public Sample input;
	/**
	 * openness and portalTime trail yaw and pitch, with prev copies holding the last tick's
	 * values.
	 */
	public float openness;
	public float prevOpenness;
	public float portalTime;
	public float prevPortalTime;
	protected Minecraft minecraft;
	public static int stateCode = 0;

	static 
	{
		initStrings();
	}
}
