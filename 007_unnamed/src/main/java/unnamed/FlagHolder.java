package unnamed;

/**
 * Every constant is a separate instance with no equals override here, so the PLAIN entries differ
 * only by identity and are told apart with ==.
 */
public class FlagHolder {

    public static final FlagHolder SPECIAL_1 = new SpecialHolder();

    public static final FlagHolder PLAIN_1 = new FlagHolder();

    public static final FlagHolder INITIALIZED_1 = new FlagHolder().setInitialized();

    public static final FlagHolder PLAIN_2 = new FlagHolder();

    public static final FlagHolder PLAIN_3 = new FlagHolder();

    public static final FlagHolder EXTENDED_1 = new ExtendedHolder();

    public static final FlagHolder EXTENDED_2 = new ExtendedHolder();

    public static final FlagHolder INITIALIZED_2 = new FlagHolder().setInitialized();

    public static final FlagHolder ALTERNATE_1 = new AlternateHolder();

    public static final FlagHolder PLAIN_4 = new FlagHolder();

    public static final FlagHolder INITIALIZED_3 = new FlagHolder().setInitialized();

    public static final FlagHolder SPECIAL_2 = new SpecialHolder();

    public static final FlagHolder PLAIN_5 = new FlagHolder();

    public static final FlagHolder ALTERNATE_2 = new AlternateHolder();

    public static final FlagHolder PLAIN_6 = new FlagHolder();

    public static final FlagHolder INITIALIZED_4 = new FlagHolder().setInitialized();

    public static final FlagHolder PLAIN_7 = new FlagHolder();

    public static final FlagHolder PLAIN_8 = new FlagHolder();

    public static final FlagHolder ALTERNATE_3 = new AlternateHolder();

    public static final FlagHolder PLAIN_9 = new FlagHolder();

    public static final FlagHolder PLAIN_10 = new FlagHolder();

    public static final FlagHolder PLAIN_11 = new FlagHolder();

    public static final FlagHolder PLAIN_12 = new FlagHolder();

    public static final FlagHolder PLAIN_13 = new FlagHolder();

    public static final FlagHolder PLAIN_14 = new FlagHolder();

    private boolean initialized;

    /**
     * A plain FlagHolder reports not ready, but visible, enabled and active.
     */
    public boolean isReady(){
        return false;
    }

    public boolean isVisible(){
        return true;
    }

    public boolean isEnabled(){
        return true;
    }

    public boolean isActive(){
        return true;
    }

    // Marks this instance as initialized and returns it for chaining in the constant declarations.
    private FlagHolder setInitialized(){
        initialized = true;
        return this;
    }

    /**
     * In this class only the four INITIALIZED constants return true, because setInitialized is
     * private and called nowhere else.
     */
    public boolean isInitialized() {
        return initialized;
    }
}
