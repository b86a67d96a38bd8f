package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Random;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

public final class TextWrapper {

    private int columnCount;
    private byte[] buffer;
    private final TextureManager glyphMetrics;
    private int[] boundaries;
    private int[] charWidths;
    private final int[] glyphTextures;
    private int boundTexture;
    private boolean unicodeFlag;
    private static Pattern colorCodePattern;
    public Random random;
    public int colorCode;
    private static String[] strings;
    private static boolean assertionsDisabled;


    public static int mode;

    private static void initStringTable() {
        if (!assertionsDisabled) {
            strings = (new String[]{
                    StringDecoder.decode("", 330117763),       //0
                    StringDecoder.decode("",
                    -1327388423),       //1
                    StringDecoder.decode("",
                    1035246232),       //2
                    StringDecoder.decode("",
                    -108140084),       //3
                    StringDecoder.decode("",
                    847571692),       //4
                    StringDecoder.decode("",
                    -989453830),       //5
                    StringDecoder.decode("",
                    -113690376),       //6
                    StringDecoder.decode("",
                    412189455),       //7
                    StringDecoder.decode("",
                    -254734966),       //8
                    StringDecoder.decode("",
                    -1954118524),       //9
                    StringDecoder.decode("",
                    -757282493),       //10
                    StringDecoder.decode("",
                    414154159),       //11
                    StringDecoder.decode("",
                    -353767311),       //12
                    StringDecoder.decode("",
                    1250637383),       //13
                    StringDecoder.decode("",
                    -1249909249),       //14
                    StringDecoder.decode("",
                    1823392171),       //15
                    StringDecoder.decode("",
                    1994141628),       //16
                    StringDecoder.decode("",
                    1346096604),       //17
                    StringDecoder.decode("",
                    968720740),       //18
                    StringDecoder.decode("",
                    1364299681),       //19
                    StringDecoder.decode("",
                    -1566594411),       //20
                    StringDecoder.decode("",
                    1554819731),       //21
                    StringDecoder.decode("",
                    56050899),       //22
                    StringDecoder.decode("",
                    -1720875286),       //23
                    StringDecoder.decode("",
                    516254697),       //24
                    StringDecoder.decode("",
                    -689375977),       //25
                    StringDecoder.decode("",
                    -741256384),       //26
                    StringDecoder.decode("",
                    1637198695),       //27
                    StringDecoder.decode("",
                    -1847854836),       //28
                    StringDecoder.decode("",
                    1077815903),       //29
                    StringDecoder.decode("",
                    1178220176),       //30
                    StringDecoder.decode("",
                    -179843644),       //31
                    StringDecoder.decode("",
                    -1575745432),       //32
                    StringDecoder.decode("",
                    1975684835),       //33
                    StringDecoder.decode("",
                    24256772),       //34
                    StringDecoder.decode("",
                    -1491209455),       //35
                    StringDecoder.decode("",
                    -1222440112),       //36
                    StringDecoder.decode("", 2054630129)      //37
            });

            if (!assertionsDisabled) {
                return;
            }
        }
    }


    public static String stripMarkup(String markup) {
        if (!assertionsDisabled) {
            return colorCodePattern.matcher(markup).replaceAll(strings[37]);
        }

        return null;
    }


    private void loadGlyph(int codepoint) {
        boolean disabled = assertionsDisabled;

        if (!disabled) {
            int whichRoutine = mode;

            if (!disabled) {
                // Routing guard: modes 1 to 4 spin forever, any other mode loads the glyph
                routing: {
                    if (whichRoutine != 0) {
                        if (!disabled && !disabled) {
                            stall: {
                                spin: {
                                    switch (whichRoutine) {
                                        case 0:
                                            break stall;
                                        case 1:
                                            if (!disabled) {
                                                int haveRoutine = 4;
                                                if (!disabled) {
                                                    break;
                                                }
                                            }
                                            return;
                                        case 2:
                                            break;
                                        case 3:
                                            break spin;
                                        case 4:
                                            if (!disabled) {
                                                int haveRoutine = 4;
                                                if (!disabled) {
                                                    break stall;
                                                }
                                            }
                                            return;
                                        default:
                                            break routing;
                                    }

                                    if (disabled) {
                                        return;
                                    }
                                    int haveRoutine = 0;
                                    if (disabled) {
                                        return;
                                    }
                                }

                                while (!disabled) {
                                    int haveRoutine = 4;
                                    if (disabled) {
                                        return;
                                    }
                                }
                                return;
                            }

                            while (!disabled) {
                                int haveRoutine = 1;
                                if (disabled) {
                                    return;
                                }
                            }
                        }
                        return;
                    }
                }

                if (!disabled) {
                    String fileName = String.format(strings[2], codepoint);

                    if (!disabled) {
                        BufferedImage glyphImage;

                        try {
                            if (disabled) {
                                return;
                            }
                            glyphImage = ImageIO.read(TextureManager.class.getResourceAsStream(fileName));

                            if (disabled || (disabled) || (disabled)) {
                                return;
                            }

                        } catch (IOException reason) {
                            if (!disabled) {
                                throw new RuntimeException(reason);
                            }

                            return;
                        }

                        glyphTextures[codepoint] = glyphMetrics.createTexture(glyphImage);
                        if (!disabled) {
                            boundTexture = glyphTextures[codepoint];
                            if (!disabled) {
                                return;
                            }
                        }
                    }
                }
            }
        }
    }


    public TextWrapper(GameSettings gameSettings, String renderImageFileName, TextureManager manager, boolean hasIlluminationMap) {
        boolean hasException = assertionsDisabled;
        int whichRoutine = mode;
        BufferedImage renderImage;
        int imageWidth;
        int imageHeight;
        int[] pixels;
        int colorIndex;


        charWidths = new int[256];
        columnCount = 0;
        colorCode = 8;
        random = new Random();
        buffer = new byte[64 * 1024];
        glyphTextures = new int[256];
        boundaries = new int[32];

        glyphMetrics = manager;

        unicodeFlag = false;

        try {
            renderImage = ImageIO.read(TextureManager.class.getResourceAsStream(renderImageFileName));

            InputStream inputstream = TextureManager.class.getResourceAsStream(strings[1]);
            inputstream.read(buffer);

        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }

        imageWidth = renderImage.getWidth();
        imageHeight = renderImage.getHeight();
        pixels = new int[imageWidth * imageHeight];
        renderImage.getRGB(0, 0, imageWidth, imageHeight, pixels, 0, imageWidth);

        for (int argh = 0; argh < 256; ++argh) {
            int currentColumn = argh % 16;
            int currentRow = argh / 16;

            // Routing guard: modes 1 to 40 spin forever, mode 0 and any other mode measure the glyph
            routing: {
                if (whichRoutine != 0) {
                    int outerState;
                    outerSpin: {
                        int middleState;
                        middleSpin: {
                            fixedSpin: {
                                pass28: {
                                    pass39: {
                                        pass23: {
                                            pass16: {
                                                pass38: {
                                                    idleSpin: {
                                                        int innerState;
                                                        innerSpin: {
                                                            int flagState;
                                                            flagSpin: {
                                                                pass19: {
                                                                    pass35: {
                                                                        int routeState;
                                                                        switch (whichRoutine) {
                                                                            case 0:
                                                                                {
                                                                                    int scratch = 16;
                                                                                    outerState = 0;
                                                                                    break outerSpin;
                                                                                }
                                                                            case 1:
                                                                                middleState = 0;
                                                                                break middleSpin;
                                                                            case 2:
                                                                                {
                                                                                    int scratch = 20;
                                                                                    break pass28;
                                                                                }
                                                                            case 3:
                                                                                break fixedSpin;
                                                                            case 4:
                                                                                break pass38;
                                                                            case 5:
                                                                                {
                                                                                    int scratch = 22;
                                                                                    break idleSpin;
                                                                                }
                                                                            case 6:
                                                                                {
                                                                                    int scratch = 5;
                                                                                    innerState = 0;
                                                                                    break innerSpin;
                                                                                }
                                                                            case 7:
                                                                                break pass28;
                                                                            case 8:
                                                                                middleState = 1;
                                                                                break middleSpin;
                                                                            case 9:
                                                                                break pass35;
                                                                            case 10:
                                                                                {
                                                                                    int scratch = 35;
                                                                                    routeState = 3;
                                                                                    break;
                                                                                }
                                                                            case 11:
                                                                                innerState = 0;
                                                                                break innerSpin;
                                                                            case 12:
                                                                                {
                                                                                    int scratch = 16;
                                                                                    middleState = 0;
                                                                                    break middleSpin;
                                                                                }
                                                                            case 13:
                                                                                {
                                                                                    int scratch = 15;
                                                                                    int spare = 35;
                                                                                    routeState = 3;
                                                                                    break;
                                                                                }
                                                                            case 15:
                                                                                {
                                                                                    int scratch = 12;
                                                                                }
                                                                            case 14:
                                                                                {
                                                                                    int scratch = 39;
                                                                                    break pass38;
                                                                                }
                                                                            case 16:
                                                                                routeState = 0;
                                                                                break;
                                                                            case 17:
                                                                                routeState = 1;
                                                                                break;
                                                                            case 18:
                                                                                routeState = 2;
                                                                                break;
                                                                            case 19:
                                                                                routeState = 3;
                                                                                break;
                                                                            case 20:
                                                                                routeState = 4;
                                                                                break;
                                                                            case 21:
                                                                                break pass23;
                                                                            case 22:
                                                                                {
                                                                                    int scratch = 10;
                                                                                    routeState = 4;
                                                                                    break;
                                                                                }
                                                                            case 23:
                                                                                innerState = 1;
                                                                                break innerSpin;
                                                                            case 24:
                                                                                {
                                                                                    int scratch = 4;
                                                                                    routeState = 5;
                                                                                    break;
                                                                                }
                                                                            case 25:
                                                                                break idleSpin;
                                                                            case 26:
                                                                                flagState = 0;
                                                                                break flagSpin;
                                                                            case 34:
                                                                                {
                                                                                    int scratch = 9;
                                                                                }
                                                                            case 27:
                                                                                {
                                                                                    int scratch = 13;
                                                                                    break pass35;
                                                                                }
                                                                            case 28:
                                                                                flagState = 1;
                                                                                break flagSpin;
                                                                            case 29:
                                                                                {
                                                                                    int scratch = 20;
                                                                                    break pass35;
                                                                                }
                                                                            case 30:
                                                                                break pass19;
                                                                            case 31:
                                                                                break pass16;
                                                                            case 32:
                                                                                {
                                                                                    int scratch = 32;
                                                                                    break pass23;
                                                                                }
                                                                            case 33:
                                                                                middleState = 2;
                                                                                break middleSpin;
                                                                            case 35:
                                                                                break pass39;
                                                                            case 36:
                                                                                outerState = 0;
                                                                                break outerSpin;
                                                                            case 37:
                                                                                outerState = 1;
                                                                                break outerSpin;
                                                                            case 38:
                                                                                routeState = 5;
                                                                                break;
                                                                            case 39:
                                                                                {
                                                                                    int scratch = 12;
                                                                                    routeState = 1;
                                                                                    break;
                                                                                }
                                                                            case 40:
                                                                                {
                                                                                    int scratch = 26;
                                                                                    int spare = 35;
                                                                                    routeState = 3;
                                                                                    break;
                                                                                }
                                                                            default:
                                                                                break routing;
                                                                        }
                                                                        while (true) {
                                                                            switch (routeState) {
                                                                                case 0:
                                                                                    {
                                                                                        int scratch = 29;
                                                                                        routeState = 4;
                                                                                        continue;
                                                                                    }
                                                                                case 1:
                                                                                    {
                                                                                        int scratch = 3;
                                                                                        routeState = 5;
                                                                                        continue;
                                                                                    }
                                                                                case 2:
                                                                                    {
                                                                                        int scratch = 34;
                                                                                        routeState = 0;
                                                                                        continue;
                                                                                    }
                                                                                case 3:
                                                                                    {
                                                                                        int scratch = 32;
                                                                                        routeState = 2;
                                                                                        continue;
                                                                                    }
                                                                                case 4:
                                                                                    {
                                                                                        int scratch = 8;
                                                                                        routeState = 1;
                                                                                        continue;
                                                                                    }
                                                                                default:
                                                                                    {
                                                                                        int scratch = 25;
                                                                                        routeState = 3;
                                                                                        continue;
                                                                                    }
                                                                            }
                                                                        }
                                                                    }
                                                                    int routeState = 35;
                                                                }
                                                                int routeState = 19;
                                                                flagState = 1;
                                                            }
                                                            while (true) {
                                                                if (flagState != 0) {
                                                                    int routeState = 0;
                                                                    flagState = 0;
                                                                    continue;
                                                                }
                                                                int routeState = 24;
                                                                flagState = 1;
                                                            }
                                                        }
                                                        while (true) {
                                                            if (innerState != 0) {
                                                                int flagState = 14;
                                                                innerState = 0;
                                                                continue;
                                                            }
                                                            int flagState = 36;
                                                            innerState = 1;
                                                        }
                                                    }
                                                    while (true) {
                                                        int innerState = 38;
                                                    }
                                                }
                                                int innerState = 38;
                                            }
                                            int innerState = 16;
                                        }
                                        int innerState = 23;
                                    }
                                    int innerState = 39;
                                    middleState = 0;
                                    break middleSpin;
                                }
                                int innerState = 28;
                            }
                            while (true) {
                                int innerState = 33;
                            }
                        }
                        while (true) {
                            switch (middleState) {
                                case 0:
                                    {
                                        int innerState = 22;
                                        middleState = 1;
                                        continue;
                                    }
                                case 1:
                                    {
                                        int innerState = 28;
                                        middleState = 2;
                                        continue;
                                    }
                                default:
                                    {
                                        int innerState = 3;
                                        middleState = 0;
                                        continue;
                                    }
                            }
                        }
                    }
                    while (true) {
                        if (outerState != 0) {
                            int middleState = 24;
                            outerState = 0;
                            continue;
                        }
                        int middleState = 19;
                        outerState = 1;
                    }
                }
            }

            // Width of the glyph: rightmost column of its 8x8 cell that holds a lit pixel
            int foop;
            for (foop = 7; foop >= 0; --foop) {
                int hah = currentColumn << 3;
                int haha = currentRow << 3;
                int deviation = 1;
                int px0 = hah + foop;

                for (int py1 = 0; (py1 < 8) && deviation != 0; ++py1) {
                    int py1a = haha + py1;
                    int calculator = pixels[px0 + py1a * imageWidth] & 255;

                    if (calculator > 0) {
                        deviation = 0;
                    }
                }

                if (deviation == 0) {
                    break;
                }
            }

            if (argh == 32) {
                foop = 2;
            }

            charWidths[argh] = foop + 2;
        }

        columnCount = glyphMetrics.createTexture(renderImage);

        // Palette of 32 colours; the upper 16 are the darkened shadow variants
        for (colorIndex = 0; colorIndex < 32; ++colorIndex) {
            int intensity = (colorIndex >> 3 & 1) * 85;
            int red = (colorIndex >> 2 & 1) * 170 + intensity;
            int green = (colorIndex >> 1 & 1) * 170 + intensity;
            int blue = (colorIndex & 1) * 170 + intensity;

            if (colorIndex == 6) {
                red += 85;
            }

            if (gameSettings.thirdPerson) {
                int grey = (red * 30 + green * 59 + blue * 11) / 100;
                int redGreen = (red * 30 + green * 70) / 100;
                int redBlue = (red * 30 + blue * 70) / 100;
                red = grey;
                green = redGreen;
                blue = redBlue;
            }

            if (colorIndex >= 16) {
                red /= 4;
                green /= 4;
                blue /= 4;
            }

            boundaries[colorIndex] = (red & 255) << 16 | (green & 255) << 8 | (blue & 255);
        }

    }


}
