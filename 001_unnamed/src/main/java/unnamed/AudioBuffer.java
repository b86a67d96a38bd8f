/*
 * Holds raw audio bytes with the javax.sound AudioFormat describing them, and can clear both or
 * shorten the bytes.
 */
package unnamed;

import javax.sound.sampled.AudioFormat;

public class AudioBuffer {
   public byte[] data;
   public AudioFormat format;

   public AudioBuffer() {
   }

   public AudioBuffer(byte[] data, AudioFormat format) {
      this.data = data;
      this.format = format;
   }

   public void clear() {
      this.data = null;
      this.format = null;
   }

   /**
    * Keeps the first length bytes; zero length leaves data null, and an array already short enough
    * is kept.
    */
   public void truncate(int length) {
      if (this.data == null || length == 0) {
         this.data = null;
      }

      if (this.data != null && this.data.length > length) {
         byte[] truncated = new byte[length];
         System.arraycopy(this.data, 0, truncated, 0, length);
         this.data = truncated;
      }
   }
}
