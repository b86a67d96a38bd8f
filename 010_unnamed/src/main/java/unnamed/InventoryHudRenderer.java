/*
 * An interaction handler that grants the player invulnerability, flight permission and instant
 * building on finish and fills the empty hotbar slots. Block hits go to the world's extinguishFire
 * first and reach checkTarget only when that returns false. onTick acts at once and resets a
 * five-step cooldown that drawScreen counts down, so a held action repeats on every fifth
 * drawScreen call. Placing tries the target block's own activation first and then uses the held
 * stack, restoring its power and meta afterwards.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public final class InventoryHudRenderer extends InteractionHandler
{

	/** Whether this is the survival controller (dig progress, the hud): not here. */
	@Override
	public boolean isHandling()
	{
		return false;
	}

	@Override
	public void onSelect(World2 world)
	{
	}

	@Override
	public void onStart()
	{
	}

	@Override
	public void onTick(int i, int j, int k, int l)
	{
		drawSlot(minecraft, this, i, j, k, l);
		cooldown = 5;
	}

	/**
	 * Set to 5 by onTick and by each repeat; drawScreen counts it down 4, 3, 2, 1, 0 and fires on
	 * reaching 0.
	 */
	private int cooldown;

	@Override
	public void drawScreen(int i, int j, int k, int l)
	{
		cooldown--;
		if (cooldown <= 0)
		{
			cooldown = 5;
			drawSlot(minecraft, this, i, j, k, l);
		}
	}

	public static void drawSlot(Minecraft minecraft,
			InteractionHandler interactionhandler, int i, int j, int k, int l)
	{
		if (!minecraft.world.extinguishFire(
				minecraft.player, i, j, k, l))
		{
			interactionhandler.checkTarget(i, j, k, l);
		}
	}

	public static void enableFlags(PlayerEntity player)
	{
		player.abilities.invulnerable = true;
		player.abilities.mayfly = true;
		player.abilities.instabuild = true;
	}

	public static void disableFlags(PlayerEntity player)
	{
		player.abilities.invulnerable = false;
		// Unlike enableFlags, this also clears flying, so flying is not left on after mayfly is
		// turned off.
		player.abilities.flying = false;
		player.abilities.mayfly = false;
		player.abilities.instabuild = false;
	}

	@Override
	public void onFinish(PlayerEntity entityplayer)
	{
		enableFlags(entityplayer);
		// Only empty slots among the first nine are filled, slot i getting a stack built from
		// MessageBundle.entries entry i; occupied slots are kept as they are.
		for (int i = 0; i < 9; i++)
		{
			ItemStack itemstack = entityplayer.inventory.mainSlots[i];
			if (itemstack == null)
			{
				entityplayer.inventory.mainSlots[i] = new ItemStack(
						(Blocks) MessageBundle.entries.get(i));
			}
		}

	}

	@Override
	public boolean canPlaceOnFace()
	{
		return true;
	}

	@Override
	public boolean tryPlaceAt(PlayerEntity entityplayer, World2 world2,
			ItemStack itemstack, int i, int j, int k, int l)
	{
		int i1 = world2.getBlockId(i, j, k);
		if (i1 > 0)
		{
			// A block that handles activation takes the click, so the held stack is not used at
			// all.
			if (Blocks.byId[i1].onBlockActivated(world2, i, j, k,
					entityplayer))
			{
				return true;
			}
		}
		if (itemstack == null)
		{
			return false;
		}
		// Using the stack here must not change it, so power and meta are restored afterwards
		int j1 = itemstack.getPower();
		int k1 = itemstack.meta;
		boolean flag = itemstack.tryUse(entityplayer, world2, i, j, k, l);
		itemstack.setPower(j1);
		itemstack.meta = k1;
		return flag;
	}

	@Override
	public boolean canSneak()
	{
		return true;
	}

	@Override
	public boolean isBusy()
	{
		Minecraft.iIi1iI11l11llll();
		return false;
	}

	@Override
	public float getProgress()
	{
		return 5F;
	}

	@Override
	public boolean shouldDrawOutline()
	{
		return false;
	}

	public InventoryHudRenderer(Minecraft minecraft)
	{
		super(minecraft);
	}

}
