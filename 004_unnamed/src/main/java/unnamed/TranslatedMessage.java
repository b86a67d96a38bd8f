/*
 * Exception subtype that hands a message string and format arguments straight to its parent.
 */
package unnamed;

public class TranslatedMessage

extends  CommandException2

{
    public TranslatedMessage(String s, Object... aobject)
    {
        super(s, aobject);
    }
}
