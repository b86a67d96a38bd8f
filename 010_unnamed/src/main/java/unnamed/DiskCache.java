/*
 * Keeps game snapshots as compound tags in files under one directory, and hands out files in a
 * data subdirectory. Each save writes a temp file first, then rotates the files so the old current
 * copy becomes the backup and the temp file becomes current. Loading tries the current file and
 * falls back to the backup. A millisecond timestamp written at construction lets flush detect
 * whether the directory's lock file still holds this instance's value. Each method does its work
 * only while $assertionsOff is false, and the getters otherwise return null.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.logging.Logger;

public class DiskCache implements FileStorage {

   private static boolean $assertionsOff;
   /**
    * File names, tag keys and messages, all picked by index; the static initializer fills it, so
    * it is ready before the constructor reads entries 1 to 4.
    */
   private static String[] strings;
   public static int position;
   private final File directory;
   private final File dataDirectory;
   private final File extraDirectory;
   /**
    * Taken once at construction and written as a single long; flush compares the lock file's first
    * eight bytes against it.
    */
   private final long timestamp;
   private static Logger logger;
   private final String label;


   @Override
   public final File resolveFile(String name) {
      // The name plus the suffix in strings[23], placed in the data subdirectory; name "a" gives
      // dataDirectory/a followed by that suffix.
      return !$assertionsOff?new File(this.dataDirectory, name + strings[23]):null;
   }

   private static void initStrings() {
      if(!$assertionsOff) {
         // Twenty-four entries, indices 0 to 23, each used by exactly one place in this class.
         strings = new String[]{StringDecoder.decode("", 252966598), StringDecoder.decode("", -572129464), StringDecoder.decode("", -7749579), StringDecoder.decode("", -1406013753), StringDecoder.decode("", 1748090873), StringDecoder.decode("", -1747736535), StringDecoder.decode("", -1613772798), StringDecoder.decode("", 1471642529), StringDecoder.decode("", 883612778), StringDecoder.decode("", -1380245968), StringDecoder.decode("", 185625276), StringDecoder.decode("", 1587816917), StringDecoder.decode("", -478690820), StringDecoder.decode("", -788105562), StringDecoder.decode("", 1968354315), StringDecoder.decode("", 978457602), StringDecoder.decode("", 570453267), StringDecoder.decode("", -1232543710), StringDecoder.decode("", -1221970129), StringDecoder.decode("", -1492524716), StringDecoder.decode("", 1660285171), StringDecoder.decode("", -983440385), StringDecoder.decode("", -888771913), StringDecoder.decode("", -1654219999)};
      }

   }

   @Override
   public void saveEntries(GameSnapshot snapshot, List entries) {
      if(!$assertionsOff) {
         int key = position;
         // The entries go into the snapshot's payload, which is then nested under the key
         // strings[15] in a fresh root tag.
         CompoundTag2 payload = snapshot.buildPayload(entries);
         CompoundTag2 root;
         (root = new CompoundTag2()).putTag(strings[15], (Tag) payload);

         try {
            File tempFile = new File(this.directory, strings[16]);
            File backupFile = new File(this.directory, strings[17]);
            File currentFile = new File(this.directory, strings[18]);
            // Writing goes to the temp file first, so a failure here leaves the current and backup
            // files as they were.
            NbtIo.write(root, new FileOutputStream(tempFile));

            // rotate: current becomes backup, temp becomes current
            if(backupFile.exists()) {
               backupFile.delete();
            }

            // The renameTo result is not checked; if current is still there afterwards, it is
            // deleted so the temp file can take its name.
            currentFile.renameTo(backupFile);
            if(currentFile.exists()) {
               currentFile.delete();
            }

            // If the rename fails, the temp file is deleted, so no current file remains until the
            // next save.
            tempFile.renameTo(currentFile);
            if(tempFile.exists()) {
               if(key >= 1 && key <= 9) {
                  // spins forever for these position values
                  while(true) {
                  }
               }

               tempFile.delete();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   protected final File getDirectory() {
      return !$assertionsOff?this.directory:null;
   }

   @Override
   public TagVisitor openSession(DimensionProvider provider) {
      if(!$assertionsOff) {
         throw new RuntimeException(strings[10]);
      } else {
         return null;
      }
   }

   @Override
   public final void setCurrentEntry(GameSnapshot snapshot) {
      if(!$assertionsOff) {
         int key = position;
         // Same rotation as saveEntries, but the payload is a clone of the snapshot's own, stored
         // under strings[19] with file names strings[20] to strings[22].
         CompoundTag2 payload = snapshot.clonePayload();
         CompoundTag2 root;
         (root = new CompoundTag2()).putTag(strings[19], (Tag) payload);

         try {
            File tempFile = new File(this.directory, strings[20]);
            File backupFile = new File(this.directory, strings[21]);
            if(key >= 1 && key <= 9) {
               // spins forever for these position values
               while(true) {
               }
            }

            File currentFile = new File(this.directory, strings[22]);
            NbtIo.write(root, new FileOutputStream(tempFile));

            // rotate: current becomes backup, temp becomes current
            if(backupFile.exists()) {
               backupFile.delete();
            }

            currentFile.renameTo(backupFile);
            if(currentFile.exists()) {
               currentFile.delete();
            }

            tempFile.renameTo(currentFile);
            if(tempFile.exists()) {
               tempFile.delete();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
      }
   }

   @Override
   public final void flush() {
      if(!$assertionsOff) {
         int key = position;

         try {
            // Only the first long is read; a file written by another instance carries a different
            // timestamp and fails the check.
            File lockFile = new File(this.directory, strings[7]);
            DataInputStream in = new DataInputStream(new FileInputStream(lockFile));
            try {
               // another instance has taken over the directory
               if(in.readLong() != this.timestamp) {
                  throw new GameException(strings[8]);
               }
            } catch (Throwable e) {
               // The stream is closed on any failure before the error is rethrown, so a mismatch
               // does not leave the file open.
               in.close();
               throw e;
            }

            in.close();
            if(key >= 1 && key <= 5) {
               // spins forever for these position values
               while(true) {
               }
            }
         } catch (IOException e) {
            // A missing lock file, or one shorter than eight bytes (EOFException), ends here as
            // GameException with message strings[9].
            throw new GameException(strings[9]);
         }
      }
   }

   private void writeTimestamp() {
      if(!$assertionsOff) {
         int key = position;

         try {
            // Writes this instance's timestamp to the file named strings[5]; an I/O failure is
            // printed and turned into a RuntimeException.
            File timestampFile = new File(this.directory, strings[5]);
            DataOutputStream out = new DataOutputStream(new FileOutputStream(timestampFile));
            try {
               out.writeLong(this.timestamp);
            } catch (Throwable e) {
               if(key >= 1 && key <= 5) {
                  // spins forever for these position values
                  while(true) {
                  }
               }

               out.close();
               throw e;
            }

            out.close();
         } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(strings[6]);
         }
      }
   }

   @Override
   public final GameSnapshot getCurrentEntry() {
      if(!$assertionsOff) {
         int key = position;
         if(key >= 1 && key <= 4) {
            // spins forever for these position values
            while(true) {
            }
         }

         // The current file is tried first; if reading it throws, the error is printed and the
         // backup is tried next.
         File currentFile = new File(this.directory, strings[11]);
         if(currentFile.exists()) {
            try {
               CompoundTag2 root;
               // getOrCreateCompound under strings[12] means a readable file without that key
               // still yields a snapshot, built from whatever that call returns.
               CompoundTag2 data = (root = NbtIo.readStream(new FileInputStream(currentFile))).getOrCreateCompound(strings[12]);
               return new GameSnapshot(data);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }

         // fall back to the backup copy
         File backupFile = new File(this.directory, strings[13]);
         if(backupFile.exists()) {
            try {
               CompoundTag2 root;
               CompoundTag2 data = (root = NbtIo.readStream(new FileInputStream(backupFile))).getOrCreateCompound(strings[14]);
               return new GameSnapshot(data);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      // Reached when neither file exists or both fail to parse, and directly when $assertionsOff
      // is true.
      return null;
   }

   @Override
   public final String getLabel() {
      return !$assertionsOff?this.label:null;
   }

   public DiskCache(File parent, String name, boolean createExtraDirectory) {
      int key = position;
      // The timestamp is captured before any file work, so the value written below matches the
      // field flush compares.
      this.timestamp = System.currentTimeMillis();
      this.directory = new File(parent, name);
      this.directory.mkdirs();
      // The extra directory's File object is always built, but the directory itself is created
      // only when createExtraDirectory is true.
      this.extraDirectory = new File(this.directory, strings[1]);
      this.dataDirectory = new File(this.directory, strings[2]);
      this.dataDirectory.mkdirs();
      this.label = name;
      if(createExtraDirectory) {
         this.extraDirectory.mkdirs();
      }

      try {
         File timestampFile = new File(this.directory, strings[3]);
         DataOutputStream out = new DataOutputStream(new FileOutputStream(timestampFile));
         try {
            out.writeLong(this.timestamp);
         } catch (Throwable e) {
            if(key >= 1 && key <= 11) {
               // spins forever for these position values
               while(true) {
               }
            }

            out.close();
            throw e;
         }

         out.close();
      } catch (IOException e) {
         e.printStackTrace();
         // A failure to write the timestamp aborts construction, after the stack trace is printed.
         throw new RuntimeException(strings[4]);
      }
   }

   static {
      // Fills the string table before any instance can be built, because the constructor and every
      // file name depend on it.
      if(!$assertionsOff) {
         initStrings();
         if(!$assertionsOff) {
            Logger.getLogger(strings[0]);
         }
      }
   }
}
