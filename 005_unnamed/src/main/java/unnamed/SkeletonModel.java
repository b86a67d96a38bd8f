package unnamed;

public class SkeletonModel extends BaseModel {
	public SkeletonModel() {
		float s = 0.0F;
		bipedRightArm = new ModelRenderer(40, 16);
		bipedRightArm.place(-1.0F, -2.0F, -1.0F, 2, 12, 2, s);
		bipedRightArm.place(-5.0F, 2.0F, 0.0F);
		bipedLeftArm = new ModelRenderer(40, 16);
		// Shares the right arm's texture offset 40,16, so it is flagged mirror.
		bipedLeftArm.mirror = true;
		bipedLeftArm.place(-1.0F, -2.0F, -1.0F, 2, 12, 2, s);
		bipedLeftArm.place(5.0F, 2.0F, 0.0F);
		bipedRightLeg = new ModelRenderer(0, 16);
		bipedRightLeg.place(-1.0F, 0.0F, -1.0F, 2, 12, 2, s);
		bipedRightLeg.place(-2.0F, 12.0F, 0.0F);
		bipedLeftLeg = new ModelRenderer(0, 16);
		// Likewise reuses the right leg's offset 0,16 with mirror set.
		bipedLeftLeg.mirror = true;
		bipedLeftLeg.place(-1.0F, 0.0F, -1.0F, 2, 12, 2, s);
		bipedLeftLeg.place(2.0F, 12.0F, 0.0F);
	}
}
