/*
 * Keeps a map on disk in a group of files in one directory, all named from the lowercased config
 * title, and feeds loaded data into a mapping cache. The constructor builds the file names and
 * renames files stored under the title's original casing. It then merges any existing data and
 * starts a background thread. Package-level static accessors expose the files, the cached map and
 * the running flag to helper thread classes. Each flush call counts down the cooldown and merges
 * any map stored in cachedData. Writes replace the data file through a temp file and a backup, and
 * reads fall back from the primary file to the backup and then to the temp file.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Map;

public final class PersistentMapCache {
   private File dataFile;
   private File oldDataFile;
   private File backupFile;
   private File lockFile;
   private File tempFile;
   private File syncFile;
   /**
    * Volatile so that a map stored by another thread through setCachedData is seen by flush.
    */
   private volatile Map cachedData;
   private volatile Map pendingData;
   private MappingCache mappingCache;
   private MessageBundle config;
   /**
    * Set to 100 whenever a task starts and lowered by one per flush, so isIdle stays false until
    * at least 100 flush calls have passed.
    */
   private int cooldown;
   /**
    * True while a load or write is in progress; save and startLoading refuse to start a second
    * task while it is set.
    */
   private volatile boolean running;
   /**
    * Only ever decremented here, by flush, and never below zero.
    */
   private int waitCount;
   public static int mode = 0;
   /**
    * Filled once by the static initializer; entries serve as file-name prefixes and suffixes and
    * as exception messages.
    */
   private static String[] stringTable;

   static {
      initStrings();
   }

   public PersistentMapCache(MessageBundle config, MappingCache mappingCache, File directory) {
      this.running = false;
      this.cachedData = null;
      this.pendingData = null;
      this.cooldown = 0;
      this.waitCount = 0;
      // Each name is a table prefix plus the lowercased title plus a table suffix, so titles "Foo"
      // and "foo" map to the same files.
      this.dataFile = new File(directory, new StringBuilder(stringTable[0]).append(config.title.toLowerCase()).append(stringTable[1]).toString());
      this.oldDataFile = new File(directory, new StringBuilder(stringTable[2]).append(config.title.toLowerCase()).append(stringTable[3]).toString());
      this.backupFile = new File(directory, new StringBuilder(stringTable[4]).append(config.title.toLowerCase()).append(stringTable[5]).toString());
      this.lockFile = new File(directory, new StringBuilder(stringTable[6]).append(config.title.toLowerCase()).append(stringTable[7]).toString());
      this.tempFile = new File(directory, new StringBuilder(stringTable[8]).append(config.title.toLowerCase()).append(stringTable[9]).toString());
      this.syncFile = new File(directory, new StringBuilder(stringTable[10]).append(config.title.toLowerCase()).append(stringTable[11]).toString());
      // Migrate files that were stored under the title's original casing
      if(!config.title.toLowerCase().equals(config.title)) {
         // renameIfAbsent leaves a lowercase file that already exists in place, so when both exist
         // the lowercase one is kept and the old one is left alone.
         renameIfAbsent(directory, new StringBuilder(stringTable[12]).append(config.title).append(stringTable[13]).toString(), this.dataFile);
         renameIfAbsent(directory, new StringBuilder(stringTable[14]).append(config.title).append(stringTable[15]).toString(), this.oldDataFile);
         renameIfAbsent(directory, new StringBuilder(stringTable[16]).append(config.title).append(stringTable[17]).toString(), this.backupFile);
         renameIfAbsent(directory, new StringBuilder(stringTable[18]).append(config.title).append(stringTable[19]).toString(), this.lockFile);
         renameIfAbsent(directory, new StringBuilder(stringTable[20]).append(config.title).append(stringTable[21]).toString(), this.tempFile);
         renameIfAbsent(directory, new StringBuilder(stringTable[22]).append(config.title).append(stringTable[23]).toString(), this.syncFile);
      }

      this.mappingCache = mappingCache;
      this.config = config;
      // Loading runs only when the main data file exists, even though loadFromFiles could fall
      // back to the backup or temp file.
      if(this.dataFile.exists()) {
         final Map loaded = loadFromFiles(this.dataFile, this.tempFile, this.backupFile);
         mappingCache.mergeCounts(loaded);
      }

      if(running) {
         throw new IllegalStateException(stringTable[24]);
      }
      this.cooldown = 100;
      this.running = true;
      (new SaveThread(this)).start();
   }

   /**
    * Hands the map to a background thread after marking the cache busy; it throws instead of
    * queueing when a task is already running.
    */
   public final void save(Map map) {
      if(running) {
         throw new IllegalStateException(stringTable[27]);
      } else {
         this.cooldown = 100;
         this.running = true;
         (new ChunkLoaderThread(this, map)).start();
      }
   }

   public final void saveNow(Map map) {
      // Wait a limited number of times for a running task, then write anyway
      int attempts = 30;
      // The counter is decremented before the check, so starting at 30 gives at most 29 sleeps of
      // 100 ms, about 2.9 seconds, before writing regardless.
      while(running) {
         --attempts;
         if(attempts <= 0) {
            break;
         }

         try {
            Thread.sleep(100L);
         } catch (InterruptedException e) {
            e.printStackTrace();
         }
      }

      // Marks the cache busy so save and startLoading reject new tasks during the write; the
      // finally block clears it even when the write fails.
      this.running = true;
      try {
         writeAtomically(map, this.dataFile, this.tempFile, this.backupFile);
      } catch (Exception e) {
         // Write failures are printed, not passed to the caller.
         e.printStackTrace();
      } finally {
         this.running = false;
      }
   }

   // Writes to the temporary file, moves the current file to the backup and the temporary file into place
   private void writeAtomically(Map map, File target, File temp, File backup) {
      try {
         // Opened with append false, so any leftover temp content is truncated.
         FileWriter writer = new FileWriter(temp, false);

         try {
            writer.write(MappingCache.buildReport(this.config.title, stringTable[25], map));
         } finally {
            writer.close();
         }

         // The old backup is deleted first because File.renameTo may fail when the destination
         // already exists.
         if(backup.exists()) {
            backup.delete();
         }

         if(target.exists()) {
            target.renameTo(backup);
         }

         // If this move fails, the previous data is already in the backup and the new data is
         // still in the temp file, which is the order loadFromFiles relies on.
         Files.move(temp.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
      } catch (IOException e) {
         // Converts the checked IOException into an undeclared throw, so callers of
         // writeAtomically need no throws clause.
         throw PersistentMapCache.<RuntimeException>rethrow(e);
      }
   }

   /**
    * Moves a file only when the source exists, is not a directory and the target is absent; a
    * failed renameTo is silently ignored.
    */
   private static void renameIfAbsent(File directory, String name, File target) {
      File source = new File(directory, name);
      if(source.exists() && !source.isDirectory() && !target.exists()) {
         source.renameTo(target);
      }
   }

   /**
    * Tries primary, then backup, then temp; a null from readMap counts as failure, so a corrupt
    * primary with no backup falls through to the temp file, whose result is returned even when
    * null.
    */
   private Map loadFromFiles(File primary, File temp, File backup) {
      Map loaded;
      if(primary.exists() && (loaded = readMap(primary)) != null) {
         return loaded;
      }

      if(backup.exists() && (loaded = readMap(backup)) != null) {
         return loaded;
      }

      if(temp.exists()) {
         return readMap(temp);
      }

      return null;
   }

   /**
    * Lines are joined without separators, so line breaks are dropped before parsing; any read or
    * parse exception yields null.
    */
   private static Map readMap(File file) {
      BufferedReader reader = null;

      try {
         reader = new BufferedReader(new FileReader(file));
         StringBuilder builder = new StringBuilder();

         String line;
         while((line = reader.readLine()) != null) {
            builder.append(line);
         }

         return MappingCache.parseMapping(builder.toString());
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         if(reader != null) {
            try {
               reader.close();
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      }

      return null;
   }

   /**
    * Same guard and cooldown reset as save, but starts the loading thread without a map.
    */
   private void startLoading() {
      if(running) {
         throw new IllegalStateException(stringTable[26]);
      } else {
         this.cooldown = 100;
         this.running = true;
         (new SaveThread(this)).start();
      }
   }

   public final void flush() {
      if(this.cooldown > 0) {
         --this.cooldown;
      }

      if(this.waitCount > 0) {
         --this.waitCount;
      }

      // The map is cleared after merging so that each stored result is added to the mapping cache
      // only once.
      if(this.cachedData != null) {
         this.mappingCache.addCounts(this.cachedData);
         this.cachedData = null;
      }
   }

   /**
    * Idle needs both the cooldown to reach zero through flush calls and no task running.
    */
   public final boolean isIdle() {
      return this.cooldown <= 0 && !this.running;
   }

   /**
    * Static accessors give package classes access to private state without exposing it publicly.
    */
   static File getDataFile(PersistentMapCache cache) {
      return cache.dataFile;
   }

   static Map getCachedData(PersistentMapCache cache) {
      return cache.cachedData;
   }

   static Map setCachedData(PersistentMapCache cache, Map data) {
      cache.cachedData = data;
      return data;
   }

   static File getBackupFile(PersistentMapCache cache) {
      return cache.backupFile;
   }

   static File getTempFile(PersistentMapCache cache) {
      return cache.tempFile;
   }

   static File getLockFile(PersistentMapCache cache) {
      return cache.lockFile;
   }

   static File getSyncFile(PersistentMapCache cache) {
      return cache.syncFile;
   }

   /**
    * Runs the same primary, backup, temp fallback order as the constructor's load.
    */
   static Map readMapFrom(PersistentMapCache cache, File primary, File temp, File backup) {
      return cache.loadFromFiles(primary, temp, backup);
   }

   static File getOldDataFile(PersistentMapCache cache) {
      return cache.oldDataFile;
   }

   /**
    * Exposes the temp-then-backup write to package classes, including its unchecked rethrow of IO
    * errors.
    */
   static void writeAll(PersistentMapCache cache, Map map, File target, File temp, File backup) {
      cache.writeAtomically(map, target, temp, backup);
   }

   /**
    * Sets running to false and returns false whatever value is passed.
    */
   static boolean clearRunning(PersistentMapCache cache, boolean value) {
      cache.running = false;
      return false;
   }

   /**
    * Runs from the static block, so all 28 entries are set before any constructor uses them.
    */
   private static void initStrings() {
      String[] var10000 = new String[28];
      String[] table = var10000;
      var10000[0] = StringDecoder.decode("", 3473565);
      table[1] = StringDecoder.decode("", 598565254);
      table[2] = StringDecoder.decode("", 1141425478);
      table[3] = StringDecoder.decode("", -838380983);
      table[4] = StringDecoder.decode("", -920536259);
      table[5] = StringDecoder.decode("", 1384677181);
      table[6] = StringDecoder.decode("", -771936662);
      table[7] = StringDecoder.decode("", 264591585);
      table[8] = StringDecoder.decode("", -1023689326);
      table[9] = StringDecoder.decode("", -1825729250);
      table[10] = StringDecoder.decode("", -178934554);
      table[11] = StringDecoder.decode("", -645690642);
      table[12] = StringDecoder.decode("", -1403892415);
      table[13] = StringDecoder.decode("", 1881682795);
      table[14] = StringDecoder.decode("", 67921761);
      table[15] = StringDecoder.decode("", 1287096764);
      table[16] = StringDecoder.decode("", 2068457478);
      table[17] = StringDecoder.decode("", -249150427);
      table[18] = StringDecoder.decode("", -159842557);
      table[19] = StringDecoder.decode("", 1354328343);
      table[20] = StringDecoder.decode("", 829834334);
      table[21] = StringDecoder.decode("", 2086956364);
      table[22] = StringDecoder.decode("", 1471716261);
      table[23] = StringDecoder.decode("", 267712646);
      table[24] = StringDecoder.decode("", -1207334895);
      table[25] = StringDecoder.decode("", -897377208);
      table[26] = StringDecoder.decode("", 1090084223);
      table[27] = StringDecoder.decode("", -1230919495);
      stringTable = table;
   }

   // Throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // Because T is erased, the cast does nothing at run time and the original checked exception
      // propagates unchanged; the RuntimeException return type lets callers write throw
      // rethrow(e).
      throw (T) thrown;
   }

}
