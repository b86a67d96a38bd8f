/*
 * Runs a screen for editing key bindings. initGui lays out one button per entry in the settings'
 * keyBindings array in a two-column grid, then adds a button with id 200 that returns to the
 * parent screen. Clicking a binding button stores its index in selectedIndex and marks its label;
 * the next key press or mouse click is then written into that binding through setKeyBinding, the
 * label is refreshed, selectedIndex goes back to -1 and RegisteredObject.reregisterAll is called
 * on the normal path. drawScreen recomputes the binding labels each frame, marking the selected
 * one and any binding whose id another binding shares, and draws each binding's translated name
 * beside its button. The static disabled flag turns the overridden methods into no-ops, and the
 * static variant value picks which branch some of them take.
 */
package unnamed;

/**
 * Final screen whose state is four instance fields plus three statics. The statics are shared by
 * every instance, so setting disabled or variant changes the behaviour of every copy of this
 * screen at once.
 */
public final class ButtonMenuScreen extends GuiScreenBase
{
	
	/**
	 * Screen passed to displayGuiScreen when the button with id 200 is pressed; it is stored
	 * exactly as the constructor receives it.
	 */
	private GuiScreenBase parentScreen;
	/**
	 * Title drawn at y 20 by drawScreen. Reading strings[0] here works because the static
	 * initializer has filled strings before any instance is built; initGui later replaces this
	 * with the translation of strings[2].
	 */
	private String msg = ButtonMenuScreen.strings[0];
	/**
	 * Settings being edited. The length of its keyBindings array fixes how many grid buttons
	 * exist, and a binding's array index is both the id of its button and that button's position
	 * in buttonList.
	 */
	private GameSettings labels;
	/**
	 * Index of the binding waiting for input, or -1 when none is. actionPerformed sets it from a
	 * button id, and keyTyped or mouseClicked resets it to -1 once the binding is written; while
	 * it is 0 or more, those two handlers capture input instead of passing it to the base class.
	 */
	private int selectedIndex;
	/**
	 * Seven entries, filled once by initStrings and read by position: 0 is the starting title, 1
	 * and 2 go through translate for the return button and the title, 3 and 4 wrap a key name on a
	 * clicked button, 5 labels the selected binding and 6 prefixes a clashing binding.
	 */
	private static String[] strings;
	/**
	 * When true, each overridden method returns at once and computeButtonY returns a fixed
	 * constant. Each method copies it into a local bFlag on entry, so a change made during a call
	 * only takes effect on the next call.
	 */
	public static boolean disabled;
	/**
	 * Shared selector read at the start of several methods; 0 gives the plain path, while some
	 * nonzero values send a method into alternative branches in place of its normal remaining
	 * work.
	 */
	public static int variant;
	
	/**
	 * Runs once when the class is initialised. disabled has no initializer, and any outside access
	 * to it first triggers this initialisation, so initStrings sees it false here and fills
	 * strings.
	 */
	static
	{
		initStrings();
	}
	
	
	/**
	 * Handles a click on one of this screen's buttons. It first restores the plain key-name label
	 * on buttons 0 to keyBindings.length - 1, which clears the marker of any earlier selection.
	 * Then id 200 returns to parentScreen, and any other id becomes the selected binding and has
	 * its label wrapped in strings[3] and strings[4]. The id is used directly as a binding index,
	 * so buttons other than 200 need ids inside the keyBindings range.
	 */
	@Override
	protected final void actionPerformed(ButtonWidget button)
	{
		// Snapshot of the static flag. When it is false, every !bFlag test below passes and every
		// bFlag test fails, so control follows the plain relabel-then-dispatch path.
		boolean bFlag = ButtonMenuScreen.disabled;
		
		if(!bFlag)
		{
		    int variant = ButtonMenuScreen.variant;
		    
		    if(!bFlag)
		    {
		        int index = 0;
		        
		        if(!bFlag)
		        {
		            while(!bFlag)
		            {
		                // Loop exit: act on the clicked button once all labels are restored. With
		                // three bindings, indices 0, 1 and 2 are relabelled and this test succeeds
		                // when index reaches 3.
		                if(index >= this.labels.keyBindings.length)
		                {
		                    if(!bFlag)
		                    {
		                        // 200 is the id initGui gives the return button, so it is tested
		                        // before the id is treated as a binding index.
		                        if(button.buttonId == 200)
		                        {
		                            if(!bFlag)
		                            {
		                                // Leaves for parentScreen; the binding labels were reset
		                                // just before, so none is left marked.
		                                this.mc.displayGuiScreen(this.parentScreen);
		                                
		                                if(!bFlag)
		                                {
		                                    return;
		                                }
		                            }
		                            
		                            return;
		                        }
		                        
		                        if(!bFlag)
		                        {
		                            // Arms capture: from now on keyTyped and mouseClicked write
		                            // into this binding instead of forwarding input.
		                            this.selectedIndex = button.buttonId;
		                            if(!bFlag)
		                            {
		                                // Shows the current key name between strings[3] and
		                                // strings[4] on the clicked button. drawScreen replaces
		                                // this with strings[5] on its next frame, because
		                                // selectedIndex now equals this button's index.
		                                button.label = (new StringBuilder(ButtonMenuScreen.strings[3])).append(this.labels.getKeyBindingKeyName(button.buttonId)).append(ButtonMenuScreen.strings[4]).toString();
		                                if(!bFlag)
		                                {
		                                    return;
		                                }
		                            }
		                            return;
		                        }
		                    }
		                    return;
		                }
		                
		                // The next statement writes the key name into the button at the same list
		                // position as the binding, relying on initGui having added the binding
		                // buttons first and in index order.
		                if(bFlag)
		                {
		                    return;
		                }
		                
		                ((ButtonWidget)this.buttonList.get(index)).label = this.labels.getKeyBindingKeyName(index);
		                
		                if(bFlag)
		                {
		                    return;
		                }
		                
		                index++;
		                
		                if(bFlag)
		                {
		                    return;
		                }
		            }
		        }
		    }
		}
	}
	
	
	/**
	 * Builds the grid: one 70 by 20 button per binding, then the return button with id 200, then
	 * the title. Binding buttons go in first and in index order so that list position equals
	 * binding index, which actionPerformed, keyTyped, mouseClicked and drawScreen all rely on.
	 * With variant 1 to 5 the method stays in the branch below and adds no buttons; 0 and other
	 * values build the grid.
	 */
	@Override
	public final void initGui()
	{
		boolean bFlag = ButtonMenuScreen.disabled;
		
		if(!bFlag)
		{
		    int variant = ButtonMenuScreen.variant;
		    
		    if(!bFlag)
		    {
		        // Singleton catalog used to translate the return-button text and the title.
		        MessageCatalog messageCatalog = MessageCatalog.getInstance();
		        
		        if(!bFlag)
		        {
		            // Left edge of the left column, width / 2 - 155. With width 320 it is 5, and
		            // the right column starts 160 further on, at 165.
		            int columnX = this.computeButtonY();
		            
		            if(!bFlag)
		            {
		                scrambled:
		                {
		                    // Nonzero variant: values 1 to 5 enter the switch and do not come back
		                    // to the grid loop, while the default case leaves the labelled block
		                    // and continues exactly as variant 0 does.
		                    if(variant != 0)
		                    {
		                        if(!bFlag && !bFlag)
		                        {
		                            afterFour:
		                            {
		                                afterFive:
		                                {
		                                    switch(variant)
		                                    {
		                                        case 0:
		                                            break;
		                                        case 1:
		                                            if(!bFlag)
		                                            {
		                                                int state = 1;
		                                                if(!bFlag)
		                                                {
		                                                    break;
		                                                }
		                                            }
		                                            return;
		                                        case 2:
		                                            if(!bFlag)
		                                            {
		                                                int state = 3;
		                                                if(!bFlag)
		                                                {
		                                                    break afterFive;
		                                                }
		                                            }
		                                            return;
		                                        case 3:
		                                            while(!bFlag)
		                                            {
		                                                int state = 3;
		                                                if(bFlag)
		                                                {
		                                                    return;
		                                                }
		                                            }
		                                            return;
		                                        case 4:
		                                            break afterFour;
		                                        case 5:
		                                            break afterFive;
		                                        default:
		                                            break scrambled;
		                                    }
		                                    
		                                    if(bFlag)
		                                    {
		                                        return;
		                                    }
		                                    
		                                    int state = 2;
		                                    
		                                    if(bFlag)
		                                    {
		                                        return;
		                                    }
		                                }
		                                
		                                if(bFlag)
		                                {
		                                    return;
		                                }
		                                
		                                int state = 4;
		                                
		                                if(bFlag)
		                                {
		                                    return;
		                                }
		                            }
		                            
		                            while(!bFlag)
		                            {
		                                int state = 0;
		                                if(bFlag)
		                                {
		                                    return;
		                                }
		                            }
		                        }
		                        return;
		                    }
		                }
		                
		                if(!bFlag)
		                {
		                    int index = 0;
		                    
		                    if(!bFlag)
		                    {
		                        while(!bFlag)
		                        {
		                            // Stops after the last binding. The return button is added
		                            // only after all binding buttons, which keeps buttonList
		                            // indices 0 to n-1 aligned with the bindings.
		                            if(index >= this.labels.keyBindings.length)
		                            {
		                                if(!bFlag)
		                                {
		                                    // Return button at x = width / 2 - 100 and y = height
		                                    // / 6 + 168. 168 is 24 × 7, the row after rows 0 to 6,
		                                    // so up to 14 bindings fit above it.
		                                    this.buttonList.add(new ButtonWidget(200, this.width / 2 - 100, this.height / 6 + 168, messageCatalog.translate(ButtonMenuScreen.strings[1])));
		                                    if(!bFlag)
		                                    {
		                                        // Replaces the strings[0] title set at construction
		                                        // with the translation of strings[2].
		                                        this.msg = messageCatalog.translate(ButtonMenuScreen.strings[2]);
		                                        if(!bFlag)
		                                        {
		                                            return;
		                                        }
		                                        return;
		                                    }
		                                }
		                                return;
		                            }
		                            
		                            if(bFlag)
		                            {
		                                return;
		                            }
		                            
		                            // Grid cell: column index % 2 adds 0 or 160 to columnX, and
		                            // row index >> 1 adds 24 per row. Example with width 320 and
		                            // height 240: index 5 lands in column 1, row 2, so x = 5 + 160
		                            // = 165 and y = 40 + 48 = 88.
		                            this.buttonList.add(new ToolBlock(index, columnX + index % 2 * 160, this.height / 6 + 24 * (index >> 1), 70, 20, this.labels.getKeyBindingKeyName(index)));
		                            
		                            if(bFlag)
		                            {
		                                return;
		                            }
		                            
		                            index++;
		                            
		                            if(bFlag)
		                            {
		                                return;
		                            }
		                        }
		                    }
		                }
		            }
		        }
		    }
		}
	}
	
	
	/**
	 * While a binding is selected, the typed key code is stored into it, its label is refreshed,
	 * the selection is cleared and, on the normal path, RegisteredObject.reregisterAll runs; the
	 * character c is not used. With nothing selected the key goes to the base screen. So while a
	 * binding waits, even keys the base screen would otherwise handle are taken as the new
	 * binding.
	 */
	@Override
	protected final void keyTyped(char c, int keyCode)
	{
		boolean bFlag = ButtonMenuScreen.disabled;
		
		if(!bFlag)
		{
		    int variant = ButtonMenuScreen.variant;
		    
		    if(!bFlag)
		    {
		        if(this.selectedIndex >= 0)
		        {
		            if(!bFlag)
		            {
		                // keyCode is stored as given; mouseClicked writes mouse buttons through
		                // this same call.
		                this.labels.setKeyBinding(this.selectedIndex, keyCode);
		                if(!bFlag)
		                {
		                    ((ButtonWidget)this.buttonList.get(this.selectedIndex)).label = this.labels.getKeyBindingKeyName(this.selectedIndex);
		                    if(!bFlag)
		                    {
		                        // Cleared before the variant branch, so every path through the
		                        // rest of this method leaves no binding selected.
		                        this.selectedIndex = -1;
		                        if(!bFlag)
		                        {
		                            scrambled:
		                            {
		                                // Variants 1, 2 and 3 stay in the loops in this block and
		                                // do not reach reregisterAll; 0 and any other value go on
		                                // to it.
		                                if(variant != 0)
		                                {
		                                    if(!bFlag && !bFlag)
		                                    {
		                                        afterZero:
		                                        {
		                                            switch(variant)
		                                            {
		                                                case 0:
		                                                    break afterZero;
		                                                case 1:
		                                                    if(!bFlag)
		                                                    {
		                                                        int state = 3;
		                                                        if(!bFlag)
		                                                        {
		                                                            break;
		                                                        }
		                                                    }
		                                                    return;
		                                                case 2:
		                                                    break;
		                                                case 3:
		                                                    if(!bFlag)
		                                                    {
		                                                        int state = 1;
		                                                        if(!bFlag)
		                                                        {
		                                                            break afterZero;
		                                                        }
		                                                    }
		                                                    return;
		                                                default:
		                                                    break scrambled;
		                                            }
		                                            
		                                            while(!bFlag)
		                                            {
		                                                int state = 0;
		                                                if(bFlag)
		                                                {
		                                                    return;
		                                                }
		                                            }
		                                            return;
		                                        }
		                                        
		                                        while(!bFlag)
		                                        {
		                                            int state = 3;
		                                            if(bFlag)
		                                            {
		                                                return;
		                                            }
		                                        }
		                                    }
		                                    return;
		                                }
		                            }
		                            
		                            if(!bFlag)
		                            {
		                                // Reached for variant 0 or a value outside 1 to 3, after
		                                // the binding has already been changed and relabelled.
		                                RegisteredObject.reregisterAll();
		                                if(!bFlag)
		                                {
		                                    return;
		                                }
		                            }
		                        }
		                    }
		                }
		            }
		        }
		        else if(!bFlag)
		        {
		            // No binding is waiting, so the base screen handles the key as usual.
		            super.keyTyped(c, keyCode);
		            if(!bFlag)
		            {
		                return;
		            }
		        }
		    }
		}
	}
	
	/**
	 * Gives the x of the left grid column to initGui and drawScreen, which must get the same value
	 * so that names line up beside buttons. With width 320 this is 5. When disabled is set it
	 * returns a fixed constant instead.
	 */
	private int computeButtonY()
	{
		if(!ButtonMenuScreen.disabled)
		{
			return this.width / 2 - 155;
		}
		return -1759025817;
	}

	
	/**
	 * Starts with no binding selected and records the parent screen and the settings. The settings
	 * are stored when variant is 0 or any value other than 1 and 2; variants 1 and 2 enter the
	 * loops below and reach neither assignment.
	 */
	public ButtonMenuScreen(GuiScreenBase parentScreen, GameSettings settings)
	{
		super();
		int variant = ButtonMenuScreen.variant;
		
		// -1 marks that no binding is waiting, so until a binding button is clicked, key presses
		// and clicks go to the base screen.
		this.selectedIndex = -1;
		this.parentScreen = parentScreen;
		
		if(variant != 0)
		{
		    int state;
		    
		    switch(variant)
		    {
		        case 0:
		            state = 0;
		            break;
		        case 1:
		            while(true)
		            {
		                int marker = 1;
		            }
		        case 2:
		            state = 1;
		            break;
		        default:
		            // Variants other than 0, 1 and 2 store the settings here and return early.
		            this.labels = settings;
		            return;
		    }
		    
		    while(true)
		    {
		        if(state != 0)
		        {
		            int marker = 1;
		            state = 0;
		            continue;
		        }
		        
		        int marker = 0;
		        state = 1;
		    }
		}
		
		// Variant 0 path.
		this.labels = settings;
	}
	
	/**
	 * Fills strings with seven entries from EncodedStrings.decode, each call taking an empty
	 * string and a different int. The other methods read entries 0 to 6 by position, so the order
	 * is significant.
	 */
	private static void initStrings()
	{
		boolean bFlag = ButtonMenuScreen.disabled;
		
		if(!bFlag)
		{
		    // Entries are assigned by array position; inserting or reordering them would shift the
		    // meaning of every index read elsewhere.
		    strings = new String[]{EncodedStrings.decode("", 1496546720),
		            EncodedStrings.decode("", 1143700635),
		            EncodedStrings.decode("", 758104568),
		            EncodedStrings.decode("", 877985573),
		            EncodedStrings.decode("", 1902484619),
		            EncodedStrings.decode("", -1653940022),
		            EncodedStrings.decode("", -1495251025)};
		    if(!bFlag)
		    {
		        return;
		    }
		}
	}
	
	
	/**
	 * Draws each frame: background, title, then for each binding a label refresh and its
	 * translated name to the right of its button, and finally the base screen's own drawing.
	 * Labels are set before super.drawScreen runs, so whatever the base draws uses this frame's
	 * labels. With variant 1 to 16, the row loop is left after the first binding and
	 * super.drawScreen is not reached.
	 */
	@Override
	public final void drawScreen(int mouseX, int mouseY, float partialTicks)
	{
		boolean bFlag = ButtonMenuScreen.disabled;
		
		if(!bFlag)
		{
		    int variant = ButtonMenuScreen.variant;
		    
		    if(!bFlag)
		    {
		        // Background first, so the title, names and base drawing land on top of it.
		        this.drawBackground();
		        if(!bFlag)
		        {
		            // Title centred at x = width / 2 and y = 20, colour 16777215 (0xFFFFFF).
		            this.drawCenteredString(this.fontRenderer, this.msg, this.width / 2, 20, 16777215);
		            if(!bFlag)
		            {
		                // Same column origin initGui used, so the names line up with the buttons
		                // built there.
		                int columnX = this.computeButtonY();
		                if(!bFlag)
		                {
		                    int index = 0;
		                    if(!bFlag)
		                    {
		                        rows:
		                        while(!bFlag)
		                        {
		                            // After the last row the base drawing runs once; a settings
		                            // object with no bindings comes straight here.
		                            if(index >= this.labels.keyBindings.length)
		                            {
		                                if(!bFlag)
		                                {
		                                    // Base class drawing after all rows.
		                                    super.drawScreen(mouseX, mouseY, partialTicks);
		                                    if(!bFlag)
		                                    {
		                                        return;
		                                    }
		                                }
		                                return;
		                            }
		                            
		                            if(bFlag)
		                            {
		                                return;
		                            }
		                            
		                            // Set when another binding shares this binding's key code.
		                            int conflict = 0;
		                            
		                            if(bFlag)
		                            {
		                                return;
		                            }
		                            
		                            // Cursor for the inner scan over all bindings, restarted at 0
		                            // for each row, so a frame does up to n × n steps; with 14
		                            // bindings that is up to 196.
		                            int other = 0;
		                            
		                            if(bFlag)
		                            {
		                                return;
		                            }
		                            
		                            while(!bFlag)
		                            {
		                                scan:
		                                {
		                                    // When the scan runs past the end without a match, the
		                                    // block ends normally and conflict stays 0.
		                                    if(other < this.labels.keyBindings.length)
		                                    {
		                                        if(!bFlag)
		                                        {
		                                            // A binding is never compared with itself; otherwise
		                                            // every binding would count as clashing.
		                                            if(other != index)
		                                            {
		                                                if(bFlag)
		                                                {
		                                                    return;
		                                                }
		                                                
		                                                // Compares the id fields of the two bindings. The
		                                                // first match ends the scan, since one clash is
		                                                // enough. Example: if bindings 2 and 5 hold the same
		                                                // id, row 2 stops at other = 5 and row 5 stops at
		                                                // other = 2, so both are marked.
		                                                if(this.labels.keyBindings[index].id == this.labels.keyBindings[other].id)
		                                                {
		                                                    if(!bFlag)
		                                                    {
		                                                        conflict = 1;
		                                                        if(!bFlag)
		                                                        {
		                                                            break scan;
		                                                        }
		                                                    }
		                                                    return;
		                                                }
		                                            }
		                                            
		                                            if(!bFlag)
		                                            {
		                                                other++;
		                                                if(!bFlag)
		                                                {
		                                                    continue;
		                                                }
		                                                return;
		                                            }
		                                        }
		                                        return;
		                                    }
		                                }
		                                
		                                // Reached either by break scan on a clash or by running
		                                // past the last binding.
		                                if(!bFlag)
		                                {
		                                    int current = index;
		                                    if(!bFlag)
		                                    {
		                                        // The selected binding takes priority and shows
		                                        // strings[5] even when it also clashes.
		                                        if(this.selectedIndex == index)
		                                        {
		                                            if(bFlag)
		                                            {
		                                                return;
		                                            }
		                                            
		                                            ((ButtonWidget)this.buttonList.get(current)).label = ButtonMenuScreen.strings[5];
		                                            if(bFlag)
		                                            {
		                                                return;
		                                            }
		                                        }
		                                        else
		                                        {
		                                            if(bFlag)
		                                            {
		                                                return;
		                                            }
		                                            
		                                            // Clashing binding: its key name is prefixed with
		                                            // strings[6].
		                                            if(conflict != 0)
		                                            {
		                                                if(bFlag)
		                                                {
		                                                    return;
		                                                }
		                                                
		                                                ((ButtonWidget)this.buttonList.get(current)).label = (new StringBuilder(ButtonMenuScreen.strings[6])).append(this.labels.getKeyBindingKeyName(current)).toString();
		                                                
		                                                if(bFlag)
		                                                {
		                                                    return;
		                                                }
		                                            }
		                                            else
		                                            {
		                                                if(bFlag)
		                                                {
		                                                    return;
		                                                }
		                                                
		                                                ((ButtonWidget)this.buttonList.get(current)).label = this.labels.getKeyBindingKeyName(current);
		                                                if(bFlag)
		                                                {
		                                                    return;
		                                                }
		                                            }
		                                        }
		                                        
		                                        if(!bFlag)
		                                        {
		                                            // Binding name, translated each frame and drawn 6 px
		                                            // past the 70 px button and 7 px below the row top.
		                                            // Example with width 320 and height 240: index 3 is
		                                            // column 1, row 1, so x = 5 + 160 + 76 = 241 and y =
		                                            // 40 + 24 + 7 = 71.
		                                            GameSettings settings = this.labels;
		                                            this.drawString(this.fontRenderer, MessageCatalog.getInstance().translate(settings.keyBindings[index].name), columnX + index % 2 * 160 + 70 + 6, this.height / 6 + 24 * (index >> 1) + 7, -1);
		                                            if(!bFlag)
		                                            {
		                                                // Advanced before the variant branch, so continue
		                                                // rows below resumes at the next binding.
		                                                index++;
		                                                if(!bFlag)
		                                                {
		                                                    scrambled:
		                                                    {
		                                                        // Variants 1 to 16 route into the loops in this
		                                                        // block and do not return to the row loop, so later
		                                                        // rows and super.drawScreen are not drawn. Variant 0
		                                                        // and values outside that range continue with the
		                                                        // next row.
		                                                        if(variant != 0)
		                                                        {
		                                                            if(!bFlag && !bFlag)
		                                                            {
		                                                                int phase;
		                                                                phaseLoop:
		                                                                {
		                                                                    afterTen:
		                                                                    {
		                                                                        afterZero:
		                                                                        {
		                                                                            afterOne:
		                                                                            {
		                                                                                int step;
		                                                                                stepLoop:
		                                                                                {
		                                                                                    afterFour:
		                                                                                    {
		                                                                                        afterNine:
		                                                                                        {
		                                                                                            switch(variant)
		                                                                                            {
		                                                                                                case 0:
		                                                                                                    break afterZero;
		                                                                                                case 1:
		                                                                                                    break afterOne;
		                                                                                                case 2:
		                                                                                                    step = 0;
		                                                                                                    break stepLoop;
		                                                                                                case 3:
		                                                                                                    phase = 0;
		                                                                                                    break phaseLoop;
		                                                                                                case 4:
		                                                                                                    break afterFour;
		                                                                                                case 5:
		                                                                                                    phase = 1;
		                                                                                                    break phaseLoop;
		                                                                                                case 6:
		                                                                                                    if(!bFlag)
		                                                                                                    {
		                                                                                                        int marker = 12;
		                                                                                                        if(!bFlag)
		                                                                                                        {
		                                                                                                            phase = 1;
		                                                                                                            break phaseLoop;
		                                                                                                        }
		                                                                                                    }
		                                                                                                    return;
		                                                                                                case 7:
		                                                                                                    if(!bFlag)
		                                                                                                    {
		                                                                                                        int marker = 1;
		                                                                                                        if(!bFlag)
		                                                                                                        {
		                                                                                                            break afterOne;
		                                                                                                        }
		                                                                                                    }
		                                                                                                    return;
		                                                                                                case 8:
		                                                                                                    phase = 2;
		                                                                                                    break phaseLoop;
		                                                                                                case 9:
		                                                                                                    break afterNine;
		                                                                                                case 10:
		                                                                                                    break afterTen;
		                                                                                                case 11:
		                                                                                                    if(!bFlag)
		                                                                                                    {
		                                                                                                        int marker = 4;
		                                                                                                        if(!bFlag)
		                                                                                                        {
		                                                                                                            break afterFour;
		                                                                                                        }
		                                                                                                    }
		                                                                                                    return;
		                                                                                                case 12:
		                                                                                                    step = 1;
		                                                                                                    break stepLoop;
		                                                                                                case 13:
		                                                                                                    break;
		                                                                                                case 14:
		                                                                                                    if(!bFlag)
		                                                                                                    {
		                                                                                                        int marker = 15;
		                                                                                                        if(!bFlag)
		                                                                                                        {
		                                                                                                            break;
		                                                                                                        }
		                                                                                                    }
		                                                                                                    return;
		                                                                                                case 15:
		                                                                                                    while(!bFlag)
		                                                                                                    {
		                                                                                                        int marker = 14;
		                                                                                                        if(bFlag)
		                                                                                                        {
		                                                                                                            return;
		                                                                                                        }
		                                                                                                    }
		                                                                                                    return;
		                                                                                                case 16:
		                                                                                                    phase = 3;
		                                                                                                    break phaseLoop;
		                                                                                                default:
		                                                                                                    break scrambled;
		                                                                                            }
		                                                                                            
		                                                                                            if(bFlag)
		                                                                                            {
		                                                                                                return;
		                                                                                            }
		                                                                                            
		                                                                                            int marker = 10;
		                                                                                            
		                                                                                            if(bFlag)
		                                                                                            {
		                                                                                                return;
		                                                                                            }
		                                                                                        }
		                                                                                        
		                                                                                        if(!bFlag)
		                                                                                        {
		                                                                                            int marker = 14;
		                                                                                            if(!bFlag)
		                                                                                            {
		                                                                                                step = 0;
		                                                                                                break stepLoop;
		                                                                                            }
		                                                                                        }
		                                                                                        return;
		                                                                                    }
		                                                                                    
		                                                                                    if(!bFlag)
		                                                                                    {
		                                                                                        int marker = 15;
		                                                                                        if(!bFlag)
		                                                                                        {
		                                                                                            break afterZero;
		                                                                                        }
		                                                                                    }
		                                                                                    return;
		                                                                                }
		                                                                                
		                                                                                while(true)
		                                                                                {
		                                                                                    if(step != 0)
		                                                                                    {
		                                                                                        if(!bFlag)
		                                                                                        {
		                                                                                            int marker = 13;
		                                                                                            if(!bFlag)
		                                                                                            {
		                                                                                                step = 0;
		                                                                                                continue;
		                                                                                            }
		                                                                                        }
		                                                                                        return;
		                                                                                    }
		                                                                                    
		                                                                                    if(bFlag)
		                                                                                    {
		                                                                                        return;
		                                                                                    }
		                                                                                    
		                                                                                    int marker = 4;
		                                                                                    
		                                                                                    if(bFlag)
		                                                                                    {
		                                                                                        break;
		                                                                                    }
		                                                                                    
		                                                                                    step = 1;
		                                                                                }
		                                                                                return;
		                                                                            }
		                                                                            
		                                                                            if(!bFlag)
		                                                                            {
		                                                                                int step = 2;
		                                                                                if(!bFlag)
		                                                                                {
		                                                                                    phase = 2;
		                                                                                    break phaseLoop;
		                                                                                }
		                                                                            }
		                                                                            return;
		                                                                        }
		                                                                        
		                                                                        if(bFlag)
		                                                                        {
		                                                                            return;
		                                                                        }
		                                                                        
		                                                                        int step = 5;
		                                                                        
		                                                                        if(bFlag)
		                                                                        {
		                                                                            return;
		                                                                        }
		                                                                    }
		                                                                    
		                                                                    if(bFlag)
		                                                                    {
		                                                                        return;
		                                                                    }
		                                                                    
		                                                                    int step = 10;
		                                                                    
		                                                                    if(bFlag)
		                                                                    {
		                                                                        return;
		                                                                    }
		                                                                    
		                                                                    phase = 1;
		                                                                }
		                                                                
		                                                                while(true)
		                                                                {
		                                                                    switch(phase)
		                                                                    {
		                                                                        case 0:
		                                                                            if(!bFlag)
		                                                                            {
		                                                                                int step = 1;
		                                                                                if(!bFlag)
		                                                                                {
		                                                                                    phase = 3;
		                                                                                    continue;
		                                                                                }
		                                                                            }
		                                                                            return;
		                                                                        case 1:
		                                                                            if(!bFlag)
		                                                                            {
		                                                                                int step = 15;
		                                                                                if(!bFlag)
		                                                                                {
		                                                                                    phase = 2;
		                                                                                    continue;
		                                                                                }
		                                                                            }
		                                                                            return;
		                                                                        case 2:
		                                                                            if(!bFlag)
		                                                                            {
		                                                                                int step = 8;
		                                                                                if(!bFlag)
		                                                                                {
		                                                                                    phase = 0;
		                                                                                    continue;
		                                                                                }
		                                                                            }
		                                                                            return;
		                                                                        default:
		                                                                            if(!bFlag)
		                                                                            {
		                                                                                int step = 6;
		                                                                                if(!bFlag)
		                                                                                {
		                                                                                    phase = 1;
		                                                                                    continue;
		                                                                                }
		                                                                            }
		                                                                            return;
		                                                                    }
		                                                                }
		                                                            }
		                                                            return;
		                                                        }
		                                                    }
		                                                    
		                                                    if(!bFlag)
		                                                    {
		                                                        // Next row; the outer test ends the loop once index
		                                                        // reaches keyBindings.length.
		                                                        continue rows;
		                                                    }
		                                                }
		                                                return;
		                                            }
		                                        }
		                                        return;
		                                    }
		                                }
		                                return;
		                            }
		                            return;
		                        }
		                    }
		                }
		            }
		        }
		    }
		}
	}
	
	
	/**
	 * Does for mouse input what keyTyped does for keys: a waiting binding receives a code derived
	 * from the button, its label and the selection are reset, and RegisteredObject.reregisterAll
	 * runs before the variant branch, so here it runs whatever variant is set. With no binding
	 * waiting, the click goes to the base screen.
	 */
	@Override
	protected final void mouseClicked(int mouseX, int mouseY, int mouseButton)
	{
		boolean bFlag = ButtonMenuScreen.disabled;
		
		if(!bFlag)
		{
		    int variant = ButtonMenuScreen.variant;
		    
		    if(!bFlag)
		    {
		        // A click while a binding waits is taken as that binding's new value and is not
		        // passed on, even if it lands on another button.
		        if(this.selectedIndex >= 0)
		        {
		            if(!bFlag)
		            {
		                // Mouse buttons are bound as the button number minus 100.
		                this.labels.setKeyBinding(this.selectedIndex, mouseButton - 100);
		                if(!bFlag)
		                {
		                    ((ButtonWidget)this.buttonList.get(this.selectedIndex)).label = this.labels.getKeyBindingKeyName(this.selectedIndex);
		                    if(!bFlag)
		                    {
		                        // From here on, the next click goes to the base screen again.
		                        this.selectedIndex = -1;
		                        if(!bFlag)
		                        {
		                            RegisteredObject.reregisterAll();
		                            
		                            if(!bFlag)
		                            {
		                                scrambled:
		                                {
		                                    // Variants 1 to 3 stay in the step loop below; 0 and
		                                    // other values return right after reregisterAll.
		                                    if(variant != 0)
		                                    {
		                                        if(!bFlag && !bFlag)
		                                        {
		                                            int step;
		                                            stepLoop:
		                                            {
		                                                switch(variant)
		                                                {
		                                                    case 0:
		                                                        step = 0;
		                                                        break stepLoop;
		                                                    case 1:
		                                                        if(!bFlag)
		                                                        {
		                                                            int marker = 3;
		                                                            if(!bFlag)
		                                                            {
		                                                                break;
		                                                            }
		                                                        }
		                                                        return;
		                                                    case 2:
		                                                        break;
		                                                    case 3:
		                                                        step = 1;
		                                                        break stepLoop;
		                                                    default:
		                                                        break scrambled;
		                                                }
		                                                
		                                                if(bFlag)
		                                                {
		                                                    return;
		                                                }
		                                                
		                                                int marker = 2;
		                                                
		                                                if(bFlag)
		                                                {
		                                                    return;
		                                                }
		                                                
		                                                step = 1;
		                                            }
		                                            
		                                            while(true)
		                                            {
		                                                if(step != 0)
		                                                {
		                                                    if(!bFlag)
		                                                    {
		                                                        int marker = 3;
		                                                        if(!bFlag)
		                                                        {
		                                                            step = 0;
		                                                            continue;
		                                                        }
		                                                    }
		                                                    return;
		                                                }
		                                                
		                                                if(bFlag)
		                                                {
		                                                    return;
		                                                }
		                                                
		                                                int marker = 2;
		                                                
		                                                if(bFlag)
		                                                {
		                                                    break;
		                                                }
		                                                
		                                                step = 1;
		                                            }
		                                            return;
		                                        }
		                                        return;
		                                    }
		                                }
		                                
		                                if(!bFlag)
		                                {
		                                    return;
		                                }
		                            }
		                        }
		                    }
		                }
		            }
		        }
		        else if(!bFlag)
		        {
		            // Nothing is waiting, so the base screen handles the click.
		            super.mouseClicked(mouseX, mouseY, mouseButton);
		            if(!bFlag)
		            {
		                return;
		            }
		        }
		    }
		}
	}
}
