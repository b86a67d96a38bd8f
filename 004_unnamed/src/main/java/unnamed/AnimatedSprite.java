/*
 * Places one sprite inside a shared texture atlas, stores its UV bounds and world size, and
 * animates it by copying region textures into the atlas at its position. create chooses a subclass
 * by name, and setup must run before the UV getters or update, because texture and regions come
 * from it. loadAnimationInfo can supply a frame list with per-frame durations. Without one, update
 * moves to the next region on every call. frameIndex and frameTick carry the animation state from
 * one update call to the next.
 */
package unnamed;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.List;

public class AnimatedSprite implements SpriteIcon {
    private final String name;
    protected Texture texture;
    protected List regions;
    private List animationFrames;
    protected boolean flipped;
    protected int frameIndex = 0;
    protected int frameTick = 0;
    protected int x;
    protected int y;
    private int width;
    private int height;
    private float u0;
    private float u1;
    private float v0;
    private float v1;
    private float worldWidth;
    private float worldHeight;
    
    // Clock and compass sprites get their own subclasses; everything else is a plain sprite
    public static AnimatedSprite create(String name) {
        if("clock".equals(name)) {
            return new ClockSprite();
        }
        if("compass".equals(name)) {
            return new CompassHud();
        }
        
        return new AnimatedSprite(name);
    }
    
    protected AnimatedSprite(String name) {
        this.name = name;
    }

    

    public void setup(Texture texture, List regions, int positionX, int positionY, int tsiz, int tsiz2, boolean flipped) {
        this.texture = texture;
        this.regions = regions;
        this.x = positionX;
        this.y = positionY;
        this.width = tsiz;
        this.height = tsiz2;
        this.flipped = flipped;

        // Offset to ensure we're not sampling the pixels at the boundaries of the sprite,
        // as that would create weird graphical artifacts.
        float texelOffsetU = 0.01f / texture.getWidth();
        float texelOffsetV = 0.01f / texture.getHeight();

        // For example, with positionX 32, tsiz 16 and a texture 256 wide, u0 is 0.125 plus
        // 0.01/256 and u1 is 0.1875 minus 0.01/256.
        this.u0 = ((float) positionX / texture.getWidth()) + texelOffsetU;
        this.u1 = ((float) (positionX + tsiz) / texture.getWidth()) - texelOffsetU;
        this.v0 = ((float) positionY / texture.getHeight()) + texelOffsetV;
        this.v1 = ((float) (positionY + tsiz2) / texture.getHeight()) - texelOffsetV;

        // Dividing pixel size by 16 makes a 16-pixel sprite span 1.0 world units.
        this.worldWidth = tsiz / 16.0f;
        this.worldHeight = tsiz2 / 16.0f;
    }

    /**
     * Takes the other sprite's texture, regions, position, size and flip flag and recomputes the
     * UVs from them, while this sprite keeps its own name.
     */
    public void setup(AnimatedSprite other) {
        setup(other.texture, other.regions, other.x, other.y, other.width, other.height, other.flipped);
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }
    
    public float getU0() { return this.u0; }
    public float getU1() { return this.u1; }
    // Interpolates between u0 and u1, with x given in sixteenths of the sprite
    public float getU(double x) {
        final float uLen = (this.u1 - this.u0);
        // An x of 8 gives the midpoint between u0 and u1; values outside 0 to 16 land beyond the
        // sprite's bounds.
        return this.u0 + uLen * ((float)x / 16f);
    }
    
    public float getV0() { return this.v0; }
    public float getV1() { return this.v1; }
    // Related to getU
    public float getV(double x){
        final float vLen = (this.v1 - this.v0);
        return this.v0 + vLen * ((float)x / 16f);
    }


    public String getName() {
        return name;
    }

    public int getTextureWidth() {
        return texture.getWidth();
    }

    public int getTextureHeight() {
        return texture.getHeight();
    }

    public void update() {
        if (animationFrames != null) {
            final AnimationFrame frame = (AnimationFrame) animationFrames.get(frameIndex);
            frameTick++;
            // A frame with duration 3 stays for three update calls before the index moves on.
            if (frameTick >= ((Integer) frame.getDuration())
                    .intValue()) {
                final int oldRegionIndex = (Integer) frame.getIndex();
                frameIndex = (frameIndex + 1) % animationFrames.size();
                frameTick = 0;
                final int newRegionIndex = (Integer) ((AnimationFrame) animationFrames.get(frameIndex)).getIndex();
                // The atlas is redrawn only when the region really changes, and an out-of-range
                // index leaves the previous image in place.
                if (oldRegionIndex != newRegionIndex && newRegionIndex >= 0 && newRegionIndex < regions.size()) {
                    texture.copyFrom(this.x, this.y, (Texture) regions.get(newRegionIndex), this.flipped);
                }
            }
        } else {
            final int oldRegionIndex = frameIndex;
            // With a single region the modulo keeps the index at 0, so nothing is ever copied.
            frameIndex = (frameIndex + 1) % regions.size();
            if (oldRegionIndex != frameIndex) {
                texture.copyFrom(this.x, this.y, (Texture) regions.get(frameIndex), this.flipped);
            }
        }
    }
    
    
    /**
     * Each line holds comma-separated tokens, either "index*duration" or a bare index with
     * duration 1, so "0*5,1" gives frame 0 for five ticks, then frame 1 for one tick.
     */
    public void loadAnimationInfo(BufferedReader br) {
        final ArrayList arrayList = new ArrayList();
        try {
            for (String line = br.readLine(); line != null; line = br.readLine()) {
                line = line.trim();
                if (line.length() > 0) {
                    for (String token : line.split(",")) {
                        final int at = token.indexOf('*');
                        // Requiring at > 0 sends a token that starts with '*' to the bare-index
                        // branch, where parsing it throws.
                        if (at > 0) {
                            Integer index = new Integer(token.substring(0, at));
                            final Integer count = new Integer(token.substring(at + 1));
                            final AnimationFrame frame = new AnimationFrame(index, count);
                            arrayList.add(frame);
                        } else {
                            final AnimationFrame frame = new AnimationFrame(new Integer(token), Integer.valueOf(1));
                            arrayList.add(frame);
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Reading stops at the first exception, but frames parsed before it are kept.
            System.err.println("Failed to read animation info for " + this.name + ": " + e.getMessage());

        }

        // The list is used only if it has between 1 and 599 frames; otherwise animationFrames
        // keeps its earlier value, which starts as null.
        if (!arrayList.isEmpty() && arrayList.size() < 600) {
            animationFrames = arrayList;
        }
    }
}
