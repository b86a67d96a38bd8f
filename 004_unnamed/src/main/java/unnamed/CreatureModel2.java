/*
 * Builds a creature from eight stacked 8x1x8 slabs plus a 4x4x4 head cube. It bends the slabs
 * around X by an interpolated swing amount, then draws them after the base animation step.
 */
package unnamed;

public class CreatureModel2 extends ModelBase2
{
    ModelPart parts[] = new ModelPart[8];
    ModelPart head;
    
    public CreatureModel2()
    {
    	// Create the 8 parts consisting of the main body
    	for(int i = 0; i < parts.length; i++) {
    		// Texture offsets default to column 0, row i. Parts 2 and 3 take their own offsets.
    		int textureU = 0;
    		int textureV = i;  
    		if(i == 2)
    		{
    			textureU = 24;
    			textureV = 10;
    		}
    		else if(i == 3)
    		{
    			textureU = 24;
    			textureV = 19;
    		}
            parts[i] = new ModelPart(this, textureU, textureV);
            // Each slab is one unit tall at y 16+i, so the eight slabs stack from 16 to 24.
            parts[i].addBox(-4F, 16 + i, -4F, 8, 1, 8);
    	}
        
        // Set up the head, single part
        head = new ModelPart(this, 0, 16);
        head.addBox(-2F, 18F, -2F, 4, 4, 4);
    }
    
    public int getPartCount()
    {
        return 5;
    }

    @Override
    public void setRotationAngles(LivingEntity3 entity, float limbSwing, float limbSwingAmount, float ageInTicks)
    {
        MobEntity v = (MobEntity)entity;
        // Blends the previous and current swing angle, using ageInTicks as the fraction.
        float f3 = (v.swingAngle + (v.prevSwingAngle - v.swingAngle) * ageInTicks);
        if(f3 < 0.0F)
        {
            f3 = 0.0F;
        }
        // Slab 4 stays flat, lower slabs tilt negative and higher ones positive; f3 0.1 gives
        // -0.68 for slab 0 and 0.51 for slab 7.
        for(int i = 0; i < parts.length; i++)
        {
            // Set the x rotation for each part
            parts[i].rotateAngleX = -(4 - i) * f3 * 1.7F;
        }
    }

    @Override
    public void render(Entity4 entity, float cos, float sin, float f2, float f3, float f4, float f5)
    {
        // Perform animation transforms
        animateBase(cos, sin, f2, f3, f4, f5, entity);

        // Render the head
        head.render(f5);
        
        // Render the parts
        for(int i = 0; i < parts.length; i++)
        {
            // Each slab is drawn at the same scale f5 as the head.
            parts[i].render(f5);
        }
    }

	
}
