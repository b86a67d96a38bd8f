package unnamed;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.TreeSet;

public final class TagWriter implements TextResolver {
  @Override
  public final String resolve(final AbstractFormScreen form) {
    final StringWriter writer = new StringWriter();

    try {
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
    boolean first = true;

    switch (tag.getContext()) {
      case D:
        writer.append(TagWriter.strings[1]);
        break;
      case E:
        writer.append(TagWriter.strings[2]);
        break;
      case F:
        writer.append(TagWriter.strings[3]);
        break;
      case G:
        writer.append('[');

        for (final AbstractQuery child : tag.getEntries()) {
          if (!first) {
            writer.append(',');
          }

          first = false;
          this.writeTag(child, writer);
        }

        writer.append(']');
        break;
      case H:
        writer.append('{');

        // keys are written in sorted order
        for (final Identifier tagName : new TreeSet<>(tag.getProperties().keySet())) {
          if (!first) {
            writer.append(',');
          }

          first = false;
          this.writeTag(tagName, writer);
          writer.append(':');
          this.writeTag(tag.getProperties().get(tagName), writer);
        }

        writer.append('}');
        break;
      case I:
        writer.append('"').append(new NameRemapper(tag.getDescription()).toString()).append('"');
        break;
      case J:
        writer.append(tag.getDescription());
        break;
      default:
        throw new RuntimeException(TagWriter.strings[4] + tag.getContext() + TagWriter.strings[5]);
    }
  }

  public static int mode;
  private static String[] strings;

  private static void initStrings() {
    TagWriter.strings = new String[] { StringDecoder.decode("",
        -1159975649), StringDecoder.decode("", -77798646),
        StringDecoder.decode("", -506021441), StringDecoder.decode("", -365392710),
        StringDecoder.decode("", -1462793146), StringDecoder.decode("", 367824590) };
  }

  static {
    TagWriter.initStrings();
  }
}
