/*
 * Four-vertex textured face on a 64 by 32 texture grid. The constructor replaces each vertex with
 * the result of translate, flip reverses the vertex order, and draw takes a normal from two edges
 * meeting at vertex 1 and emits the four vertices as one quad scaled by the given factor.
 */
package unnamed;

public final class TexturedQuad2 {
	public Transform[] vertices;
	private int textureWidth;
	private boolean mirrored = false;

	private TexturedQuad2(Transform[] vertices) {
		this.vertices = vertices;
	}

	public TexturedQuad2(Transform[] vertices, int offsetX, int offsetY, int sizeX, int sizeY) {
		this(vertices);
		// Values are divided by 64 horizontally and 32 vertically and pulled inward by a tenth of
		// a cell (0.1/64 = 0.0015625, 0.1/32 = 0.003125); e.g. sizeX 8 and offsetY 4 give
		// 0.1234375 and 0.128125.
		vertices[0] = vertices[0].translate((float)sizeX / 64.0F - 0.0015625F,  (float)offsetY / 32.0F + 0.003125F);
		vertices[1] = vertices[1].translate((float)offsetX / 64.0F + 0.0015625F,  (float)offsetY / 32.0F + 0.003125F);
		vertices[2] = vertices[2].translate((float)offsetX / 64.0F + 0.0015625F,  (float)sizeY / 32.0F - 0.003125F);
		vertices[3] = vertices[3].translate((float)sizeX / 64.0F - 0.0015625F,  (float)sizeY / 32.0F - 0.003125F);
	}

	public final void flip() {
		Transform[] newVertices = new Transform[this.vertices.length];

		for(int i = 0; i < this.vertices.length; ++i) {
			// For [a, b, c, d] this gives [d, c, b, a]; the two edges draw measures from vertex 1
			// swap places, so the sign of the computed normal flips.
			newVertices[i] = this.vertices[this.vertices.length - i - 1];
		}

		this.vertices = newVertices;
	}

	public final void draw(VertexBatchBuilder tessellator, float scale) {
		Vec3 toFirst = this.vertices[1].origin.directionTo(this.vertices[0].origin);
		Vec3 toThird = this.vertices[1].origin.directionTo(this.vertices[2].origin);
		// Face normal from the cross product of the two edges
		Vec3 normal = Vec3.acquire(toThird.y * toFirst.z - toThird.z * toFirst.y, toThird.z * toFirst.x - toThird.x * toFirst.z, toThird.x * toFirst.y - toThird.y * toFirst.x).normalize();
		tessellator.startDrawingQuads();
		// The normal is set once before the vertices, so all four share it.
		tessellator.setNormal((float)normal.x, (float)normal.y, (float)normal.z);

		for(int i = 0; i < 4; ++i) {
			Transform vertex = this.vertices[i];
			tessellator.addVertexWithUV((float)vertex.origin.x * scale, (float)vertex.origin.y * scale, (float)vertex.origin.z * scale, vertex.x, vertex.y);
		}

		tessellator.draw();
	}
}
