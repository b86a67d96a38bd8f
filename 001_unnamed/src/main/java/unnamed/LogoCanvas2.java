package unnamed;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

final class LogoCanvas2 extends Canvas {
	private BufferedImage logo;

	public LogoCanvas2() {
		try {
			// The ERROR137 image replaces the logo when DisplayConfig.showError is set.
			this.logo = ImageIO.read(ResourceHolder.class.getResource(DisplayConfig.showError ? "/gui/ERROR137.png" : "/gui/logo.png"));
		} catch (IOException ex) {}

		setPreferredSize(new Dimension(100, 100));
		setMinimumSize(new Dimension(100, 100));
	}

	@Override
	public final void paint(Graphics graphics) {
		super.paint(graphics);
		// The image is centred horizontally and drawn 32 pixels from the top.
		graphics.drawImage(this.logo, getWidth() / 2 - this.logo.getWidth() / 2, 32, null);
	}
}
