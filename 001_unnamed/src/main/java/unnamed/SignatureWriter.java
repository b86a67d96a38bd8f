package unnamed;

public final class SignatureWriter extends TextFormatter {
   private final StringBuffer buffer = new StringBuffer();
   private boolean inHeader;
   private boolean inParams;
   // Each nesting level takes one bit; a set low bit means a '<' is open at the current level.
   private int depth;

   public SignatureWriter() {
      super(262144);
   }

   public final void appendText(String text) {
      if(!this.inHeader) {
         this.inHeader = true;
         this.buffer.append('<');
      }

      this.buffer.append(text);
      this.buffer.append(':');
   }

   public final TextFormatter bold() {
      return this;
   }

   public final TextFormatter italic() {
      // An interface bound needs a second ':', giving text such as T::Ljava/lang/Comparable; since
      // appendText already wrote the first.
      this.buffer.append(':');
      return this;
   }

   public final TextFormatter underline() {
      this.closeAngleIfOpen();
      return this;
   }

   public final TextFormatter strikethrough() {
      return this;
   }

   public final TextFormatter obfuscated() {
      this.closeAngleIfOpen();
      if(!this.inParams) {
         this.inParams = true;
         this.buffer.append('(');
      }

      return this;
   }

   public final TextFormatter reset() {
      this.closeAngleIfOpen();
      if(!this.inParams) {
         // A method with no parameters still gets "()" before its return type.
         this.buffer.append('(');
      }

      this.buffer.append(')');
      return this;
   }

   public final TextFormatter newline() {
      this.buffer.append('^');
      return this;
   }

   public final void appendChar(char c) {
      this.buffer.append(c);
   }

   public final void appendRaw(String encoded) {
      this.buffer.append('T');
      this.buffer.append(encoded);
      this.buffer.append(';');
   }

   public final TextFormatter plain() {
      this.buffer.append('[');
      return this;
   }

   public final void appendWord(String name) {
      this.buffer.append('L');
      this.buffer.append(name);
      // The left shift pushes a new level with its low bit clear, so no '<' is open for this class
      // yet.
      this.depth <<= 1;
   }

   public final void appendTag(String tag) {
      // The outer type's arguments are closed and its level popped before '.', giving text such as
      // Lp/Outer<TT;>.Inner.
      this.closeTypeArg();
      this.buffer.append('.');
      this.buffer.append(tag);
      this.depth <<= 1;
   }

   public final TextFormatter withChar(char prefix) {
      if(this.depth % 2 == 0) {
         ++this.depth;
         this.buffer.append('<');
      }

      // Prefix 61 ('=') marks a plain argument and is not written, while other prefixes such as
      // '+' or '-' are.
      if(prefix != 61) {
         this.buffer.append(prefix);
      }

      return this;
   }

   public final void close() {
      this.closeTypeArg();
      this.buffer.append(';');
   }

   public final void flush() {
      if(this.depth % 2 == 0) {
         ++this.depth;
         this.buffer.append('<');
      }

      // An unbounded '*' argument also opens '<' if it is the first argument at this level.
      this.buffer.append('*');
   }

   public final String toString() {
      return this.buffer.toString();
   }

   private void closeAngleIfOpen() {
      if(this.inHeader) {
         this.inHeader = false;
         this.buffer.append('>');
      }

   }

   /**
    * Trace for List<String>: appendWord leaves depth 0, withChar makes it 1 and writes '<', and
    * the nested appendWord makes it 2. The inner close writes no '>' and returns depth to 1, then
    * the outer close writes '>' and returns it to 0.
    */
   private void closeTypeArg() {
      if(this.depth % 2 != 0) {
         this.buffer.append('>');
      }

      this.depth /= 2;
   }
}
