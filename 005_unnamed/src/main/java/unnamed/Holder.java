package unnamed;

public class Holder {

    /**
     * Static fields are initialized top to bottom, so this subclass instance is built while every
     * later INSTANCE field is still null.
     */
    public static final Holder INSTANCE_1 = new DerivedHolder();
    /**
     * Starts false, and only enableFlag sets it, so once flagged a holder stays flagged.
     */
    private boolean flag;

    public boolean alwaysTrue(){
        return true;
    }

    public boolean alwaysFalse(){
        return false;
    }

    public static final Holder INSTANCE_2 = new Holder();
    /**
     * enableFlag returns the same object, so this stores the flagged holder itself.
     */
    public static final Holder INSTANCE_3 = new Holder().enableFlag();
    public static final Holder INSTANCE_4 = new Holder();
    public static final Holder INSTANCE_5 = new Holder();


    /**
     * Private, so only this class's own code can flag an instance; returning this lets a field
     * initializer chain it.
     */
    private Holder enableFlag(){
        flag = true;
        return this;
    }

    /**
     * For plain Holder instances, this is true only for INSTANCE_3, 8, 11 and 16.
     */
    public boolean isFlagSet(){
        return flag;
    }

    public static final Holder INSTANCE_6 = new F();
    public static final Holder INSTANCE_7 = new F();
    public static final Holder INSTANCE_8 = new Holder().enableFlag();
    public boolean alwaysTrue2() {
        return true;
    }
    public static final Holder INSTANCE_9 = new AlternateHolder();
    public static final Holder INSTANCE_10 = new Holder();
    public static final Holder INSTANCE_11 = new Holder().enableFlag();
    public static final Holder INSTANCE_12 = new DerivedHolder();
    public boolean alwaysTrue3() {
        return true;
    }
    public static final Holder INSTANCE_13 = new Holder();
    public static final Holder INSTANCE_14 = new AlternateHolder();
    public static final Holder INSTANCE_15 = new Holder();
    public static final Holder INSTANCE_16 = new Holder().enableFlag();
    public static final Holder INSTANCE_17 = new Holder();
    public static final Holder INSTANCE_18 = new Holder();
    public static final Holder INSTANCE_19 = new AlternateHolder();
    /**
     * Each initializer makes its own object, so these compare unequal by identity even though
     * their state matches.
     */
    public static final Holder INSTANCE_20 = new Holder();
    public static final Holder INSTANCE_21 = new Holder();
    public static final Holder INSTANCE_22 = new Holder();
    public static final Holder INSTANCE_23 = new Holder();
    public static final Holder INSTANCE_24 = new Holder();

}
