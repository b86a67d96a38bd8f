/*
 * Derives its texture index and render colour from one Blocks entry, chosen per instance when the
 * object is built. Its label can gain a line from an optional string array, selected by the
 * stack's power value. setLines supplies that array and returns the instance for chaining; until
 * it is called, getLabel just defers to the superclass. The flagged constructor argument sets max
 * damage to 0 and turns on subtypes.
 */
package unnamed;

public class LineTextComponent extends EntityMover {
    public static boolean assertionsDisabled;
    private String[] lines;
    public static int switchKey;
    private static String[] stringTable;
    /**
     * Evaluated once per instance, after the superclass constructor and before the constructor
     * body; a value from show() outside the bounds of Blocks.all throws
     * ArrayIndexOutOfBoundsException here.
     */
    private final Blocks formatter = Blocks.all[this.show()];

    static {
        initStrings6();
    }

    /**
     * Passes side 0 with slot as the metadata argument, so the result varies only with slot.
     */
    @Override
    public final int indexFor(int slot) {
        return !assertionsDisabled?this.formatter.getTextureForSideAndMeta(0, slot):-1519372471;
    }

    @Override
    public final String getLabel(ItemStack stack) {
        boolean disabled = assertionsDisabled;
        if(!disabled) {
            int key = switchKey;
            if(!disabled) {
                // A null array, the state until setLines is called, leaves the label exactly as
                // the superclass builds it.
                if(this.lines == null) {
                    if(!disabled) {
                        return super.getLabel(stack);
                    }

                    return null;
                }

                if(!disabled) {
                    int power;
                    // Both bounds are checked, so a negative or too large power never indexes the
                    // array. Example: with lines {"a","b"}, power 1 yields the superclass label,
                    // then the single decoded string, then "b"; power 2 or -1 falls through to the
                    // block below.
                    if((power = stack.getPower()) >= 0 && power < this.lines.length) {
                        if(disabled) {
                            return null;
                        }

                        return super.getLabel(stack) + stringTable[0] + this.lines[power];
                    }

                    if(!disabled) {
                        // With switchKey at 0 this block is skipped, and an out-of-range power
                        // gets the plain superclass label.
                        label50: {
                            if(key != 0) {
                                if(!disabled && !disabled) {
                                    label51: {
                                        switch(key) {
                                            case 0:
                                                break label51;
                                            case 1:
                                                if(!disabled) {
                                                    int step = 1;
                                                    if(!disabled) {
                                                        break label51;
                                                    }
                                                }
                                                return null;
                                            case 2:
                                                break;
                                            case 3:
                                                if(!disabled) {
                                                    int step = 2;
                                                    if(!disabled) {
                                                        break;
                                                    }
                                                }
                                                return null;
                                            default:
                                                break label50;
                                        }

                                        if(disabled) {
                                            return null;
                                        }

                                        int step = 2;
                                        if(disabled) {
                                            return null;
                                        }
                                    }

                                    while(!disabled) {
                                        int step = 2;
                                        if(disabled) {
                                            return null;
                                        }
                                    }
                                }
                                return null;
                            }
                        }

                        if(!disabled) {
                            return super.getLabel(stack);
                        }
                    }
                }
            }
        }

        return null;
    }

    private static void initStrings6() {
        boolean disabled = assertionsDisabled;
        if(!disabled) {
            // Runs from the static initializer, so the decoded string is in place before any label
            // is built.
            stringTable = new String[]{StringDecoder.decode("", -1532237345)};
            if(!disabled) {
                return;
            }
        }

    }

    /**
     * The colour depends only on meta; pass is ignored.
     */
    @Override
    public int computeMask(int meta, int pass) {
        return !assertionsDisabled?this.formatter.getRenderColor(meta):-1943168121;
    }

    public final LineTextComponent setLines(String[] lines) {
        boolean disabled = assertionsDisabled;
        if(!disabled) {
            // Stores the caller's array reference, not a copy, so later edits to that array change
            // future labels; returning this lets the call be chained after construction.
            this.lines = lines;
            if(!disabled) {
                return this;
            }
        }

        return null;
    }

    @Override
    public final int getCount(int index) {
        // Returns index unchanged.
        return !assertionsDisabled?index:1784317473;
    }

    public LineTextComponent(int id, boolean flagged) {
        super(id);
        int key = switchKey;
        label52: {
            if(key != 0) {
                switch(key) {
                    case 0: {
                        int step = 2;
                    }
                    case 1: {
                        int step = 2;
                        break;
                    }
                    case 2:
                        break;
                    default:
                        break label52;
                }

                while(true) {
                    int step = 0;
                }
            }
        }

        // Only flagged instances get max damage 0 and subtypes enabled; unflagged ones keep
        // whatever the superclass constructor set.
        if(flagged) {
            this.setMaxDamage(0);
            this.setHasSubtypes(true);
        }
    }
}
