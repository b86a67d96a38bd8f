/*
 * Sets up two extra render passes for a wolf entity, reading all state from it. Pass 0, when
 * enabled, binds the wolf texture and tints it grey; pass 1, for tamed wolves, binds the collar
 * texture and tints it with the dye colour. The overridden base-class hooks cast the entity to
 * Game and delegate here.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class WolfCollarLayer extends LayerRenderer
{
    public WolfCollarLayer(ModelBase2 model, ModelBase2 collarModel, float shadow)
    {
        super(model, shadow);
        setCollarModel(collarModel);
    }

    protected float getCollarOffset(Game wolf, float i)
    {
        return wolf.getWolfCollarOffset();
    }

    protected int renderCollar(Game wolf, int i, float partialTicks)
    {
        if (i == 0 && wolf.isCollarPassOneEnabled())
        {
            // The grey level is health ratio times swing progress, so 0.5 and 0.8 give 0.4 on all
            // three channels.
            float f1 = wolf.getWolfHealthRatio(partialTicks) * wolf.getWolfSwingProgress(partialTicks);
            bindTexture(wolf.getWolfTexture());
            GL11.glColor3f(f1, f1, f1);
            return 1;
        }
        else if (i == 1 && wolf.isTamed())
        {
            bindTexture("/mob/wolf_collar.png");
            float f1 = 1.0F;
            int j = wolf.getCollarColor();
            // The collar colour index selects a DyeColorTable row whose entries 0, 1 and 2 become
            // red, green and blue.
            GL11.glColor3f(f1 * DyeColorTable.COLORS[j][0], f1 * DyeColorTable.COLORS[j][1], f1 * DyeColorTable.COLORS[j][2]);
            return 1;
        }
        else
        {
            // Any other pass index, or an untamed wolf on pass 1, returns -1.
            return -1;
        }
    }

	@Override
	protected int renderLayer(LivingEntity3 entity, int i, float partialTicks)
	{
		// The cast throws ClassCastException for any entity that is not a Game.
		return renderCollar((Game)entity, i, partialTicks);
	}

	@Override
	protected float getLayerOffset(LivingEntity3 entity, float i)
	{
		return getCollarOffset((Game)entity, i);
	}
}
