/*
 * Turns one 16-block cube of world blocks into OpenGL display lists that can be drawn later, one
 * list for each of two render passes plus a third list that holds the cube's padded bounding box.
 * setPosition moves the cube, re-records the box list and marks it dirty. rebuildLists then
 * re-records the pass lists, and it also keeps the shared tile-entity list in step with the tile
 * entities found inside the cube. updateVisibility must run before getListIndex returns anything
 * other than -1, since the index is only handed out while the box is in the camera frustum.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.lwjgl.opengl.GL11;

public final class DisplayListChunk
{
    public World3 world;
    private int baseList = -1;
    /**
     * One vertex builder shared by every instance, so rebuilds of different chunks must not
     * overlap.
     */
    private static VertexBatchBuilder renderer;
    public static int updateCount;
    private int lastX;
    private int lastY;
    private int lastZ;
    private int sizeX;
    private int sizeY;
    private int sizeZ;
    public int localX;
    public int localY;
    public int localZ;
    private int chunkBaseX;
    private int chunkBaseY;
    private int chunkBaseZ;
    /**
     * An entry is true when that pass recorded no geometry, which tells getListIndex to skip the
     * pass.
     */
    public boolean compiled;    public boolean passDone[];
    private int centerX;
    private int centerY;
    private int centerZ;
    private float distanceScale;    public boolean dirty;    public BoundingBox bounds;
    public int unusedFlagX;
    public boolean unusedFlagY;
    public boolean unusedFlagZ;
    public int lastFrame;
    public boolean regionsChanged;
    private boolean prepared;
    private List tilesToAdd;
    private List tileList;

    static 
    {
        updateCount = 0;
        renderer = VertexBatchBuilder.SHARED;
    }

    /**
     * The number of lists reserved from baseList must be at least three: baseList and baseList+1
     * are the two passes and baseList+2 is the bounding box.
     */
    public DisplayListChunk(World3 world, List list, int x, int y, int z, int unused, int baseList)
    {
        prepared = false;
	unusedFlagY = true;
	unusedFlagZ = false;
	tilesToAdd = new ArrayList();
	compiled = false;
	passDone = new boolean[2];
        this.world = world;
        tileList = list;
        int size = 16;
        sizeZ = size;
        sizeY = size;
        sizeX = size;
        MathUtil4.sqrt(sizeX * sizeX + sizeY * sizeY + sizeZ * sizeZ);
        this.baseList = baseList;
	// Forces the first setPosition call past its early return, because no real coordinate equals
	// -999 here.
	lastX = -999;
        setPosition(x, y, z);
        dirty = false;
    }

    public final void setPosition(int x, int y, int z)
    {
        // Leaves the lists alone if the position has not changed, which avoids a needless rebuild.
        if(x == lastX && y == lastY && z == lastZ)
	{
		return;
	}
	resetPasses();
        lastX = x;
        lastY = y;
        lastZ = z;
        centerX = x + sizeX / 2;
        centerY = y + sizeY / 2;
        centerZ = z + sizeZ / 2;
	
	//find nearest 1024 multiple, and offset to it
        chunkBaseX = x & 1023;
        chunkBaseY = y;
        chunkBaseZ = z & 1023;
	localX = x - chunkBaseX;
	localY = y - chunkBaseY;
	localZ = z - chunkBaseZ;
	
        // Pads the box by 2 blocks on each side, so a cube at the origin spans -2 to 18.
        bounds = BoundingBox.getBoundingBox(x - 2.0F, y - 2.0F, z - 2.0F, x + sizeX + 2.0F, y + sizeY + 2.0F, z + sizeZ + 2.0F);
	
	//create a list for rendering bounding box
        GL11.glNewList(baseList + 2, 4864);
	
	//render the bounding box from the nearest localized base
        BoundingBox bbox = BoundingBox.getBoundingBoxPooled(chunkBaseX - 2.0F, chunkBaseY - 2.0F, chunkBaseZ - 2.0F, chunkBaseX + sizeX + 2.0F, chunkBaseY + sizeY + 2.0F, chunkBaseZ + sizeZ + 2.0F);
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        // The 24 vertices form six quads, one for each face of the box.
        tessellator.startDrawingQuads();
        tessellator.addVertex(bbox.minX, bbox.minY, bbox.minZ);
        tessellator.addVertex(bbox.maxX, bbox.minY, bbox.minZ);
        tessellator.addVertex(bbox.maxX, bbox.maxY, bbox.minZ);
        tessellator.addVertex(bbox.minX, bbox.maxY, bbox.minZ);
        tessellator.addVertex(bbox.minX, bbox.maxY, bbox.maxZ);
        tessellator.addVertex(bbox.maxX, bbox.maxY, bbox.maxZ);
        tessellator.addVertex(bbox.maxX, bbox.minY, bbox.maxZ);
        tessellator.addVertex(bbox.minX, bbox.minY, bbox.maxZ);
        tessellator.addVertex(bbox.minX, bbox.maxY, bbox.minZ);
        tessellator.addVertex(bbox.maxX, bbox.maxY, bbox.minZ);
        tessellator.addVertex(bbox.maxX, bbox.maxY, bbox.maxZ);
        tessellator.addVertex(bbox.minX, bbox.maxY, bbox.maxZ);
        tessellator.addVertex(bbox.minX, bbox.minY, bbox.maxZ);
        tessellator.addVertex(bbox.maxX, bbox.minY, bbox.maxZ);
        tessellator.addVertex(bbox.maxX, bbox.minY, bbox.minZ);
        tessellator.addVertex(bbox.minX, bbox.minY, bbox.minZ);
        tessellator.addVertex(bbox.minX, bbox.maxY, bbox.maxZ);
        tessellator.addVertex(bbox.minX, bbox.minY, bbox.maxZ);
        tessellator.addVertex(bbox.minX, bbox.minY, bbox.minZ);
        tessellator.addVertex(bbox.minX, bbox.maxY, bbox.minZ);
        tessellator.addVertex(bbox.maxX, bbox.maxY, bbox.minZ);
        tessellator.addVertex(bbox.maxX, bbox.minY, bbox.minZ);
        tessellator.addVertex(bbox.maxX, bbox.minY, bbox.maxZ);
        tessellator.addVertex(bbox.maxX, bbox.maxY, bbox.maxZ);
        tessellator.draw();
        GL11.glEndList();
        dirty = true;
    }

    private void translateToChunk()
    {
		GL11.glTranslatef(chunkBaseX, chunkBaseY, chunkBaseZ);
    }

    public final void rebuildLists()
    {
        if(!dirty)
        {
            return;
        }
        // Counts how many rebuilds actually ran, across all instances.
        updateCount++;
	
        int x0 = lastX;
        int y0 = lastY;
        int z0 = lastZ;

	
        int x1 = lastX + sizeX;
        int y1 = lastY + sizeY;
        int z1 = lastZ + sizeZ;
	
	// Both passes start out empty, and a pass is marked non-empty only once a block in it draws
	// something.
	for(int i = 0; i < 2; i++)
	{
		passDone[i] = true;
	}
	
	Chunk2.changed = false;
	
	//keep old copy of tile list
	HashSet tilesBefore = new HashSet();
	// Keeps the previous set of tile entities so it can be compared with the new one after the
	// scan.
	tilesBefore.addAll(this.tilesToAdd);
	tilesToAdd.clear();
	
	//copy surrounding blocks
	ScreenRect region = new ScreenRect(world, x0 - 1, z0 - 1, x1 + 1, z1 + 1);
	
	// The region reaches one block past each side so that blocks on the edge can look at their
	// neighbours.
	BlockRenderer blockRenderer = new BlockRenderer(region);
	
	//iterate through passes
	for(int pass = 0; pass < 2; pass++)
	{
			// Set when some block belongs to a different pass, and only then is the next pass
			// scanned.
			boolean flag2 = false;
			boolean existsNonZeroRenderers = false;
			boolean listStarted = false;
			for(int y = y0; y < y1; y++)
			{
				for(int z = z0; z < z1; z++)
				{
					for(int x = x0; x < x1; x++)
					{
						int blockId = region.getBlockId(x, y, z);
						if(blockId > 0)
						{
							// The list is opened lazily, on the first solid block, so an empty
							// pass never records a list.
							if(!listStarted)
							{
								listStarted = true;
								GL11.glNewList(baseList + pass, 4864);
								GL11.glPushMatrix();
								translateToChunk();
								
								GL11.glTranslatef((-sizeZ / 2.0F), (-sizeY / 2.0F), (-sizeZ / 2.0F));
								
								// Scales by a tiny amount about the cube's centre, which is why
								// the translations before and after cancel each other.
								GL11.glScalef(1.000001F, 1.000001F, 1.000001F);
								GL11.glTranslatef(sizeZ / 2.0F, sizeY / 2.0F, sizeZ / 2.0F);
								
								renderer.startDrawingQuads();
								// Shifts vertices so they are relative to the cube's corner, and
								// the translation above then places them in the scene.
								renderer.setOffset(-lastX, -lastY, -lastZ);
							}
							
							if(pass == 0 && Blocks4.blockedFlags[blockId])
							{
								Object tileEntity = region.getTileEntity(x, y, z);
								// Only tile entities that the storage lookup recognises are
								// tracked.
								if(TileStorage.instance.lookup(tileEntity) != null)
								{
									tilesToAdd.add(tileEntity);
								}
							}
							Blocks4 block = Blocks4.blocksById[blockId];
							int blockPass = block.getRenderBlockPass();
							if(blockPass != pass)
							{
								flag2 = true;
								continue;
							}
							if(blockPass == pass)
							{
								existsNonZeroRenderers |= blockRenderer.renderBlock(block, x, y, z);
							}
						}
					}
				}
			}
			
			if(listStarted)
			{
				renderer.draw();
				GL11.glPopMatrix();
				GL11.glEndList();
				// Resets the offset so that later users of the shared builder start from zero.
				renderer.setOffset(0D, 0D, 0D);
			}
			else
			{
				// With no solid block at all, the pass stays marked empty.
				existsNonZeroRenderers = false;
			}
			if(existsNonZeroRenderers)
			{
				passDone[pass] = false;
			}
			if(!flag2)
			{
				break;
			}
		
	
	}
	


	HashSet tilesAfter = new HashSet();
	tilesAfter.addAll(tilesToAdd);
	
	
	//add newly found tiles to tile list
	tilesAfter.removeAll(tilesBefore);
	tileList.addAll(tilesAfter);
			
			//remove unused old tiles from tile list
			tilesBefore.removeAll(tilesToAdd);
			tileList.removeAll(tilesBefore);
			
	regionsChanged = Chunk2.changed;
	prepared = true;
    }

    /**
     * For example, a camera at (10,0,0) and a cube at the origin (centre 8,8,8) gives 4+64+64=132.
     */
    public final float distanceSquared(Entity8 camera)
    {
        float dx = (float)(camera.posX - centerX);
        float dy = (float)(camera.posY - centerY);
        float dz = (float)(camera.posZ - centerZ);
        return dx * dx + dy * dy + dz * dz;
    }

    public final void resetPasses()
    {
        for(int i = 0; i < 2; i++)
        {
            passDone[i] = true;
        }

        compiled = false;
	prepared = false;
    }

    /**
     * After this call world is null, so rebuildLists must not run until a world is set again.
     */
    public final void dispose()
    {
        resetPasses();
        world = null;
    }

    /**
     * Returns -1 when the box is outside the frustum or the pass has no geometry, and otherwise
     * returns the list number for that pass.
     */
    public final int getListIndex(int type)
    {
        if(!compiled)
        {
            return -1;
        }
        if(!passDone[type])
        {
            return baseList + type;
        } else
        {
            return -1;
        }
    }

    public final void updateVisibility(Camera2 camera)
    {
	
        compiled = camera.isBoundingBoxInFrustum(bounds);
    }

    public final void renderList()
    {

        // Draws only the bounding-box list that setPosition recorded.
        GL11.glCallList(baseList + 2);
    }

    /**
     * True only after a rebuild in which neither pass produced any geometry.
     */
    public final boolean isComplete()
    {
	if(!prepared)
		return false;
        if(!passDone[0] || !passDone[1])
        {
            return false;
        } else
        {
            return true;
        }
    }

    public final void markDirty()
    {
        dirty = true;
    }
}
