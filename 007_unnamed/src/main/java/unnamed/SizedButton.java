/*
 * Button widget with an optional What label, defaulting to 150 by 20 unless width and height are
 * given.
 */
package unnamed;

public class SizedButton extends ButtonWidget {

    private final What label;

    public SizedButton(int x, int y, int id, String text){
        this(x, y, id, null, text);
    }

    public SizedButton(int x, int y, int id, int width, int height, String text){
        super(x, y, id, width, height, text);

        // Explicitly sized buttons carry no label, so getLabel returns null.
        label = null;
    }

    public SizedButton(int x, int y, int id, What label, String text){
        super(x, y, id, 150, 20, text);
        this.label = label;
    }

    public What getLabel(){
        return label;
    }

}
