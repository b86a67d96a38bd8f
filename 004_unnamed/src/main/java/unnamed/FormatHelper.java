/*
 * Fills a format pattern with the stats holder's unwrapped value, reached through the client's
 * game settings cast to Environment.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class FormatHelper implements StatFormatter
{
    final Minecraft minecraft;

    public FormatHelper(Minecraft minecraft)
    {
        this.minecraft = minecraft;
    }

    @Override
    public String format(String s)
    {
        try
        {
            return String.format(s, Environment.unwrap((((Environment)(Object)minecraft.gameSettings).statsHolder).statValue));
        }
        catch (Exception e)
        {
            return "Error: " + e.getLocalizedMessage();
        }
    }
}
