/*
 * Turns a query tree into compact text. resolve() writes into a StringWriter and wraps any
 * IOException in a RuntimeException. writeTag recurses on each node's context. Lists become
 * bracketed, comma-separated children, and maps become braced key:value pairs with sorted keys.
 * Identifiers are quoted after passing through NameRemapper, doubles are written as their
 * description, three fixed contexts emit constant strings, and any other context throws.
 */
package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public final class TagWriter implements TextResolver {
  @Override
  public final String resolve(final AbstractFormScreen form) {
    final StringWriter writer = new StringWriter();

    try {
      // The form must be an AbstractQuery, or the cast throws ClassCastException.
      this.writeTag((AbstractQuery) form, writer);
    }

    catch (final IOException e) {
      throw new RuntimeException(TagWriter.strings[0], e);
    }

    return writer.toString();
  }

  private void writeRoot(final AbstractFormScreen root, final Writer writer) throws IOException {
    this.writeTag((AbstractQuery) root, writer);
  }

  private void writeTag(final AbstractQuery tag, final Writer writer) throws IOException {
    // Shared by the list and map branches so that a comma goes before every element except the
    // first; children a, b, c give "[a,b,c]", and an empty list gives "[]".
    boolean first = true;

    switch (tag.getContext()) {
      case FIRST:
        writer.append(TagWriter.strings[1]);
        break;
      case SECOND:
        writer.append(TagWriter.strings[2]);
        break;
      case THIRD:
        writer.append(TagWriter.strings[3]);
        break;
      case LIST:
        writer.append('[');

        for (final AbstractQuery child : (List<AbstractQuery>) tag.getEntries()) {
          if (!first) {
            writer.append(',');
          }

          first = false;
          this.writeTag(child, writer);
        }

        writer.append(']');
        break;
      case MAP:
        writer.append('{');

        // keys are written in sorted order
        for (final Identifier tagName : new TreeSet<Identifier>((Set<Identifier>) tag.getProperties().keySet())) {
          if (!first) {
            writer.append(',');
          }

          first = false;
          // Keys are formatted by writeTag like any node, and each value is fetched from the
          // original map with the sorted key, so output order does not depend on map iteration.
          this.writeTag(tagName, writer);
          writer.append(':');
          this.writeTag((AbstractQuery) tag.getProperties().get(tagName), writer);
        }

        writer.append('}');
        break;
      case IDENTIFIER:
        // Only wraps the remapped text in double quotes; no escaping is done here.
        writer.append('"').append(new NameRemapper(tag.getDescription()).toString()).append('"');
        break;
      case DOUBLE:
        writer.append(tag.getDescription());
        break;
      default:
        // The message places the unhandled context between two fixed strings.
        throw new RuntimeException(TagWriter.strings[4] + tag.getContext() + TagWriter.strings[5]);
    }
  }

  public static int mode;
  private static String[] strings;

  private static void initStrings() {
    // Decoded once in the static initializer; writeTag and resolve use indexes 0 to 5.
    TagWriter.strings = new String[] { StringDecoder.decode("",
        -1159975649), StringDecoder.decode("", -77798646),
        StringDecoder.decode("", -506021441), StringDecoder.decode("", -365392710),
        StringDecoder.decode("", -1462793146), StringDecoder.decode("", 367824590) };
  }

  static {
    TagWriter.initStrings();
  }
}
