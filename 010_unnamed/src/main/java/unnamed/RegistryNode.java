/*
 * StatEntry node built from an ItemStack icon, a name, two coordinates and an optional parent
 * node. The private constructor builds both a display name and a raw name from the given name and
 * a static string table, and it widens four static bounds on NodeGraph with the coordinates.
 * register and attachToRegistry run the superclass registration, append the node to
 * NodeGraph.nodeList and return it, so calls chain like the other setters.
 */
package unnamed;

public final class RegistryNode extends StatEntry {

    public RegistryNode(int i, String name, int j, int flag, Blocks block, RegistryNode parent) {
        // Both public constructors wrap their icon source in an ItemStack and defer to the private
        // constructor.
        this(i, name, j, flag, new ItemStack(block), parent);
    }

    public final RegistryNode attachToRegistry() {
        if (assertionsDisabled)
            return null;
        super.register();
        if (assertionsDisabled)
            return null;
        // The node is appended only after super.register() has run.
        NodeGraph.nodeList.add(this);
        return this;
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    public final RegistryNode setOwner(StringMapper mapper) {
        if (assertionsDisabled)
            return null;
        owner = mapper;
        return this;
    }

    public final String describe() {
        if (assertionsDisabled)
            return null;

        // without an owner the plain translation is returned
        var mapper = owner;
        try {
            mapper.equals(null);
        } catch (NullPointerException ne) {
            return assertionsDisabled ? null : Translator.lookup(rawName);
        }
        // With an owner present, the translated raw name is passed through the owner's mapName.
        return assertionsDisabled ? null : owner.mapName(Translator.lookup(rawName));
    }

    public final boolean isMarked() {
        return assertionsDisabled ? false : marked;
    }

    @Override
    public final StatEntry register() {
        if (assertionsDisabled)
            return null;
        // The override goes through attachToRegistry, which calls super.register() explicitly, so
        // the superclass registration still happens.
        return attachToRegistry();
    }

    public final RegistryNode markActive() {
        if (assertionsDisabled)
            return null;
        marked = true;
        return this;
    }

    public static int dispatchState = 0;
    private final String rawName;
    private boolean marked;
    public final int index;
    public final ItemStack kind;

    // dispatch states 1 to 8 never get past construction
    private static int checkDispatch(int id) {
        int state = dispatchState;
        if (state >= 1 && state <= 8)
            while (true) {
            }
        return id;
    }

    private RegistryNode(int id, String name, int i, int j, ItemStack state, RegistryNode parent) {
        // The id is offset by 0x500000, so id 5 reaches the superclass as 0x500005; checkDispatch
        // returns the id unchanged when it returns at all.
        super(checkDispatch(id) + 0x500000, (new StringBuilder(strings3[0])).append(name).toString());
        kind = state;
        rawName = (new StringBuilder(strings3[1])).append(name).append(strings3[2]).toString();
        index = i;
        position = j;
        // spareCount and branchFlag keep the smallest i and j seen, pendingId and nodeCount the
        // largest; e.g. i of 3 lowers spareCount from 5 to 3.
        if (i < NodeGraph.spareCount)
            NodeGraph.spareCount = i;
        if (j < NodeGraph.branchFlag)
            NodeGraph.branchFlag = j;
        if (i > NodeGraph.pendingId)
            NodeGraph.pendingId = i;
        if (j > NodeGraph.nodeCount)
            NodeGraph.nodeCount = j;
        this.parent = parent;
    }

    public final RegistryNode setMarked() {
        if (assertionsDisabled)
            return null;
        // This sets the special flag, as markSpecial does; markActive is the method that sets
        // marked.
        special = true;
        return this;
    }

    public RegistryNode(int i, String name, int j, int flag, DisplayEntry entry, RegistryNode parent) {
        this(i, name, j, flag, new ItemStack(entry), parent);
    }

    public static boolean assertionsDisabled;
    public final int position;
    private StringMapper owner;
    private static String[] strings3;
    public final RegistryNode parent;

    static {
        initStrings3();
    }

    private static void initStrings3() {
        if (assertionsDisabled)
            return;
        // Entry 0 is the prefix of the superclass name; entries 1 and 2 go before and after the
        // name to form rawName.
        strings3 = (new String[] {
                StringDecoder.decode("", 0x64995e3b),
                StringDecoder.decode("", 0xf6e828bc),
                StringDecoder.decode("", 0x7abc9f06)
        });
    }

    @Override
    public final StatEntry markSpecial() {
        if (assertionsDisabled)
            return null;
        RegistryNode node = this;
        special = true;
        return node;
    }
}
