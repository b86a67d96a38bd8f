/*
 * Loads a text resource and an image for a mod entry whose version is the name of its base
 * directory, then manages an OpenGL texture made from that image. postInit reads the first two
 * lines of the first resource as author and description and decodes the second resource as an
 * image. Any failure there is caught, leaving those fields unset. onGameStart uploads the image
 * once and binds it, or binds the third resource when no image loaded. init deletes the uploaded
 * texture so the next onGameStart uploads it again.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public final class FileImageTexture extends ModEntryPoint {

	private BufferedImage image;
	/**
	 * A negative value means no texture has been uploaded yet, so onGameStart creates one and init
	 * resets the value to -1.
	 */
	private int textureId = -1;
	private File baseDir;
	
	public FileImageTexture(File baseDir) {
		version = baseDir.getName();
		this.baseDir = baseDir;
	}
	
	private static String[] resourcePaths;
	
	static {
		initResourcePaths();
	}
	
	private static void initResourcePaths() {
		resourcePaths = new String[] {
				StringDecoder.decode("", -145919037),
				StringDecoder.decode("", 1020411236),
				StringDecoder.decode("", -496164047)
		};
	}

	@Override
	public void preInit() {
	}
	
	@Override
	public void postInit() {
		InputStream stream = null;
		try {
			try {
				stream = getResourceStream(resourcePaths[0]);
				
				BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
				
				author = truncate(reader.readLine());
				description = truncate(reader.readLine());
				
				reader.close();
				stream.close();
			} catch(Exception e) {
			}
			
			
			try {
				
				stream = getResourceStream(resourcePaths[1]);
				
				image = ImageIO.read(stream);
				
				stream.close();
			} catch(Exception e) {}
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// The stream is null when getResourceStream found nothing, and the exception from
				// closing it is ignored.
				stream.close();
			} catch(Exception e) {}
		}
	}
	
	private static String truncate(String str) {
		// A 40-character line keeps its first 34 characters, and null passes through unchanged.
		return (str != null && str.length() > 34) ? str.substring(0, 34) : str;
	} 
	
	@Override
	public void onGameStart(Minecraft minecraft) {
		if(image != null) {
			if(textureId < 0) {
				textureId = minecraft.textureManager.createTexture(image);
			}
		}
		if(image != null) {
			minecraft.textureManager.bindTexture(textureId);
		} else {
			// no image loaded, use the fallback resource
			GL11.glBindTexture(
					GL11.GL_TEXTURE_2D, 
					minecraft.textureManager.loadTextureId(
							resourcePaths[2]
							)
					);
		}
	}
	
	@Override
	public void init(Minecraft minecraft) {
		if(image != null) {
			minecraft.textureManager.deleteTexture(textureId);
			textureId = -1;
		}
		
		FileImageTexture self = this;
	}
	
	@Override 
	public void unload() {}
	
	@Override 
	public InputStream getResourceStream(String path) {
		InputStream resultStream = null;
		try {
			// local disk first
			File f;
			
			// The first character is dropped so the path resolves under baseDir, so "/a.png"
			// becomes baseDir/a.png.
			if((f = new File(baseDir, path.substring(1))).exists()) {
				resultStream = new BufferedInputStream(new FileInputStream(f));
			}
		} catch (Exception e) {}
		
		// When the file is missing or cannot be opened, the same path is looked up through
		// ModEntryPoint's class loader instead.
		if(resultStream == null) {// classpath second
			resultStream = ModEntryPoint.class.getResourceAsStream(path);
		}
		
		return resultStream;
	}
	
}
