/*
 * Shows a two-button confirmation screen: a centered heading and subtitle drawn above two
 * side-by-side buttons. A click is passed back to the parent screen together with the id given at
 * construction. The button labels come either from the caller or, in the four-argument
 * constructor, from labelTable translated through MessageCatalog. Each overriding method first
 * reads assertionsDisabled and does nothing when it is true.
 */
package unnamed;

public class TitledButtonScreen extends GuiScreenBase
{

    protected String secondaryLabel;
    /**
     * Echoed to the parent unchanged on every click, so one parent can tell several confirmations
     * apart.
     */
    private int buttonId;
    private String subtitle;
    private static String labelTable[];
    protected String primaryLabel;
    public static boolean assertionsDisabled;
    private String heading;
    private GuiScreenBase parent;
    public static int phase;

    static 
    {
        // Runs during class initialization, while assertionsDisabled still has its default false,
        // so labelTable is filled before the four-argument constructor reads it.
        initLabels();
    }

    public TitledButtonScreen(GuiScreenBase guiscreenbase, String s, String s1, String s2, String s3, int i)
    {
        super();
        parent = guiscreenbase;
        heading = s;
        subtitle = s1;
        primaryLabel = s2;
        secondaryLabel = s3;
        buttonId = i;
    }

    private static void initLabels()
    {
        boolean flag = assertionsDisabled;
        if (flag)
        {
            return;
        } else
        {
            String as[] = new String[2];
            as[0] = StringDecoder.decode("", -258841447);
            as[1] = StringDecoder.decode("", -1079249505);
            labelTable = as;
            return;
        }
    }

    @Override
    protected void actionPerformed(ButtonWidget buttonwidget)
    {
        boolean flag = assertionsDisabled;
        if (flag)
            return;
        // Button 0 answers true and button 1 answers false.
        parent.onConfirmResult(buttonwidget.buttonId == 0, buttonId);
    }

    @Override
    public void drawScreen(int i, int j, float f)
    {
        boolean flag = assertionsDisabled;
        if (flag)
            return;
        drawBackground();
        drawCenteredString(fontRenderer, heading, width / 2, 70, 0xffffff);
        drawCenteredString(fontRenderer, subtitle, width / 2, 90, 0xffffff);
        super.drawScreen(i, j, f);
    }

    public TitledButtonScreen(GuiScreenBase guiscreenbase, String s, String s1, int i)
    {
        parent = guiscreenbase;
        heading = s;
        subtitle = s1;
        buttonId = i;
        MessageCatalog messagecatalog = MessageCatalog.getInstance();
        primaryLabel = messagecatalog.translate(labelTable[0]);
        secondaryLabel = messagecatalog.translate(labelTable[1]);
    }

    @Override
    public void initGui()
    {
        boolean flag = assertionsDisabled;
        if (flag)
            return;
        // With width 320 and height 240, the buttons start at x 5 and x 165, both at y 136.
        buttonList.add(new ToolBlock(0, (width / 2 - 155) + 0, height / 6 + 96, primaryLabel));
        buttonList.add(new ToolBlock(1, (width / 2 - 155) + 160, height / 6 + 96, secondaryLabel));
    }

}
