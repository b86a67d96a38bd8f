/*
 * Holds one four-cornered face of a model part: each Offset2D pairs a 3D point (parent) with
 * texture coordinates. The constructor assigns texture coordinates from a texel rectangle. flip
 * reverses the winding, and draw emits the face as one quad with a computed normal.
 */
package unnamed;

public final class TexturedQuad
{
    public Offset2D[] vertices;
	private boolean compiled = false;
	private int flags;
	
	/**
	 * Keeps the caller's array rather than copying it, so the caller must pass at least four
	 * vertices.
	 */
	private TexturedQuad(Offset2D[] verts)
	{
		this.vertices = verts;
	}
	
	public TexturedQuad(Offset2D[] verts, int offsetX, int offsetY, int width, int height, float textureWidth, float textureHeight)
	{
		this(verts);
		int mode = TexturedQuad.switchMode;
		int xOff = 0;
		int yOff = 0;
		// u and v are always 0 here, so each corner gets plain texel/size ratios; for example,
		// offsetX 16 on a 64-wide texture gives 0.25.
		float u = xOff / textureWidth;
		float v = yOff / textureHeight;
		
		// Corners 0 and 3 take the width edge and corners 1 and 2 the offsetX edge; corners 0 and
		// 1 take the offsetY edge and corners 2 and 3 the height edge.
		vertices[0] = vertices[0].translate(width / textureWidth - u, offsetY / textureHeight + v);
		vertices[1] = vertices[1].translate(offsetX / textureWidth + u, offsetY / textureHeight + v);
		vertices[2] = vertices[2].translate(offsetX / textureWidth + u, height / textureHeight - v);
		if (mode != 0)
		{
			switch (mode)
			{
			case 3:
			case 0:
			case 1:
			case 2:
				// modes 1 to 3 never return
				while (true)
				{
				}
			default:
				break;
			}
		}
		
		vertices[3] = vertices[3].translate(width / textureWidth - u, height / textureHeight - v);
	}
	
	/**
	 * Reversing the order swaps the winding, which turns the normal computed in draw the other
	 * way.
	 */
	public final void flip()
	{
		if (!assertionsOff)
		{
			Offset2D[] flipped = new Offset2D[vertices.length];
			int i = 0;
			while (i < vertices.length)
			{
				flipped[i] = vertices[vertices.length - i - 1];
				i++;
			}
			
			vertices = flipped;
		}
	}
	
	public final void draw(VertexBatchBuilder builder, float scale)
	{
		if (!assertionsOff)
		{
			int mode = TexturedQuad.switchMode;
			Vector3 edgeA = vertices[1].parent.subtract(vertices[0].parent);
			Vector3 edgeB = vertices[1].parent.subtract(vertices[2].parent);
			// The cross product of (v1−v2) and (v1−v0), normalized, taken from the first three
			// corners.
			Vector3 normal = Vector3.obtain(edgeB.y * edgeA.z - edgeB.z * edgeA.y, edgeB.z * edgeA.x - edgeB.x * edgeA.z, edgeB.x * edgeA.y - edgeB.y * edgeA.x).normalize();
			
			builder.beginQuads();
			builder.setNormal((float)normal.x, (float)normal.y, (float)normal.z);
			
			int i = 0;
			while (i < 4)
			{
				if (mode != 0)
				{
					switch (mode)
					{
					case 0:
					case 1:
					case 2:
					case 3:
					case 4:
					case 5:
					case 6:
						// modes 1 to 6 never return
						while (true)
						{
						}
					default:
						break;
					}
				}
				
				Offset2D vertex = vertices[i];
				// Only positions are scaled; texture coordinates pass through unchanged.
				builder.addVertexWithTexCoord((float)vertex.parent.x * scale, (float)vertex.parent.y * scale, (float)vertex.parent.z * scale, vertex.offsetX, vertex.offsetY);
				i++;
			}
			
			builder.flush();
		}
	}

	public static int switchMode;
	private static boolean assertionsOff;
}
