/*
 * Manages an offscreen framebuffer and provides static helpers for named compound tags. The
 * framebuffer has an RGB color texture and a combined depth-stencil renderbuffer, sized to the
 * display. setupFramebuffer rebuilds them when the display size changes and binds the framebuffer
 * for drawing. renderTexture then draws the color texture as a quad, so setup must run first to
 * allocate its storage. The static methods read and write a root compound tag, either
 * gzip-compressed through streams and byte arrays or uncompressed through files, and route every
 * read through readRootTag.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import net.minecraft.client.Minecraft;
import net.minecraft.src.NBTBase;
import net.minecraft.src.NBTTagCompound;
import net.minecraft.src.Tessellator;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public class FramebufferRenderer {
    private Minecraft mc;
    private int fbo;
    private int rbo;
    private int fbo_texture;
    /**
     * Size the GL storage was last built for; setupFramebuffer compares it with the display size
     * to decide whether to regenerate the objects.
     */
    private int fbo_width = 0;
    private int fbo_height = 0;
    // Set when the framebuffer is incomplete; drawing its texture is skipped then.
    private boolean renderFramebuffer = false;

    static {
        Object o = null;
        // Class initialization fails unless the class carries signers.
        Objects.requireNonNull(FramebufferRenderer.class.getSigners());
        String s = "Decompile is not allowed.";
    }

    /**
     * Only generates object names; no storage exists until setupFramebuffer. The size starts equal
     * to the display, so the first setup call keeps these names.
     */
    private FramebufferRenderer(final Minecraft mc) {
        this.mc = mc;
        fbo = GL30.glGenFramebuffers();
        rbo = GL30.glGenRenderbuffers();
        fbo_texture = GL11.glGenTextures();
        fbo_width = this.mc.displayWidth;
        fbo_height = this.mc.displayHeight;
    }

    private void setupFramebuffer() {
        // Recreate the GL objects when the display size has changed.
        if (fbo_width != mc.displayWidth || fbo_height != mc.displayHeight) {
            fbo_width = mc.displayWidth;
            fbo_height = mc.displayHeight;
            GL30.glDeleteFramebuffers(fbo);
            GL30.glDeleteRenderbuffers(rbo);
            GL11.glDeleteTextures(fbo_texture);
            fbo = GL30.glGenFramebuffers();
            rbo = GL30.glGenRenderbuffers();
            fbo_texture = GL11.glGenTextures();
        }
        GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, fbo);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, fbo_texture);
        // Null data allocates uninitialized storage; this reallocation runs on every call, not
        // only after a resize.
        GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, fbo_width, fbo_height, 0, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
        GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
        GL30.glFramebufferTexture2D(GL30.GL_FRAMEBUFFER, GL30.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, fbo_texture, 0);

        GL30.glBindRenderbuffer(GL30.GL_RENDERBUFFER, rbo);
        GL30.glRenderbufferStorage(GL30.GL_RENDERBUFFER, GL30.GL_DEPTH24_STENCIL8, fbo_width, fbo_height);

        GL30.glFramebufferRenderbuffer(GL30.GL_FRAMEBUFFER, GL30.GL_DEPTH_STENCIL_ATTACHMENT, GL30.GL_RENDERBUFFER, rbo);

        if (GL30.glCheckFramebufferStatus(GL30.GL_FRAMEBUFFER) != GL30.GL_FRAMEBUFFER_COMPLETE) {
            System.out.println("ERROR::FRAMEBUFFER:: Framebuffer is not complete!");
            renderFramebuffer = true;
            // Binding 0 sends later drawing to the default framebuffer instead of the incomplete
            // one.
            GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
        } else {
            renderFramebuffer = false;
        }

        Minecraft.Lt3PabQc25NLjkiswuLqJLgKKI5GL9wf0WyzQWVTqoQ5NDJaXLpeg0oDcVNT5NTW6CA7cF0420X4yNqC4RKio2gKzn1HG3ryHcu8xLlMjYnJHWwx0R7tGcem9QJfYj2rEIpoTtepEd3Bkxb92H1HccdChm21oowkPY7p2L1YN2wqCacMXyL0ZEKfPPYDj1VZtu74H0PlJ1kmtgLVs7Qc51iRM4uF7fjQ5FvnHWwCqJk3idxx2xDhJG9Mwb9v5cQt("FrameBuffer Pre processing");
        // Depth testing is enabled on both outcomes of the status check.
        GL11.glEnable(GL11.GL_DEPTH_TEST);
    }

    private void renderTexture() {
        if (renderFramebuffer) return;
        Tessellator tessellator;
        tessellator = Tessellator.instance;
        // Assumes setupFramebuffer has already allocated this texture's storage at fbo_width by
        // fbo_height.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, fbo_texture);
        tessellator.startDrawingQuads();

        tessellator.setColorRGBA_F(1.0f, 1.0f, 1.0f, 1.0f);
        // The quad spans the framebuffer's pixel size, e.g. (0,0) to (1280,720). v is 1 at y=0 and
        // 0 at y=fbo_height, so the image is flipped vertically relative to vertex y.
        tessellator.addVertexWithUV(0.0d, 0.0d, 0.0d, 0.0d, 1.0d);
        tessellator.addVertexWithUV(0.0d, fbo_height, 0.0d, 0.0d, 0.0d);
        tessellator.addVertexWithUV(fbo_width, fbo_height, 0.0d, 1.0d, 0.0d);
        tessellator.addVertexWithUV(fbo_width, 0.0d, 0.0d, 1.0d, 1.0d);
        tessellator.draw();
    }

    /**
     * Leaves mc null, creates no GL objects and keeps both sizes at 0.
     */
    public FramebufferRenderer() {}

    /**
     * Stream chain is gzip, then buffering, then data. Closing the outer stream also closes the
     * caller's stream.
     */
    public static NBTTagCompound readCompressed(final InputStream stream) throws IOException {
        final DataInputStream input = new DataInputStream((InputStream)new BufferedInputStream(new GZIPInputStream(stream)));
        try {
            return readRootTag(input);
        }
        finally {
            input.close();
        }
    }

    /**
     * Closing the outer stream writes the gzip trailer and closes the caller's stream as well.
     */
    public static void writeCompressed(final NBTTagCompound tag, final OutputStream stream) throws IOException {
        final DataOutputStream output = new DataOutputStream((OutputStream)new GZIPOutputStream(stream));
        try {
            NBTBase.writeNamedTag(tag, output);
        }
        finally {
            output.close();
        }
    }

    public static NBTTagCompound readCompressed(final byte[] array) throws IOException {
        final DataInputStream input = new DataInputStream((InputStream)new BufferedInputStream(new GZIPInputStream(new ByteArrayInputStream(array))));
        try {
            return readRootTag(input);
        }
        finally {
            input.close();
        }
    }

    /**
     * The bytes are read only after close, because the gzip trailer is written on close; reading
     * earlier would give truncated data.
     */
    public static byte[] writeCompressed(final NBTTagCompound tag) throws IOException {
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final DataOutputStream output = new DataOutputStream((OutputStream)new GZIPOutputStream((OutputStream)byteArrayOutputStream));
        try {
            final DataOutputStream dataOutputStream = output;
            NBTBase.writeNamedTag(tag, dataOutputStream);
        }
        finally {
            output.close();
        }
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Output is uncompressed, unlike writeCompressed.
     */
    public static void writeFile(final NBTTagCompound tag, final File file) throws IOException {
        // Write to a temporary file first, then replace the target with it.
        final File tmpFile = new File(String.valueOf(file.getAbsolutePath()) + "_tmp");
        // Removes a temporary file left by an earlier write that did not finish.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        final DataOutputStream dataOutputStream = new DataOutputStream((OutputStream)new FileOutputStream(tmpFile));
        try {
            final DataOutputStream dataOutputStream2 = dataOutputStream;
            NBTBase.writeNamedTag(tag, dataOutputStream2);
        }
        finally {
            dataOutputStream.close();
        }
        // The target is deleted before the rename. Between these steps only the temporary file
        // holds the data.
        if (file.exists()) {
            file.delete();
        }
        if (file.exists()) {
            throw new IOException("Failed to delete " + file);
        }
        if (!tmpFile.renameTo(file)) {
            throw new IOException("Failed to rename " + tmpFile + " to " + file);
        }
    }

    /**
     * Writes uncompressed straight to the target, with no temporary file.
     */
    private static void writeFileDirect(final NBTTagCompound tag, final File file) throws IOException {
        final DataOutputStream dataOutputStream = new DataOutputStream((OutputStream)new FileOutputStream(file));
        try {
            final DataOutputStream dataOutputStream2 = dataOutputStream;
            NBTBase.writeNamedTag(tag, dataOutputStream2);
        }
        finally {
            dataOutputStream.close();
        }
    }

    /**
     * Reads uncompressed data. A missing file gives null, so callers can tell absent data from a
     * tag that is present.
     */
    public static NBTTagCompound readFile(final File file) throws IOException {
        if (file.exists()) {
            final DataInputStream input = new DataInputStream((InputStream)new FileInputStream(file));
            try {
                return readRootTag(input);
            }
            finally {
                input.close();
            }
        }
        return null;
    }

    /**
     * Any failure, including an IOException from reading or a root that is not a compound, leaves
     * unchecked through sneakyThrow. The method declares no checked exception.
     */
    public static NBTTagCompound readRootTag(final DataInput dataInput) {
        try {
            final NBTBase tag = NBTBase.readNamedTag(dataInput);
            if (tag instanceof NBTTagCompound) {
                return (NBTTagCompound) tag;
            }
            throw new IOException("Root tag must be a named compound tag");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes uncompressed and does not close dataOutput; the caller owns the stream.
     */
    public static void writeRootTag(final NBTTagCompound tag, final DataOutput dataOutput) {
        NBTBase.writeNamedTag(tag, dataOutput);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable is thrown unchanged. The method never returns normally; its return
        // type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
