/*
 * Keeps a per-block phase counter that cycles from 0 to 24. It saves the counter to a CompoundTag2
 * and restores it alongside the superclass data, and reports it to the world as a block event.
 * readPosition clamps the loaded value into range and advancePhase wraps it, so phase stays within
 * 0..24 along those paths. updateNeighbor acts only when the state above the block is wrapperNode,
 * and the event code it sends depends on the state below. Every method body runs only while the
 * static checksDisabled flag is false, and the static mode is shared by all instances.
 */
package unnamed;

public class AgingBlock extends BlockEntity {
    public byte phase = 0;
    /**
     * Tag keys built at class load: index 0 is the key writePosition writes and index 1 the key
     * readPosition reads. They stay null if checksDisabled is already true when the class
     * initialises.
     */
    private static String[] keys;
    public static boolean checksDisabled;
    static {
        if (!checksDisabled) {
            keys = new String[] { StringDecoder.decode("", 1012612216), StringDecoder.decode("", 1163761023) };
        }
    }
    
    public boolean enabled = false;
    
    public static int mode;
    
    @Override
    public final void readPosition(final CompoundTag2 tag) {
        if (!checksDisabled) {
            switch (mode) {
                case 1:
                case 2:
                case 3: {
                    // these modes never get past this point
                    while (!checksDisabled) {
                    }
                    return;
                }
                default: {
                    break;
                }
            }
            if (!checksDisabled) {
                super.readPosition(tag);
                if (!checksDisabled) {
                    // A stored value outside 0..24 is pulled to the nearest end, so -3 becomes 0
                    // and 30 becomes 24.
                    this.phase = tag.getByte(AgingBlock.keys[1]);
                    if (!checksDisabled && this.phase < 0) {
                        if (!checksDisabled) {
                            this.phase = 0;
                        }
                    }
                    if (!checksDisabled && this.phase > 24) {
                        if (!checksDisabled) {
                            this.phase = 24;
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public final void writePosition(final CompoundTag2 tag) {
        if (!checksDisabled) {
            super.writePosition(tag);
            if (!checksDisabled) {
                tag.putByte(AgingBlock.keys[0], this.phase);
            }
        }
    }
    
    public final void updateNeighbor(final World2 world, final int i, final int j, final int k) {
        if (!checksDisabled) {
            if (world.getState(i, j + 1, k) == StateNode.wrapperNode) {
                if (!checksDisabled) {
                    final StateNode neighbor = world.getState(i, j - 1, k);
                    if (!checksDisabled) {
                        // Stays 0 when the state below matches none of the four nodes; otherwise
                        // it becomes 1, 2, 3 or 4 for mainNode, guardNode, headNode or sideNode.
                        int newNode = 0;
                        if (!checksDisabled && neighbor == StateNode.mainNode) {
                            // This mode check runs only when the state below is mainNode, so modes
                            // 1 to 8 do not affect other neighbours.
                            switch (mode) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8: {
                                    // these modes never get past this point
                                    while (!checksDisabled) {
                                    }
                                    return;
                                }
                                default: {
                                    break;
                                }
                            }
                            if (!checksDisabled) {
                                newNode = 1;
                            }
                        }
                        if (!checksDisabled && neighbor == StateNode.guardNode) {
                            if (!checksDisabled) {
                                newNode = 2;
                            }
                        }
                        if (!checksDisabled && neighbor == StateNode.headNode) {
                            if (!checksDisabled) {
                                newNode = 3;
                            }
                        }
                        if (!checksDisabled && neighbor == StateNode.sideNode) {
                            if (!checksDisabled) {
                                newNode = 4;
                            }
                        }
                        if (!checksDisabled) {
                            // Sends the chosen event code together with the current phase for this
                            // position.
                            world.playBlockEvent(i, j, k, newNode, this.phase);
                        }
                    }
                }
            }
        }
    }
    
    public final void advancePhase() {
        if (!checksDisabled) {
            // Wraps rather than saturating: a phase of 24 becomes 25 % 25 = 0.
            this.phase = (byte)((this.phase + 1) % 25);
            if (!checksDisabled) {
                this.updateIndex();
            }
        }
    }
}
