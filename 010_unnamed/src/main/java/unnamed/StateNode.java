package unnamed;

public class StateNode {

    /**
     * The static nodes are built once, when the class is initialized, in textual order. Each chain
     * marks the new instance and returns it before it is stored.
     */
    public static final StateNode wrapperNode = new FlagPolicy(PaletteColor.NONE);
    public static final StateNode cornerNode = (new ConstantFlagState(PaletteColor.BLUE)).withLevelOne();
    private boolean looping, finished, required;
    public static final StateNode slotNode = (new StateNode(PaletteColor.SILVER)).withoutLooping();
    public static final StateNode spareNode = (new StateNode(PaletteColor.GREEN)).withLevelOne();
    public static final StateNode edgeNode = new StateNode(PaletteColor.BLUE_GRAY);
    public static final StateNode endNode = (new StateNode(PaletteColor.GRAY)).withLevelTwo();
    public static final StateNode guardNode = new StateNode(PaletteColor.PALE_YELLOW);
    public static final StateNode shellNode = (new ConstantFlagsState(PaletteColor.NONE)).withLevelOne();
    private boolean hidden;
    public static final StateNode startNode = (new ConstantFlagsState(PaletteColor.NONE)).withLevelTwo();
    public static final StateNode padNode = (new StateNode(PaletteColor.LIGHT_GRAY)).withFinished();
    public static final StateNode headNode = (new StateNode(PaletteColor.NONE)).withHidden();
    public static final StateNode altNodeTwo = (new EmptyTile(PaletteColor.LIGHT_GRAY)).withoutLooping().withLevelOne();
    public static final StateNode leafNode = new StateNode(PaletteColor.YELLOW_GREEN);
    public static final StateNode frontNode = (new StateNode(PaletteColor.RED)).withFinished().withHidden();
    public static final StateNode mainNode = (new StateNode(PaletteColor.GRAY)).withoutLooping();
    public final PaletteColor source;
    private int level;
    public static final StateNode backNode = (new ConstantFlagsState(PaletteColor.GREEN)).withLevelOne();
    public static final StateNode sentinel = (new StateNode(PaletteColor.GREEN)).withLevelOne();
    public static final StateNode altNode = (new ConstantFlagState(PaletteColor.RED)).withLevelOne();
    public static final StateNode primaryNode = new StateNode(PaletteColor.BROWN);
    public static final StateNode innerNode = (new StateNode(PaletteColor.GREEN)).withHidden().withLevelOne();
    public static final StateNode rearNode = new StateNode(PaletteColor.NONE);
    public static final StateNode caseNode = (new ConstantFlagsState(PaletteColor.GREEN)).withFinished().withLevelOne().withRequired();
    public static final StateNode sideNode = (new StateNode(PaletteColor.DARK_BROWN)).withFinished();
    public static final StateNode capNode = new StateNode(PaletteColor.LIGHT_GRAY);
    public static final StateNode plainNode = (new StateNode(PaletteColor.NONE)).withLevelOne();
    public static final StateNode coreNode = (new FlagPolicy(PaletteColor.NONE)).withLevelOne();
    public static final StateNode tailNode = (new StateNode(PaletteColor.WHITE)).withoutLooping();
    public static final StateNode likeNode = (new ConstantFlagsState(PaletteColor.WHITE)).withRequired().withHidden().withoutLooping().withLevelOne();
    public static final StateNode bodyNode = (new StateNode(PaletteColor.LIGHT_BLUE)).withHidden();
    public static final StateNode ribNode = (new StateNode(PaletteColor.GREEN)).withFinished().withHidden().withLevelOne();
    private static StateNode cachedNode = null;
    /*
     * The materials that the block classes name, each one of the nodes above. The first commit's
     * list held each material once; several nodes above are the material of no block that the
     * files make, and their flags give the blocks that name these: leaves (green, burning, see-through,
     * broken by a push), vines and tall grass (green, burning, replaced by what is placed, not
     * solid), cobweb (no hindrance to movement, needs a tool), the portal (not solid, cannot be
     * pushed, stops a liquid's flow: LiquidFlowBlock's startNode). Where the flags decide nothing,
     * the program's own choice is said at the name (README).
     */
    /** The material of the stone-like block that hides a creature (RedstoneBlock): rock, as 004's copy of the block (StoneVariantBlock) names it stone. */
    public static StateNode stoneLike = mainNode;
    /** The material of the piston's head (ConnectingBlock): rock, as the bases' (the program's own choice, the rock their recipe is made of). */
    public static StateNode PLANTS = mainNode;
    /** The lamp's (BlockCrop): glowstone's, the block it is made with (the program's own choice). */
    public static StateNode basic = headNode;
    /** The material a fence does not join (FenceBlock): the plain node that no block is made of, so a fence joins every opaque cube (the program's own choice). */
    public static StateNode unblockNode = capNode;
    /** The cake's (FenceBlock2): the plain node that breaks when pushed (the program's own choice). */
    public static StateNode fenceNode = plainNode;
    /** The brewing stand's (ParticleEmitterBlock): the cauldron's beside it (the program's own choice). */
    public static StateNode BLOCK_STATE = slotNode;
    /** Clay's (SimpleFeature): the other plain node that no block names (the program's own choice). */
    public static StateNode emptyNode = edgeNode;
    /** The cobweb's (NoOpFeature). */
    public static StateNode web = altNodeTwo;
    /** Tall grass's (TintedBiome) and the vine's (VineBlock). */
    public static StateNode foliage = caseNode, vine = caseNode;
    /** The jukebox's (PowerBlock): wood, as the note block's beside it (the program's own choice). */
    public static StateNode GLASS = sideNode;
    /** The portal's (ConnectedBlock). */
    public static StateNode curtain = startNode;
    /** The leaves' (LeavesBlock). */
    public static StateNode Leaves = ribNode;
    /** The torch's (BaseBlock): the lever's and the wire's beside it (the program's own choice). */
    public static StateNode torchNode = shellNode;
    /**
     * Every accessor and builder reads this flag first. While it keeps its default of false, each
     * returns the field's value or this.
     */
    private static boolean assertionsOff;
    public static int stateIndex;

    /**
     * Gets if this state node is enabled. Can be overridden; defaults to true.
     * 
     */
    public boolean isEnabled() {
        boolean bln = assertionsOff;
        if (!bln) {
            return true;
        }
        return true;
    }

    /**
     * Gets if the node is ready. Can be overridden; defaults to true.
     * 
     */
    public boolean isReady() {
        boolean bln = assertionsOff;
        if (!bln) {
            return true;
        }
        return true;
    }

    /**
     * Because this is private, only this class's static chains can mark a node hidden, as in
     * headNode and ribNode.
     */
    private StateNode withHidden() {
        boolean bln = assertionsOff;
        if (!bln) {
            hidden = true;
            if (!bln) {
                return this;
            }
        }
        return null;
    }

    public StateNode(PaletteColor color) {
        boolean bln = assertionsOff;
        // Every node starts out looping, and only withoutLooping() clears that. slotNode,
        // mainNode, tailNode, altNodeTwo and likeNode are built this way.
        looping = true;
        source = color;
    }

    /**
     * A hidden node is never blocked; otherwise the result of isReady() is used.
     * 
     */
    public final boolean isBlocked() {
        // The javadoc holds only because isReady() defaults to true: a node that is not hidden
        // counts as blocked unless a subclass overrides isReady(). For example, frontNode is
        // hidden, so it gives false, while edgeNode is not hidden, so it gives true.
        boolean bln = assertionsOff;
        if (!bln) {
            if (hidden) {
                if (!bln) {
                    return false;
                }
            } else if (!bln) {
                return isReady();
            }
        }
        return false;
    }

    /**
     * Gets if the node is valid. Can be overridden; defaults to true.
     * 
     */
    public boolean isValid() {
        boolean bln = assertionsOff;
        if (!bln) {
            return true;
        }
        return true;
    }

    /**
     * This is final and returns this so it can chain with the other builders. Subclass nodes such
     * as caseNode share the same chain.
     */
    protected final StateNode withFinished() {
        boolean bln = assertionsOff;
        if (!bln) {
            finished = true;
            if (!bln) {
                return this;
            }
        }
        return null;
    }

    /**
     * Gets if the node is optional. Can be overridden; defaults to false.
     * 
     */
    public boolean isOptional() {
        boolean bln = assertionsOff;
        if (!bln) {
            return false;
        }
        return true;
    }

    /**
     * Gets the level of the node; 0 unless set to 1 or 2.
     * 
     */
    public final int getLevel() {
        // For example, startNode gives 2, plainNode gives 1, and edgeNode gives 0 because no level
        // was ever set on it.
        if (!assertionsOff) {
            return level;
        }
        return 2001769748;
    }

    /**
     * Gets if an instance of a node is looping or not.
     * 
     */
    public final boolean isLooping() {
        if (!assertionsOff) {
            return looping;
        }
        return false;
    }

    /**
     * Get if an instance of a node has been finished or not.
     * 
     */
    public final boolean isFinished() {
        if (!assertionsOff) {
            return finished;
        }
        return true;
    }

    protected final StateNode withoutLooping() {
        boolean bln = assertionsOff;
        if (!bln) {
            looping = false;
            if (!bln) {
                return this;
            }
        }
        return null;
    }

    protected final StateNode withLevelTwo() {
        boolean bln = assertionsOff;
        if (!bln) {
            level = 2;
            if (!bln) {
                return this;
            }
        }
        return null;
    }

    /**
     * This overwrites level, so the last level call in a chain wins. The shown builders leave
     * level at 0, 1 or 2.
     */
    protected final StateNode withLevelOne() {
        boolean bln = assertionsOff;
        if (!bln) {
            level = 1;
            if (!bln) {
                return this;
            }
        }
        return null;
    }

    /**
     * Gets if the node considers itself required.
     * 
     */
    public final boolean isRequired() {
        if (!assertionsOff) {
            return required;
        }
        return false;
    }

    /**
     * This is public and changes this same instance before returning it. Calling it on one of the
     * shared static nodes changes that node for everyone who holds it.
     */
    public final StateNode withRequired() {
        boolean bln = assertionsOff;
        if (!bln) {
            required = true;
            if (!bln) {
                return this;
            }
        }
        return null;
    }
}
