/*
 * Program entry point that launches an AppletContainer with the first entry of strings and the
 * command-line arguments.
 */
package unnamed;

public class Start {
  public static void main(
    final String[] args
  ) {
      if (!Start.assertionsOff) {
          new AppletContainer().launch(Start.strings[0], args);
      }
  }

    private static String[] strings;
  
  static {
      // Running this in the static initializer fills strings before main reads index 0.
      initStrings();
  }

  private static boolean assertionsOff;
  
  private static void initStrings() {
      if (!Start.assertionsOff) {
          Start.strings = new String[] { StringCipher.decode("", 1443818864) };
      }
  }
}
