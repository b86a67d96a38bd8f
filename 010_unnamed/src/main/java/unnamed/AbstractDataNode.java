/*
 * Abstract mob base that keeps a flag byte in watcher slot 16 and a name string in slot 17,
 * registering both in entityInit before any accessor reads them. applyInput writes the name and
 * bit 0x1 into a tag, and readFromTag restores the name, bit 0x4 and the children controller's
 * active state. Bit 0x4 answers isAlive, and findEntry maps the stored name to a player in the
 * world.
 */
package unnamed;

public abstract class AbstractDataNode extends AbstractCombatMob
{
	private static String[] STRINGS;

	/**
	 * Controller whose active state is loaded in readFromTag and handed out by markDirty.
	 */
	protected ControllerImpl children = new ControllerImpl(this);

	static
	{
		initStrings();
	}

	public AbstractDataNode(World2 world)
	{
		
		super(world);
	}

	@Override
	public void setStepHeight(byte status)
	{
		// Status 7 spawns particles of the first flavor, 6 of the second, and every other code
		// goes to the superclass.
		if ((status == 7 ? 1 : 0) != 0)
		{
			spawnParticles(true);
		}
		else if ((status == 6 ? 1 : 0) != 0)
		{
			spawnParticles(false);
		}
		else
		{
			super.setStepHeight(status);
		}
	}

	@Override
	protected void entityInit()
	{
		super.entityInit();
		// Bit 0x1 is written by setVisible and read by updatePotionEffects; bit 0x4 is set by
		// setFlagged and read by getSoundPitch.
		dataWatcher.addEntry(16, Byte.valueOf(((byte)0)));
		dataWatcher.addEntry(17, STRINGS[0]);
	}

	@Override
	public void applyInput(CompoundTag2 tag)
	{
		super.applyInput(tag);
		String name = getRemoved();
		boolean named = true;
		try
		{
			// throws when no name is stored
			name.equals(null);
		}
		catch (NullPointerException e)
		{
			// With no name, a fixed value goes under its own key so the tag still records
			// something.
			tag.putString(STRINGS[1], STRINGS[2]);
			named = false;
		}
		if (named)
		{
			tag.putString(STRINGS[3], getRemoved());
		}
		tag.putBoolean(STRINGS[4], updatePotionEffects());
	}

	@Override
	public void readFromTag(CompoundTag2 tag)
	{
		super.readFromTag(tag);
		String name = tag.getString(STRINGS[5]);
		// An empty string means no name was saved; a non-empty one also sets bit 0x4, so isAlive
		// turns true after loading.
		if (name.length() > 0)
		{
			setName(name);
			setFlagged(true);
		}
		children.setActive(tag.getBoolean(STRINGS[6]));
	}

	protected final void spawnParticles(boolean b)
	{
		String flavor = STRINGS[7];
		if (!b)
		{
			flavor = STRINGS[8];
		}
		// Seven particles, each placed within plus or minus width horizontally and 0.5 to
		// 0.5+height above posY, with Gaussian velocities of spread 0.02.
		for (int i = 0; i < 7; i++)
		{
			double mX = rand.nextGaussian() * 0.02D;
			double mY = rand.nextGaussian() * 0.02D;
			double mZ = rand.nextGaussian() * 0.02D;
			world.spawnParticle(flavor,
			 posX + rand.nextFloat() * width * 2.0F - width,
			 posY + 0.5D + rand.nextFloat() * height,
			 posZ + rand.nextFloat() * width * 2.0F - width, mX, mY, mZ);
		}
	}

	public final void setVisible(boolean value)
	{
		byte flags = dataWatcher.getByte(16);
		if ((value ? 1 : 0) != 0)
		{
			dataWatcher.setValue(16, Byte.valueOf(((byte)(flags | 0x1))));
		}
		else
		{
			// Clears only bit 0x1; for example, flags 0x5 become 0x4.
			dataWatcher.setValue(16, Byte.valueOf(((byte)(flags & 0xFFFFFFFE))));
		}
	}

	public final boolean updatePotionEffects()
	{
		return (dataWatcher.getByte(16) & 0x1) != 0;
	}

	public final boolean getSoundPitch()
	{
		return (dataWatcher.getByte(16) & 0x4) != 0;
	}

	// The goals of a creature that can be tamed (sitting, begging) ask isAlive() whether it is tamed.
	@Override
	public boolean isAlive()
	{
		return getSoundPitch();
	}

	public final void setFlagged(boolean value)
	{
		byte flags = dataWatcher.getByte(16);
		dataWatcher.setValue(16, Byte.valueOf(((byte)(flags | 0x4))));
	}

	public final String getRemoved()
	{
		return dataWatcher.getString(17);
	}

	public final void setName(String name)
	{
		dataWatcher.setValue(17, name);
	}

	public final LivingEntity3 findEntry()
	{
		World2 inited = world;
		String name = getRemoved();
		// Returns the first player whose username equals the stored name, or null if none match.
		for (int i = 0; i < inited.players.size(); i++)
		{
			if (name.equals(((PlayerEntity)inited.players.get(i)).username))
			{
				return (PlayerEntity)inited.players.get(i);
			}
		}
		return null;
	}

	public final ControllerImpl markDirty()
	{
		return children;
	}

	private static void initStrings()
	{
		STRINGS = new String[]{StringCipher.decode("", -1968488351),
		 StringCipher.decode("", -2016408051),
		 StringCipher.decode("", -486795633),
		 StringCipher.decode("", -1146616197),
		 StringCipher.decode("", -594204386),
		 StringCipher.decode("", 954488853),
		 StringCipher.decode("", -1444720619),
		 StringCipher.decode("", -325011554),
		 StringCipher.decode("", 76830712)};
	}

}
