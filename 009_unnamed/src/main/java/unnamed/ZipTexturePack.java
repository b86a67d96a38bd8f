package unnamed;

import java.awt.image.BufferedImage;
import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.imageio.ImageIO;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ZipTexturePack extends TexturePack {
	
	private ZipFile zipFile;
	private int textureId;
	private BufferedImage packImage;
	private File packFile;
	
	public ZipTexturePack(File file) {
		textureId = -1;
		packName = file.getName();
		packFile = file;
	}

	private String truncate(String s) {
		// Keeps description lines to at most 34 characters; null passes through.
		if (s != null && s.length() > 34) {
			s = s.substring(0, 34);
		}
		return s;
	}
	
	@Override
	public void load(Minecraft mc) {
		ZipFile zip = null;
		InputStream is = null;
		try {
			zip = new ZipFile(packFile);
			// A missing pack.txt or pack.png is ignored, leaving that field unchanged.
			try {
				is = zip.getInputStream(zip.getEntry("pack.txt"));
				BufferedReader br = new BufferedReader(new InputStreamReader(is));
				descriptionLine1 = truncate(br.readLine());
				descriptionLine2 = truncate(br.readLine());
				br.close();
				is.close();
			} catch(Exception e) {}
			try {
				is = zip.getInputStream(zip.getEntry("pack.png"));
				packImage = ImageIO.read(is);
				is.close();
			} catch(Exception e) {}
			zip.close();
		} catch(Exception e) {
			e.printStackTrace();
		} finally {
			// Both streams may already be closed or null; those errors are swallowed.
			try {
				is.close();
			} catch (Exception e) {
			}
			try {
				zip.close();
			} catch (Exception e) {
			}
		}
	}
	
	@Override
	public void unload(Minecraft mc) {
		if (packImage!=null) {
			mc.textureManager.deleteTexture(textureId);
		}
		textureId = -1;
		closeZip();
	}
	
	@Override
	public void bind(Minecraft mc) {
		// The texture is allocated on the first bind after creation or unload; -1 marks it as not yet
		// allocated.
		if (packImage!=null && textureId<0) {
			textureId = mc.textureManager.createTexture(packImage);
		}
		if (packImage!=null) {
			mc.textureManager.bindTexture(textureId);
		} else {
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, mc.textureManager.loadTextureId("/gui/unknown_pack.png"));
		}
	}
	
	@Override
	public void openZip() {
		try {
			zipFile = new ZipFile(packFile);
		} catch (Exception e) {}
	}
	
	@Override
	public void closeZip() {
		try {
			zipFile.close();
		} catch (Exception e) {}
		zipFile = null;
	}

	@Override
	public InputStream getInputStream(String resourcePath) {
		try {
			// Resource paths begin with a slash but zip entry names do not, so "/terrain.png" is
			// looked up as "terrain.png".
			ZipEntry entry = zipFile.getEntry(resourcePath.substring(1));
			if (entry!=null) {
				return zipFile.getInputStream(entry);
			}
		} catch (Exception e) { }
		// Falls back to the classpath when the entry is absent or no zip is open, since a null
		// zipFile throws and is caught.
		return TexturePack.class.getResourceAsStream(resourcePath);
	}

}
