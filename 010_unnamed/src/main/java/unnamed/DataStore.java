package unnamed;

public interface DataStore {
   void setTooltip(String tooltip);

   void update();

   void onStop();

   void reset();

   void show();

   void appendText(String text);

   void hide();

   void drawForeground();

   void onStart();

   void setLabel(String label);

   void clear();

   void refresh();

   void flush();
}
