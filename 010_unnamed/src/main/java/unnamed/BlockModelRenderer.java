/*
 * Renders a moving piece as a flat panel, one 16×16-unit tile at a time. doRender sets up the GL
 * transform, binds the second texture name and calls renderBlockFaces. For each tile,
 * renderBlockFaces samples the world light at the tile's centre and emits six quads to the shared
 * vertex batch. The light lookup is repeated inline there and also appears in applyLighting.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

public final class BlockModelRenderer extends EntityRenderer {
	
	/**
	 * Texture names filled by the static initializer; doRender uses index 1 and renderPiece uses
	 * index 0.
	 */
	private static String[] textureNames3;
	
	private Random random = new Random();
	
	static {
		 initTextureNames3();
	}
	
	/**
	 * sizeX and sizeY are in model units (1/16 block after doRender's scale). Only whole 16-unit
	 * tiles are drawn, so sizeX=40 gives 2 columns and a size under 16 draws nothing.
	 */
	private void renderBlockFaces(MovingPieceEntity movingPiece, int sizeX, int sizeY, int texU, int texV) {
		
		// Starting at minus half the size centres the panel on the origin; with sizeX=32 the tile
		// edges are −16, 0 and 16.
		float eachFaceX = -sizeX / 2.0F;
		float eachFaceY = -sizeY / 2.0F;
		
		for(int x = 0; x < sizeX / 16; ++x) {
			for(int z = 0; z < sizeY / 16; ++z) {
				
				float x2 = eachFaceX + (x + 1 << 4);
				float x1 = eachFaceX + (x + 0 << 4);
				float z2 = eachFaceY + (z + 1 << 4);
				float z1 = eachFaceY + (z + 0 << 4);
				
				float centerZ = (z2 + z1) / 2;
				float centerX = (x2 + x1) / 2;
				
				MovingPieceEntity piece = movingPiece;
				
				int posX = MathUtil3.floorDoubleToInt(piece.posX);
				// The tile centre is divided by 16 to turn model units into blocks; tile x=0 of a
				// 32-wide panel has centreX=−8, i.e. a −0.5 block offset.
				int posY = MathUtil3.floorDoubleToInt(piece.posY + centerZ / 16);
				int posZ = MathUtil3.floorDoubleToInt(piece.posZ);
				
				// Only facing 0–3 move the horizontal sample along X or Z; any other value samples
				// directly at the piece's own block column.
				if(piece.facing == 0) {
					posX = MathUtil3.floorDoubleToInt(piece.posX + centerX / 16);
				}
				
				if(piece.facing == 1) {
					posZ = MathUtil3.floorDoubleToInt(piece.posZ - centerX / 16);
				}
				
				if(piece.facing == 2) {
					posX = MathUtil3.floorDoubleToInt(piece.posX - centerX / 16);
				}
				
				if(piece.facing == 3) {
					posZ = MathUtil3.floorDoubleToInt(piece.posZ + centerX / 16);
				}
				
				int combinedLight = renderManager.world.getLightBrightnessForSkyBlocks(posX, posY, posZ, 0);
				// The packed light value is split into its low and high 16 bits: 15728880 gives
				// lightX=240 and lightZ=240.
				int lightX = combinedLight % 65536;
				int lightZ = combinedLight / 65536;
				
				MultiTexture.multiTexCoord2f(MultiTexture.texture1, lightX, lightZ);
				GL11.glColor3f(1.0F, 1.0F, 1.0F);
				
				// The front U runs from the right end of the texture region leftward, mirroring
				// it. With texU=0 and sizeX=32, tile x=0 gets u2=0.125 and u1=0.0625.
				float face3u2 = (texU + sizeX - (x << 4)) / 256.0F;
				float face3u1 = (texU + sizeX - (x + 1 << 4)) / 256.0F;
				float face3v1 = (texV + sizeY - (z << 4)) / 256.0F;
				float face3v2 = (texV + sizeY - (z + 1 << 4)) / 256.0F;
				
				VertexBatchBuilder vb = VertexBatchBuilder.SHARED;
				
				vb.beginQuads();
				vb.setNormal(0.0F, 0.0F, -1.0F);
				vb.addVertexWithTexCoord(x2, z1, -0.5D, face3u1, face3v1);
				vb.addVertexWithTexCoord(x1, z1, -0.5D, face3u2, face3v1);
				vb.addVertexWithTexCoord(x1, z2, -0.5D, face3u2, face3v2);
				vb.addVertexWithTexCoord(x2, z2, -0.5D, face3u1, face3v2);
				
				vb.setNormal(0.0F, 0.0F, 1.0F);
				
				// The back face always samples the same fixed 16×16 atlas cell, whatever texU and
				// texV are.
				vb.addVertexWithTexCoord(x2, z2, 0.5D, 0.75D, 0D);
				vb.addVertexWithTexCoord(x1, z2, 0.5D, 0.8125D, 0D);
				vb.addVertexWithTexCoord(x1, z1, 0.5D, 0.8125D, 0.0625D);
				vb.addVertexWithTexCoord(x2, z1, 0.5D, 0.75D, 0.0625D);
				
				vb.setNormal(0.0F, 1.0F, 0.0F);
				// The top and bottom edge quads use one constant V, so they stretch a single
				// texture row across the panel's depth.
				vb.addVertexWithTexCoord(x2, z2, -0.5D,  0.75D, 1.953125E-3D);
				vb.addVertexWithTexCoord(x1, z2, -0.5D, 0.8125D, 1.953125E-3D);
				vb.addVertexWithTexCoord(x1, z2, 0.5D, 0.8125D, 1.953125E-3D);
				vb.addVertexWithTexCoord(x2, z2, 0.5D, 0.75D, 1.953125E-3D);
				
				vb.setNormal(0.0F, -1.0F, 0.0F);
				vb.addVertexWithTexCoord(x2, z1, 0.5D, 0.75D, 1.953125E-3D);
				vb.addVertexWithTexCoord(x1, z1, 0.5D, 0.8125D, 1.953125E-3D);
				vb.addVertexWithTexCoord(x1, z1, -0.5D, 0.8125D, 1.953125E-3D);
				vb.addVertexWithTexCoord(x2, z1, -0.5D, 0.75D, 1.953125E-3D);
				
				vb.setNormal(-1.0F, 0.0F, 0.0F);
				vb.addVertexWithTexCoord(x2, z2, 0.5D, 0.751953125D, 0D);
				vb.addVertexWithTexCoord(x2, z1, 0.5D, 0.751953125D, 0.0625D);
				vb.addVertexWithTexCoord(x2, z1, -0.5D, 0.751953125D, 0.0625D);
				vb.addVertexWithTexCoord(x2, z2, -0.5D, 0.751953125D, 0D);
				
				vb.setNormal(1.0F, 0.0F, 0.0F);
				vb.addVertexWithTexCoord(x1, z2, -0.5D, 0.751953125D, 0D);
				vb.addVertexWithTexCoord(x1, z1, -0.5D, 0.751953125D, 0.0625D);
				vb.addVertexWithTexCoord(x1, z1, 0.5D, 0.751953125D, 0.0625D);
				vb.addVertexWithTexCoord(x1, z2, 0.5D, 0.751953125D, 0D);
				
				// Each tile is flushed on its own, so the light coordinate set above applies only
				// to that tile's six quads.
				vb.flush();
			}
		}
	}
	
	@Override
	public final void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
		MovingPieceEntity piece = (MovingPieceEntity) entity;
		// The seed is reset on every call, so any use of random stays the same from frame to
		// frame.
		this.random.setSeed(187L);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
		// The 1/16 scale below shrinks normals, and rescaling keeps the lighting unchanged.
		GL11.glEnable(32826); // GL_RESCALE_NORMAL
		loadTexture(textureNames3[1]);
		BlockModel art = piece.model;
		// Scaling by 1/16 lets the panel's size and texture values be given in pixels, where 16
		// units span one block.
		GL11.glScalef(0.0625F, 0.0625F, 0.0625F);
		renderBlockFaces(piece, art.sizeX, art.sizeY, art.texU, art.texV);
		GL11.glDisable(32826);
		// This pop matches the push above, so the caller's matrix is left unchanged.
		GL11.glPopMatrix();
	}
	
	private void renderPiece(MovingPieceEntity piece, double x, double y, double z, float yaw) {
		this.random.setSeed(187L);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) x, (float) y, (float) z);
		GL11.glRotatef(yaw, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(32826); // GL_RESCALE_NORMAL
		loadTexture(textureNames3[0]);
		BlockModel art = piece.model;
		GL11.glScalef(0.0625F, 0.0625F, 0.0625F);
		renderBlockFaces(piece, art.sizeX, art.sizeY, art.texU, art.texV);
		GL11.glDisable(32826);
		GL11.glPopMatrix();
	}
	
	private static void initTextureNames3() { textureNames3 =  new String[] {
			StringDecoder.decode("", -1884256165),
			StringDecoder.decode("", -752931170) };
	}
	
	/**
	 * Sets the lightmap coordinates and colour for the block under the given offset of the piece.
	 */
	private void applyLighting(MovingPieceEntity piece, float offsetX, float offsetY) {
		int posX = MathUtil3.floorDoubleToInt(piece.posX);
		int posY = MathUtil3.floorDoubleToInt(piece.posY + offsetY / 16.0F);
		int posZ = MathUtil3.floorDoubleToInt(piece.posZ);
		
		if(piece.facing == 0) {
			posX = MathUtil3.floorDoubleToInt(piece.posX + offsetX / 16.0F);
		}
		
		if(piece.facing == 1) {
			posZ = MathUtil3.floorDoubleToInt(piece.posZ - offsetX / 16.0F);
		}
		
		if(piece.facing == 2) {
			posX = MathUtil3.floorDoubleToInt(piece.posX - offsetX / 16.0F);
		}
		
		if(piece.facing == 3) {
			posZ = MathUtil3.floorDoubleToInt(piece.posZ + offsetX / 16.0F);
		}
		
		int combinedLight = renderManager.world.getLightBrightnessForSkyBlocks(posX, posY, posZ, 0);
		int lightX = combinedLight % 65536;
		int lightZ = combinedLight / 65536;
		
		MultiTexture.multiTexCoord2f(MultiTexture.texture1, lightX, lightZ);
		GL11.glColor3f(1.0F, 1.0F, 1.0F);
	}
}
