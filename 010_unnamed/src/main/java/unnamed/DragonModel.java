/*
 * Builds a segmented flying creature model from ModelPart3 pieces and animates it each frame with
 * fixed-function OpenGL. The constructor registers named offsets, builds boxes and links some
 * parts into parent-child chains. drawItem stores the partial tick, and drawImage then uses it to
 * interpolate the entity's wing phase and to sample its position history. The neck and tail are
 * drawn by rendering the single jaw part once per segment, each placed where the previous one
 * ended, while the wing assembly is drawn twice across a mirror. drawItem must run before
 * drawImage in each frame, or drawImage uses a stale partial tick.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class DragonModel extends Renderer2
{
    private ModelPart3 rightArm;
    private ModelPart3 abdomen;
    private ModelPart3 torso;
    private ModelPart3 head;
    private ModelPart3 jaw;
    private ModelPart3 wings;
    private ModelPart3 leftLeg;
    private ModelPart3 lowerLeg;
    private ModelPart3 foot;
    private ModelPart3 chest;
    private ModelPart3 tailEnd;
    private ModelPart3 snout;
    /**
     * Filled once by the static initializer before any instance exists; indices 0 to 18 feed put,
     * and the rest name parts and boxes.
     */
    private static String[] partNames;
    /**
     * Written only by drawItem and read throughout drawImage; it stays 0 until drawItem is first
     * called.
     */
    private float partialTick;
    
    static {
        initPartNames();
    }
    
    public DragonModel() {
        this.depth = 256;
        this.gridSize = 256;
        this.put(DragonModel.partNames[0], 0, 0);
        this.put(DragonModel.partNames[1], -56, 88);
        this.put(DragonModel.partNames[2], -56, 144);
        this.put(DragonModel.partNames[3], 0, 0);
        this.put(DragonModel.partNames[4], 112, 0);
        this.put(DragonModel.partNames[5], 196, 0);
        this.put(DragonModel.partNames[6], 112, 30);
        this.put(DragonModel.partNames[7], 112, 88);
        this.put(DragonModel.partNames[8], 176, 44);
        this.put(DragonModel.partNames[9], 176, 65);
        this.put(DragonModel.partNames[10], 112, 104);
        this.put(DragonModel.partNames[11], 112, 136);
        this.put(DragonModel.partNames[12], 144, 104);
        this.put(DragonModel.partNames[13], 192, 104);
        this.put(DragonModel.partNames[14], 226, 138);
        this.put(DragonModel.partNames[15], 220, 53);
        this.put(DragonModel.partNames[16], 0, 0);
        this.put(DragonModel.partNames[17], 48, 0);
        this.put(DragonModel.partNames[18], 112, 0);
        (this.head = new ModelPart3(this, DragonModel.partNames[19])).addBox(DragonModel.partNames[20], -6.0f, -1.0f, -24.0f, 12, 5, 16);
        this.head.addBox(DragonModel.partNames[21], -8.0f, -8.0f, -10.0f, 16, 16, 16);
        this.head.mirror = true;
        this.head.addBox(DragonModel.partNames[22], -5.0f, -12.0f, -4.0f, 2, 4, 6);
        this.head.addBox(DragonModel.partNames[23], -5.0f, -3.0f, -22.0f, 2, 2, 4);
        this.head.mirror = false;
        this.head.addBox(DragonModel.partNames[24], 3.0f, -12.0f, -4.0f, 2, 4, 6);
        this.head.addBox(DragonModel.partNames[25], 3.0f, -3.0f, -22.0f, 2, 2, 4);
        (this.snout = new ModelPart3(this, DragonModel.partNames[26])).setRotationPoint(0.0f, 4.0f, -8.0f);
        this.snout.addBox(DragonModel.partNames[27], -6.0f, 0.0f, -16.0f, 12, 4, 16);
        this.head.addChild(this.snout);
        (this.jaw = new ModelPart3(this, DragonModel.partNames[28])).addBox(DragonModel.partNames[29], -5.0f, -5.0f, -5.0f, 10, 10, 10);
        this.jaw.addBox(DragonModel.partNames[30], -1.0f, -9.0f, -3.0f, 2, 4, 6);
        (this.wings = new ModelPart3(this, DragonModel.partNames[31])).setRotationPoint(0.0f, 4.0f, 8.0f);
        this.wings.addBox(DragonModel.partNames[32], -12.0f, 0.0f, -16.0f, 24, 24, 64);
        this.wings.addBox(DragonModel.partNames[33], -1.0f, -6.0f, -10.0f, 2, 6, 12);
        this.wings.addBox(DragonModel.partNames[34], -1.0f, -6.0f, 10.0f, 2, 6, 12);
        this.wings.addBox(DragonModel.partNames[35], -1.0f, -6.0f, 30.0f, 2, 6, 12);
        (this.torso = new ModelPart3(this, DragonModel.partNames[36])).setRotationPoint(-12.0f, 5.0f, 2.0f);
        this.torso.addBox(DragonModel.partNames[37], -56.0f, -4.0f, -4.0f, 56, 8, 8);
        this.torso.addBox(DragonModel.partNames[38], -56.0f, 0.0f, 2.0f, 56, 0, 56);
        (this.abdomen = new ModelPart3(this, DragonModel.partNames[39])).setRotationPoint(-56.0f, 0.0f, 0.0f);
        this.abdomen.addBox(DragonModel.partNames[40], -56.0f, -2.0f, -2.0f, 56, 4, 4);
        this.abdomen.addBox(DragonModel.partNames[41], -56.0f, 0.0f, 2.0f, 56, 0, 56);
        this.torso.addChild(this.abdomen);
        (this.leftLeg = new ModelPart3(this, DragonModel.partNames[42])).setRotationPoint(-12.0f, 20.0f, 2.0f);
        this.leftLeg.addBox(DragonModel.partNames[43], -4.0f, -4.0f, -4.0f, 8, 24, 8);
        (this.lowerLeg = new ModelPart3(this, DragonModel.partNames[44])).setRotationPoint(0.0f, 20.0f, -1.0f);
        this.lowerLeg.addBox(DragonModel.partNames[45], -3.0f, -1.0f, -3.0f, 6, 24, 6);
        this.leftLeg.addChild(this.lowerLeg);
        (this.foot = new ModelPart3(this, DragonModel.partNames[46])).setRotationPoint(0.0f, 23.0f, 0.0f);
        this.foot.addBox(DragonModel.partNames[47], -4.0f, 0.0f, -12.0f, 8, 4, 16);
        this.lowerLeg.addChild(this.foot);
        (this.chest = new ModelPart3(this, DragonModel.partNames[48])).setRotationPoint(-16.0f, 16.0f, 42.0f);
        this.chest.addBox(DragonModel.partNames[49], -8.0f, -4.0f, -8.0f, 16, 32, 16);
        (this.tailEnd = new ModelPart3(this, DragonModel.partNames[50])).setRotationPoint(0.0f, 32.0f, -4.0f);
        this.tailEnd.addBox(DragonModel.partNames[51], -6.0f, -2.0f, 0.0f, 12, 32, 12);
        this.chest.addChild(this.tailEnd);
        (this.rightArm = new ModelPart3(this, DragonModel.partNames[52])).setRotationPoint(0.0f, 31.0f, 4.0f);
        this.rightArm.addBox(DragonModel.partNames[53], -9.0f, 0.0f, -20.0f, 18, 6, 24);
        this.tailEnd.addChild(this.rightArm);
    }
    
    @Override
    public final void drawBox(final float time, final float amount, final float age, final float yaw, final float pitch, final float scale) {
        super.drawBox(time, amount, age, yaw, pitch, scale);
    }
    
    @Override
    public final void drawItem(final LivingEntity3 entity, final float time, final float amount, final float partialTick) {
        // Only records the partial tick; all interpolation happens later in drawImage.
        this.partialTick = partialTick;
    }
    
    /**
     * Reduces an angle to [-180, 180) by whole turns: 370 gives 10, 180 gives -180, -190 gives
     * 170.
     */
    private static float wrapDegrees(double degrees) {
        while (degrees >= 180.0) {
            degrees -= 360.0;
        }
        while (degrees < -180.0) {
            degrees += 360.0;
        }
        return (float)degrees;
    }
    
    private static void initPartNames() {
        // The order of this array must match the indices used in the constructor.
        DragonModel.partNames = new String[] { StringDecoder.decode("", 796304663), StringDecoder.decode("", -1320330562), StringDecoder.decode("", 1722673282), StringDecoder.decode("", -366245527), StringDecoder.decode("", -240377824), StringDecoder.decode("", -637795301), StringDecoder.decode("", 1845422668), StringDecoder.decode("", -1761747358), StringDecoder.decode("", -355824805), StringDecoder.decode("", -254719290), StringDecoder.decode("", 1598073021), StringDecoder.decode("", -1416656729), StringDecoder.decode("", -1976556752), StringDecoder.decode("", -323203588), StringDecoder.decode("", 1190307261), StringDecoder.decode("", 1216057644), StringDecoder.decode("", -711342432), StringDecoder.decode("", -1128465391), StringDecoder.decode("", 546905844), StringDecoder.decode("", -332830807), StringDecoder.decode("", -404830615), StringDecoder.decode("", 1106374921), StringDecoder.decode("", -598752824), StringDecoder.decode("", -1958972923), StringDecoder.decode("", 1378690279), StringDecoder.decode("", 213309932), StringDecoder.decode("", -1531024915), StringDecoder.decode("", -1175196652), StringDecoder.decode("", 461143366), StringDecoder.decode("", 797890857), StringDecoder.decode("", 1136476000), StringDecoder.decode("", 1380843165), StringDecoder.decode("", -1446357331), StringDecoder.decode("", -1565946082), StringDecoder.decode("", -1950367468), StringDecoder.decode("", 1497260921), StringDecoder.decode("", 493381507), StringDecoder.decode("", -1492256047), StringDecoder.decode("", 1515309728), StringDecoder.decode("", 925578849), StringDecoder.decode("", 378023811), StringDecoder.decode("", 1478392456), StringDecoder.decode("", 51931041), StringDecoder.decode("", 1399851663), StringDecoder.decode("", -1499476686), StringDecoder.decode("", 1503906905), StringDecoder.decode("", -339356656), StringDecoder.decode("", -279719801), StringDecoder.decode("", -2122112014), StringDecoder.decode("", -1802853241), StringDecoder.decode("", 1205473697), StringDecoder.decode("", -336220912), StringDecoder.decode("", 711992400), StringDecoder.decode("", 1236728640) };
    }
    
    @Override
    public final void drawImage(final Entity4 entity, final float time, final float amount, final float age, final float yaw, final float pitch, final float scale) {
        // Paired with the final pop, so every transform applied below stays local to this call.
        GL11.glPushMatrix();
        // The cast throws ClassCastException for any entity that is not a SegmentedFlyer.
        final SegmentedFlyer flyer = (SegmentedFlyer)entity;
        // Linear interpolation: previous 0.2, current 0.3 and tick 0.5 give phase 0.25.
        final float phase = flyer.prevWingPhase + (flyer.wingPhase - flyer.prevWingPhase) * this.partialTick;
        // (sin + 1) * 0.2 keeps the snout angle in [0, 0.4] radians.
        this.snout.rotateAngleX = (float)(Math.sin(phase * 3.141592653f * 2.0f) + 1.0) * 0.2f;
        final float wave = (float)(Math.sin(phase * 3.141592653f * 2.0f - 1.0f) + 1.0);
        // wave lies in [0, 2], so bob = (w^2 + 2w) * 0.05 spans 0 to 0.4; at wave 1 it is 0.15.
        final float bob = (wave * wave + wave * 2.0f) * 0.05f;
        GL11.glTranslatef(0.0f, bob - 2.0f, -3.0f);
        GL11.glRotatef(bob * 2.0f, 1.0f, 0.0f, 0.0f);
        float offsetX = 0.0f;
        final double[] basePosition = flyer.getHistoryOffsets(6, this.partialTick);
        // yawDelta is the wrapped yaw difference between history entries 5 and 10. yawMid is entry
        // 5 shifted by half of that difference, and it drives the roll of the neck, head and tail.
        final float yawDelta = wrapDegrees(flyer.getHistoryOffsets(5, this.partialTick)[0] - flyer.getHistoryOffsets(10, this.partialTick)[0]);
        final float yawMid = wrapDegrees(flyer.getHistoryOffsets(5, this.partialTick)[0] + yawDelta / 2.0f);
        final float angle = phase * 3.141592653f * 2.0f;
        float offsetY = 20.0f;
        float offsetZ = -12.0f;
        // Five neck segments use history entries 5 down to 1. Each yaw is the wrapped difference
        // from entry 6, converted to radians and scaled by 1.5; pitch from index 1 gets an extra
        // factor of 5.
        for (int segment = 0; segment < 5; ++segment) {
            final double[] position = flyer.getHistoryOffsets(5 - segment, this.partialTick);
            final float sway = (float)Math.cos(segment * 0.45f + angle) * 0.15f;
            this.jaw.rotateAngleY = wrapDegrees(position[0] - basePosition[0]) * 3.141592653f / 180.0f * 1.5f;
            this.jaw.rotateAngleX = sway + (float)(position[1] - basePosition[1]) * 3.141592653f / 180.0f * 1.5f * 5.0f;
            this.jaw.rotateAngleZ = -wrapDegrees(position[0] - yawMid) * 3.141592653f / 180.0f * 1.5f;
            this.jaw.rotationPointY = offsetY;
            this.jaw.rotationPointZ = offsetZ;
            this.jaw.rotationPointX = offsetX;
            // Advances the pivot 10 units along the segment's heading so the next segment starts
            // where this one ends; with all angles zero, Z steps -12, -22, ... and the head lands
            // at Z = -62, Y = 20.
            offsetY += Math.sin(this.jaw.rotateAngleX) * 10.0;
            offsetZ -= Math.cos(this.jaw.rotateAngleY) * Math.cos(this.jaw.rotateAngleX) * 10.0;
            offsetX -= Math.sin(this.jaw.rotateAngleY) * Math.cos(this.jaw.rotateAngleX) * 10.0;
            this.jaw.render(scale);
        }
        // The head takes the pivot left after the fifth segment, with unscaled yaw and roll from
        // history entry 0.
        this.head.rotationPointY = offsetY;
        this.head.rotationPointZ = offsetZ;
        this.head.rotationPointX = offsetX;
        final double[] headPosition = flyer.getHistoryOffsets(0, this.partialTick);
        this.head.rotateAngleY = wrapDegrees(headPosition[0] - basePosition[0]) * 3.141592653f / 180.0f;
        this.head.rotateAngleZ = -wrapDegrees(headPosition[0] - yawMid) * 3.141592653f / 180.0f;
        this.head.render(scale);
        // Tilts the wing assembly by -1.5 * yawDelta degrees about Z; the surrounding translates
        // move the pivot to y = 1.
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-yawDelta * 1.5f, 0.0f, 0.0f, 1.0f);
        GL11.glTranslatef(0.0f, -1.0f, 0.0f);
        this.wings.rotateAngleZ = 0.0f;
        this.wings.render(scale);
        // drawn twice, mirrored along X on the second pass
        for (int side = 0; side < 2; ++side) {
            // 2884 is GL_CULL_FACE.
            GL11.glEnable(2884);
            final float flap = phase * 3.141592653f * 2.0f;
            this.torso.rotateAngleX = 0.125f - (float)Math.cos(flap) * 0.2f;
            this.torso.rotateAngleY = 0.25f;
            this.torso.rotateAngleZ = (float)(Math.sin(flap) + 0.125) * 0.8f;
            this.abdomen.rotateAngleZ = -(float)(Math.sin(flap + 2.0f) + 0.5) * 0.75f;
            this.chest.rotateAngleX = 1.0f + bob * 0.1f;
            this.tailEnd.rotateAngleX = 0.5f + bob * 0.1f;
            this.rightArm.rotateAngleX = 0.75f + bob * 0.1f;
            this.leftLeg.rotateAngleX = 1.3f + bob * 0.1f;
            this.lowerLeg.rotateAngleX = -0.5f - bob * 0.1f;
            this.foot.rotateAngleX = 0.75f + bob * 0.1f;
            // Only the root parts torso, leftLeg and chest are rendered here; abdomen, lowerLeg,
            // foot, tailEnd and rightArm get angles but no render call of their own.
            this.torso.render(scale);
            this.leftLeg.render(scale);
            this.chest.render(scale);
            // Negating X reverses triangle winding, so after the first pass culling switches to
            // front faces (1028, GL_FRONT) for the mirrored copy; the second scale cancels the
            // first before the pop.
            GL11.glScalef(-1.0f, 1.0f, 1.0f);
            if (side == 0) {
                GL11.glCullFace(1028);
            }
        }
        GL11.glPopMatrix();
        // Restores back-face culling (1029, GL_BACK) and turns culling off so later drawing is
        // unaffected.
        GL11.glCullFace(1029);
        GL11.glDisable(2884);
        float tailSway = -(float)Math.sin(phase * 3.141592653f * 2.0f) * 0.0f;
        final float tailAngle = phase * 3.141592653f * 2.0f;
        float tailY = 10.0f;
        float tailZ = 60.0f;
        float tailX = 0.0f;
        final double[] tailBase = flyer.getHistoryOffsets(11, this.partialTick);
        // Twelve tail segments use history entries 12 to 23, measured against entry 11. Adding 180
        // degrees to the yaw points each step backward: with zero angles, cos(pi) = -1 and Z grows
        // 60, 70, 80, ...
        for (int segment = 0; segment < 12; ++segment) {
            final double[] position = flyer.getHistoryOffsets(segment + 12, this.partialTick);
            // The sway accumulates across segments, so later segments bend further than earlier
            // ones.
            tailSway += Math.sin(segment * 0.45f + tailAngle) * 0.05000000074505806;
            this.jaw.rotateAngleY = (wrapDegrees(position[0] - tailBase[0]) * 1.5f + 180.0f) * 3.141592653f / 180.0f;
            this.jaw.rotateAngleX = tailSway + (float)(position[1] - tailBase[1]) * 3.141592653f / 180.0f * 1.5f * 5.0f;
            // The roll has the opposite sign from the neck's because the tail heading is reversed.
            this.jaw.rotateAngleZ = wrapDegrees(position[0] - yawMid) * 3.141592653f / 180.0f * 1.5f;
            this.jaw.rotationPointY = tailY;
            this.jaw.rotationPointZ = tailZ;
            this.jaw.rotationPointX = tailX;
            tailY += Math.sin(this.jaw.rotateAngleX) * 10.0;
            tailZ -= Math.cos(this.jaw.rotateAngleY) * Math.cos(this.jaw.rotateAngleX) * 10.0;
            tailX -= Math.sin(this.jaw.rotateAngleY) * Math.cos(this.jaw.rotateAngleX) * 10.0;
            this.jaw.render(scale);
        }
        // Matches the push at the start of drawImage.
        GL11.glPopMatrix();
    }
}
