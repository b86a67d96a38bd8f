/*
 * Downloads an image over HTTP on its own thread and stores it, optionally passed through a
 * filter, in the owning DownloadedTexture's image field. The constructor supplies the URL, owner
 * and filter. run opens the connection, reads the body with ImageIO and disconnects once reading
 * ends or fails.
 */
package unnamed;

import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

final class ImageLoaderThread extends Thread {
    private static boolean assertionsOff;
    public static int state;
    private String url;
    private DownloadedTexture owner;
    private ImageFilter processor;

   @Override
   public final void run() {
      boolean off = assertionsOff;
      if (!off) {
         int mode = state;
         HttpURLConnection connection = null;
         try {
            try {
               URL netURL = new URL(this.url);
               connection = (HttpURLConnection) netURL.openConnection();
               connection.setDoInput(true);
               connection.setDoOutput(false);
               connection.connect();
               // Integer division groups status codes by hundreds, so 404 / 100 gives 4; codes
               // from 400 to 499 skip reading the image.
               if (connection.getResponseCode() / 100 == 4) {
                  // on a client error, a state from 1 to 11 never leaves this loop
                  if (mode >= 1 && mode <= 11) {
                     while (!off) {
                     }
                     return;
                  }
               } else {
                  readImage: {
                     ImageFilter filter = this.processor;

                     try {
                        // hashCode serves as a null test: it throws NullPointerException when no
                        // filter was given, which selects the unfiltered read.
                        filter.hashCode();
                     } catch (NullPointerException e) {
                        // no filter set: keep the image as it was read
                        this.owner.image = ImageIO.read(connection.getInputStream());
                        break readImage;
                     }

                     // ImageIO.read returns null when no registered reader recognises the data, so
                     // the filter may receive null.
                     this.owner.image = this.processor.apply(ImageIO.read(connection.getInputStream()));
                  }
               }
            } catch (Exception e) {
               // Network and decode failures, including the IOException that getInputStream throws
               // for a 5xx response, are printed and swallowed, so owner.image keeps its old
               // value.
               e.printStackTrace();
            }
         } catch (Throwable e) {
            // Errors that escape the inner catch still close the connection before being rethrown.
            if (connection != null) {
               connection.disconnect();
            }
            throw e;
         }

         if (connection != null) {
            connection.disconnect();
         }
      }
   }

   ImageLoaderThread(DownloadedTexture owner, String url, ImageFilter processor) {
      this.owner = owner;
      this.url = url;
      this.processor = processor;
   }
}
