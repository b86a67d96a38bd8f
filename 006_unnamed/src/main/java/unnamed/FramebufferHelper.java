/*
 * Keeps an off-screen OpenGL framebuffer the size of the client display, with a color texture and
 * a combined depth-stencil renderbuffer, and draws that texture back as a quad through the shared
 * Shader instance. setup sizes and attaches the objects and records whether the framebuffer is
 * complete. render uses that flag and the texture that setup gave storage to. Static helpers,
 * which share no state with the GL part, read and write tag trees through TagIO over GZIP streams,
 * byte arrays and files, and pass failures on unchecked through rethrow.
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
import net.minecraft.src.Shader;
import net.minecraft.src.TagIO;
import net.minecraft.src.Tag;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL30;

public class FramebufferHelper {
	private int textureId;
	private Minecraft minecraft;
	private int frameBuffer;
	private int renderBuffer;
	/**
	 * width and height hold the display size the current GL names were made for, and setup
	 * compares them with the live size.
	 */
	private int width = 0;
	private int height = 0;
	/**
	 * Written only by setup's completeness check, and render returns early while it is true.
	 */
	private boolean framebufferIncomplete = false;

	// Fails class loading when the class carries no signers
	static {
		Object o = null;
		Objects.requireNonNull(FramebufferHelper.class.getSigners());
		String s = "Decompile is not allowed.";
	}

	/**
	 * Only names are generated here, with no storage; saving the size now lets the first setup
	 * keep these names when the display has not changed.
	 */
	private FramebufferHelper(Minecraft minecraft){
		this.minecraft = minecraft;
		
		frameBuffer = GL30.glGenFramebuffers();
		renderBuffer = GL30.glGenRenderbuffers();
		textureId = GL11.glGenTextures();	
		
		width = minecraft.displayWidth;
		height = minecraft.displayHeight;
	}
	
	private void setup(){
		// For example, a resize from 854x480 to 1280x720 deletes and regenerates all three names;
		// at an unchanged size the storage below is still specified again, because those calls run
		// on every setup.
		if(width != minecraft.displayWidth || height != minecraft.displayHeight){
			width = minecraft.displayWidth;
			height = minecraft.displayHeight;
		
			GL30.glDeleteFramebuffers(frameBuffer);
			GL30.glDeleteRenderbuffers(renderBuffer);
			GL11.glDeleteTextures(textureId);
					
			frameBuffer = GL30.glGenFramebuffers();
			renderBuffer = GL30.glGenRenderbuffers();
			textureId = GL11.glGenTextures();
		}
		
		GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, frameBuffer);
		
		//Create Texture
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, textureId);  
		// A null data buffer allocates display-sized RGB storage without uploading pixels.
		GL11.glTexImage2D(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGB, minecraft.displayWidth, minecraft.displayHeight, 0, GL11.GL_RGB, GL11.GL_UNSIGNED_BYTE, (ByteBuffer) null);
		GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MIN_FILTER, GL11.GL_LINEAR);
	    GL11.glTexParameteri(GL11.GL_TEXTURE_2D, GL11.GL_TEXTURE_MAG_FILTER, GL11.GL_LINEAR);
		
		//Attach texture to FrameBuffer
		GL30.glFramebufferTexture2D(GL30.GL_FRAMEBUFFER, GL30.GL_COLOR_ATTACHMENT0, GL11.GL_TEXTURE_2D, textureId, 0);
		
		//Create Renderbuffer
		GL30.glBindRenderbuffer(GL30.GL_RENDERBUFFER, renderBuffer);
		// One renderbuffer holds both depth and stencil and is bound below to the combined
		// attachment point.
		GL30.glRenderbufferStorage(GL30.GL_RENDERBUFFER, GL30.GL_DEPTH24_STENCIL8, minecraft.displayWidth, minecraft.displayHeight);
		
		//Attach Renderbuffer to FrameBuffer
		GL30.glFramebufferRenderbuffer(GL30.GL_FRAMEBUFFER, GL30.GL_DEPTH_STENCIL_ATTACHMENT, GL30.GL_RENDERBUFFER, renderBuffer);
		
		if(GL30.glCheckFramebufferStatus(GL30.GL_FRAMEBUFFER) != GL30.GL_FRAMEBUFFER_COMPLETE){
			System.out.println("ERROR::FRAMEBUFFER:: Framebuffer is not complete!");
			framebufferIncomplete = true;
			// Rebinding framebuffer 0 sends later drawing to the default target instead of the
			// incomplete one.
			GL30.glBindFramebuffer(GL30.GL_FRAMEBUFFER, 0);
		}else{
			framebufferIncomplete = false;
		}
		Minecraft.checkGLError("FrameBuffer Pre processing");
		// Runs on both branches, so depth testing is on whichever framebuffer is bound.
		GL11.glEnable(GL11.GL_DEPTH_TEST);
	} 
	
	private void render(){
		if(framebufferIncomplete) return;
		
	  	//Draw screen texture
		Shader shader = Shader.instance;
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, this.textureId);
		shader.prepareTexture();
		shader.drawQuad(1.0f, 1.0f, 1.0f, 1.0f);
		// The four calls go round the corners (0,0), (0,height), (width,height), (width,0), using
		// the size saved by setup, and each call also carries 0 or 1 values in its last two
		// places.
		shader.setUniform(0.0, 0.0, 0.0, 0.0, 1.0);
		shader.setUniform(0.0, height, 0.0, 0.0, 0.0);
		shader.setUniform(width, height, 0.0, 1.0, 0.0);
		shader.setUniform(width, 0.0, 0.0, 1.0, 1.0);
		shader.draw();
	}

	/**
	 * Leaves the client reference null and generates no GL names; the static helpers need no
	 * instance.
	 */
	public FramebufferHelper() {}
	
	/**
	 * Closing the wrapper chain also closes the caller's stream.
	 */
	public static Tag readCompressed(InputStream in) throws IOException {
        DataInputStream input = new DataInputStream(new BufferedInputStream(new GZIPInputStream(in)));

        try {
            return readNamed(input);
        } finally {
            input.close();
        }
    }

    /**
     * close is what finishes the GZIP trailer, and it also closes out.
     */
    public static void writeCompressed(Tag tag, OutputStream out) throws IOException {
        DataOutputStream stream = new DataOutputStream(new GZIPOutputStream(out));

        try {
            TagIO.writeTag(tag, (DataOutput)stream);
        } finally {
            stream.close();
        }
    }

    public static Tag readCompressed(byte[] buf) throws IOException {
        DataInputStream input = new DataInputStream(new BufferedInputStream(new GZIPInputStream(new ByteArrayInputStream(buf))));

        try {
            Tag tag = readNamed((DataInput)input);
            return tag;
        } finally {
            input.close();
        }
    }

    public static byte[] writeCompressed(Tag tag) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream stream = new DataOutputStream(new GZIPOutputStream(buffer));

        try {
            TagIO.writeTag(tag, (DataOutput)stream);
        } finally {
            stream.close();
        }

        // Read only after close, so the buffer already holds the finished GZIP data.
        return buffer.toByteArray();
    }

    /**
     * Writes to a sibling named with "_tmp" appended (a.dat becomes a.dat_tmp) before touching the
     * target, so a failed write leaves the existing file in place.
     */
    public static void writeCompressed(Tag tag, File file) throws IOException {
        File tempFile = new File(file.getAbsolutePath() + "_tmp");

        if (tempFile.exists()) {
            tempFile.delete();
        }

        writeUncompressed(tag, tempFile);

        if (file.exists()) {
            file.delete();
        }

        // The second exists check catches a delete that failed silently, because File.delete
        // reports failure only through its return value.
        if (file.exists()) {
            throw new IOException("Failed to delete " + file);
        } else if (!tempFile.renameTo(file)) {
            throw new IOException("Failed to rename " + tempFile + " to " + file);
        }
    }

    private static void writeUncompressed(Tag tag, File file) throws IOException {
        DataOutputStream stream = new DataOutputStream(new FileOutputStream(file));

        try {
            TagIO.writeTag(tag, (DataOutput)stream);
        } finally {
            stream.close();
        }
    }

    /**
     * A missing file gives null rather than an exception.
     */
    public static Tag readCompressed(File file) throws IOException {
        if (!file.exists())
        {
            return null;
        }
        else
        {
            DataInputStream input = new DataInputStream(new FileInputStream(file));

            try {
                return readNamed((DataInput)input);
            } finally {
                input.close();
            }
        }
    }

    /**
     * No checked exceptions are declared; every Throwable, including the IOException raised for a
     * root that is not a Tag, goes through rethrow.
     */
    public static Tag readNamed(DataInput input) {
	try { TagIO tag = TagIO.readTag(input);
            if (tag instanceof Tag) {
                return (Tag)tag;
	    } else {
		throw new IOException("Root tag must be a named compound tag");
	    } 
	} catch (Throwable exception){
		throw rethrow(exception);
	}
    }

    public static void writeNamed(Tag tag, DataOutput output) 
    { try {
            TagIO.writeTag(tag, output);
        } catch (Throwable exception){throw rethrow(exception);}
    }
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T
    {
        throw (T) exception;
    }
}
