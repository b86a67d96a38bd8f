package unnamed;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * Allocates the direct, native-order buffers, display lists and texture names that the renderers
 * hand to GL.
 */
public final class BufferUtil {
    private BufferUtil() {}

    public static IntBuffer createIntBuffer(int size) {
        return BufferUtils.createIntBuffer(size);
    }

    public static ByteBuffer createByteBuffer(int size) {
        return BufferUtils.createByteBuffer(size);
    }

    public static FloatBuffer createFloatBuffer(int size) {
        return BufferUtils.createFloatBuffer(size);
    }

    /**
     * Reserves a run of count display lists and returns the first one.
     */
    public static int genLists(int count) {
        return GL11.glGenLists(count);
    }

    /**
     * Fills the buffer, from its position to its limit, with new texture names.
     */
    public static void genTextures(IntBuffer names) {
        GL11.glGenTextures(names);
    }
}
