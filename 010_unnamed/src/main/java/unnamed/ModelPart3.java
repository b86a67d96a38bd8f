/*
 * Holds one model part's pivot, turn angles and boxes, and draws them through OpenGL. Each box
 * added takes the part's current texture offset and marks the part for rebuilding. On the first
 * render after a change, all boxes are compiled into one display list. Each render then moves to
 * the offset and pivot, turns, calls the list and draws the children inside the same pushed
 * matrix, so they follow the part. Many methods only forward to setTextureOffset, addBox,
 * setRotationPoint, render or applyTransform.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

/**
 * One movable part of a model (a head, a leg): a set of textured boxes around a pivot point,
 * turned by three angles (radians) and drawn from a display list built on first use. Child parts
 * move with it.
 */
public class ModelPart3 {
    /**
     * The pivot is in model units; applyTransform multiplies it by scale, so a Y of 12 at scale
     * 1/16 lands at 0.75.
     */
    public float rotationPointX;
    public float rotationPointY;
    public float rotationPointZ;
    /**
     * Angles are in radians and are turned into degrees for glRotatef, so PI/2 gives 90.
     */
    public float rotateAngleX;
    public float rotateAngleY;
    public float rotateAngleZ;
    /** Moves the whole part, pivot included, before it turns. */
    public float offsetX;
    /**
     * Offsets go to glTranslatef as they are, not multiplied by scale as the pivot is.
     */
    public float offsetY;
    public float offsetZ;
    public boolean mirror;
    public boolean visible = true;
    public float textureWidth;
    public float textureHeight;
    /**
     * Each box reads this as it is added, so a later change affects only boxes added afterwards.
     */
    private int textureOffsetX;
    private int textureOffsetY;
    private final Renderer2 model;
    private final String boxName;
    private final List boxes = new ArrayList();
    /**
     * Stays null until the first addChild.
     */
    private List children;
    /**
     * Set false by every addBox so that the next render rebuilds the list; displayList stays 0
     * until the first compile, and later rebuilds keep that id.
     */
    private boolean compiled;
    private int displayList;

    public ModelPart3(Renderer2 model, String boxName) {
        this.model = model;
        this.boxName = boxName;
        // The texture size starts from the model's depth and gridSize fields; setTextureSize
        // overrides it.
        this.textureWidth = model.depth;
        this.textureHeight = model.gridSize;
        // Every part registers itself with its model when it is built.
        model.items.add(this);
    }

    public ModelPart3(Renderer2 model, int textureOffsetX, int textureOffsetY) {
        this(model, (String) null);
        this.setTextureOffset(textureOffsetX, textureOffsetY);
    }

    public ModelPart3(Renderer2 model) {
        this(model, (String) null);
    }

    public ModelPart3 setTextureOffset(int x, int y) {
        this.textureOffsetX = x;
        this.textureOffsetY = y;
        return this;
    }

    public ModelPart3 setTexOffset(int x, int y) {
        return this.setTextureOffset(x, y);
    }

    public ModelPart3 setTextureSize(int width, int height) {
        this.textureWidth = width;
        this.textureHeight = height;
        return this;
    }

    public void addChild(ModelPart3 child) {
        if (this.children == null) {
            this.children = new ArrayList();
        }
        this.children.add(child);
    }

    /** Adds a box whose texture offset the model keeps under this part's name and the box's. */
    public ModelPart3 addBox(String name, float x, float y, float z, int width, int height, int depth) {
        // The key joins the part's name and the box's with a dot, so head and mouth give
        // head.mouth; the offset found stays set for boxes added later.
        GridCoordinate offset = this.model.get(this.boxName + "." + name);
        this.setTextureOffset(offset.gridX, offset.gridY);
        return this.addBox(x, y, z, width, height, depth, 0.0F);
    }

    public ModelPart3 addBox(float x, float y, float z, int width, int height, int depth) {
        return this.addBox(x, y, z, width, height, depth, 0.0F);
    }

    /** Adds a box with its corner at (x, y, z), grown by inflate on every side. */
    public ModelPart3 addBox(float x, float y, float z, int width, int height, int depth, float inflate) {
        this.boxes.add(new ModelBox(this, this.textureOffsetX, this.textureOffsetY, x, y, z, width, height, depth, inflate));
        this.compiled = false;
        return this;
    }

    public ModelPart3 drawBox(float x, float y, float z, int width, int height, int depth, float inflate) {
        return this.addBox(x, y, z, width, height, depth, inflate);
    }

    public ModelPart3 drawBox(float x, float y, float z, int width, int height, int depth) {
        return this.addBox(x, y, z, width, height, depth);
    }

    public void setRotationPoint(float x, float y, float z) {
        this.rotationPointX = x;
        this.rotationPointY = y;
        this.rotationPointZ = z;
    }

    public void setPivot(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    public void drawImage(float scale) {
        this.render(scale);
    }

    public void setPosition(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    public void setPos(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    /**
     * Sets the pivot, like setRotationPoint; it adds no box.
     */
    public void drawBox(float x, float y, float z) {
        this.setRotationPoint(x, y, z);
    }

    /** Draws the part and its children; scale is the size of one model unit (1/16 for a block). */
    public void render(float scale) {
        // A hidden part also skips its children.
        if (!this.visible) {
            return;
        }
        if (!this.compiled) {
            this.compile(scale);
        }
        // The offset is applied outside the push, so the opposite translate after the pop undoes
        // it, not the pop itself.
        GL11.glTranslatef(this.offsetX, this.offsetY, this.offsetZ);
        GL11.glPushMatrix();
        this.applyTransform(scale);
        GL11.glCallList(this.displayList);
        if (this.children != null) {
            // Children draw inside this part's pushed matrix, so their pivots and angles are
            // relative to this part.
            for (int i = 0; i < this.children.size(); ++i) {
                ((ModelPart3) this.children.get(i)).render(scale);
            }
        }
        GL11.glPopMatrix();
        GL11.glTranslatef(-this.offsetX, -this.offsetY, -this.offsetZ);
    }

    public void drawBox(float scale) {
        this.render(scale);
    }

    public void renderWithScale(float scale) {
        this.render(scale);
    }

    /** Moves the current transform to the part's pivot and turns it as the part is turned. */
    public void applyTransform(float scale) {
        // A pivot at the origin skips the translate.
        if (this.rotationPointX != 0.0F || this.rotationPointY != 0.0F || this.rotationPointZ != 0.0F) {
            GL11.glTranslatef(this.rotationPointX * scale, this.rotationPointY * scale, this.rotationPointZ * scale);
        }
        float toDegrees = 180.0F / (float) Math.PI;
        // Z is issued first, so by OpenGL's matrix order a vertex turns about X, then Y, then Z.
        if (this.rotateAngleZ != 0.0F) {
            GL11.glRotatef(this.rotateAngleZ * toDegrees, 0.0F, 0.0F, 1.0F);
        }
        if (this.rotateAngleY != 0.0F) {
            GL11.glRotatef(this.rotateAngleY * toDegrees, 0.0F, 1.0F, 0.0F);
        }
        if (this.rotateAngleX != 0.0F) {
            GL11.glRotatef(this.rotateAngleX * toDegrees, 1.0F, 0.0F, 0.0F);
        }
    }

    /**
     * Applies the pivot and turn for this scale; it sets no size.
     */
    public void setScale(float scale) {
        this.applyTransform(scale);
    }

    private void compile(float scale) {
        // Zero means no list exists yet, and a rebuild reuses the id already made.
        if (this.displayList == 0) {
            this.displayList = GL11.glGenLists(1);
        }
        GL11.glNewList(this.displayList, GL11.GL_COMPILE);
        VertexBatchBuilder batch = VertexBatchBuilder.SHARED;
        // Boxes are recorded at this call's scale; a later render with another scale reuses them
        // until a box is added, while the pivot follows the new scale.
        for (int i = 0; i < this.boxes.size(); ++i) {
            ((ModelBox) this.boxes.get(i)).render(batch, scale);
        }
        GL11.glEndList();
        this.compiled = true;
    }
}
