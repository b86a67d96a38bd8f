/*
 * Creates a fixed set of shared Holder constants when the class is first loaded, some as instances
 * of subclasses. Four of them are flagged initialized through a private chaining setter while they
 * are being declared. Plain instances answer fixed values from the predicates: false for
 * readiness, true for the rest.
 */
package unnamed;

public class Holder {

    /**
     * Subclass instances are typed as Holder, so callers reach them only through Holder's public
     * methods.
     */
    public static final Holder SPECIAL_1 = new SpecialHolder();

    public static final Holder PLAIN_1 = new Holder();

    /**
     * The flag is set during static initialization, so it is already true before any other code
     * can read this constant.
     */
    public static final Holder INITIALIZED_1 = new Holder().setInitialized();

    public static final Holder PLAIN_2 = new Holder();

    public static final Holder PLAIN_3 = new Holder();

    public static final Holder EXTENDED_1 = new ExtendedHolder();

    public static final Holder EXTENDED_2 = new ExtendedHolder();

    public static final Holder INITIALIZED_2 = new Holder().setInitialized();

    public static final Holder ALTERNATE_1 = new AlternateHolder();

    public static final Holder PLAIN_4 = new Holder();

    public static final Holder INITIALIZED_3 = new Holder().setInitialized();

    public static final Holder SPECIAL_2 = new SpecialHolder();

    public static final Holder PLAIN_5 = new Holder();

    public static final Holder ALTERNATE_2 = new AlternateHolder();

    public static final Holder PLAIN_6 = new Holder();

    public static final Holder INITIALIZED_4 = new Holder().setInitialized();

    public static final Holder PLAIN_7 = new Holder();

    public static final Holder PLAIN_8 = new Holder();

    public static final Holder ALTERNATE_3 = new AlternateHolder();

    public static final Holder PLAIN_9 = new Holder();

    public static final Holder PLAIN_10 = new Holder();

    public static final Holder PLAIN_11 = new Holder();

    public static final Holder PLAIN_12 = new Holder();

    public static final Holder PLAIN_13 = new Holder();

    public static final Holder PLAIN_14 = new Holder();

    /**
     * Only setInitialized sets this field, and that method is private, so only the four
     * INITIALIZED constants have it set to true.
     */
    private boolean initialized;

    public boolean isReady(){
        // A plain Holder is never ready, even when it is flagged initialized.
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
    private Holder setInitialized(){
        initialized = true;
        return this;
    }

    /**
     * Reports the flag that setInitialized sets during construction of the constants; there is no
     * way to clear it afterwards.
     */
    public boolean isInitialized() {
        return initialized;
    }
}
