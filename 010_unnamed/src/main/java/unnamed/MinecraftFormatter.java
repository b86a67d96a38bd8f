package unnamed;

import net.minecraft.client.Minecraft;

/**
 * Fills the format placeholder in the given string with the display string for the client's
 * inventory key binding. If formatting fails, it returns the stored message prefix followed by the
 * exception's localized message. The prefix is set once in the static initializer.
 */
public final class MinecraftFormatter implements StringMapper
{
   private Minecraft minecraft2;

   public MinecraftFormatter(final Minecraft client)
   {
      minecraft2 = client;
   }

   @Override
   public final String mapName(String binding)
   {
      try
      {
         final String boundKey = GameSettings.getKeyDisplayString(minecraft2.gameSettings.keyInventory.id);
         // binding is the format string, so "Press %s" becomes "Press " followed by the key's
         // display string.
         return String.format(binding, boundKey);
      }
      catch (final Exception e)
      {
         return MinecraftFormatter.messages[0] + e.getLocalizedMessage();
      }
   }

   private static String messages[];

   private static void initMessages()
   {
      messages = new String[1];
      messages[0] = StringDecoder.decode("", -619215178);
   }

   static
   {
      initMessages();
   }
}
