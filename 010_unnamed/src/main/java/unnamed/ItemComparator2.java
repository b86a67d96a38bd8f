/*
 * Orders entries by their numeric ids. compare casts both arguments to IdNamedEntry and looks up
 * each id's StatEntry in one of three ActionType arrays, chosen by the TabPanelList's
 * selectedIndex. It then ranks the pair by the count settings.gui.settings reports for each entry,
 * scaled by sortState. Entries with no StatEntry sort after those that have one, and equal counts
 * or two missing entries fall back to ascending id. The TabPanelList is read on every comparison,
 * so changing its tab or sort direction changes the order of the next sort.
 */
package unnamed;

import java.util.Comparator;

final class ItemComparator2 implements Comparator {

    public static int compareMode = 0;
    /**
     * This object supplies everything a comparison reads: selectedIndex picks the table,
     * gui.settings.getCount gives ranks, and sortState sets direction. It must be non-null before
     * compare runs, because selectedIndex is read on every call.
     */
    private TabPanelList settings;
    private MenuScreen lookup;
    private static boolean assertionsOff = false;

    @Override
    public final int compare(Object o1, Object o2) {
        if (!assertionsOff) {
            // Comparator is used raw, so these casts are the only type check; an element of any
            // other type fails with ClassCastException before any lookup.
            IdNamedEntry kn1 = (IdNamedEntry) o1;
            IdNamedEntry kn2 = (IdNamedEntry) o2;
            if (assertionsOff || 1 != 0) {
                // Each id serves twice: as the index into the chosen ActionType array and as the
                // final tie-breaker.
                int key1 = kn1.getNumericId();
                if (assertionsOff || 1 != 0) {
                    int key2 = kn2.getNumericId();
                    if (assertionsOff || 1 != 0) {
                        // Both entries start null, so a selectedIndex other than 0, 1 or 2 matches
                        // no table and leaves them null. That sends the pair through the
                        // both-missing path below to plain id order.
                        StatEntry e1 = null;
                        if (assertionsOff || 1 != 0) {
                            StatEntry e2 = null;
                            if (assertionsOff || 1 != 0) {
                                // Tab 0 reads slotTable, tab 1 allSlots and tab 2 sharedSlots. The
                                // three ifs test the same field for different values, so at most
                                // one of them fills the entries.
                                if (settings.selectedIndex == 0) {
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }
                                    e1 = ActionType.slotTable[key1];
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }
                                    // compare modes 1 to 16 never get past this point
                                    if (compareMode >= 1 && compareMode <= 16) {
                                        while (true) {
                                        }
                                    }
                                    e2 = ActionType.slotTable[key2];
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }
                                } else if (assertionsOff) {
                                    return 1141919358;
                                }
                                if (settings.selectedIndex == 1) {
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }
                                    e1 = ActionType.allSlots[key1];
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }
                                    e2 = ActionType.allSlots[key2];
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }
                                } else if (assertionsOff) {
                                    return 1141919358;
                                }
                                if (settings.selectedIndex == 2) {
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }
                                    e1 = ActionType.sharedSlots[key1];
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }
                                    e2 = ActionType.sharedSlots[key2];
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }
                                }

                                // Missing entries are detected by letting a call on null throw
                                // NullPointerException. If e1 is missing, e2 is probed next; a
                                // second throw leaves the block so ranking is skipped. If only e1
                                // is missing, control falls through to the probe below.
                                nullChecks: {
                                    try {
                                        e1.getClass();
                                    } catch (NullPointerException ex) {
                                        if (assertionsOff) {
                                            return 1141919358;
                                        }
                                        try {
                                            e2.hashCode();
                                        } catch (NullPointerException inner) {
                                            // both entries missing: fall back to the ids
                                            break nullChecks;
                                        }
                                        if (assertionsOff) {
                                            return 1141919358;
                                        }
                                    }
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }

                                    // Reaching this point with e1 null means e2 exists, so the
                                    // probe throws again and returns 1, placing the entry without
                                    // a StatEntry after the one that has it.
                                    try {
                                        e1.hashCode();
                                    } catch (NullPointerException ex) {
                                        return 1;
                                    }
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }

                                    // e1 is known present here. equals(null) only forces a throw
                                    // when e2 is null, and the -1 again puts the missing entry
                                    // later.
                                    try {
                                        e2.equals((Object) null);
                                    } catch (NullPointerException ex) {
                                        return -1;
                                    }
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }

                                    // Ranks come from settings.gui.settings.getCount at the moment
                                    // of each comparison, so the order follows whatever counts
                                    // that object holds during the sort.
                                    int rank1 = settings.gui.settings.getCount(e1);
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }

                                    int rank2 = settings.gui.settings.getCount(e2);
                                    if (assertionsOff) {
                                        return 1141919358;
                                    }

                                    // sortState multiplies the difference. With counts 5 and 3, a
                                    // sortState of 1 gives 2 and puts e1 after e2, while -1 gives
                                    // -2 and puts e1 first. A sortState of 0 makes pairs with
                                    // differing counts compare as equal instead of reaching the id
                                    // fallback.
                                    if (rank1 != rank2) {
                                        if (!assertionsOff) {
                                            return (rank1 - rank2) * settings.sortState;
                                        }

                                        return 1141919358;
                                    }
                                }

                                // Equal counts, or two missing entries, are ordered by ascending
                                // id regardless of sortState. For example, ids 7 and 3 give 4, so
                                // id 3 comes first, and distinct ids with tied counts do not
                                // compare as equal.
                                if (!assertionsOff) {
                                    return key1 - key2;
                                }
                            }
                        }
                    }
                }
            }
        }

        return 1141919358;
    }

    /**
     * Applies the same ordering as compare to arguments already typed as IdNamedEntry, so no cast
     * is needed here. Missing entries are probed with toString rather than getClass and hashCode,
     * which throws the same NullPointerException on null.
     */
    private int compareIds(IdNamedEntry kn1, IdNamedEntry kn2) {
        if (!assertionsOff) {
            if (assertionsOff || 1 != 0) {
                int key1 = kn1.getNumericId();
                if (assertionsOff || 1 != 0) {
                    int key2 = kn2.getNumericId();
                    if (assertionsOff || 1 != 0) {
                        StatEntry e1 = null;
                        if (assertionsOff || 1 != 0) {
                            StatEntry e2 = null;
                            if (assertionsOff || 1 != 0) {
                                // The table choice matches compare: tabs 0, 1 and 2 map to
                                // slotTable, allSlots and sharedSlots, and any other index leaves
                                // both entries null.
                                if (settings.selectedIndex == 0) {
                                    if (assertionsOff) {
                                        return 410410718;
                                    }
                                    e1 = ActionType.slotTable[key1];
                                    if (assertionsOff) {
                                        return 410410718;
                                    }
                                    e2 = ActionType.slotTable[key2];
                                    if (assertionsOff) {
                                        return 410410718;
                                    }
                                } else if (assertionsOff) {
                                    return 410410718;
                                }
                                if (settings.selectedIndex == 1) {
                                    if (assertionsOff) {
                                        return 410410718;
                                    }
                                    e1 = ActionType.allSlots[key1];
                                    if (assertionsOff) {
                                        return 410410718;
                                    }
                                    e2 = ActionType.allSlots[key2];
                                    if (assertionsOff) {
                                        return 410410718;
                                    }
                                } else if (assertionsOff) {
                                    return 410410718;
                                }
                                if (settings.selectedIndex == 2) {
                                    if (assertionsOff) {
                                        return 410410718;
                                    }
                                    e1 = ActionType.sharedSlots[key1];
                                    if (assertionsOff) {
                                        return 410410718;
                                    }
                                    e2 = ActionType.sharedSlots[key2];
                                    if (assertionsOff) {
                                        return 410410718;
                                    }
                                }

                                // A throw here followed by a throw on e2 leaves the block for id
                                // order. A throw here alone falls through to the next probe, which
                                // returns 1.
                                nullChecks: {
                                    try {
                                        e1.toString();
                                    } catch (NullPointerException ex) {
                                        if (assertionsOff) {
                                            return 410410718;
                                        }
                                        try {
                                            e2.hashCode();
                                        } catch (NullPointerException inner) {
                                            // both entries missing: fall back to the ids
                                            break nullChecks;
                                        }
                                        if (assertionsOff) {
                                            return 410410718;
                                        }
                                    }
                                    if (assertionsOff) {
                                        return 410410718;
                                    }

                                    try {
                                        e1.toString();
                                    } catch (NullPointerException ex) {
                                        return 1;
                                    }
                                    if (assertionsOff) {
                                        return 410410718;
                                    }

                                    // A missing e2 against a present e1 returns -1, so entries
                                    // without a StatEntry sort last here, as they do in compare.
                                    try {
                                        e2.equals((Object) null);
                                    } catch (NullPointerException ex) {
                                        return -1;
                                    }
                                    if (assertionsOff) {
                                        return 410410718;
                                    }

                                    int rank1 = settings.gui.settings.getCount(e1);
                                    if (assertionsOff) {
                                        return 410410718;
                                    }

                                    int rank2 = settings.gui.settings.getCount(e2);
                                    if (assertionsOff) {
                                        return 410410718;
                                    }

                                    // Differing counts are scaled by sortState exactly as in
                                    // compare, so both methods order any pair the same way.
                                    if (rank1 != rank2) {
                                        if (!assertionsOff) {
                                            return (rank1 - rank2) * settings.sortState;
                                        }

                                        return 410410718;
                                    }
                                }

                                // Count ties return key1 - key2 without sortState, so ids ascend
                                // among equal counts.
                                if (!assertionsOff) {
                                    return key1 - key2;
                                }
                            }
                        }
                    }
                }
            }
        }

        return 410410718;
    }

    /**
     * Keeps only the TabPanelList, whose fields are read on every comparison, so that object must
     * stay in place for as long as the comparator is used.
     */
    ItemComparator2(TabPanelList settings, MenuScreen ranks) {
        this.settings = settings;
    }
}
