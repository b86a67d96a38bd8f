package unnamed;

/**
 * A button 150 pixels wide, so two fit side by side in the options and controls screens.
 */
public class StyledItem extends ButtonWidget {
    public StyledItem(int buttonId, int posX, int posY, String label) {
        super(buttonId, posX, posY, 150, 20, label);
    }
}
