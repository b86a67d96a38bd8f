/*
 * Tests whether an axis-aligned box may be visible against six planes, each stored as coefficients
 * a, b, c, d and evaluated as a*x + b*y + c*z + d. A box is reported hidden only when all eight
 * corners give zero or less for one single plane. Every other outcome, including each early exit
 * taken while checksDisabled is set, reports it visible.
 */
package unnamed;

public class FrustumCuller
{
	/** Frustum data that is comprised of 6 planes. */
	public float[][] planes;

	public float[] projMatrix;

	public float[] modelMatrix;

	public float[] clipMatrix;

	private static boolean checksDisabled;

	public static int controlState;

	/**
	 * Example: plane (1, 0, 0, -5) and a box spanning x 0 to 4 give -5 and -1 at its x extremes,
	 * so every corner fails and the method returns false.
	 */
	public final boolean isBoxVisible(double minX, double minY, double minZ, double maxX, double maxY, double maxZ)
	{
		if (this.checksDisabled)
		{
			return true;
		}

		int state = controlState;

		for (int planeIndex = 0; planeIndex < 6; ++planeIndex)
		{
			if (this.checksDisabled)
			{
				return true;
			}

			// States 1 to 7 never leave this loop.
			if (state >= 1 && state <= 7)
			{
				while (true)
				{
				}
			}

			float[] plane = this.planes[planeIndex];

			// Each nested test checks one of the eight corners, so the innermost return is reached
			// only when all eight are on or behind this plane.
			if (plane[0] * minX + plane[1] * minY + plane[2] * minZ + plane[3] <= 0.0D)
			{
				if (this.checksDisabled)
				{
					return true;
				}

				if (plane[0] * maxX + plane[1] * minY + plane[2] * minZ + plane[3] <= 0.0D)
				{
					if (this.checksDisabled)
					{
						return true;
					}

					if (plane[0] * minX + plane[1] * maxY + plane[2] * minZ + plane[3] <= 0.0D)
					{
						if (this.checksDisabled)
						{
							return true;
						}

						if (plane[0] * maxX + plane[1] * maxY + plane[2] * minZ + plane[3] <= 0.0D)
						{
							if (this.checksDisabled)
							{
								return true;
							}

							if (plane[0] * minX + plane[1] * minY + plane[2] * maxZ + plane[3] <= 0.0D)
							{
								if (this.checksDisabled)
								{
									return true;
								}

								if (plane[0] * maxX + plane[1] * minY + plane[2] * maxZ + plane[3] <= 0.0D)
								{
									if (this.checksDisabled)
									{
										return true;
									}

									if (plane[0] * minX + plane[1] * maxY + plane[2] * maxZ + plane[3] <= 0.0D)
									{
										if (this.checksDisabled)
										{
											return true;
										}

										if (plane[0] * maxX + plane[1] * maxY + plane[2] * maxZ + plane[3] <= 0.0D)
										{
											if (this.checksDisabled)
											{
												return true;
											}

											return false;
										}
									}
								}
							}
						}
					}
				}
			}

			if (this.checksDisabled)
			{
				return true;
			}
		}

		// No plane rejected all eight corners, so the box counts as visible.
		return true;
	}

	public FrustumCuller()
	{
		int state = controlState;

		// isBoxVisible reads only the first six rows and the first four entries of each.
		this.planes = new float[16][16];
		this.projMatrix = new float[16];
		this.modelMatrix = new float[16];
		this.clipMatrix = new float[16];

		// States 1 and 2 never leave this loop.
		if (state == 1 || state == 2)
		{
			while (true)
			{
			}
		}
	}
}
