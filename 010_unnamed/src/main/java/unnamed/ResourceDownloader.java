/*
 * Runs on a background thread that fetches an XML index from a URL held in the string table and,
 * for each entry with a positive size, saves the named file into a cache directory under the run
 * directory unless a cached copy of the same length already exists, then passes it to the client's
 * installResource. Entries are handled in two passes: the two entry types matched at indexes 8 and
 * 9 of the string table go first, then all other entries. If the index cannot be fetched or read,
 * the whole cache directory is walked instead and every cached file is offered to installResource.
 * cancel sets a flag that is polled between buffer writes and after each entry. The string table
 * is filled by the static initializer before any instance exists.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import net.minecraft.client.Minecraft;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public final class ResourceDownloader extends Thread {
   
   /**
    * Root for every saved file; created by the constructor and enforced as a boundary by
    * resolveCacheFile.
    */
   private File cacheDir;
   /**
    * Set by cancel and polled by downloadFile and run to stop work early.
    */
   private boolean cancelled;
   private Minecraft client;
   /**
    * Filled once at class load; entries are read by fixed index, 0 through 20.
    */
   private static String[] stringTable;
   public static int phase;


   /**
    * Takes a URL and a File and tries to download it
    */
   private void downloadFile(URL a_url, File a_file) throws IOException {
      // Copies in chunks of up to 4096 bytes; read returns -1 at end of stream, which closes both
      // streams and returns.
      byte[] buffer = new byte[4096];
      DataInputStream inputStream = new DataInputStream(a_url.openStream());
      DataOutputStream outputStream = new DataOutputStream(new FileOutputStream(a_file));

      while(true) {
         int readBytes;
         if((readBytes = inputStream.read(buffer)) >= 0) {
            outputStream.write(buffer, 0, readBytes);
         } else {
            inputStream.close();
            outputStream.close();
            return;
         }

         // Cancellation is checked after each chunk, so a cancelled copy can stop part way;
         // callers then skip installing it, and its length will not match on a later run, so it is
         // fetched again.
         if(!this.cancelled) {
            continue;
         }
         break;
      }
   }

   public final void cancel() {
      this.cancelled = true;
   }

   /**
    * Rejects any name whose canonical path does not start with the cache directory's canonical
    * path plus a separator; for example "../x" resolves to the parent directory and throws. The
    * trailing separator also rejects a sibling directory whose name merely begins with the cache
    * directory's name.
    */
   private File resolveCacheFile(String a_filename) throws IOException {
      File file = new File(this.cacheDir, a_filename);
      String base = this.cacheDir.getCanonicalPath() + File.separator;
      if(!file.getCanonicalPath().startsWith(base)) {
         throw new IOException("Resource path outside cache directory: " + a_filename);
      }
      return file;
   }

   /**
    * Recurses into subdirectories, extending the prefix with the directory name and table entry
    * 14, so each file's key is the prefix followed by its relative path; a failed install is
    * printed and the walk continues.
    */
   private void walkDirectory(File a_dir, String a_URLPrefix) {
      File[] fileList = a_dir.listFiles();

      int i = 0;

      while(true) {
         if(i < fileList.length) {
            if(fileList[i].isDirectory()) {
               this.walkDirectory(fileList[i], a_URLPrefix + fileList[i].getName() + this.stringTable[14]);
            } else {
               try {
                  this.client.installResource(a_URLPrefix + fileList[i].getName(), fileList[i]);
               } catch (Exception e) {
                  System.out.println(new StringBuilder(this.stringTable[15]).append(a_URLPrefix).append(fileList[i].getName()).toString());
               }
            }

            ++i;
            continue;
         }

         break;
      }
   }

   /**
    * Daemon status keeps this thread from holding the JVM open; a cache directory that cannot be
    * created raises a RuntimeException.
    */
   private ResourceDownloader(File a_runDir, Minecraft a_client) {
      this.cancelled = false;
      this.client = a_client;
      this.setName(this.stringTable[0]);
      this.setDaemon(true);
      this.cacheDir = new File(a_runDir, this.stringTable[1]);
      if(!this.cacheDir.exists()) {
         if(!this.cacheDir.mkdirs()) {
            throw new RuntimeException(new StringBuilder(this.stringTable[2]).append(this.cacheDir).toString());
         }
      }
   }

   public final void walkCacheDir() {
      this.walkDirectory(this.cacheDir, this.stringTable[13]);
   }

   @Override
   public final void run() {
      try {
         URL fileMapURL = new URL(this.stringTable[3]);
         DocumentBuilderFactory factory;
         DocumentBuilder docBuilder;
         Document doc;
         NodeList tileElements;
         factory = DocumentBuilderFactory.newInstance();
         // the index comes from the network: no external entities or DTDs
         factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
         factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
         factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
         docBuilder = factory.newDocumentBuilder();
         doc = docBuilder.parse(fileMapURL.openStream());
         tileElements = doc.getElementsByTagName(this.stringTable[4]);

         // two passes: entries of quality 0 first, then the rest
         for(int quality = 0; quality < 2; ++quality) {
            for(int i = 0; i < tileElements.getLength(); ++i) {
               Node tileNode;
               // Type 1 is Node.ELEMENT_NODE; text and other node kinds are skipped.
               if((tileNode = tileElements.item(i)).getNodeType() == 1) {
                  Element tileElement = (Element)tileNode;
                  // This lookup and the size parse sit outside the inner try, so a missing tag or
                  // bad number reaches the outer catch and switches to the cache walk.
                  String filename = ((Element)tileElement.getElementsByTagName(this.stringTable[5]).item(0)).getChildNodes().item(0).getNodeValue();
                  long fileSize;
                  // Entries of size 0 or less are skipped without a cancellation check.
                  if((fileSize = Long.parseLong(((Element)tileElement.getElementsByTagName(this.stringTable[6]).item(0)).getChildNodes().item(0).getNodeValue())) > 0L) {
                     try {
                        // If the separator is absent, indexOf gives -1, substring throws, and the
                        // inner catch skips only this entry.
                        int indexEnd = filename.indexOf(this.stringTable[7]);
                        String type = filename.substring(0, indexEnd);
                        // Pass 0 takes only the two matched types and pass 1 everything else, so
                        // each entry is handled in exactly one pass.
                        int entryQuality = type.equals(this.stringTable[8]) || type.equals(this.stringTable[9]) ? 0 : 1;
                        if(quality == entryQuality) {
                           File saveFile = this.resolveCacheFile(filename);
                           boolean install = true;
                           // A cached file counts as current only when its length equals the
                           // indexed size; contents are not compared.
                           if(!saveFile.exists() || saveFile.length() != fileSize) {
                              saveFile.getParentFile().mkdirs();
                              // replaceAll treats the pattern as a regular expression; the result
                              // is resolved relative to the index URL.
                              String remoteName = filename.replaceAll(this.stringTable[10], this.stringTable[11]);
                              this.downloadFile(new URL(fileMapURL, remoteName), saveFile);
                              install = !this.cancelled;
                           }

                           if(install) {
                              this.client.installResource(filename, saveFile);
                           }
                        }
                     } catch (Exception e) {
                        e.printStackTrace();
                     }

                     if(this.cancelled) {
                        return;
                     }
                  }
               }
            }
         }
      } catch (Exception e) {
         // Fallback when the index fails: install whatever is already cached, using table entry 12
         // as the prefix.
         this.walkDirectory(this.cacheDir, this.stringTable[12]);
         e.printStackTrace();
      }
   }

   /**
    * Performs the same work for one entry as run's inner loop, returning at once unless a_Quality
    * matches the entry's type group; every failure, including a bad type separator, is printed and
    * swallowed.
    */
   private void downloadEntry(URL a_URL, String a_Filename, long a_FileSize, int a_Quality) {
      try {
         int indexEnd = a_Filename.indexOf(this.stringTable[16]);
         String type;
         if(!(type = a_Filename.substring(0, indexEnd)).equals(this.stringTable[17]) && !type.equals(this.stringTable[18])) {
            if(a_Quality != 1) {
               return;
            }
         } else if(a_Quality != 0) {
            return;
         }

         File saveFile = this.resolveCacheFile(a_Filename);
         if(!saveFile.exists() || saveFile.length() != a_FileSize) {
            saveFile.getParentFile().mkdirs();
            String filename = a_Filename.replaceAll(this.stringTable[19], this.stringTable[20]);
            downloadFile(new URL(a_URL, filename), saveFile);
            if(this.cancelled) {
               return;
            }
         }

         this.client.installResource(a_Filename, saveFile);
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   private static void initStringTable() {
      String[] table = new String[]{StringDecoder.decode("", -694401161), StringDecoder.decode("", -48289427), StringDecoder.decode("", -1458778511), StringDecoder.decode("", 2047103706), StringDecoder.decode("", -352720438), StringDecoder.decode("", -456418913), StringDecoder.decode("", 4867299), StringDecoder.decode("", -1685422354), StringDecoder.decode("", 865796451), StringDecoder.decode("", -1516492248), StringDecoder.decode("", 454156923), StringDecoder.decode("", -896665256), StringDecoder.decode("", 1836257461), StringDecoder.decode("", 964356188), StringDecoder.decode("", -529049692), StringDecoder.decode("", 1738479918), StringDecoder.decode("", 107992335), StringDecoder.decode("", 860442199), StringDecoder.decode("", -1767822028), StringDecoder.decode("", -737996582), StringDecoder.decode("", -245050220)};
      stringTable = table;
   }

   static {
      initStringTable();
   }
}
