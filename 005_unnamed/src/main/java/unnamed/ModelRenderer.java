package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * One part of an entity model: boxes cut from a 64x32 skin texture, turned about a rotation point
 * and drawn from a display list that the first render builds.
 */
public class ModelRenderer {
	private static final float TEXTURE_WIDTH = 64.0F;
	private static final float TEXTURE_HEIGHT = 32.0F;

	private final int textureOffsetX;
	private final int textureOffsetY;
	private final List boxes = new ArrayList();
	private int displayList;
	private boolean compiled;

	public float rotationPointX;
	public float rotationPointY;
	public float rotationPointZ;
	public float rotateAngleX;
	public float rotateAngleY;
	public float rotateAngleZ;
	/** Mirrors the boxes added after it is set, left to right, skin included. */
	public boolean mirror;

	public ModelRenderer(int textureOffsetX, int textureOffsetY) {
		this.textureOffsetX = textureOffsetX;
		this.textureOffsetY = textureOffsetY;
	}

	public void addBox(float x, float y, float z, int width, int height, int depth) {
		addBox(x, y, z, width, height, depth, 0.0F);
	}

	/**
	 * Adds a box with its corner at x, y, z; inflate grows it on every side without changing its
	 * skin.
	 */
	public void addBox(float x, float y, float z, int width, int height, int depth, float inflate) {
		float x0 = x - inflate;
		float x1 = x + width + inflate;
		if (mirror) {
			float swap = x0;
			x0 = x1;
			x1 = swap;
		}
		boxes.add(new float[] { x0, y - inflate, z - inflate, x1, y + height + inflate, z + depth + inflate,
				width, height, depth, mirror ? 1 : 0 });
		compiled = false;
	}

	public void place(float x, float y, float z, int width, int height, int depth, float inflate) {
		addBox(x, y, z, width, height, depth, inflate);
	}

	public void place(float x, float y, float z) {
		setRotationPoint(x, y, z);
	}

	public void setRotationPoint(float x, float y, float z) {
		rotationPointX = x;
		rotationPointY = y;
		rotationPointZ = z;
	}

	/**
	 * Draws the part; scale turns model units into world units (1/16 for entities).
	 */
	public void render(float scale) {
		if (!compiled) {
			compile(scale);
		}
		GL11.glPushMatrix();
		GL11.glTranslatef(rotationPointX * scale, rotationPointY * scale, rotationPointZ * scale);
		if (rotateAngleZ != 0.0F) {
			GL11.glRotatef((float) Math.toDegrees(rotateAngleZ), 0.0F, 0.0F, 1.0F);
		}
		if (rotateAngleY != 0.0F) {
			GL11.glRotatef((float) Math.toDegrees(rotateAngleY), 0.0F, 1.0F, 0.0F);
		}
		if (rotateAngleX != 0.0F) {
			GL11.glRotatef((float) Math.toDegrees(rotateAngleX), 1.0F, 0.0F, 0.0F);
		}
		GL11.glCallList(displayList);
		GL11.glPopMatrix();
	}

	private void compile(float scale) {
		if (displayList == 0) {
			displayList = GL11.glGenLists(1);
		}
		GL11.glNewList(displayList, GL11.GL_COMPILE);
		GL11.glBegin(GL11.GL_QUADS);
		for (int i = 0; i < boxes.size(); i++) {
			drawBox((float[]) boxes.get(i), scale);
		}
		GL11.glEnd();
		GL11.glEndList();
		compiled = true;
	}

	/**
	 * The skin of a box lies at the texture offset: top and bottom in the first row, then the four
	 * sides from left to right, each as wide as the box edge it covers.
	 */
	private void drawBox(float[] box, float scale) {
		float x0 = box[0], y0 = box[1], z0 = box[2], x1 = box[3], y1 = box[4], z1 = box[5];
		float w = box[6], h = box[7], d = box[8];
		boolean mirrored = box[9] != 0;
		float u = textureOffsetX, v = textureOffsetY;
		float sx = mirrored ? -1.0F : 1.0F;
		face(scale, mirrored, sx, 0, 0, u + d + w, v + d, d, h, x1, y0, z1, x1, y0, z0, x1, y1, z0, x1, y1, z1);
		face(scale, mirrored, -sx, 0, 0, u, v + d, d, h, x0, y0, z0, x0, y0, z1, x0, y1, z1, x0, y1, z0);
		face(scale, mirrored, 0, -1, 0, u + d, v, w, d, x1, y0, z1, x0, y0, z1, x0, y0, z0, x1, y0, z0);
		face(scale, mirrored, 0, 1, 0, u + d + w, v + d, w, -d, x1, y1, z0, x0, y1, z0, x0, y1, z1, x1, y1, z1);
		face(scale, mirrored, 0, 0, -1, u + d, v + d, w, h, x1, y0, z0, x0, y0, z0, x0, y1, z0, x1, y1, z0);
		face(scale, mirrored, 0, 0, 1, u + d + d + w, v + d, w, h, x0, y0, z1, x1, y0, z1, x1, y1, z1, x0, y1, z1);
	}

	private static void face(float scale, boolean mirrored, float nx, float ny, float nz, float u, float v,
			float uSize, float vSize, float... corners) {
		float uLeft = (u + uSize) / TEXTURE_WIDTH;
		float uRight = u / TEXTURE_WIDTH;
		float vTop = v / TEXTURE_HEIGHT;
		float vBottom = (v + vSize) / TEXTURE_HEIGHT;
		float[] us = { uLeft, uRight, uRight, uLeft };
		float[] vs = { vTop, vTop, vBottom, vBottom };
		GL11.glNormal3f(nx, ny, nz);
		// a mirrored box has its x swapped: its corners go round the other way to face outwards
		for (int k = 0; k < 4; k++) {
			int i = mirrored ? 3 - k : k;
			GL11.glTexCoord2f(us[i], vs[i]);
			GL11.glVertex3f(corners[i * 3] * scale, corners[i * 3 + 1] * scale, corners[i * 3 + 2] * scale);
		}
	}
}
