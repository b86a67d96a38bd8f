package unnamed;

// Maps each OperatingSystem constant's ordinal to a switch case index.
public class OsSwitchMap {
	/**
	 * Slots for constants not listed below stay 0, meaning no case.
	 */
	public static final int[] $SwitchMap$unnamed$OperatingSystem = new int[OperatingSystem.values().length];

	static {
		// Catching NoSuchFieldError leaves that slot 0 if the constant is absent at runtime,
		// instead of failing class initialization.
		try {
			$SwitchMap$unnamed$OperatingSystem[OperatingSystem.linux.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$OperatingSystem[OperatingSystem.solaris.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$OperatingSystem[OperatingSystem.windows.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$unnamed$OperatingSystem[OperatingSystem.macos.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
	}
}
