package unnamed;

public class CuboidModelBuilder
{
	// Emits the six faces of a box onto a canvas: a front and a back quad, then the four
	// sides as one thin strip per texel, with the texture coordinates stepped across each side.
	public static void buildCuboid(Canvas2 canvas, float u0, float v0, float u1, float v1, int texWidth, int texHeight, float depth)
	{
		canvas.beginQuad();
		canvas.normal(0, 0, 1);
		canvas.vertex(0, 0, 0, u0, v1);
		canvas.vertex(1, 0, 0, u1, v1);
		canvas.vertex(1, 1, 0, u1, v0);
		canvas.vertex(0, 1, 0, u0, v0);
		canvas.endQuad();

		// Same corners as the front, listed in reverse order and pushed back by depth.
		canvas.beginQuad();
		canvas.normal(0, 0, -1);
		canvas.vertex(0, 1, 0 - depth, u0, v0);
		canvas.vertex(1, 1, 0 - depth, u1, v0);
		canvas.vertex(1, 0, 0 - depth, u1, v1);
		canvas.vertex(0, 0, 0 - depth, u0, v1);
		canvas.endQuad();

		// Side loops run while i < width, so a fractional width adds one more strip and zero or
		// negative width emits no side faces.
		final float width = (u0 - u1) * texWidth;
		final float height = (v1 - v0) * texHeight;

		canvas.beginQuad();
		canvas.normal(-1, 0, 0);
		for (int i = 0; i < width; i++)
		{
			float relativeU = ((float)i) / ((float) width);
			float cU = u0 + (u1 - u0) * relativeU;
			// Shifts u back by half a texel, e.g. 0.5/16 = 0.03125 for a 16-texel texture; all
			// four vertices share this u, so each strip spans one texel column.
			float displacedU = cU - 0.5f / ((float)texWidth);

			float out = relativeU;

			canvas.vertex(out, 0, 0 - depth, displacedU, v1);
			canvas.vertex(out, 0, 0, displacedU, v1);
			canvas.vertex(out, 1, 0, displacedU, v0);
			canvas.vertex(out, 1, 0 - depth, displacedU, v0);
		}
		canvas.endQuad();

		canvas.beginQuad();
		canvas.normal(1, 0, 0);
		for (int i = 0; i < width; i++)
		{
			float relativeU = ((float)i) / ((float)width);
			float cU = u0 + (u1 - u0) * relativeU;
			float displacedU = cU - 0.5f / ((float)texWidth);

			// Offsets by one strip, e.g. 1/16 = 0.0625, so these strips sit at the far edge of
			// each column rather than the near edge.
			float out = relativeU + 1f / width;

			canvas.vertex(out, 1, 0 - depth, displacedU, v0);
			canvas.vertex(out, 1, 0, displacedU, v0);
			canvas.vertex(out, 0, 0, displacedU, v1);
			canvas.vertex(out, 0, 0 - depth, displacedU, v1);
		}
		canvas.endQuad();

		canvas.beginQuad();
		canvas.normal(0, 1, 0);
		for (int i = 0; i < height; i++)
		{
			float relativeV = ((float)i) / ((float)height);
			float cV = v1 + (v0 - v1) * relativeV;
			float displacedV = cV - 0.5f / ((float)texHeight);

			float out = relativeV + 1f / height;

			canvas.vertex(0, out, 0, u0, displacedV);
			canvas.vertex(1, out, 0, u1, displacedV);
			canvas.vertex(1, out, 0 - depth, u1, displacedV);
			canvas.vertex(0, out, 0 - depth, u0, displacedV);
		}
		canvas.endQuad();

		canvas.beginQuad();
		canvas.normal(0, -1, 0);
		for (int i = 0; i < height; i++)
		{
			float relativeV = ((float)i) / ((float)height);
			float cV = v1 + (v0 - v1) * relativeV;
			float displacedV = cV - 0.5f / ((float)texHeight);

			float out = relativeV;

			canvas.vertex(1, out, 0, u1, displacedV);
			canvas.vertex(0, out, 0, u0, displacedV);
			canvas.vertex(0, out, 0 - depth, u0, displacedV);
			canvas.vertex(1, out, 0 - depth, u1, displacedV);
		}
		canvas.endQuad();
	}
}
