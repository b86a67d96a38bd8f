/*
 * Lights the cell beside the clicked face: if that cell is empty it plays the ignite sound and
 * places block51 there.
 */
package unnamed;

public final class FireBlock4 extends Block
{
    public FireBlock4(int par1)
    {
        super(3);
        this.hardness = 1;
        this.resistance = 64;
    }
    
    @Override
    public final boolean onBlockActivated(Tile par1ItemStack, MoveTableBuilder par2EntityPlayer, World3 par3World, int par4, int par5, int par6, int par7)
    {
        // Faces 0 to 5 step -y, +y, -z, +z, -x, +x; for example, face 4 at (10,64,5) targets
        // (9,64,5).
        if(par7 == 0)
        {
            par5--;
        }
        if(par7 == 1)
        {
            par5++;
        }
        if(par7 == 2)
        {
            par6--;
        }
        if(par7 == 3)
        {
            par6++;
        }
        if(par7 == 4)
        {
            par4--;
        }
        if(par7 == 5)
        {
        	par4++;
        }
        int var8 = par3World.getBlockId(par4, par5, par6);
        if(var8 == 0)
        {
            // Pitch falls between 0.8 and 1.2.
            par3World.playSoundEffect(par4 + 0.5, par5 + 0.5, par6 + 0.5, "fire.ignite", 1.0F, this.random.nextFloat() * 0.4F + 0.8F);
            par3World.setBlock(par4, par5, par6, Blocks4.block51.blockId);
        }
        // The held item loses one durability even when the target cell was occupied.
        par1ItemStack.damageItem(1);
        return true;
    }
}
