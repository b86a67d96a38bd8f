/*
 * Reads per-type levels stored in the tag lists of item stacks and turns them into scores, random
 * rolls and picked type lists. findIndexOf is the main lookup: it scans a stack's tag list for the
 * entry whose type id equals a key and returns that entry's level. The score methods run it on the
 * selected stack, and maxOf takes the highest result across the main slots. applyNodeCount instead
 * hands every entry to a FeatureGenerator. computeMax and computeRandomized do this through the
 * shared static visitors context and counters, resetting their totals before each pass, so
 * overlapping calls would mix totals. pickCandidates and collectMatches choose types whose level
 * range holds a threshold, filtered by the kind of the stack's base entry.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class DiceScorer {

    // Tag keys, decoded once by initStrings()
    private static String[] fieldNames;

    /**
     * Reused by every computeRandomized call, which zeroes total and sets owner before visiting.
     */
    private static final SumAccumulator counters;
    private static final Random random;
    /**
     * Private and assigned nowhere in this class, so it keeps its default false and each guard on
     * it falls through to the real work.
     */
    private static boolean assertionsOff;
    /**
     * Reused by every computeMax call, which zeroes total and sets target to the requested
     * material first.
     */
    private static final CountingVisitor context;

    public static int mode;

    static {
        // Runs first in the static block so fieldNames is filled before any lookup can read it.
        initStrings();
        random = new Random();
        context = new CountingVisitor((byte) 0);
        counters = new SumAccumulator((byte) 0);
    }

    /**
     * Level of the INT_ARRAY_ALIAS_TYPE entry on the selected stack, or 0 when the stack, its tag
     * list or that entry is missing.
     */
    public static int scoreSingle(PlayerInventory inv) {
        if (assertionsOff) {
            return -1312052880;
        }
        int entryKey = IdentifiedType.INT_ARRAY_ALIAS_TYPE.typeId;
        return findIndexOf(entryKey, inv.getSelectedStack());
    }

    /**
     * The level of the wear-sparing type on the selected stack (ItemStack.onTick spares a stack's
     * wear when a roll under level + 1 is above 0). The code does not name that type; it is taken as
     * the tool type FIXED_ARRAY_TYPE (34), the one of the tool types no other reader here takes whose
     * levels run past 1 and that is not one of the pair TieredItem makes for weapons and tools.
     */
    public static int countFor(PlayerInventory inv) {
        if (assertionsOff) {
            return 0;
        }
        return findIndexOf(IdentifiedType.FIXED_ARRAY_TYPE.typeId, inv.getSelectedStack());
    }

    /**
     * Same lookup as scoreSingle, keyed by DOUBLE_TYPE.
     */
    public static int scoreDouble(PlayerInventory inv) {
        if (assertionsOff) {
            return 1360968361;
        }
        IdentifiedType token = IdentifiedType.DOUBLE_TYPE;
        int entryKey = token.typeId;
        return findIndexOf(entryKey, inv.getSelectedStack());
    }

    /**
     * Passes each stack in turn to applyNodeCount with the same generator, so whatever the
     * generator accumulates spans the whole array.
     */
    private static void applyNode(FeatureGenerator gen, ItemStack[] stacks) {
        if (assertionsOff) {
            return;
        }

        int length = stacks.length;
        // mode values 1 to 4 never get past this point
        if (mode >= 1 && mode <= 4) {
            while (true) {
            }
        }
        for (int i = 0; i < length; i++) {
            applyNodeCount(gen, stacks[i]);
        }
    }

    /**
     * Unlike the other score methods this one scans all main slots and returns the highest
     * INT_ARRAY_TYPE level found, not just the selected stack's.
     */
    public static int scoreTriple(PlayerInventory inv) {
        if (assertionsOff) {
            return 1882841455;
        }
        IdentifiedType token = IdentifiedType.INT_ARRAY_TYPE;
        int entryKey = token.typeId;
        return maxOf(entryKey, inv.mainSlots);
    }

    /**
     * A base whose getSlot() is 0 or less returns 0 before any draw, so rnd is not advanced; min
     * selects one of three scalings of the roll.
     */
    public static int randomBound(Random rnd, int min, int max, ItemStack stack) {
        if (assertionsOff) {
            return 941933154;
        }

        DisplayEntry ref = stack.getBase();

        int p3 = ref.getSlot();
        if (p3 <= 0) {
            return 0;
        }

        if (max > 30) {
            // mode values 1 to 6 never get past this point
            if (mode >= 1 && mode <= 6) {
                while (true) {
                }
            }
            max = 30;
        }

        // With max 30: half is 15, a runs 16..46 and b 0..4, so c runs 16..50. Min 0 then gives
        // 9..26, min 1 gives 11..34, and any other min returns c as is.
        int half = max >> 1;
        int a = 1 + half + rnd.nextInt(max + 1);
        int b = rnd.nextInt(5);
        int c = a + b;

        if (min == 0) {
            return (c >> 1) + 1;
        }
        if (min == 1) {
            return (c << 1) / 3 + 1;
        }
        return c;
    }

    private static void initStrings() {
        if (assertionsOff) {
            return;
        }
        fieldNames = new String[] {
            StringDecoder.decodeEntry("", 679312747),
            StringDecoder.decodeEntry("", -1385393740),
            StringDecoder.decodeEntry("", -26003252),
            StringDecoder.decodeEntry("", -937111153)
        };
    }

    /**
     * The result lies between half the capped total, rounded up, and the total itself. A total of
     * 25 yields 13 plus 0..12, which is 13..25; a total of 7 yields 4..7; a total of 0 yields 0.
     */
    public static int computeMax(PlayerInventory inv, Material material) {
        if (assertionsOff) {
            return -34756932;
        }
        context.total = 0;
        context.target = material;

        CountingVisitor visitor = context;
        ItemStack[] slots = inv.mainSlots;
        int length = slots.length;
        int i = 0;

        while (true) {
            if (i >= length) {
                if (context.total > 25) {
                    context.total = 25;
                }
                int base = (context.total + 1) >> 1;
                return base + random.nextInt((context.total >> 1) + 1);
            }
            ItemStack stack = slots[i];

            // mode values 1 to 7 never get past this point
            if (mode >= 1 && mode <= 7) {
                while (true) {
                }
            }
            applyNodeCount(visitor, stack);

            i++;
        }
    }

    /**
     * Starts from 0, so an empty array, a key on no stack, or only negative levels all give 0.
     */
    private static int maxOf(int entryKey, ItemStack[] stacks) {
        if (assertionsOff) {
            return -1528573467;
        }
        int max = 0;
        for (ItemStack stack : stacks) {
            int matched = findIndexOf(entryKey, stack);
            if (matched > max) {
                max = matched;
            }
        }
        return max;
    }

    public static int scoreQuad(PlayerInventory inv) {
        if (assertionsOff) {
            return 54996629;
        }
        IdentifiedType token = IdentifiedType.QUAD_TYPE;
        int entryKey = token.typeId;
        return findIndexOf(entryKey, inv.getSelectedStack());
    }

    /**
     * Null stacks and stacks without a tag list add nothing; the generator is called once per
     * entry whose id names a non-null type.
     */
    private static void applyNodeCount(FeatureGenerator gen, ItemStack stack) {
        if (assertionsOff) {
            return;
        }
        if (stack == null) {
            return;
        }

        ListTag tags = stack.getListTag();
        if (tags == null) {
            return;
        }

        // mode values 1 to 8 never get past this point
        if (mode >= 1 && mode <= 8) {
            while (true) {
            }
        }

        int i = 0;
        while (i < tags.size()) {
            // Reads with keys 2 and 3, not the 0 and 1 used by findIndexOf.
            short typeId = ((CompoundTag2) tags.get(i)).getShort(fieldNames[3 - 1]);
            short amount = ((CompoundTag2) tags.get(i)).getShort(fieldNames[4 - 1]);
            // The stored id indexes VALUES directly, so a negative id or one past the array's end
            // throws ArrayIndexOutOfBoundsException.
            IdentifiedType entry = IdentifiedType.VALUES[typeId];
            if (entry != null) {
                gen.decorate(IdentifiedType.VALUES[typeId], amount);
            }
            i++;
        }
    }

    public static int scoreSeven(PlayerInventory inv) {
        if (assertionsOff) {
            return 536985225;
        }
        IdentifiedType token = IdentifiedType.ELEMENT_TAG_TYPE;
        int entryKey = token.typeId;
        return findIndexOf(entryKey, inv.getSelectedStack());
    }

    /**
     * Applies each picked type at its chosen level, in pick order; a null result from
     * pickCandidates leaves the stack unchanged.
     */
    public static void fillRandom(Random rnd, ItemStack stack, int variant) {
        if (assertionsOff) {
            return;
        }

        List candidates = pickCandidates(rnd, stack, variant);
        if (candidates == null) {
            return;
        }
        Iterator iter = candidates.iterator();
        // mode values 1 to 4 never get past this point
        if (mode >= 1 && mode <= 4) {
            while (true) {
            }
        }
        while (iter.hasNext()) {
            NodeRef node = (NodeRef) iter.next();
            stack.applyType(node.archetype, node.referent);
        }
    }

    /**
     * Returns null when the base slot is 0 or less or when no type matches; otherwise the list
     * holds at least one NodeRef.
     */
    public static List pickCandidates(Random rnd, ItemStack stack, int bonus) {
        if (assertionsOff) {
            return null;
        }

        DisplayEntry ref = stack.getBase();
        int sides = ref.getSlot();
        if (sides <= 0) {
            return null;
        }

        // With sides 10 each draw is 0..5, so base runs 1..11 before bonus is added.
        int base = (1 + rnd.nextInt((sides >> 1) + 1)) + rnd.nextInt((sides >> 1) + 1);
        int boosted = base + bonus;
        // Spread lies in [-0.25, 0.25). Boosted 20 with spread 0.1 gives 20 * 1.1 + 0.5 = 22.5,
        // truncated to a threshold of 22.
        float spread = (rnd.nextFloat() + rnd.nextFloat() - 1.0F) * 0.25F;
        int threshold = (int) (boosted * (spread + 1.0F) + 0.5F);

        DisplayEntry entryOwner = stack.getBase();
        Map cache = null;
        IdentifiedType[] types = IdentifiedType.VALUES;
        // Walks the first 256 slots of VALUES, so that array needs at least 256 entries.
        for (int index = 0; index < 256; index++) {
            IdentifiedType type = types[index];
            if (type == null) {
                continue;
            }

            Category3 cat = type.owner;
            boolean matches = false;
            // ALL types fit any base; the other categories fit only a matching base kind, and for
            // PaletteSection only the section whose blockIndex matches.
            if (cat == Category3.ALL) {
                // mode values 1 to 7 never get past this point
                if (mode >= 1 && mode <= 7) {
                    while (true) {
                    }
                }
                matches = true;
            } else if (entryOwner instanceof PaletteSection) {
                PaletteSection section = (PaletteSection) entryOwner;
                if (cat == Category3.ANY_SECTION) {
                    matches = true;
                } else if (section.blockIndex == 0) {
                    matches = cat == Category3.SECTION_0;
                } else if (section.blockIndex == 2) {
                    matches = cat == Category3.SECTION_2;
                } else if (section.blockIndex == 1) {
                    matches = cat == Category3.SECTION_1;
                } else if (section.blockIndex == 3) {
                    matches = cat == Category3.SECTION_3;
                }
            } else if (entryOwner instanceof EffectDefinition) {
                matches = cat == Category3.EFFECT_DEFINITION;
            } else if (entryOwner instanceof ShootingItem) {
                matches = cat == Category3.SHOOTING_ITEM;
            } else if (entryOwner instanceof WeightedLightRule) {
                matches = cat == Category3.WEIGHTED_LIGHT_RULE;
            }

            if (matches) {
                // Every level whose range holds the threshold is put under the same type id, so
                // the highest such level overwrites lower ones.
                for (int v = IdentifiedType.getDefaultCount(); v <= type.getCategory(); v++) {
                    if (threshold >= type.computeSpacing(v) && threshold <= type.getSizeFor(v)) {
                        if (cache == null) {
                            cache = new HashMap();
                        }
                        cache.put(type.typeId, new NodeRef(type, v));
                    }
                }
            }
        }

        List chain = null;
        if (cache != null && !cache.isEmpty()) {
            NodeRef first = (NodeRef) BinScheduler.chooseWeighted(rnd, cache.values());
            if (first != null) {
                chain = new ArrayList();
                chain.add(first);

                // The first pick is always made. Each extra pick is tried while nextInt(50) is at
                // most shifted, which halves every round. With threshold 22, shifted runs 11, 5,
                // 2, 1, 0, for chances of 12/50, 6/50, 3/50, 2/50, then 1/50 per round.
                for (int shifted = threshold >> 1; rnd.nextInt(50) <= shifted; shifted >>= 1) {
                    // Drops each remaining id whose type is not matched by every type already in
                    // the chain, so later picks stay compatible with all earlier ones.
                    Iterator iter = cache.keySet().iterator();
                    while (iter.hasNext()) {
                        int typeId = ((Integer) iter.next()).intValue();
                        boolean allMatch = true;
                        for (Object entry : chain) {
                            NodeRef gen = (NodeRef) entry;
                            if (!gen.archetype.matches(IdentifiedType.VALUES[typeId])) {
                                allMatch = false;
                                break;
                            }
                        }
                        if (!allMatch) {
                            iter.remove();
                        }
                    }
                    // Once the cache is empty, further rounds may still pass the roll but add
                    // nothing.
                    if (!cache.isEmpty()) {
                        chain.add(BinScheduler.chooseWeighted(rnd, cache.values()));
                    }
                }
            }
        }
        return chain;
    }

    public static int scoreFive(PlayerInventory inv) {
        if (assertionsOff) {
            return -1547007205;
        }
        IdentifiedType token = IdentifiedType.FIVE_TYPE;
        int entryKey = token.typeId;
        return findIndexOf(entryKey, inv.getSelectedStack());
    }

    /**
     * Same base-kind filter and level-range test as pickCandidates, but amount is used directly as
     * the threshold with no random draws; returns null when nothing matches.
     */
    private static Map collectMatches(int amount, ItemStack stack) {
        if (assertionsOff) {
            return null;
        }
        DisplayEntry entryOwner = stack.getBase();
        Map matches = null;

        // mode values 1 to 3 never get past this point
        if (mode >= 1 && mode <= 3) {
            while (true) {
            }
        }

        IdentifiedType[] types = IdentifiedType.VALUES;
        for (int typeId = 0; typeId < 256; typeId++) {
            IdentifiedType token = types[typeId];
            if (token == null) {
                continue;
            }

            Category3 cat = token.owner;
            boolean accepted = false;

            if (cat == Category3.ALL) {
                if (assertionsOff) return null;
                accepted = true;
            } else if (entryOwner instanceof PaletteSection) {
                PaletteSection template = (PaletteSection) entryOwner;
                if (cat == Category3.ANY_SECTION) {
                    accepted = true;
                } else if (template.blockIndex == 0) {
                    accepted = cat == Category3.SECTION_0;
                } else if (template.blockIndex == 2) {
                    accepted = cat == Category3.SECTION_2;
                } else if (template.blockIndex == 1) {
                    accepted = cat == Category3.SECTION_1;
                } else if (template.blockIndex == 3) {
                    accepted = cat == Category3.SECTION_3;
                }
            } else if (entryOwner instanceof EffectDefinition) {
                accepted = cat == Category3.EFFECT_DEFINITION;
            } else if (entryOwner instanceof ShootingItem) {
                accepted = cat == Category3.SHOOTING_ITEM;
            } else if (entryOwner instanceof WeightedLightRule) {
                accepted = cat == Category3.WEIGHTED_LIGHT_RULE;
            }

            if (accepted) {
                int category = IdentifiedType.getDefaultCount();
                while (category <= token.getCategory()) {
                    if (amount >= token.computeSpacing(category) && amount <= token.getSizeFor(category)) {
                        if (matches == null) {
                            matches = new HashMap();
                        }
                        matches.put(token.typeId, new NodeRef(token, category));
                    }
                    category++;
                }
            }
        }
        return matches;
    }

    /**
     * Visits only the selected stack; a total of 5 returns a uniform 1..5, and a total of 0 or
     * less returns 0.
     */
    public static int computeRandomized(PlayerInventory inv, LivingEntity3 target) {
        if (assertionsOff) {
            return -1671420881;
        }
        counters.total = 0;

        // mode values 1 and 2 never get past this point
        if (mode == 1 || mode == 2) {
            while (true) {
            }
        }

        counters.owner = target;
        applyNodeCount(counters, inv.getSelectedStack());

        if (counters.total > 0) {
            return 1 + random.nextInt(counters.total);
        }
        return 0;
    }

    /**
     * True only when the selected stack carries a positive PLAIN_ARRAY_TYPE level.
     */
    public static boolean isLowCount(PlayerInventory inv) {
        if (assertionsOff) {
            return false;
        }
        IdentifiedType token = IdentifiedType.PLAIN_ARRAY_TYPE;
        int entryKey = token.typeId;
        return findIndexOf(entryKey, inv.getSelectedStack()) > 0;
    }

    /**
     * True when any main slot carries a positive doubleType level.
     */
    public static boolean isHighCount(PlayerInventory inv) {
        if (assertionsOff) {
            return false;
        }
        IdentifiedType token = IdentifiedType.doubleType;
        int entryKey = token.typeId;
        return maxOf(entryKey, inv.mainSlots) > 0;
    }

    public static int scoreSix(PlayerInventory inv) {
        if (assertionsOff) {
            return 1325879676;
        }
        IdentifiedType token = IdentifiedType.SIX_TYPE;
        int entryKey = token.typeId;
        return findIndexOf(entryKey, inv.getSelectedStack());
    }

    /**
     * Returns the level of the first entry with a matching id, so later duplicates are ignored. A
     * stored level of 0 looks the same as no entry, and a key outside the short range never
     * matches.
     */
    public static int findIndexOf(int entryKey, ItemStack stack) {
        if (assertionsOff) {
            return 1448068104;
        }

        if (stack == null) {
            return 0;
        }

        ListTag tags = stack.getListTag();
        if (tags == null) {
            return 0;
        }

        int i = 0;
        while (i < tags.size()) {
            short typeId = ((CompoundTag2) tags.get(i)).getShort(fieldNames[0]);
            short amount = ((CompoundTag2) tags.get(i)).getShort(fieldNames[1]);
            if (typeId == entryKey) {
                return amount;
            }
            i++;
        }
        return 0;
    }
}
