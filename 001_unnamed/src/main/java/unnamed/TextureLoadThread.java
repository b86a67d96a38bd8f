package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

/**
 * Downloads one image in the background and hands it to its loader, passed through the processor
 * when there is one; the texture manager uploads it on its next lookup.
 */
final class TextureLoadThread extends Thread {
    private final TextureLoader loader;
    private final String location;
    private final ImageProcessor processor;

    TextureLoadThread(TextureLoader loader, String location, ImageProcessor processor) {
        this.loader = loader;
        this.location = location;
        this.processor = processor;
        setDaemon(true);
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(this.location).openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(false);
            connection.connect();
            // Any answer outside 2xx leaves the loader without an image.
            if (connection.getResponseCode() / 100 != 2) {
                return;
            }
            java.awt.image.BufferedImage image = ImageIO.read(connection.getInputStream());
            this.loader.image = this.processor == null ? image : this.processor.process(image);
            this.loader.loaded = false;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
