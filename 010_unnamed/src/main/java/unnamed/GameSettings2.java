package unnamed;

/**
 * The flag that the random-text effect (RandomTextGenerator) sets while it runs, beside the key
 * bindings' (RegisteredObject.forceFlag), and clears when it stops. No file reads it, so what it
 * forces is not known here; it is kept as the effect writes it.
 */
public final class GameSettings2 {
    public static boolean forceFlag;
}
