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

public class ArchiveTexturePack extends TexturePack {
	/** The zip file this pack is using. */
	private ZipFile zipFile;

	/** The ID of this pack's identifying icon. */
	private int textureId = -1;

	/** The image this pack uses as an identifying icon in the resource pack
	 * screen. */
	private BufferedImage icon;

	/** The file for this resource pack. */
	private File file;

	public ArchiveTexturePack(File jar) {
		this.packName = jar.getName();
		this.file = jar;
	}

	/** Truncates a line of text to at most 34 characters. */
	private String truncateLine(String str) {
		if (str != null && str.length() > 34)
			str = str.substring(0, 34);

		return str;
	}

	@Override
	public void load(final Minecraft minecraft) {
		ZipFile zip = null;
		InputStream in = null;

		try {
			zip = new ZipFile(this.file);

			try {
				in = zip.getInputStream(zip.getEntry("pack.txt"));
				BufferedReader reader = new BufferedReader(new InputStreamReader(in));
				this.descriptionLine1 = this.truncateLine(reader.readLine());
				// A one-line pack.txt leaves the description null.
				this.descriptionLine2 = this.truncateLine(reader.readLine());
				reader.close();
				in.close();
			} catch (Exception e) {
				// pack.txt is missing or unreadable
			}

			try {
				in = zip.getInputStream(zip.getEntry("pack.png"));
				this.icon = ImageIO.read(in);
				in.close();
			} catch (Exception e) {
			}

			zip.close();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			try {
				// Either one may already be closed or still null; that exception is ignored.
				in.close();
			} catch (Exception e) {
			}

			try {
				zip.close();
			} catch (Exception e) {
			}
		}
	}

	/** Unloads this pack's identifying icon and closes the pack. */
	@Override
	public void unload(final Minecraft minecraft) {
		if (this.icon != null)
			minecraft.textureManager.deleteTexture(this.textureId);

		this.textureId = -1;
		this.closeZip();
	}

	/** Binds this pack's icon for rendering, uploading it first if needed. */
	@Override
	public void bind(final Minecraft minecraft) {
		// A negative id means the icon is not uploaded yet, or was unloaded; it is uploaded then and
		// the id reused afterward.
		if (this.icon != null && this.textureId < 0)
			this.textureId = minecraft.textureManager.createTexture(this.icon);

		if (this.icon != null)
			TextureManager.bindTexture(this.textureId);
		else
			GL11.glBindTexture(GL11.GL_TEXTURE_2D,
					minecraft.textureManager.loadTextureId("/gui/unknown_pack.png"));
	}

	/**
	 * Called when we open the resource pack. Errors, such as the file not
	 * being a zip, are ignored.
	 */
	@Override
	public void openZip() {
		try {
			this.zipFile = new ZipFile(this.file);
		} catch (Exception e) {
		}
	}

	/**
	 * Called when we close the resource pack. Errors, such as no pack being
	 * open, are ignored.
	 */
	@Override
	public void closeZip() {
		try {
			this.zipFile.close();
		} catch (Exception e) {
		}

		// Cleared even if closing failed, so lookups use the class path until the pack is
		// reopened.
		this.zipFile = null;
	}

	/**
	 * Gets an InputStream that reads the file specified by the given path in
	 * the zip archive, with the first character of the path stripped. Falls
	 * back to the class path if the entry cannot be read.
	 */
	@Override
	public InputStream getInputStream(final String path) {
		try {
			// The first character, normally a slash, is dropped because zip entry names have none,
			// so "/terrain.png" is looked up as "terrain.png". An empty path or an unopened zip
			// throws here and falls through.
			final ZipEntry entry = this.zipFile.getEntry(path.substring(1));

			if (entry != null) {
				return this.zipFile.getInputStream(entry);
			}
		} catch (Exception e) {
		}

		// Reached when the entry is absent or the zip is unreadable, so the class path supplies
		// the resource.
		return TexturePack.class.getResourceAsStream(path);
	}
}
