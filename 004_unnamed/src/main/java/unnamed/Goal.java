package unnamed;

/**
 * Base for behaviours that run through canUse, start, tick and stop; canContinueToUse falls back
 * to canUse unless overridden.
 */
public abstract class Goal {
    /**
     * Starts at 0 until setFlags assigns a value.
     */
    private int flags = 0;

    /**
     * Returns whether the goal should be used
     * @return Goal should be used
     */
    public abstract boolean canUse();

    /**
     * Returns whether the goal should continue being executed
     * Returns whether canUse by default
     * @return Goal should continue executing
     */
    public boolean canContinueToUse() {
        return this.canUse();
    }


    /**
     * Returns whether the goal may be interrupted
     * True by default
     * @return Goal is interruptable
     */
    public boolean isInterruptable(){
        return true;
    }

    /**
     * Actions to be performed when the goal is initialized, before the ticks occur
     */
    public void start(){

    }

    /**
     * Actions to be performed when the goal is stopped
     */
    public void stop(){

    }

    /**
     * Actions to be performed on each tick that the goal is executed
     */
    public void tick(){

    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public int getFlags(){
        return this.flags;
    }

}
