/*
 * Fills a table once, when the class loads, giving each of four DoorType constants a case number
 * from 1 to 4; any ordinal that is not set stays 0.
 */
package unnamed;

class KindSwitch {

    // Maps DoorType ordinals to the case indices of a switch over DoorType.
    static final int[] $SwitchMap$unnamed$DoorType = new int[DoorType.values().length];

    static {
        // Each assignment has its own guard, so one missing constant leaves its slot at 0 without
        // skipping the rest.
        try {
            $SwitchMap$unnamed$DoorType[DoorType.OPENING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DoorType[DoorType.WOOD_DOOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DoorType[DoorType.GRATES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$DoorType[DoorType.IRON_DOOR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }

}
