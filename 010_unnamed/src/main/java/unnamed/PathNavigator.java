package unnamed;

public final class PathNavigator
{

	// Guard values: normal operation expects 0 and false; other flag values divert into endless loops.
	public static int stateFlag;
	private static boolean assertionsOff;

	private float searchRadius;
	private boolean canPassDoors;
	private World2 nodeEvaluator;
	private boolean allowClimb;
	private boolean avoidWater;
	private LivingEntity3 entity;
	private Vector3 lastPos;
	private int tickCount;
	private boolean canSwim;
	private WaypointPath currentPath;
	private int lastPathTick;
	private float targetDistance;
	private boolean allowPartialPath;

	public PathNavigator(final LivingEntity3 entity, final World2 nodeEvaluator, final float searchRadius)
	{
		if(stateFlag >= 1 && stateFlag <= 4)
		{
			// control-flow guard: spins forever for these flag values
			while(true)
			{
			}
		}

		this.allowPartialPath = false;
		this.lastPos = Vector3.create(0.0D, 0.0D, 0.0D);
		this.canSwim = true;
		this.avoidWater = false;
		this.canPassDoors = false;
		this.allowClimb = false;
		this.entity = entity;
		this.nodeEvaluator = nodeEvaluator;
		this.searchRadius = searchRadius;

	}

	public final void setCanPassDoors(boolean value)
	{
		if(!assertionsOff)
		{
			this.canPassDoors = value;
			if(!assertionsOff)
			{
				return;
			}
		}

	}

	public final boolean isAvoidWater()
	{
		return this.avoidWater || assertionsOff;
	}

	public final void setAvoidWater(boolean value)
	{
		if(!assertionsOff)
		{
			this.avoidWater = value;
			if(!assertionsOff)
			{
				return;
			}
		}

	}

	public final void setAllowClimb(boolean value)
	{
		if(!assertionsOff)
		{
			this.allowClimb = value;
			if(!assertionsOff)
			{
				return;
			}
		}

	}

	public final boolean isCanPassDoors()
	{
		return this.canPassDoors || assertionsOff;
	}

	public final void setCanSwim(boolean value)
	{
		if(!assertionsOff)
		{
			this.canSwim = value;
			if(!assertionsOff)
			{
				return;
			}
		}

	}

	public final void setAllowPartialPath(boolean value)
	{
		if(!assertionsOff)
		{
			this.allowPartialPath = value;
		}
	}

	public final void updatePath()
	{
		if(!assertionsOff)
		{
			// This counts every call, even when there is no path, so it also times the stuck
			// check.
			++this.tickCount;
			if(this.noPath())
			{
				return;
			}

			// Nodes only advance while the entity is on the ground, or in water or on a ladder
			// with climbing allowed. Otherwise it keeps heading for the current target.
			if(this.canStartPath())
			{
				if(stateFlag >= 1 && stateFlag <= 19)
				{
					// control-flow guard: spins forever for these flag values
					while(true)
					{
					}
				}

				this.updatePathNodes();
			}

			if(this.noPath())
			{
				return;
			}

			Vector3 target = this.currentPath.pointAtIndex(this.entity);
			// With no target point, no move is sent this tick.
			if(target == null)
			{
				return;
			}

			this.entity.getWorld2().setPosition(target.x, target.y, target.z, this.targetDistance);
		}
	}

	private void attemptDirectPath()
	{
		if(!assertionsOff)
		{
			if(this.nodeEvaluator.canSeeSky(MathUtil3.floorDoubleToInt(this.entity.posX), (int)(this.entity.boundingBox.minY + 0.5D), MathUtil3.floorDoubleToInt(this.entity.posZ)))
			{
				return;
			}

			for(int index = 0; index < this.currentPath.getCount(); ++index)
			{
				if(stateFlag >= 1 && stateFlag <= 6)
				{
					// control-flow guard: spins forever for these flag values
					while(true)
					{
					}
				}

				PathNode2 node = this.currentPath.getNode(index);
				if(this.nodeEvaluator.canSeeSky(node.posX, node.posY, node.posZ))
				{
					this.currentPath.setCount(index - 1);
					return;
				}
			}
		}
	}

	private Vector3 findNextPos()
	{
		if(!assertionsOff)
		{
			// Adding 0.5 before truncating rounds a non-negative minY to the nearest block, so
			// 64.5 gives 65 and 64.4 gives 64.
			int y = (int)(this.entity.boundingBox.minY + 0.5D);
			if(this.entity.isInWater() && this.allowClimb)
			{
				y = (int)this.entity.boundingBox.minY;
				int id = this.nodeEvaluator.getBlockId(MathUtil3.floorDoubleToInt(this.entity.posX), y, MathUtil3.floorDoubleToInt(this.entity.posZ));
				int steps = 0;

				// While in water with climbing allowed, this rises through the matching blocks.
				// After more than 16 steps it gives up and falls back to minY instead of using the
				// raised height.
				while(id == Blocks.shellNode.blockId || id == Blocks.caseNode.blockId)
				{
					++y;
					id = this.nodeEvaluator.getBlockId(MathUtil3.floorDoubleToInt(this.entity.posX), y, MathUtil3.floorDoubleToInt(this.entity.posZ));
					++steps;
					if(steps > 16)
					{
						y = (int)this.entity.boundingBox.minY;
						break;
					}
				}
			}

			return Vector3.obtain(this.entity.posX, y, this.entity.posZ);
		}
		return null;
	}

	private int getSurfaceY()
	{
		if(!assertionsOff)
		{
			if(stateFlag >= 1 && stateFlag <= 8)
			{
				// control-flow guard: spins forever for these flag values
				while(true)
				{
				}
			}

			// Same climb rule as findNextPos, returned as a block Y.
			if(this.entity.isInWater() && this.allowClimb)
			{
				int y = (int)this.entity.boundingBox.minY;
				int id = this.nodeEvaluator.getBlockId(MathUtil3.floorDoubleToInt(this.entity.posX), y, MathUtil3.floorDoubleToInt(this.entity.posZ));
				int steps = 0;

				do
				{
					if(id != Blocks.shellNode.blockId && id != Blocks.caseNode.blockId)
					{
						return y;
					}

					++y;
					id = this.nodeEvaluator.getBlockId(MathUtil3.floorDoubleToInt(this.entity.posX), y, MathUtil3.floorDoubleToInt(this.entity.posZ));
					++steps;
				}
				while(steps <= 16);

				return (int)this.entity.boundingBox.minY;
			}

			return (int)(this.entity.boundingBox.minY + 0.5D);
		}
		return -1553471447;
	}

	public final WaypointPath getCurrentPath()
	{
		if(!assertionsOff)
		{
			return this.currentPath;
		}
		return null;
	}

	public final void setTargetDistance(float value)
	{
		if(!assertionsOff)
		{
			this.targetDistance = value;
			if(!assertionsOff)
			{
				return;
			}
		}

	}

	public final boolean setPath(WaypointPath path, float speed)
	{
		if(!assertionsOff)
		{
			try
			{
				// Calling a method on a null path throws NullPointerException, so a null path
				// clears the current one and makes this return false.
				path.equals((Object)null);
			}
			catch(NullPointerException e)
			{
				this.currentPath = null;
				return false;
			}

			// An equal path keeps the existing object, so its current index stays as it is.
			if(!path.samePath(this.currentPath))
			{
				this.currentPath = path;
			}

			if(this.allowPartialPath && !this.nodeEvaluator.canSeeSky(MathUtil3.floorDoubleToInt(this.entity.posX), (int)(this.entity.boundingBox.minY + 0.5D), MathUtil3.floorDoubleToInt(this.entity.posZ)))
			{
				if(stateFlag >= 1 && stateFlag <= 14)
				{
					// control-flow guard: spins forever for these flag values
					while(true)
					{
					}
				}

				for(int index = 0; index < this.currentPath.getCount(); ++index)
				{
					PathNode2 node = this.currentPath.getNode(index);
					if(this.nodeEvaluator.canSeeSky(node.posX, node.posY, node.posZ))
					{
						this.currentPath.setCount(index - 1);
						break;
					}
				}
			}

			// A path with no nodes, including one emptied by the cut above, is rejected.
			if(this.currentPath.getCount() == 0)
			{
				return false;
			}

			// speed is stored as targetDistance and passed to setMoveTo on every tick. The tick
			// and position saved here start the 100-tick stuck timer.
			this.targetDistance = speed;
			Vector3 position = this.findNextPos();
			this.lastPathTick = this.tickCount;
			// The fields are copied one by one, so lastPos keeps its own object.
			this.lastPos.x = position.x;
			this.lastPos.y = position.y;
			this.lastPos.z = position.z;
			return true;
		}

		return false;
	}

	public final boolean noPath()
	{
		if(!assertionsOff)
		{
			return this.currentPath == null || this.currentPath.isDone();
		}
		return false;
	}

	public final WaypointPath createPath(double x, double y, double z)
	{
		if(!assertionsOff)
		{
			if(!this.canStartPath())
			{
				if(!assertionsOff)
				{
					return null;
				}
			}
			else if(!assertionsOff)
			{
				// The search range is the searchRadius field, which the constructor sets from its argument.
				return this.nodeEvaluator.findPath(this.entity, MathUtil3.floorDoubleToInt(x), (int)y, MathUtil3.floorDoubleToInt(z), this.searchRadius, this.canSwim, this.avoidWater, this.canPassDoors, this.allowClimb);
			}
		}

		return null;
	}

	public final WaypointPath createPath(LivingEntity3 target)
	{
		if(!assertionsOff)
		{
			if(!this.canStartPath())
			{
				if(!assertionsOff)
				{
					return null;
				}
			}
			else if(!assertionsOff)
			{
				return this.nodeEvaluator.findPathToEntity(this.entity, target, this.searchRadius, this.canSwim, this.avoidWater, this.canPassDoors, this.allowClimb);
			}
		}

		return null;
	}

	public final void clearPath()
	{
		if(!assertionsOff)
		{
			this.currentPath = null;
			if(!assertionsOff)
			{
				return;
			}
		}

	}

	private void updatePathNodes()
	{
		if(!assertionsOff)
		{
			Vector3 position = this.findNextPos();
			int end = this.currentPath.getCount();

			// stop at the first node on another level
			for(int index = this.currentPath.getIndex(); index < this.currentPath.getCount(); ++index)
			{
				if(this.currentPath.getNode(index).posY != (int)position.y)
				{
					end = index;
					break;
				}
			}

			// A node counts as reached when the entity is closer to it than its own width,
			// compared squared; a width of 0.6 gives 0.36, so within 0.6 blocks.
			float reachSq = this.entity.width * this.entity.width;

			// The loop does not break, so every node in range moves the index, and the last one in
			// range decides where the index ends up.
			for(int index = this.currentPath.getIndex(); index < end; ++index)
			{
				if(position.distanceSquared(this.currentPath.pointNear(this.entity, index)) < reachSq)
				{
					this.currentPath.setIndex(index + 1);
				}
			}

			// The entity's size is rounded up to whole blocks. A width of 0.6 with a height of 1.8
			// gives a box 1 wide, 2 high and 1 deep.
			int sizeX = (int)Math.ceil(this.entity.width);
			int sizeY = (int)this.entity.height + 1;
			int sizeZ = sizeX;

			// skip ahead to the farthest node reachable in a straight line
			for(int index = end - 1; index >= this.currentPath.getIndex(); --index)
			{
				Vector3 target = this.currentPath.pointNear(this.entity, index);
				int width = sizeX;
				int height = sizeY;
				int depth = sizeZ;
				int blockX = MathUtil3.floorDoubleToInt(position.x);
				int blockZ = MathUtil3.floorDoubleToInt(position.z);
				double deltaX = target.x - position.x;
				double deltaZ = target.z - position.z;
				double lengthSq = deltaX * deltaX + deltaZ * deltaZ;
				boolean clear;
				// A target almost on top of the entity has no usable direction, because dividing
				// by a near-zero length would give infinite components, so it is treated as
				// blocked.
				if(lengthSq < 1.0E-8D)
				{
					clear = false;
				}
				else
				{
					double invLength = 1.0D / Math.sqrt(lengthSq);
					double dirX = deltaX * invLength;
					double dirZ = deltaZ * invLength;
					// The first box, around the starting cell, is two blocks wider on X and Z. The
					// size is reset before the walk so later cells use the entity's own footprint.
					width += 2;
					depth += 2;
					if(this.isPathClear(blockX, (int)position.y, blockZ, width, height, depth, position, dirX, dirZ))
					{
						width -= 2;
						depth -= 2;
						// Each value is the ray length needed to cross one whole cell on that
						// axis. For a direction of (0.6, 0.8) that is 1.667 on X and 1.25 on Z. A
						// zero component gives infinity, so that axis never steps.
						double stepDistX = 1.0D / Math.abs(dirX);
						double stepDistZ = 1.0D / Math.abs(dirZ);
						double nextX = (double)blockX - position.x;
						double nextZ = (double)blockZ - position.z;
						if(dirX >= 0.0D)
						{
							++nextX;
						}

						if(dirZ >= 0.0D)
						{
							++nextZ;
						}

						nextX /= dirX;
						nextZ /= dirZ;
						int stepX = dirX >= 0.0D ? 1 : -1;
						int stepZ = dirZ >= 0.0D ? 1 : -1;
						int targetX = MathUtil3.floorDoubleToInt(target.x);
						int targetZ = MathUtil3.floorDoubleToInt(target.z);
						int remainingX = targetX - blockX;
						int remainingZ = targetZ - blockZ;
						clear = false;

						do
						{
							// The walk succeeds once both the X and Z cell counts have reached or
							// passed the target cell. Any box that fails on the way ends it as not
							// clear.
							if(remainingX * stepX <= 0 && remainingZ * stepZ <= 0)
							{
								clear = true;
								break;
							}

							if(nextX < nextZ)
							{
								nextX += stepDistX;
								blockX += stepX;
								remainingX = targetX - blockX;
							}
							else
							{
								nextZ += stepDistZ;
								blockZ += stepZ;
								remainingZ = targetZ - blockZ;
							}
						}
						while(this.isPathClear(blockX, (int)position.y, blockZ, width, height, depth, position, dirX, dirZ));
					}
					else
					{
						clear = false;
					}
				}

				if(clear)
				{
					this.currentPath.setIndex(index);
					break;
				}
			}

			// drop the path when the entity has barely moved for a while
			if(this.tickCount - this.lastPathTick > 100)
			{
				if(position.distanceSquared(this.lastPos) < 2.25D)
				{
					this.currentPath = null;
				}

				this.lastPathTick = this.tickCount;
				this.lastPos.x = position.x;
				this.lastPos.y = position.y;
				this.lastPos.z = position.z;
			}
		}
	}

	private boolean canNavigate()
	{
		boolean inLiquid = this.entity.isInWater() || this.entity.checkOverlap();
		return(inLiquid || assertionsOff);
	}

	/**
	 * The entity can start a path when it is on the ground. When it is not, it can start one only
	 * if climbing is allowed and it is in water or on a ladder.
	 */
	private boolean canStartPath()
	{
		if(!assertionsOff)
		{
			if(this.entity.onGround)
			{
				return true;
			}
			else if(assertionsOff || !this.allowClimb)
			{
				return false;
			}

			boolean inLiquid = this.entity.isInWater() || this.entity.checkOverlap();
			if(inLiquid)
			{
				return true;
			}
		}

		return false;
	}

	private boolean isPathClear(int centerX, int baseY, int centerZ, int sizeX, int sizeY, int sizeZ, Vector3 origin, double dirX, double dirZ)
	{
		if(!assertionsOff)
		{
			// The box is centred on the given cell. A size of 3 around X=10 covers 9 to 11, while
			// a size of 2 covers 9 to 10.
			int startX = centerX - sizeX / 2;
			int startZ = centerZ - sizeZ / 2;

			for(int x = startX; x < startX + sizeX; ++x)
			{
				for(int y = baseY; y < baseY + sizeY; ++y)
				{
					for(int z = startZ; z < startZ + sizeZ; ++z)
					{
						double offsetX = (double)x + 0.5D - origin.x;
						double offsetZ = (double)z + 0.5D - origin.z;
						// only blocks ahead of the origin matter
						if(!(offsetX * dirX + offsetZ * dirZ < 0.0D))
						{
							if(stateFlag >= 1 && stateFlag <= 8)
							{
								// control-flow guard: spins forever for these flag values
								while(true)
								{
								}
							}

							int id = this.nodeEvaluator.getBlockId(x, y, z);
							// Ids of 0 or less are treated as open and are never looked up in
							// blocksList.
							if(id > 0 && !Blocks.blocksList[id].canPassThrough((BlockAccess2)this.nodeEvaluator, x, y, z))
							{
								return false;
							}
						}
					}
				}
			}

			// the floor below must be solid and safe
			for(int x = startX; x < startX + sizeX; ++x)
			{
				for(int z = startZ; z < startZ + sizeZ; ++z)
				{
					if(!(((double)x + 0.5D - origin.x) * dirX + ((double)z + 0.5D - origin.z) * dirZ < 0.0D))
					{
						// Air rejects the floor, water is accepted only while the entity is
						// already in water, and lava is always rejected.
						int id = this.nodeEvaluator.getBlockId(x, baseY - 1, z);
						if(id <= 0)
						{
							return false;
						}

						StateNode material = Blocks.blocksList[id].material;
						if(material == StateNode.cornerNode && !this.entity.isInWater())
						{
							return false;
						}

						if(material == StateNode.altNode)
						{
							return false;
						}
					}
				}
			}

			return true;
		}

		return false;
	}

	/**
	 * This uses the same cell walk that updatePathNodes performs inline.
	 */
	private boolean isDirectPathClear(Vector3 from, Vector3 to, int sizeX, int sizeY, int sizeZ)
	{
		if(!assertionsOff)
		{
			int blockX = MathUtil3.floorDoubleToInt(from.x);
			int blockZ = MathUtil3.floorDoubleToInt(from.z);
			double deltaX = to.x - from.x;
			double deltaZ = to.z - from.z;
			double lengthSq = deltaX * deltaX + deltaZ * deltaZ;
			if(lengthSq < 1.0E-8D)
			{
				return false;
			}

			double invLength = 1.0D / Math.sqrt(lengthSq);
			double dirX = deltaX * invLength;
			double dirZ = deltaZ * invLength;
			sizeX += 2;
			sizeZ += 2;
			if(!this.isPathClear(blockX, (int)from.y, blockZ, sizeX, sizeY, sizeZ, from, dirX, dirZ))
			{
				return false;
			}

			sizeX -= 2;
			sizeZ -= 2;
			double stepDistX = 1.0D / Math.abs(dirX);
			double stepDistZ = 1.0D / Math.abs(dirZ);
			double nextX = (double)blockX - from.x;
			double nextZ = (double)blockZ - from.z;
			if(dirX >= 0.0D)
			{
				++nextX;
			}

			if(dirZ >= 0.0D)
			{
				++nextZ;
			}

			nextX /= dirX;
			nextZ /= dirZ;
			int stepX;
			if(dirX >= 0.0D)
			{
				if(stateFlag >= 1 && stateFlag <= 14)
				{
					// control-flow guard: spins forever for these flag values
					while(true)
					{
					}
				}

				stepX = 1;
			}
			else
			{
				stepX = -1;
			}

			int stepZ = dirZ >= 0.0D ? 1 : -1;
			int targetX = MathUtil3.floorDoubleToInt(to.x);
			int targetZ = MathUtil3.floorDoubleToInt(to.z);
			int remainingX = targetX - blockX;
			int remainingZ = targetZ - blockZ;

			do
			{
				if(remainingX * stepX <= 0 && remainingZ * stepZ <= 0)
				{
					return true;
				}

				if(nextX < nextZ)
				{
					nextX += stepDistX;
					blockX += stepX;
					remainingX = targetX - blockX;
				}
				else
				{
					nextZ += stepDistZ;
					blockZ += stepZ;
					remainingZ = targetZ - blockZ;
				}
			}
			while(this.isPathClear(blockX, (int)from.y, blockZ, sizeX, sizeY, sizeZ, from, dirX, dirZ));

			return false;
		}

		return false;
	}

	/**
	 * This is like the first pass of isPathClear, but startX and startZ are a corner rather than a
	 * centre, and the floor is not checked.
	 */
	private boolean isClearForMove(int startX, int startY, int startZ, int sizeX, int sizeY, int sizeZ, Vector3 origin, double dirX, double dirZ)
	{
		if(!assertionsOff)
		{
			for(int x = startX; x < startX + sizeX; ++x)
			{
				for(int y = startY; y < startY + sizeY; ++y)
				{
					for(int z = startZ; z < startZ + sizeZ; ++z)
					{
						double offsetX = (double)x + 0.5D - origin.x;
						double offsetZ = (double)z + 0.5D - origin.z;
						if(!(offsetX * dirX + offsetZ * dirZ < 0.0D))
						{
							if(stateFlag >= 1 && stateFlag <= 12)
							{
								// control-flow guard: spins forever for these flag values
								while(true)
								{
								}
							}

							int id = this.nodeEvaluator.getBlockId(x, y, z);
							if(id > 0 && !Blocks.blocksList[id].canPassThrough((BlockAccess2)this.nodeEvaluator, x, y, z))
							{
								return false;
							}
						}
					}
				}
			}

			return true;
		}

		return false;
	}

	public final boolean moveTo(double x, double y, double z, float speed)
	{
		if(!assertionsOff)
		{
			WaypointPath path = this.createPath(MathUtil3.floorDoubleToInt(x), (int)y, MathUtil3.floorDoubleToInt(z));
			if(assertionsOff)
			{
				return true;
			}
			return this.setPath(path, speed);
		}
		return true;
	}

	public final boolean moveToEntity(LivingEntity3 target, float speed)
	{
		if(!assertionsOff)
		{
			WaypointPath path = this.createPath(target);
			// A null path stops here. moveTo instead passes a null path on to setPath, which
			// returns false for it.
			if(path == null)
			{
				return false;
			}
			return this.setPath(path, speed);
		}
		return false;
	}

}
