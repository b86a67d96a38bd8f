/*
 * Builds, once at class load, an int table indexed by GameSettingsOption ordinal that gives the
 * numbers 1 to 6 to six named constants and leaves 0 for every other constant. Each entry is set
 * in its own try, so a constant missing at run time (NoSuchFieldError) leaves its slot at 0 while
 * the rest still fill in. The fill runs only while assertionsOff is false; if it is true, every
 * slot stays 0. Between the fifth and sixth entries, the static selector decides whether
 * initialisation gets to the last entry at all.
 */
package unnamed;

final class TypeSwitchMap
{
    /**
     * Its length equals the number of GameSettingsOption constants, so every ordinal has a slot,
     * and 0 marks a constant with no number assigned; for example, if SECONDARY had ordinal 4,
     * switchMap[4] would hold 2.
     */
    static final int[] switchMap;
    private static boolean assertionsOff;
    /**
     * Only its value at class initialisation matters, since it is copied into localSelector then;
     * setting it afterwards changes nothing in the table.
     */
    public static int selector;
    
    static {
        // Both statics are copied into locals once, so every test below sees the values from the
        // start of initialisation.
        final boolean off = TypeSwitchMap.assertionsOff;
        final int localSelector = TypeSwitchMap.selector;
        // Sized before any entry is written, so a constant that exists but is not named below
        // still has a slot holding 0.
        switchMap = new int[GameSettingsOption.values().length];
        done: {
            if (!off && !off) {
                try {
                    TypeSwitchMap.switchMap[GameSettingsOption.PRIMARY.ordinal()] = 1;
                    if (off || off) {
                        break done;
                    }
                }
                catch (NoSuchFieldError e) {
                    if (off) {
                        break done;
                    }
                }
                try {
                    if (off) {
                        break done;
                    }
                    // The assigned numbers follow the order of these assignments, 1 through 6, not
                    // the ordinals of the constants.
                    TypeSwitchMap.switchMap[GameSettingsOption.SECONDARY.ordinal()] = 2;
                    if (off || off) {
                        break done;
                    }
                }
                catch (NoSuchFieldError e) {
                    if (off) {
                        break done;
                    }
                }
                try {
                    if (off) {
                        break done;
                    }
                    TypeSwitchMap.switchMap[GameSettingsOption.TERTIARY.ordinal()] = 3;
                    if (off || off) {
                        break done;
                    }
                }
                catch (NoSuchFieldError e) {
                    if (off) {
                        break done;
                    }
                }
                try {
                    if (off) {
                        break done;
                    }
                    TypeSwitchMap.switchMap[GameSettingsOption.QUATERNARY.ordinal()] = 4;
                    if (off || off) {
                        break done;
                    }
                }
                catch (NoSuchFieldError e) {
                    if (off) {
                        break done;
                    }
                }
                fifthMapped: {
                    try {
                        if (off) {
                            break done;
                        }
                        TypeSwitchMap.switchMap[GameSettingsOption.QUINARY.ordinal()] = 5;
                        if (off || off) {
                            break done;
                        }
                    }
                    catch (NoSuchFieldError e) {
                        // If QUINARY is missing, breaking fifthMapped skips the selector check
                        // entirely and goes straight to the SENARY entry, so the selector then has
                        // no effect.
                        if (!off) {
                            break fifthMapped;
                        }
                        break done;
                    }
                    // A selector from 1 to 12 never finishes; any other value goes on to the last entry.
                    selectorCheck: {
                        // Each case from 1 to 12 only picks a labelled block to leave. The code
                        // after each block either falls into the next block or breaks beforeZero,
                        // so all twelve paths end at the loop after beforeSpin. Case 0 cannot be
                        // reached because this test excludes it.
                        if (localSelector != 0) {
                            if (!off && !off) {
                                beforeSpin: {
                                    beforeZero: {
                                        beforeOne: {
                                            beforeTwo: {
                                                beforeThree: {
                                                    beforeSeven: {
                                                        beforeNine: {
                                                            // For example, selector 3 leaves beforeNine, passes
                                                            // the step 9 and step 7 assignments, breaks
                                                            // beforeZero from the block after beforeThree, then
                                                            // runs step 0 and enters the loop; selectors 4 and 7
                                                            // reach the loop directly.
                                                            switch (localSelector) {
                                                                case 0:
                                                                    break beforeTwo;
                                                                case 1:
                                                                    if (!off) {
                                                                        int step = 1;
                                                                        if (!off) {
                                                                            break beforeZero;
                                                                        }
                                                                    }
                                                                    break done;
                                                                case 2:
                                                                    break beforeSeven;
                                                                case 3:
                                                                    break beforeNine;
                                                                case 4:
                                                                    if (!off) {
                                                                        int step = 8;
                                                                        if (!off) {
                                                                            break beforeSpin;
                                                                        }
                                                                    }
                                                                    break done;
                                                                case 5:
                                                                    break;
                                                                case 6:
                                                                    break beforeOne;
                                                                case 7:
                                                                    break beforeSpin;
                                                                case 8:
                                                                    if (!off) {
                                                                        int step = 9;
                                                                        if (!off) {
                                                                            break beforeTwo;
                                                                        }
                                                                    }
                                                                    break done;
                                                                case 9:
                                                                    if (!off) {
                                                                        int step = 9;
                                                                        if (!off) {
                                                                            break;
                                                                        }
                                                                    }
                                                                    break done;
                                                                case 10:
                                                                    break beforeThree;
                                                                case 11:
                                                                    break beforeZero;
                                                                case 12:
                                                                    if (!off) {
                                                                        int step = 12;
                                                                        if (!off) {
                                                                            break beforeThree;
                                                                        }
                                                                    }
                                                                    break done;
                                                                default:
                                                                    break selectorCheck;
                                                            }
                                                            // Cases 5 and 9 leave the switch itself and enter
                                                            // this chain at its top, taking the same path as
                                                            // selector 3 from here on.
                                                            if (off) {
                                                                break done;
                                                            }
                                                            int step = 12;
                                                            if (off) {
                                                                break done;
                                                            }
                                                        }
                                                        if (off) {
                                                            break done;
                                                        }
                                                        int step = 9;
                                                        if (off) {
                                                            break done;
                                                        }
                                                    }
                                                    if (off) {
                                                        break done;
                                                    }
                                                    int step = 7;
                                                    if (off) {
                                                        break done;
                                                    }
                                                }
                                                if (!off) {
                                                    int step = 3;
                                                    if (!off) {
                                                        break beforeZero;
                                                    }
                                                }
                                                break done;
                                            }
                                            if (off) {
                                                break done;
                                            }
                                            int step = 2;
                                            if (off) {
                                                break done;
                                            }
                                        }
                                        if (off) {
                                            break done;
                                        }
                                        int step = 1;
                                        if (off) {
                                            break done;
                                        }
                                    }
                                    if (off) {
                                        break done;
                                    }
                                    int step = 0;
                                    if (off) {
                                        break done;
                                    }
                                }
                                // Every selector path from 1 to 12 ends here, and with
                                // assertionsOff false this loop has no exit, so initialisation of
                                // TypeSwitchMap does not complete and any thread that first
                                // touches the class waits on it.
                                while (!off) {
                                    int step = 10;
                                    if (off) {
                                        break;
                                    }
                                }
                            }
                            break done;
                        }
                    }
                    // Reached after selector 0 or a selector the default branch handles; with
                    // assertionsOff false, control falls through to the SENARY entry.
                    if (off) {
                        break done;
                    }
                }
                try {
                    if (!off) {
                        // The last entry; a NoSuchFieldError here is ignored like the others, and
                        // initialisation then completes.
                        TypeSwitchMap.switchMap[GameSettingsOption.SENARY.ordinal()] = 6;
                    }
                }
                catch (NoSuchFieldError e) {}
            }
        }
    }

    /**
     * Package-private and holds no state; the table is static, so instances add nothing.
     */
    TypeSwitchMap() {
        final boolean off = TypeSwitchMap.assertionsOff;
    }
}
