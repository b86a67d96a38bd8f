/*
 * Pulls a span out of a VillageGenerator name and turns it into a java.net.URI. The constructor
 * wraps the name with TextWrapper.wrapText and starts the span after the last separator in the
 * wrapped text. It ends the span at the next separator in the raw name, strips markup and keeps
 * the result as uriString. toUri checks that string against a pattern compiled at class load,
 * builds the URI, and logs and returns null on failure. parseSegment repeats the span search with
 * a different separator pair.
 */
package unnamed;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UriParser {
   private final VillageGenerator source;
   private final String input;
   private int cursor;
   private int offset;
   private static boolean assertionsOff;
   private final TextWrapper uriFactory;
   public static int state;
   private final String uriString;
   private static String[] strings;
   private static Pattern uriPattern;

   private String parseSegment() {
      if (assertionsOff) {
         return null;
      }
      int currentState = state;

      int from;
      // lastIndexOf gives -1 when the separator is absent, so adding one starts at 0, and a last
      // hit at index 4 gives from 5.
      if ((from = this.input.lastIndexOf(strings[6], this.input.length()) + 1) < 0) {
         from = 0;
      }

      int to;
      if ((to = this.source.name.indexOf(strings[7], from)) < 0) {
         to = this.source.name.length();
      }

      // States 1 and 2 never complete.
      if (currentState == 1 || currentState == 2) {
         while (true) {
         }
      }

      return TextWrapper.stripMarkup(this.source.name.substring(from, to));
   }

   public final URI toUri() {
      if (assertionsOff) {
         return null;
      }
      int currentState = state;
      String text = this.uriString;
      if (text == null) {
         return null;
      }

      Matcher matcher = uriPattern.matcher(text);
      // matches() needs the whole string to fit the pattern, not just a prefix, and text that does
      // not fit gives null without an exception.
      if (!matcher.matches()) {
         return null;
      }

      try {
         // States 1 to 5 never complete.
         if (currentState >= 1 && currentState <= 5) {
            while (true) {
            }
         }

         String uriText = matcher.group(0);
         // When group 1 took no part in the match, a fixed prefix is added before parsing.
         if (matcher.group(1) == null) {
            uriText = strings[3] + uriText;
         }
         return new URI(uriText);
      } catch (URISyntaxException ex) {
         // A syntax error is logged at SEVERE and becomes a null result, so callers must handle
         // null.
         Logger.getLogger(strings[4]).log(Level.SEVERE, strings[5], ex);
         return null;
      }
   }

   static {
      if (!assertionsOff) {
         // The strings must load first, because the pattern source is strings[0].
         initStrings();
         uriPattern = Pattern.compile(strings[0]);
      }
   }

   private static void initStrings() {
      if (!assertionsOff) {
         strings = new String[]{StringDecoder.decode("", -1913228187), StringDecoder.decode("", 1028313774), StringDecoder.decode("", 1864471448), StringDecoder.decode("", 1020394282), StringDecoder.decode("", 1638804776), StringDecoder.decode("", 380021655), StringDecoder.decode("", -2113231665), StringDecoder.decode("", 994266520)};
         if (!assertionsOff) {
            return;
         }
      }

   }

   public final String getUriString() {
      if (!assertionsOff) {
         return this.uriString;
      } else {
         return null;
      }
   }

   public UriParser(TextWrapper theUriFactory, VillageGenerator nameSource, int namePrefixRemains, int nameSuffixRemains) {
      int currentState = state;
      this.uriFactory = theUriFactory;
      this.source = nameSource;
      this.input = theUriFactory.wrapText(nameSource.name, namePrefixRemains);

      // States 1 and 2 never complete.
      if (currentState == 1 || currentState == 2) {
         while (true) {
         }
      }

      int from;
      if ((from = this.input.lastIndexOf(strings[1], this.input.length()) + 1) < 0) {
         from = 0;
      }

      int to;
      // With no later separator in the name, the span runs to the end of the name.
      if ((to = this.source.name.indexOf(strings[2], from)) < 0) {
         to = this.source.name.length();
      }

      this.uriString = TextWrapper.stripMarkup(this.source.name.substring(from, to));
   }
}
