package unnamed;

/**
 * Receives the events of SnbtReader while it reads a text tree: the document's start and end, the
 * start and end of each map, list and map field, and each value.
 */
public interface DataStore {
   /** A map field with this name starts; its value follows. */
   void setTooltip(String tooltip);

   /** The literal null. */
   void update();

   /** The open list ends. */
   void onStop();

   /** The open map field ends. */
   void reset();

   /** A map starts. */
   void show();

   /** A number value, as written. */
   void appendText(String text);

   /** The open map ends. */
   void hide();

   /** A list starts. */
   void drawForeground();

   /** The document starts. */
   void onStart();

   /** A quoted string value. */
   void setLabel(String label);

   /** The document ends. */
   void clear();

   /** The literal true. */
   void refresh();

   /** The literal false. */
   void flush();
}
