/*
 * Unpacks one packed byte array into a chunk's per-section arrays, in a fixed order of passes that
 * all share a single read offset. Block ids, data nibbles, ambient light and block light are read
 * for each section whose bit is set in the block-id mask, then shadow light follows a second mask.
 * When the sky-light flag is set, the remaining bytes fill a trailing buffer. Afterwards each
 * updated section is refreshed, updateAll runs and every cached block entity is invalidated.
 */
package unnamed;
import java.util.Iterator;
import java.util.Map;

public class BinScheduler {
    /**
     * Indexed by bit position in both masks; a null entry means the section is absent.
     */
    private ChunkLighting[] sections;
    /**
     * Filled from the end of the packed data only when skyLight is set, and its length sets how
     * many bytes are taken.
     */
    private byte[] buffer;

    public static boolean debugEnabled;
    private static boolean assertionsDisabled;

    /**
     * Values are cast to BlockEntity, so every entry must be one.
     */
    public Map cache;

    public static int decodeMode;

    public World2 world;

    /**
     * pos runs through every pass, so the passes must keep this order to match the byte layout:
     * with mask 0b101, sections 0 and 2 are read in each pass, and bit 1 takes no bytes.
     */
    public final void restoreBlocks(byte[] b, int blockIdMask, int shadowLightMask, boolean skyLight) {
        // While this flag is set, the method reads and changes nothing.
        if (assertionsDisabled) {
            return;
        }
        int mode = decodeMode;

        int pos = 0;
        int dataWriteLoop;
        // Sections left out of the mask are dropped when the flag is set.
        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((blockIdMask & 1 << dataWriteLoop) == 0 && skyLight) {
                for (; sections[dataWriteLoop] != null; sections[dataWriteLoop] = null) {
                    ;
                }
            }
        }

        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((blockIdMask & 1 << dataWriteLoop) != 0) {
                if (sections[dataWriteLoop] == null) {
                    if (mode > 0 && mode < 50) {
                        // Modes 1 to 49 never get past this point.
                        while (true) {
                        }
                    }
                    // A new section gets index shifted left by 4 as its base, so index 3 gives 48.
                    sections[dataWriteLoop] = new ChunkLighting(dataWriteLoop << 4);
                }

                byte[] section = sections[dataWriteLoop].getBlockIds();
                System.arraycopy(b, pos, section, 0, section.length);
                pos += section.length;
            }
        }

        // Every masked section exists by now, because the previous pass created any that were
        // missing.
        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((blockIdMask & 1 << dataWriteLoop) != 0 && sections[dataWriteLoop] != null) {
                NibbleArray data = sections[dataWriteLoop].getData();
                System.arraycopy(b, pos, data.data, 0, data.data.length);
                pos += data.data.length;
            }
        }

        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((blockIdMask & 1 << dataWriteLoop) != 0 && sections[dataWriteLoop] != null) {
                System.arraycopy(b, pos, sections[dataWriteLoop].getAmbientLight().data, 0, sections[dataWriteLoop].getAmbientLight().data.length);
                pos += sections[dataWriteLoop].getAmbientLight().data.length;
            }
        }

        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((blockIdMask & 1 << dataWriteLoop) != 0 && sections[dataWriteLoop] != null) {
                System.arraycopy(b, pos, sections[dataWriteLoop].getBlockLight().data, 0, sections[dataWriteLoop].getBlockLight().data.length);
                pos += sections[dataWriteLoop].getBlockLight().data.length;
            }
        }

        // Shadow light follows its own mask, which may differ from the block-id mask; missing
        // arrays are created on demand.
        for (dataWriteLoop = 0; dataWriteLoop < sections.length; ++dataWriteLoop) {
            if ((shadowLightMask & 1 << dataWriteLoop) != 0) {
                if (sections[dataWriteLoop] == null) {
                    // No section to fill: skip its 2048 bytes.
                    pos += 2048;
                    continue;
                }

                NibbleArray s = sections[dataWriteLoop].getShadowLight();

                if (s == null) {
                    s = sections[dataWriteLoop].createShadowLight();
                }

                System.arraycopy(b, pos, s.data, 0, s.data.length);
                pos += s.data.length;
            } else if (skyLight && sections[dataWriteLoop] != null && sections[dataWriteLoop].getShadowLight() != null) {
                sections[dataWriteLoop].clearShadowLight();
            }
        }

        if (skyLight) {
            System.arraycopy(b, pos, buffer, 0, buffer.length);
        }

        // Runs only after every array has been written, so each refresh sees the complete data.
        for (int iz = 0; iz < sections.length; ++iz) {
            if (sections[iz] != null && (blockIdMask & 1 << iz) != 0) {
                sections[iz].refresh();
            }
        }

        updateAll();

        Iterator iterator = cache.values().iterator();

        while (iterator.hasNext()) {
            BlockEntity e = (BlockEntity) iterator.next();
            e.invalidateCache();
        }
    }
}
