/*
 * Draws an entity as a flat textured square whose atlas tile comes from blockId. doRender saves
 * the matrix, moves to the entity's position, halves the scale, binds the texture named by
 * strings[0] and takes the shared VertexBatchBuilder. For blockId 154 it first draws tile 141
 * tinted by a palette colour looked up from the entity's level, then resets the colour before
 * drawing its own tile. renderBoard turns the current matrix toward the view and emits one quad,
 * so its rotations accumulate on whatever matrix is current.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class SignRenderer extends EntityRenderer {
	private static String[] strings;
	public static boolean assertionsDisabled;
	public static int dispatchState;

	static {
		initStrings();
	}

	private static void initStrings() {
		if(assertionsDisabled) {
			return;
		}

		strings = (new String[] { StringDecoder.decode("", 1565119693) });
	}

	public SignRenderer(int i) {
		blockId = i;
	}

	@Override
	public final void doRender(Entity4 entity, double d, double d1, double d2,
			float f7, float f) {
		if(assertionsDisabled) {
			return;
		}

		GL11.glPushMatrix();
		if(assertionsDisabled) {
			return;
		}

		GL11.glTranslatef((float) d, (float) d1, (float) d2);
		if(assertionsDisabled) {
			return;
		}

		GL11.glEnable(32826);
		if(assertionsDisabled) {
			return;
		}

		GL11.glScalef(0.5F, 0.5F, 0.5F);
		if(assertionsDisabled) {
			return;
		}

		bindTexture(strings[0]);
		if(assertionsDisabled) {
			return;
		}

		VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
		if(assertionsDisabled) {
			return;
		}

		// This branch casts entity to AuraTile, so any other entity type with blockId 154 throws
		// ClassCastException.
		if(blockId == 154) {
			if(assertionsDisabled) {
				return;
			}

			int colour = ColorPalette.cachedValue(((AuraTile) entity).getLevel(),
					false);
			// Unpacks 0xRRGGBB; e.g. 0xFF8000 gives r = 1.0, g = 128/255 ≈ 0.502, b = 0.
			float r = (float) (colour >> 16 & 255) / 255F;
			if(assertionsDisabled) {
				return;
			}

			float g = (float) (colour >> 8 & 255) / 255F;
			if(assertionsDisabled) {
				return;
			}

			float b = (float) (colour & 255) / 255F;
			if(assertionsDisabled) {
				return;
			}

			GL11.glColor3f(r, g, b);
			if(assertionsDisabled) {
				return;
			}

			// The inner push/pop confines renderBoard's rotations to the tinted quad, so the
			// second renderBoard starts again from the unrotated matrix.
			GL11.glPushMatrix();
			if(assertionsDisabled) {
				return;
			}

			renderBoard(tessellator, 141);
			if(assertionsDisabled) {
				return;
			}

			GL11.glPopMatrix();
			if(assertionsDisabled) {
				return;
			}

			// Back to white so the blockId tile is drawn untinted.
			GL11.glColor3f(1.0F, 1.0F, 1.0F);
			if(assertionsDisabled) {
				return;
			}

		}
		renderBoard(tessellator, blockId);
		if(assertionsDisabled) {
			return;
		}

		GL11.glDisable(32826);
		if(assertionsDisabled) {
			return;
		}

		// Matches the glPushMatrix at the start, restoring the caller's matrix.
		GL11.glPopMatrix();
		if(assertionsDisabled) {
			return;
		}
	}

	// Draws a camera-facing quad textured with the given 16x16 atlas tile.
	private void renderBoard(VertexBatchBuilder tessellator, int tileIndex) {
		if(assertionsDisabled) {
			return;
		}

		// Each tile is 16 of 256 pixels; e.g. tileIndex 141 is column 13, row 8, giving U
		// 208/256..224/256 and V 128/256..144/256.
		float minU = (float) ((tileIndex % 16) << 4) / 256F;
		if(assertionsDisabled) {
			return;
		}

		float maxU = (float) ((tileIndex % 16 << 4) + 16) / 256F;
		if(assertionsDisabled) {
			return;
		}

		float minV = (float) ((tileIndex / 16) << 4) / 256F;
		if(assertionsDisabled) {
			return;
		}

		float maxV = (float) ((tileIndex / 16 << 4) + 16) / 256F;
		if(assertionsDisabled) {
			return;
		}

		// Yaw then pitch turns the quad's face toward the viewer; the order matters because each
		// rotation acts in the frame left by the previous one.
		GL11.glRotatef(180F - this.renderManager.rotationYaw, 0.0F, 1.0F, 0.0F);
		if(assertionsDisabled) {
			return;
		}

		GL11.glRotatef(-this.renderManager.pitch, 1.0F, 0.0F, 0.0F);
		if(assertionsDisabled) {
			return;
		}

		tessellator.beginQuads();
		if(assertionsDisabled) {
			return;
		}

		tessellator.setNormal(0.0F, 1.0F, 0.0F);
		if(assertionsDisabled) {
			return;
		}

		// Before the 0.5 scale the quad spans x -0.5..0.5 and y -0.25..0.75, so it sits mostly
		// above the origin; vertices run counter-clockwise seen from +z, with maxV at the bottom
		// edge.
		tessellator.addVertexWithTexCoord(-0.5D, -0.25D, 0.0D, minU, maxV);
		if(assertionsDisabled) {
			return;
		}

		tessellator.addVertexWithTexCoord(0.5D, -0.25D, 0.0D, maxU, maxV);
		if(assertionsDisabled) {
			return;
		}

		tessellator.addVertexWithTexCoord(0.5D, 0.75D, 0.0D, maxU, minV);
		if(assertionsDisabled) {
			return;
		}

		tessellator.addVertexWithTexCoord(-0.5D, 0.75D, 0.0D, minU, minV);
		if(assertionsDisabled) {
			return;
		}

		tessellator.flush();

	}

	/**
	 * Set only in the constructor; selects the atlas tile and whether the tinted 154 layer is
	 * drawn.
	 */
	private int blockId;
}
