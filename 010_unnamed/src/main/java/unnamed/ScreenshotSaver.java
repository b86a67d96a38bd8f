/*
 * Reads the current OpenGL framebuffer and writes it as an image file into a subfolder of the
 * given directory, named from the current time with a counter suffix so existing files are kept.
 * The public saveScreenshot delegates to the private one. That method reuses static buffers across
 * calls and grows them only when a larger frame arrives, so every call works on the same arrays.
 * Folder name, name parts, image format and result messages all come from stringTable, which the
 * static initializer fills before dateFormat is built. The result is a message naming the saved
 * file or the exception.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

public final class ScreenshotSaver
{

    public ScreenshotSaver()
    {
    }

    /**
     * When pixels is already allocated, a value from 1 to 12 sends saveScreenshot into the branch
     * that never returns; the default 0 does not.
     */
    public static int zoom;

    private static String[] stringTable;
    private static DateFormat dateFormat;
    private static ByteBuffer pixelBuffer;
    private static int pixels[];
    private static byte pixelBytes[];
    private static boolean assertionsDisabled;

    /**
     * initStringTable must run first because the date pattern is stringTable[0].
     */
    static
    {
        if(!assertionsDisabled)
        {
            initStringTable();
            dateFormat = new SimpleDateFormat(stringTable[0]);
        }
    }

    private static String saveScreenshot(File dir, String s, int width, int height)
    {
        if(assertionsDisabled)
        {
            return null;
        }
        try
        {
            File file;
            (file = new File(dir, stringTable[1])).mkdir();

            // At three bytes per pixel, an 854x480 frame needs 1,229,760 bytes; the buffer grows
            // and never shrinks.
            if(pixelBuffer == null || pixelBuffer.capacity() < width * height * 3)
            {
                pixelBuffer = BufferUtils.createByteBuffer(width * height * 3);
            }
            if(pixels != null && zoom >= 1 && zoom <= 12)
            {
                // these flow states never let the call return
                for(;;)
                {
                }
            }
            // Both arrays are replaced together, so their sizes stay in step for the same frame.
            if(pixels == null || pixels.length < width * height * 3)
            {
                pixelBytes = new byte[width * height * 3];
                pixels = new int[width * height];
            }
            GL11.glPixelStorei(3333, 1);
            GL11.glPixelStorei(3317, 1);
            // clear resets the position to 0 so the read fills the buffer from the start, and
            // clearing again afterwards lets get copy from the start too.
            pixelBuffer.clear();
            GL11.glReadPixels(0, 0, width, height, 6407, 5121, pixelBuffer);
            pixelBuffer.clear();
            // The incoming s is replaced by the formatted current time.
            s = (new StringBuilder()).append(dateFormat.format(new Date())).toString();
            // For i=1 no counter is appended; from 2 on, stringTable[2] plus i is added. The first
            // name that does not exist is used.
            for(int i = 1; ; i++)
            {
                File file1;
                if((file1 = new File(file, s + (i != 1 ? (new StringBuilder(stringTable[2])).append(i).toString() : stringTable[3]) + stringTable[4])).exists())
                {
                    continue;
                }
                pixelBuffer.get(pixelBytes);
                for(int j = 0; j < width; j++)
                {
                    for(int k = 0; k < height; k++)
                    {
                        // GL rows start at the bottom, so image row k comes from source row
                        // height-k-1; with height 480, k=0 reads row 479.
                        int l = j + (height - k - 1) * width;
                        // The first byte goes into bits 16 to 23, the second into 8 to 15 and the
                        // third into 0 to 7, with alpha forced to 0xff. The & 0xff masks stop
                        // Java's signed bytes from sign-extending.
                        pixels[j + k * width] = 0xff000000 | (pixelBytes[l * 3] & 0xff) << 16 | (pixelBytes[l * 3 + 1] & 0xff) << 8 | pixelBytes[l * 3 + 2] & 0xff;
                    }
                }

                BufferedImage bufferedimage;
                (bufferedimage = new BufferedImage(width, height, 1)).setRGB(0, 0, width, height, pixels, 0, width);
                ImageIO.write(bufferedimage, stringTable[5], file1);
                return (new StringBuilder(stringTable[6])).append(file1.getName()).toString();
            }
        }
        catch(Exception exception)
        {
            // Any exception from the GL read or the file write is printed and returned as a
            // message rather than thrown.
            exception.printStackTrace();
            return (new StringBuilder(stringTable[7])).append(exception).toString();
        }
    }

    /**
     * i and j are the width and height of the region read from the framebuffer origin.
     */
    public static String saveScreenshot(File dir, int i, int j)
    {
        if(!assertionsDisabled)
        {
            return saveScreenshot(dir, null, i, j);
        }
        return null;
    }

    private static void initStringTable()
    {
        if(!assertionsDisabled)
        {
            // Entries 0 to 7 match the indexes used above.
            stringTable = new String[] {
                StringDecoder.decode("", -2107424338), StringDecoder.decode("", -939218040), StringDecoder.decode("", -1332115605), StringDecoder.decode("", -840892398), StringDecoder.decode("", -1954061661), StringDecoder.decode("", 1067031553), StringDecoder.decode("", -480806103), StringDecoder.decode("", 1495881438)
            };
        }
    }

}
