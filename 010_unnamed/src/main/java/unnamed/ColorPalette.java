/*
 * Turns a flag set into weighted tile entries and a mixed RGB color by evaluating small expression
 * strings, stored per tile id, against the flags. parseFlags builds or edits the flag bits from
 * text and masks them to 15 bits. buildEntries evaluates each tile's full-name expression with
 * parseRange to get a weight and its short-name expression to get a level, and turns these into a
 * DamageSource per matching tile. averageColor blends the tiles' colors from those entries,
 * cachedValue memoizes that color per flag value, and colorName picks one of 32 symbols from bits
 * 1 to 5. The static block fills the lookup tables, so it relies on encodedStrings being
 * initialized first.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ColorPalette {
    private static String textA = "";
    private static String textB = "";
    private static String textC = "";
    private static String textD;
    private static String textE = "";
    private static String textF = "";
    private static String textG = "";
    private static String textH = "";
    private static String textI = "";
    private static String textJ = "";
    private static String textK = "";

    private static final boolean assertionsOff = false;
    public static int mode = 0;

    /**
     * Maps a flag value to the color that cachedValue computed for it; entries are only ever
     * added, never removed.
     */
    private static final HashMap bitCache = new HashMap();

    /**
     * Declared above the static block on purpose: static initializers run in text order, so these
     * entries exist by the time the block copies them into symbols, fullNames and shortNames.
     */
    private static String[] encodedStrings = {
        StringDecoder.decode("", -342209278),
        StringDecoder.decode("", 1823061275),
        StringDecoder.decode("", -1795313975),
        StringDecoder.decode("", 2119964658),
        StringDecoder.decode("", -123808141),
        StringDecoder.decode("", 897221515),
        StringDecoder.decode("", 36402666),
        StringDecoder.decode("", -911052400),
        StringDecoder.decode("", -1241263394),
        StringDecoder.decode("", 289031359),
        StringDecoder.decode("", 535153426),
        StringDecoder.decode("", -436560951),
        StringDecoder.decode("", -1856819069),
        StringDecoder.decode("", 1512061863),
        StringDecoder.decode("", 1574966516),
        StringDecoder.decode("", -1360518701),
        StringDecoder.decode("", -932445291),
        StringDecoder.decode("", -1747364918),
        StringDecoder.decode("", -1258411834),
        StringDecoder.decode("", -56343457),
        StringDecoder.decode("", -941756908),
        StringDecoder.decode("", -1326939225),
        StringDecoder.decode("", 1009943879),
        StringDecoder.decode("", -1569311810),
        StringDecoder.decode("", 242860503),
        StringDecoder.decode("", -1457284891),
        StringDecoder.decode("", -1369471603),
        StringDecoder.decode("", -1290203808),
        StringDecoder.decode("", 1259393496),
        StringDecoder.decode("", 1043886841),
        StringDecoder.decode("", -645211865),
        StringDecoder.decode("", -917948734),
        StringDecoder.decode("", -536226605),
        StringDecoder.decode("", -1505204704),
        StringDecoder.decode("", 1918596556),
        StringDecoder.decode("", -647828432),
        StringDecoder.decode("", 646644183),
        StringDecoder.decode("", -1873154278),
        StringDecoder.decode("", 602144393),
        StringDecoder.decode("", -152377125),
        StringDecoder.decode("", -1061566557),
        StringDecoder.decode("", -1305594887),
        StringDecoder.decode("", -360911850),
        StringDecoder.decode("", 853657888),
        StringDecoder.decode("", 2041310944),
        StringDecoder.decode("", 1742290961),
        StringDecoder.decode("", -548231617),
        StringDecoder.decode("", -1519629139),
        StringDecoder.decode("", -1397707382)
    };

    /**
     * symbols holds exactly 32 entries so that every 5-bit index built by colorName is in range;
     * fullNames and shortNames map a tile id to an expression string that parseRange evaluates.
     */
    private static final String[] symbols;
    private static final HashMap fullNames;
    private static final HashMap shortNames;

    /**
     * Returns null rather than an empty list when no tile qualifies; averageColor treats null the
     * same as empty.
     */
    public static List buildEntries(int flags, boolean includeColorInfo) {
        ArrayList result = null;
        Tile3[] tiles = Tile3.tiles;

        // Only the first 32 slots of Tile3.tiles are examined, and empty slots are skipped.
        for (int i = 0; i < 32; i++) {
            Tile3 tile = tiles[i];
            if (tile == null) {
                continue;
            }
            // Tiles for which hasMeta() is true are left out unless includeColorInfo is set;
            // cachedValue always passes false.
            if (tile.hasMeta() && !includeColorInfo) {
                continue;
            }
            HashMap fullMap = fullNames;
            String fullName = (String) fullMap.get(tile.tileId);
            if (fullName == null) {
                continue;
            }

            // The whole full-name expression is evaluated, and only a positive result makes the
            // tile an entry; a tile with no full name is never included.
            int weight = parseRange(fullName, 0, fullName.length(), flags);
            if (weight > 0) {
                int level = 0;
                String shortName = (String) shortNames.get(tile.tileId);
                if (shortName != null) {
                    // A missing short name gives level 0, and a negative result is clamped to 0.
                    if ((level = parseRange(shortName, 0, shortName.length(), flags)) < 0) {
                        level = 0;
                    }
                }
                int count;
                // Opaque tiles always count 1, whatever their weight and level.
                if (tile.isOpaque()) {
                    count = 1;
                } else {
                    // Shift binds looser than minus, so the inner term is weight*3 + (weight-1)*2;
                    // e.g. weight 2 gives 8, times 1200 is 9600, which each level halves (level 1
                    // gives 4800), then scaled by the tile's hardness.
                    count = (int) Math.round((1200 * (weight * 3 + (weight - 1 << 1)) >> level) * tile.getHardness());

                    // Flag bit 14 scales the count to three quarters, rounded up at .5: 9600
                    // becomes round(7200.5) = 7201.
                    if ((flags & 0x4000) != 0) {
                        count = (int) Math.round(count * 0.75D + 0.5D);
                    }
                }

                if (result == null) {
                    result = new ArrayList();
                }
                result.add(new DamageSource(
                    tile.tileId,
                    count,
                    level
                ));
            }
        }
        return result;
    }

    // Mixes the tile colors of the entries, each weighted by its level + 1
    public static int averageColor(Collection entries) {
        if ((entries == null) || (entries.isEmpty())) {
            // default color when there is nothing to mix
            return 3694022;
        }
        float fr = 0.0F;
        float fg = 0.0F;
        float fb = 0.0F;
        float k = 0.0F;
        for (Iterator i = entries.iterator(); i.hasNext(); ) {
            DamageSource o = (DamageSource) i.next();
            // The tile's getMeta() value is read as a packed 0xRRGGBB color, indexed by the
            // entry's getKind().
            int tileColor = Tile3.tiles[o.getKind()].getMeta();
            // An entry with level L is counted L+1 times, so e.g. 0xFF0000 at level 0 and 0x0000FF
            // at level 1 give k = 3, red 255/3 = 85 and blue 2*255/3 = 170.
            for (int i1 = 0; i1 <= o.getLevel(); i1++) {
                fr += (tileColor >> 16 & 0xff) / 255.0F;
                fg += (tileColor >> 8 & 0xff) / 255.0F;
                fb += (tileColor & 0xff) / 255.0F;
                k += 1.0F;
            }
        }
        // Each channel average lies in 0..1, so scaling by 255 and truncating keeps every channel
        // within 8 bits before packing.
        return ((int) (fr / k * 255.0F) << 16) | ((int) (fg / k * 255.0F) << 8) | (int) (fb / k * 255.0F);
    }

    /**
     * Bits 1 to 5 of matchMask form the index, and bit 0 and bits above 5 are ignored; e.g.
     * matchMask 6 sets bits 1 and 2, giving index 3.
     */
    public static String colorName(int matchMask) {
        return symbols[(isBitSet(matchMask, 5) ? 16 : 0) | (isBitSet(matchMask, 4) ? 8 : 0) | (isBitSet(matchMask, 3) ? 4 : 0) | (isBitSet(matchMask, 2) ? 2 : 0) | (isBitSet(matchMask, 1) ? 1 : 0)];
    }

    // Applies bit numbers to the flags: a plain number sets the bit, '-' clears it,
    // '!' toggles it and '&' yields 0 unless the bit is already set
    public static int parseFlags(int flags, String text) {
        int length = text.length();
        boolean hasNumber = false;
        boolean toggle = false;
        boolean clear = false;
        boolean requireSet = false;
        int number = 0;
        // A modifier applies only to the number after it: the number parsed so far is applied with
        // the pending modifiers, those modifiers are reset, and then the new one is set.
        for (int i1 = 0; i1 < length; i1++) {
            char c = text.charAt(i1);
            if ((c >= '0') && (c <= '9')) {
                number = number * 10 + (c - '0');
                hasNumber = true;
            } else if (c == '!') {
                if (hasNumber) {
                    // Reaching '!' flushes the pending number, so in "3!1" bit 3 is set before bit
                    // 1 is toggled.
                    flags = applyBit(flags, number, clear, toggle, requireSet);

                    requireSet = false;
                    clear = false;
                    hasNumber = false;
                    number = 0;
                }
                toggle = true;
            } else if (c == '-') {
                if (hasNumber) {
                    flags = applyBit(flags, number, clear, toggle, requireSet);

                    requireSet = false;
                    toggle = false;
                    hasNumber = false;
                    number = 0;
                }
                clear = true;
            } else if (c == '+') {
                if (hasNumber) {
                    flags = applyBit(flags, number, clear, toggle, requireSet);

                    requireSet = false;
                    toggle = false;
                    clear = false;
                    hasNumber = false;
                    number = 0;
                }
            } else if (c == '&') {
                // Example: "5&3" sets bit 5 and then, because bit 3 is not set, turns the whole
                // flag set into 0; later numbers keep working on that 0.
                if (hasNumber) {
                    flags = applyBit(flags, number, clear, toggle, requireSet);

                    toggle = false;
                    clear = false;
                    hasNumber = false;
                    number = 0;
                }
                requireSet = true;
            }
        }
        // A trailing number has no following operator, so it is applied here; characters other
        // than digits and the four operators are ignored.
        if (hasNumber) {
            flags = applyBit(flags, number, clear, toggle, requireSet);
        }
        // Keeps only bits 0 to 14, so the result is never negative, which countBits relies on.
        return flags & 0x7FFF;
    }

    /**
     * Modifiers are checked in a fixed order: requireSet wins over clear, and clear wins over
     * toggle. A failed requireSet discards all flags rather than just that bit.
     */
    private static int applyBit(int flags, int bit, boolean clear, boolean toggle, boolean requireSet) {
        if (requireSet) {
            if (!isBitSet(flags, bit)) {
                return 0;
            }
        } else if (clear) {
            flags &= ~(1 << bit);
        } else if (toggle) {
            if ((flags & 1 << bit) != 0) {
                flags &= ~(1 << bit);
            } else {
                flags |= 1 << bit;
            }
        } else {
            flags |= 1 << bit;
        }
        return flags;
    }

    // Value of a single term of a range expression
    private static int combine(boolean negate, boolean multiply, boolean subtract, int comparison, int number, int multiplier, int flags) {
        // With negate the term is 1 when the bit is clear; with a comparison it tests the number
        // of set flags (0 equal, 1 greater, 2 less); otherwise it is 1 when the bit is set.
        int result = 0;
        if (negate) {
            result = isBitSet(flags, number) ? 0 : 1;
        } else if (comparison != -1) {
            if ((comparison == 0) && (countBits(flags) == number)) {
                result = 1;
            } else if ((comparison == 1) && (countBits(flags) > number)) {
                result = 1;
            } else if ((comparison == 2) && (countBits(flags) < number)) {
                result = 1;
            }
        } else {
            result = isBitSet(flags, number) ? 1 : 0;
        }
        // The multiplier scales a 0/1 term, so "3*4" adds 4 when bit 3 is set and 0 otherwise.
        if (multiply) {
            result *= multiplier;
        }
        if (subtract) {
            result = -result;
        }
        return result;
    }

    // Evaluates text[start, end) against the flags: '|' picks the first positive side,
    // '&' needs both sides positive, otherwise the terms are summed up
    private static int parseRange(String text, int start, int end, int flags) {
        // An empty or out-of-range span yields 0, which callers treat as no match.
        if ((start < text.length()) && (end >= 0) && (start < end)) {
            // '|' is split before '&', so '|' binds loosest; the right side is evaluated only when
            // the left side is not positive.
            int o = text.indexOf('|', start);
            if ((o >= 0) && (o < end)) {
                int n = parseRange(text, start, o - 1, flags);
                if (n > 0) {
                    return n;
                }
                int m = parseRange(text, o + 1, end, flags);
                if (m > 0) {
                    return m;
                }
                return 0;
            }
            // Both sides of '&' must be positive, and the larger one is returned; e.g. 2 and 5
            // give 5.
            o = text.indexOf('&', start);
            if ((o >= 0) && (o < end)) {
                int n = parseRange(text, start, o - 1, flags);
                if (n <= 0) {
                    return 0;
                }
                int m = parseRange(text, o + 1, end, flags);
                if (m <= 0) {
                    return 0;
                }
                return n > m ? n : m;
            }
            boolean hasStar = false;
            boolean hasMultiplier = false;
            boolean hasNumber = false;
            boolean negate = false;
            boolean subtract = false;
            int comparison = -1;
            int number = 0;
            int multiplier = 0;
            int total = 0;
            // Terms are summed, e.g. "2+3*4" with flags 12 (bits 2 and 3) gives 1 + 4 = 5, and
            // ">1" with flags 6 gives 1 since two bits are set.
            for (int i2 = start; i2 < end; i2++) {
                char c = text.charAt(i2);
                if ((c >= '0') && (c <= '9')) {
                    // The multiplier is a single digit: each digit after '*' replaces it rather
                    // than extending it.
                    if (hasStar) {
                        multiplier = c - '0';
                        hasMultiplier = true;
                    } else {
                        number = number * 10 + (c - '0');
                        hasNumber = true;
                    }
                } else if (c == '*') {
                    hasStar = true;
                } else if (c == '!') {
                    if (hasNumber) {
                        total += combine(negate, hasMultiplier, subtract, comparison, number, multiplier, flags);

                        subtract = false;
                        hasStar = false;
                        hasMultiplier = false;
                        hasNumber = false;
                        multiplier = 0;
                        number = 0;
                        comparison = -1;
                    }
                    negate = true;
                } else if (c == '-') {
                    if (hasNumber) {
                        total += combine(negate, hasMultiplier, subtract, comparison, number, multiplier, flags);

                        negate = false;
                        hasStar = false;
                        hasMultiplier = false;
                        hasNumber = false;
                        multiplier = 0;
                        number = 0;
                        comparison = -1;
                    }
                    subtract = true;
                } else if ((c != '=') && (c != '<') && (c != '>')) {
                    if (c == '+') {
                        if (hasNumber) {
                            total += combine(negate, hasMultiplier, subtract, comparison, number, multiplier, flags);

                            negate = false;
                            subtract = false;
                            hasStar = false;
                            hasMultiplier = false;
                            hasNumber = false;
                            multiplier = 0;
                            number = 0;
                            comparison = -1;
                        }
                    }
                } else {
                    // A comparison sign closes the previous term and then applies to the next
                    // number, as in "1+=2", which adds 1 when exactly two flags are set.
                    if (hasNumber) {
                        total += combine(negate, hasMultiplier, subtract, comparison, number, multiplier, flags);

                        negate = false;
                        subtract = false;
                        hasStar = false;
                        hasMultiplier = false;
                        hasNumber = false;
                        multiplier = 0;
                        number = 0;
                        comparison = -1;
                    }
                    if (c == '=') {
                        comparison = 0;
                    } else if (c == '<') {
                        comparison = 2;
                    } else if (c == '>') {
                        comparison = 1;
                    }
                }
            }
            // Adds the last term, which has no following operator to flush it.
            if (hasNumber) {
                total += combine(negate, hasMultiplier, subtract, comparison, number, multiplier, flags);
            }
            return total;
        }
        return 0;
    }

    /**
     * Always builds with includeColorInfo false, so the cached color never includes tiles for
     * which hasMeta() is true.
     */
    public static int cachedValue(int a, boolean mapLen) {
        // Both keys and values are boxed Integers, so the unboxing cast matches the value stored
        // below.
        if (bitCache.containsKey(a)) {
            return (Integer) bitCache.get(a);
        }
        int value = averageColor(buildEntries(a, false));
        bitCache.put(a, value);
        return value;
    }

    private static int packBits(int flags, int kind, int a, int b, int c, int d) {
        return (isBitSet(flags, 5) ? 16 : 0) | (isBitSet(flags, 4) ? 8 : 0) | (isBitSet(flags, 3) ? 4 : 0) | (isBitSet(flags, 2) ? 2 : 0) | (isBitSet(flags, 1) ? 1 : 0);
    }

    private static int matchMaskBits(int d) {
        return (isBitSet(d, 5) ? 16 : 0) | (isBitSet(d, 4) ? 8 : 0) | (isBitSet(d, 3) ? 4 : 0) | (isBitSet(d, 2) ? 2 : 0) | (isBitSet(d, 1) ? 1 : 0);
    }

    private static int bitClearFlag(int value, int bit) {
        return isBitSet(value, bit) ? 0 : 1;
    }

    private static int bitSetFlag(int value, int bit) {
        return isBitSet(value, bit) ? 1 : 0;
    }

    /**
     * Each pass clears the lowest set bit, so the loop runs once per set bit; a negative input
     * returns 0 because the loop needs a positive value.
     */
    private static int countBits(int value) {
        int result = 0;
        while (value > 0) {
            value &= value - 1;
            result++;
        }
        return result;
    }

    /**
     * Java masks the shift count to five bits, so bit 33 tests the same bit as bit 1.
     */
    private static boolean isBitSet(int value, int bit) {
        return (value & (1 << bit)) != 0;
    }

    static {
        // Index i of symbols is encodedStrings[i] for i from 0 to 31, matching the 5-bit index
        // built by colorName.
        symbols = new String[]{
            encodedStrings[0], encodedStrings[1], encodedStrings[2], encodedStrings[3], encodedStrings[4],
                encodedStrings[5], encodedStrings[6], encodedStrings[7], encodedStrings[8], encodedStrings[9],
                encodedStrings[10], encodedStrings[11], encodedStrings[12], encodedStrings[13],
            encodedStrings[14], encodedStrings[15], encodedStrings[16], encodedStrings[17],
                encodedStrings[18], encodedStrings[19], encodedStrings[20], encodedStrings[21],
                encodedStrings[22], encodedStrings[23], encodedStrings[24], encodedStrings[25],
                encodedStrings[26], encodedStrings[27], encodedStrings[28], encodedStrings[29],
                encodedStrings[30], encodedStrings[31]
        };

        // Only tiles with an entry here can appear in buildEntries; the expressions use entries 32
        // to 40.
        fullNames = new HashMap();
        shortNames = new HashMap();
        fullNames.put(Tile3.waterTile.tileId, encodedStrings[32]);
        fullNames.put(Tile3.ironOreTile.tileId, encodedStrings[33]);
        fullNames.put(Tile3.doorTile.tileId, encodedStrings[34]);
        fullNames.put(Tile3.cryingTile.tileId, encodedStrings[35]);
        fullNames.put(Tile3.sandTile.tileId, encodedStrings[36]);
        fullNames.put(Tile3.slabTile.tileId, encodedStrings[37]);
        fullNames.put(Tile3.woodTile.tileId, encodedStrings[38]);
        fullNames.put(Tile3.sapTile.tileId, encodedStrings[39]);
        fullNames.put(Tile3.cactusTile.tileId, encodedStrings[40]);

        // Short names use entries 41 to 48 and need not cover the same tiles as fullNames; a tile
        // without one gets level 0.
        shortNames.put(Tile3.ironOreTile.tileId, encodedStrings[41]);
        shortNames.put(Tile3.stoneTile.tileId, encodedStrings[42]);
        shortNames.put(Tile3.cactusTile.tileId, encodedStrings[43]);
        shortNames.put(Tile3.waterTile.tileId, encodedStrings[44]);
        shortNames.put(Tile3.woodTile.tileId, encodedStrings[45]);
        shortNames.put(Tile3.cryingTile.tileId, encodedStrings[46]);
        shortNames.put(Tile3.tntTile.tileId, encodedStrings[47]);
        shortNames.put(Tile3.sandTile.tileId, encodedStrings[48]);
    }
}
