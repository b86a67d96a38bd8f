/*
 * Renders one 16x16 chunk of a sprite's world into a 32x160 isometric ARGB image. The constructor
 * reduces terrain.png to one average colour per 16x16 tile and records, for each block id, three
 * tile numbers for the top, left and right faces. shade walks every block of the chunk and
 * projects it to a pixel column ixy and row iz. Solid faces go into argb, guarded by a height
 * buffer, and PLACEHOLDER_A surfaces go into a second height buffer with a light term; smoothLight
 * then combines the two before the pixels are copied into sprite.image. All arrays are scratch
 * buffers that every call reuses.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class TerrainShader
{
    /**
     * Three averaged channel values (0..255) per terrain tile, indexed tile*3.
     */
    private float[] tileColors = new float[768];
    /**
     * Output pixels, 32 wide by 160 tall, indexed ixy + (iz << 5).
     */
    private int[] argb = new int[5120];
    /**
     * Highest z written to each pixel by a solid face; 0 marks the pixel as empty and smoothLight
     * makes it transparent.
     */
    private int[] primaryDepth = new int[5120];
    /**
     * Height and light term of the top PLACEHOLDER_A surface at each pixel; lightAdd is only
     * meaningful where secondaryDepth was written.
     */
    private int[] secondaryDepth = new int[5120];
    private int[] lightAdd = new int[5120];
    /**
     * Per pixel column, the highest row (smallest iz) reached so far by an unbroken solid stack;
     * starts at 160, below the image.
     */
    private int[] horizon = new int[34];
    /**
     * Three tile numbers per block id (top, left, right), indexed id*3.
     */
    private int[] tileIndices = new int[768];
    
    public TerrainShader()
    {
        try
        {
            final BufferedImage terrainImg = ImageIO.read(TerrainShader.class.getResource("/terrain.png"));
            final int pixels[] = new int[65536];
            terrainImg.getRGB(0, 0, 256, 256, pixels, 0, 256);
            
            // Average the opaque pixels of each 16x16 tile into one RGB colour
            for (int tile = 0; tile < 256; ++tile)
            {
                int accR = 0;
                int accG = 0;
                int accB = 0;
                // Tile 17, for example, starts at x0 = 16, y0 = 16.
                int x0 = tile % 16 << 4;
                int y0 = tile / 16 << 4;
                
                for (int count = 0, y = 0; y < 16; ++y)
                {
                    for (int x = 0; x < 16; ++x)
                    {
                        int c = pixels[x0 + x + (y0 + y << 8)];
                        int a = c >>> 24;
                        
                        // Only pixels with alpha above 0x80 count, so a tile with none averages to
                        // black.
                        if (a > 0x80)
                        {
                            accR += c >> 16 & 255;
                            accG += c >> 8 & 255;
                            accB += c & 255;
                            ++count;
                        }
                    }
                    
                    if (count == 0)
                    {
                        count = 1;
                    }
                    
                    tileColors[tile * 3] = accR / count;
                    tileColors[tile * 3 + 1] = accG / count;
                    tileColors[tile * 3 + 2] = accB / count;
                }
            }
        }
        catch (IOException e)
        {
            // On failure tileColors stays all zero, so every face draws as opaque black.
            IOException cause = e;
            e.printStackTrace();
        }
        
        for (int id = 0; id < 256; ++id)
        {
            if (Blocks4.blocksById[id] != null)
            {
                // Ids without a block keep tile 0 for all three faces.
                tileIndices[id * 3] = Blocks4.blocksById[id].getDamageDropped(1);
                tileIndices[id * 3 + 1] = Blocks4.blocksById[id].getDamageDropped(2);
                tileIndices[id * 3 + 2] = Blocks4.blocksById[id].getDamageDropped(3);
            }
        }
    }
    
    public final void shade(Sprite sprite)
    {
        World3 map;
        
        if ((map = sprite.parent) == null)
        {
            sprite.removed = true;
            sprite.onGround = true;
            return;
        }
        
        // A chunk covers 16x16 columns; sx and sy are the world coordinates of its corner.
        int sx = sprite.posX << 4;
        int sy = sprite.posY << 4;
        int ex = sx + 16;
        int ey = sy + 16;
        Chunk2 easing;
        
        // A placeholder chunk (nothing was loaded there, so it is never saved) or a missing parent
        // leaves the sprite marked removed and its image untouched.
        if ((easing = map.getChunk(sprite.posX, sprite.posY)).unloaded)
        {
            sprite.removed = true;
            sprite.onGround = true;
            return;
        }
        
        sprite.removed = false;
        // argb and lightAdd are not cleared, because smoothLight blanks every pixel whose
        // primaryDepth stayed 0 and reads lightAdd only where secondaryDepth was written during
        // this call.
        Arrays.fill(primaryDepth, 0);
        Arrays.fill(secondaryDepth, 0);
        Arrays.fill(horizon, 160);
        
        for (int y = ey - 1; y >= sy; --y)
        {
            for (int x = ex - 1; x >= sx; --x)
            {
                int iy = y - sy;
                int ix = x - sx;
                // The block at ix=0, iy=0, z=0 lands at ixy 0 and iz 144, which is index 4608;
                // raising z by one moves it one row up.
                int ixy = ix + iy;
                // Stays true only while the column, scanned upward from z=0, has met neither air
                // nor a drawn PLACEHOLDER_A surface.
                boolean exposed = true;
                
                for (int z = 0; z < 128; ++z)
                {
                    int iz;
                    
                    // A block is skipped when its row is not above the horizon in both pixel
                    // columns it covers.
                    if ((iz = iy - ix - z + 160 - 16) < horizon[ixy] || iz < horizon[ixy + 1])
                    {
                        Blocks4 block;
                        
                        if ((block = Blocks4.blocksById[map.getBlockId(x, z, y)]) == null)
                        {
                            exposed = false;
                        }
                        else if (block.material == Material2.PLACEHOLDER_A)
                        {
                            int blockAbove;
                            
                            // The id 0 test comes first, so that id is never looked up in
                            // blocksById.
                            if ((blockAbove = map.getBlockId(x, z + 1, y)) == 0 || Blocks4.blocksById[blockAbove].material != Material2.PLACEHOLDER_A)
                            {
                                // With a light of 1 at z=127 this is 1.0, which gives a lightAdd
                                // of 127; at z=0 it is 0.4, which gives 50.
                                float fluidLight = map.getLightValue(x, z + 1, y) * (z / 127F * 0.6F + 0.4F);
                                
                                if (iz >= 0 && iz < 160)
                                {
                                    int ixyz = ixy + (iz << 5);
                                    
                                    if (ixy >= 0 && ixy <= 32 && secondaryDepth[ixyz] <= z)
                                    {
                                        secondaryDepth[ixyz] = z;
                                        lightAdd[ixyz] = (int)(fluidLight * 127F);
                                    }
                                    
                                    if (ixy >= -1 && ixy <= 31 && secondaryDepth[ixyz + 1] <= z)
                                    {
                                        secondaryDepth[ixyz + 1] = z;
                                        lightAdd[ixyz + 1] = (int)(fluidLight * 127F);
                                    }
                                    
                                    exposed = false;
                                }
                            }
                        }
                        else
                        {
                            // Only blocks in the unbroken stack from the bottom raise the horizon;
                            // blocks above a gap are drawn but hide nothing.
                            if (exposed)
                            {
                                if (iz < horizon[ixy])
                                {
                                    horizon[ixy] = iz;
                                }
                                
                                if (iz < horizon[ixy + 1])
                                {
                                    horizon[ixy + 1] = iz;
                                }
                            }
                            
                            // This brightens faces with height, from 0.4 at z=0 to 1.0 at z=127;
                            // z=64 gives about 0.70.
                            float heightShade = z / 127F * 0.6F + 0.4F;
                            
                            if (iz >= 0 && iz < 160)
                            {
                                int ixyz = ixy + (iz << 5);
                                int topTile = tileIndices[block.blockId * 3];
                                float topLight = (map.getLightValue(x, z + 1, y) * 0.8F + 0.2F) * heightShade;
                                int tileIndex = topTile;
                                
                                if (ixy >= 0)
                                {
                                    float shade = topLight;
                                    
                                    // Because of the <= test, a later block at equal height
                                    // overwrites an earlier one; a top face at z=0 records 0 and
                                    // is blanked later.
                                    if (primaryDepth[ixyz] <= z)
                                    {
                                        primaryDepth[ixyz] = z;
                                        argb[ixyz] = 0xff000000 | (int)(tileColors[tileIndex * 3] * shade) << 16 | (int)(tileColors[tileIndex * 3 + 1] * shade) << 8 | (int)(tileColors[tileIndex * 3 + 2] * shade);
                                    }
                                }
                                
                                if (ixy < 31)
                                {
                                    // The right half of the top face is drawn at 90% brightness.
                                    float shade = topLight * 0.9F;
                                    
                                    if (primaryDepth[ixyz + 1] <= z)
                                    {
                                        primaryDepth[ixyz + 1] = z;
                                        argb[ixyz + 1] = 0xff000000 | (int)(tileColors[tileIndex * 3] * shade) << 16 | (int)(tileColors[tileIndex * 3 + 1] * shade) << 8 | (int)(tileColors[tileIndex * 3 + 2] * shade);
                                    }
                                }
                            }
                            
                            // Side faces sit one row below the top face and record height z-1. A
                            // top face at height z therefore always beats them, whichever is drawn
                            // first.
                            if (iz >= -1 && iz < 159)
                            {
                                int ixyz = ixy + (iz + 1 << 5);
                                int leftTile = tileIndices[block.blockId * 3 + 1];
                                float leftLight = map.getLightValue(x - 1, z, y) * 0.8F + 0.2F;
                                int rightTile = tileIndices[block.blockId * 3 + 2];
                                float rightLight = map.getLightValue(x, z, y + 1) * 0.8F + 0.2F;
                                
                                if (ixy >= 0)
                                {
                                    // The left side is scaled to 60%, and its light is sampled at
                                    // x-1.
                                    float shade = leftLight * heightShade * 0.6F;
                                    
                                    if (primaryDepth[ixyz] <= z - 1)
                                    {
                                        primaryDepth[ixyz] = z - 1;
                                        argb[ixyz] = 0xff000000 | (int)(tileColors[leftTile * 3] * shade) << 16 | (int)(tileColors[leftTile * 3 + 1] * shade) << 8 | (int)(tileColors[leftTile * 3 + 2] * shade);
                                    }
                                }
                                
                                if (ixy < 31)
                                {
                                    // The right side is scaled to 0.9 * 0.4 = 36%, and its light
                                    // is sampled at y+1.
                                    float shade = rightLight * 0.9F * heightShade * 0.4F;
                                    
                                    if (primaryDepth[ixyz + 1] <= z - 1)
                                    {
                                        primaryDepth[ixyz + 1] = z - 1;
                                        argb[ixyz + 1] = 0xff000000 | (int)(tileColors[rightTile * 3] * shade) << 16 | (int)(tileColors[rightTile * 3 + 1] * shade) << 8 | (int)(tileColors[rightTile * 3 + 2] * shade);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        
        smoothLight();
        
        if (sprite.image == null)
        {
            // Image type 2 is BufferedImage.TYPE_INT_ARGB, which matches the packed argb values.
            sprite.image = new BufferedImage(32, 160, 2);
        }
        
        sprite.image.setRGB(0, 0, 32, 160, argb, 0, 32);
        // onGround is set true on every return path, whether or not anything was drawn.
        sprite.onGround = true;
    }
    
    private void smoothLight()
    {
        for (int ixy = 0; ixy < 32; ++ixy)
        {
            for (int iz = 0; iz < 160; ++iz)
            {
                int ixyz = ixy + (iz << 5);
                
                // No solid face reached above height 0 here, so the pixel becomes fully
                // transparent.
                if (primaryDepth[ixyz] == 0)
                {
                    argb[ixyz] = 0;
                }
                
                // The PLACEHOLDER_A surface is drawn only where it lies higher than the solid
                // face.
                if (secondaryDepth[ixyz] > primaryDepth[ixyz])
                {
                    int a = argb[ixyz] >>> 24;
                    // Masking with 0xfefefe before the shift halves each channel without borrow,
                    // and lightAdd is then added to the blue byte.
                    argb[ixyz] = ((argb[ixyz] & 0xfefefe) >> 1) + lightAdd[ixyz];
                    
                    if (a < 128)
                    {
                        // Over an empty pixel the result is half-transparent blue: a lightAdd of
                        // 127 gives 0x800000FE.
                        argb[ixyz] = 0x80000000 + (lightAdd[ixyz] << 1);
                    }
                    else
                    {
                        argb[ixyz] |= 0xff000000;
                    }
                }
            }
        }
    }
}
