/*
 * A button that can hold an optional What option; the two constructors without a size fix it at
 * 150x20, and the sized constructor leaves the option null.
 */
package unnamed;

public class Panel2 extends ButtonWidget {

	private final What gameOption;

	public Panel2(int id, int x, int y, String label) {
		// With no option given, getGameOption returns null.
		this(id, x, y, null, label);
	}

	public Panel2(int id, int x, int y, What gameOption, String label) {
		super(id, x, y, 150, 20, label);
		this.gameOption = gameOption;
	}

	public Panel2(int id, int x, int y, int width, int height, String label) {
		super(id, x, y, width, height, label);
		this.gameOption = null;
	}

	public What getGameOption() {
		return gameOption;
	}
}
