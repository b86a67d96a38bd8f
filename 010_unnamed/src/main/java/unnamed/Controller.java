/*
 * Memoizes a per-entity test: the first canSee call for an entity asks the LivingEntity3 given to
 * the constructor through collidesWith. It then files the entity in either the visible or the
 * hidden list, and later calls answer from those lists without asking again. The two lists are the
 * only per-instance state, and clear() is the one way to drop cached answers. Class loading
 * decodes a single string, which is used as the profiler section name.
 */
package unnamed;

import java.util.ArrayList;

public final class Controller {
    private static boolean assertionsOff;
    /**
     * Entities whose check returned false; no entity sits in both lists, since one is added only
     * after both lookups miss.
     */
    ArrayList hidden;
    /**
     * Decides visibility through collidesWith; set once in the constructor and never replaced.
     */
    private LivingEntity3 checker;
    ArrayList visible;
    private static String[] stringTable;
    public static int tickCounter;

    public Controller(LivingEntity3 checker) {
        this.visible = new ArrayList();
        this.hidden = new ArrayList();
        this.checker = checker;
    }

    private static void initStrings() {
        boolean off = assertionsOff;
        if(!off) {
            stringTable = new String[]{StringDecoder.decode("", -2064005661)};
            if(!off) {
                return;
            }
        }

    }

    // Results are cached per entity until clear() is called
    public final boolean canSee(Entity4 entity) {
        boolean off = assertionsOff;
        if(!off) {
            int counter = tickCounter;
            if(!off) {
                // contains compares by equals and scans the whole list, so each lookup takes time
                // linear in the number of entities cached since the last clear().
                if(this.visible.contains(entity)) {
                    if(!off) {
                        return true;
                    }
                } else {
                    if(off) {
                        return true;
                    }

                    if(this.hidden.contains(entity)) {
                        if(!off) {
                            return false;
                        }
                    } else {
                        if(off) {
                            return true;
                        }

                        // Profiling wraps only the uncached check, and the endSection below must
                        // pair with this beginSection.
                        Profiler.beginSection(stringTable[0]);
                        if(off) {
                            return true;
                        }

                        boolean result = this.checker.collidesWith(entity);
                        if(off) {
                            return true;
                        }

                        Profiler.endSection();
                        if(!off) {
                            if(result) {
                                if(off) {
                                    return true;
                                }

                                // After this add, a repeat call with the same entity stops at the
                                // visible lookup and never reaches collidesWith.
                                this.visible.add(entity);
                                if(off) {
                                    return true;
                                }
                            } else {
                                if(off) {
                                    return true;
                                }

                                this.hidden.add(entity);
                                if(off) {
                                    return true;
                                }
                            }

                            if(!off) {
                                return result;
                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    public final void clear() {
        boolean off = assertionsOff;
        if(!off) {
            // Both lists are emptied together, so each entity is checked afresh on its next canSee
            // call.
            this.visible.clear();
            if(!off) {
                this.hidden.clear();
                if(!off) {
                    return;
                }
            }
        }

    }

    static {
        initStrings();
    }
}
