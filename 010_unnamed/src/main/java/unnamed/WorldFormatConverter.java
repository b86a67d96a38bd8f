/*
 * Lists world directories under the root folder and converts a world's chunk data from the older
 * region layout into a new one, reporting progress as a percentage to a Visitor. register drives
 * the conversion: it gathers region files from the world folder and two optional subfolders,
 * rewrites each chunk through RegionCodec with a layer generator picked per folder, then updates
 * the world's snapshot and renames one file. listNames and exists2 both read the snapshot
 * priority, where 19132 marks the old format and 19133 the converted one. Every member is a no-op
 * or returns a fixed value while assertionsDisabled is true, and file names and console messages
 * come from the strings table filled in the static initializer.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WorldFormatConverter extends FileCacheStorage
{
  /**
   * When true, every method returns at once (null, false, true or nothing) and the strings table
   * is left unset.
   */
  public static boolean assertionsDisabled;
  /**
   * Console messages and file or folder names, indexed by position; it is filled only when
   * assertionsDisabled is false at class load.
   */
  private static String[] strings;
  public static int stateSelector;

  private static void initStrings()
  {
    if (!assertionsDisabled)
    {
      strings = new String[] { StringDecoder.decode("", -986588543), StringDecoder.decode("", -762195852), StringDecoder.decode("", -356072361), StringDecoder.decode("", 1742795219), StringDecoder.decode("", 318948370), StringDecoder.decode("", 660710239), StringDecoder.decode("", 1475170493), StringDecoder.decode("", -1393332296), StringDecoder.decode("", 481263027), StringDecoder.decode("", -1115243638), StringDecoder.decode("", -2096800472), StringDecoder.decode("", 1818925544), StringDecoder.decode("", 1785113475), StringDecoder.decode("", -814037130), StringDecoder.decode("", -155315194), StringDecoder.decode("", 1024627060), StringDecoder.decode("", -465068356), StringDecoder.decode("", -1557182535), StringDecoder.decode("", -2042647540), StringDecoder.decode("", -237601876), StringDecoder.decode("", 512138583), StringDecoder.decode("", 190909964), StringDecoder.decode("", 1424790416), StringDecoder.decode("", -1953372604), StringDecoder.decode("", 609943845), StringDecoder.decode("", 1635927098), StringDecoder.decode("", -1976919512) };
    }
  }

  public WorldFormatConverter(File paramFile)
  {
    super(paramFile);
  }

  /**
   * Builds one WorldSummary per subfolder of rootDir whose snapshot is in the old or converted
   * format, creating rootDir first if it is missing.
   */
  @Override
  public List listNames()
  {
    if (assertionsDisabled)
      return null;
    ArrayList localObject = new ArrayList();
    if (!rootDir.exists())
    {
      rootDir.mkdir();
    }
    File[] arrayOfFile1 = rootDir.listFiles();
    // listFiles returns null on an I/O error or a non-directory, so an empty list is returned
    // then.
    if (arrayOfFile1 == null)
      return localObject;
    int i2 = arrayOfFile1.length;
    for (int i = 0; i < i2; i++)
    {
      File localFile1 = arrayOfFile1[i];
      if (localFile1.isDirectory())
      {
        String str1 = localFile1.getName();
        // Subfolders with no readable snapshot are skipped silently.
        GameSnapshot localGameSnapshot1 = find(str1);
        if (localGameSnapshot1 != null)
        {
          // only entries in the old (19132) or converted (19133) format are listed
          if ((localGameSnapshot1.getPriority() != 19132) && (localGameSnapshot1.getPriority() != 19133))
            continue;
          // The summary's flag is true for old-format entries, that is, those still needing
          // conversion.
          boolean i1 = localGameSnapshot1.getPriority() != 19133;
          String str2 = localGameSnapshot1.getLabel();
          // A blank or missing label falls back to the folder name, so each summary has a display
          // name.
          if ((str2 == null) || (MathUtil3.isEmpty(str2)))
            str2 = str1;
          localObject.add(new WorldSummary(str1, str2, localGameSnapshot1.getCreated(), 0L, localGameSnapshot1.getVersion(), i1, localGameSnapshot1.isLocked()));
        }
      }
    }
    return localObject;
  }

  /**
   * The boolean argument is not used; the handler is always built with false.
   */
  @Override
  public FileStorage getHandler(String paramString, boolean paramBoolean)
  {
    if (!assertionsDisabled)
      return new WorldSaveHandlerImpl(rootDir, paramString, false);
    return null;
  }

  private static int getVersion()
  {
    if (!assertionsDisabled)
      return 19133;
    return -892358783;
  }

  /**
   * True when a snapshot exists and is not yet at 19133, meaning the world still needs converting;
   * a missing world gives false.
   */
  @Override
  public boolean exists2(String paramString)
  {
    if (assertionsDisabled)
      return true;
    GameSnapshot localGameSnapshot = find(paramString);
    if (localGameSnapshot == null)
      return false;
    return localGameSnapshot.getPriority() != 19133;
  }

  /**
   * Renames one file inside the world folder, printing a message and stopping if the folder or the
   * file is absent or the rename fails.
   */
  private void migrateEntry(String paramString)
  {
    if (assertionsDisabled)
      return;
    File localFile1 = new File(rootDir, paramString);
    if (!localFile1.exists())
    {
      System.out.println(strings[13]);
      return;
    }
    File localFile2 = new File(localFile1, strings[14]);
    if (!localFile2.exists())
    {
      System.out.println(strings[15]);
      return;
    }
    File localFile3 = new File(localFile1, strings[16]);
    if (!localFile2.renameTo(localFile3))
      System.out.println(strings[17]);
  }

  /**
   * Converts each listed region file into a sibling file named from the source name minus its last
   * four characters plus strings[18], inside paramFile; paramInt1 is the count of files already
   * done across all calls and paramInt2 is the overall total, so progress stays global.
   */
  private void convertFiles(File paramFile, ArrayList paramArrayList, WorldLayerGenerator paramLayer, int paramInt1, int paramInt2, Visitor paramVisitor)
  {
    if (assertionsDisabled)
      return;
    Iterator localIterator = paramArrayList.iterator();
    while (localIterator.hasNext())
    {
      File localFile1 = (File)localIterator.next();
      try
      {
        String str = localFile1.getName();
        ChunkRegionFile localChunkRegionFile1 = new ChunkRegionFile(localFile1);
        // The destination file is opened (and so possibly created) before any chunk is read.
        ChunkRegionFile localChunkRegionFile2 = new ChunkRegionFile(new File(paramFile, str.substring(0, str.length() - 4) + strings[18]));
        // a region file holds 32 x 32 chunks
        for (int i2 = 0; i2 < 32; i2++)
        {
          for (int i6 = 0; i6 < 32; i6++)
          {
            // Chunks already present in the destination are skipped, so a rerun after an
            // interruption resumes rather than rewrites.
            if ((localChunkRegionFile1.hasChunk(i2, i6)) && (!localChunkRegionFile2.hasChunk(i2, i6)))
            {
              DataInputStream localDataInputStream = localChunkRegionFile1.readChunk(i2, i6);
              // A null stream means the chunk could not be read; it is reported and skipped,
              // leaving no destination chunk.
              if (localDataInputStream == null)
              {
                System.out.println(strings[19]);
                continue;
              }
              CompoundTag2 localCompoundTag1 = NbtIo.read((DataInput)localDataInputStream);
              localDataInputStream.close();
              // The chunk's inner compound is decoded, then re-encoded with paramLayer into a
              // fresh root tag holding one compound under strings[21].
              CompoundTag2 localCompoundTag2 = localCompoundTag1.getOrCreateCompound(strings[20]);
              MeshData localChunk = RegionCodec.read(localCompoundTag2);
              CompoundTag2 localCompoundTag21 = new CompoundTag2();
              CompoundTag2 localCompoundTag22 = new CompoundTag2();
              localCompoundTag21.putCompound(strings[21], (CompoundTag2)localCompoundTag22);
              RegionCodec.write(localChunk, localCompoundTag22, paramLayer);
              DataOutputStream localDataOutputStream = localChunkRegionFile2.writeChunk(i2, i6);
              NbtIo.write(localCompoundTag21, (DataOutput)localDataOutputStream);
              localDataOutputStream.close();
            }
          }
          // progress counts 1024 chunks per file
          int i9 = (int)Math.round(100.0D * (paramInt1 << 10) / (paramInt2 << 10));
          // Example with paramInt2 = 4 and paramInt1 = 1: i9 = round(100*1024/4096) = 25, and
          // after row 0 i10 = round(100*(32+1024)/4096) = 26, so 26 is reported; each row adds 32
          // chunks.
          int i10 = (int)Math.round(100.0D * ((i2 + 1 << 5) + (paramInt1 << 10)) / (paramInt2 << 10));
          if (i10 > i9)
            paramVisitor.onIndexed(i10);
        }
        localChunkRegionFile1.close();
        localChunkRegionFile2.close();
      }
      catch (IOException localIOException)
      {
        // An I/O failure abandons the rest of this file only; the loop still counts it and moves
        // on.
        localIOException.printStackTrace();
      }
      paramInt1++;
      // Reports whole-file progress, e.g. after 2 of 4 files, round(100*2/4) = 50.
      int i14 = (int)Math.round(100.0D * paramInt1 / paramInt2);
      paramVisitor.onIndexed(i14);
    }
  }

  /**
   * Appends to paramArrayList the files in subfolder strings[26] of paramFile that
   * SuffixFilenameFilter accepts; a missing subfolder adds nothing.
   */
  private void collectRegionFiles(File paramFile, ArrayList paramArrayList)
  {
    if (assertionsDisabled)
      return;
    File localFile = new File(paramFile, strings[26]);
    File[] arrayOfFile1 = localFile.listFiles(new SuffixFilenameFilter(this));
    if (arrayOfFile1 == null)
      return;
    int i = arrayOfFile1.length;
    for (int j = 0; j < i; j++)
    {
      File localFile1 = arrayOfFile1[j];
      paramArrayList.add(localFile1);
    }
  }

  /**
   * Always returns true once started, even if files or chunks failed along the way.
   */
  @Override
  public boolean register(String paramString, Visitor paramVisitor)
  {
    if (assertionsDisabled)
      return false;
    paramVisitor.onIndexed(0);
    ArrayList localArrayList1 = new ArrayList();
    ArrayList localArrayList2 = new ArrayList();
    ArrayList localArrayList3 = new ArrayList();
    File localFile1 = new File(rootDir, paramString);
    File localFile2 = new File(localFile1, strings[1]);
    File localFile3 = new File(localFile1, strings[2]);
    System.out.println(strings[3]);
    // The main world folder is always scanned, the two subfolders only when present.
    collectRegionFiles(localFile1, localArrayList1);
    if (localFile2.exists())
    {
      collectRegionFiles(localFile2, localArrayList2);
    }
    if (localFile3.exists())
    {
      collectRegionFiles(localFile3, localArrayList3);
    }
    // n is the total file count used as the progress denominator; the three conversion calls pass
    // running offsets of 0, size1 and size1+size2 so percentages rise steadily from 0 to 100.
    int n = localArrayList1.size() + localArrayList2.size() + localArrayList3.size();
    System.out.println(new StringBuilder(strings[4]).append(n).toString());
    GameSnapshot localGameSnapshot = find(paramString);
    WorldLayerGenerator localWorldLayerGenerator;
    // A SINGLE-kind world uses a fixed forestHills generator; any other kind uses a generator
    // seeded from the snapshot's seed and kind.
    if (localGameSnapshot.getKind() == ValueKind.SINGLE)
    {
      localWorldLayerGenerator = new TileFillGenerator(Biome.forestHills, 0.5F, 0.5F);
    }
    else
    {
      localWorldLayerGenerator = new WorldLayerGenerator(localGameSnapshot.getSeed(), localGameSnapshot.getKind());
    }
    convertFiles(new File(localFile1, strings[5]), localArrayList1, localWorldLayerGenerator, 0, n, paramVisitor);
    TileFillGenerator localTileFillGenerator = new TileFillGenerator(Biome.river, 1.0F, 0.0F);
    // Files from the two subfolders get fixed generators, river and swamp, whatever the world's
    // own kind is.
    convertFiles(new File(localFile2, strings[6]), localArrayList2, localTileFillGenerator, localArrayList1.size(), n, paramVisitor);
    convertFiles(new File(localFile3, strings[7]), localArrayList3, new TileFillGenerator(Biome.swamp, 0.5F, 0.0F), localArrayList1.size() + localArrayList2.size(), n, paramVisitor);
    // Marks the snapshot as converted so exists2 returns false and listNames flags it as not
    // needing conversion afterwards.
    localGameSnapshot.setDefaultPriority(19133);
    if (localGameSnapshot.getKind() == ValueKind.DOUBLE)
    {
      localGameSnapshot.setKind(ValueKind.NONE);
    }
    // Same rename steps as migrateEntry, applied with strings[9] and strings[11].
    File localFile4 = new File(rootDir, paramString);
    if (!localFile4.exists())
    {
      System.out.println(strings[8]);
    }
    else
    {
      File localFile5 = new File(localFile4, strings[9]);
      if (!localFile5.exists())
      {
        System.out.println(strings[10]);
      }
      else
      {
        File localFile6 = new File(localFile4, strings[11]);
        if (!localFile5.renameTo(localFile6))
          System.out.println(strings[12]);
      }
    }
    // The updated snapshot is handed to a fresh handler for this world as its current entry.
    FileStorage localFileStorage = getHandler(paramString, false);
    localFileStorage.setCurrentEntry(localGameSnapshot);
    return true;
  }

  @Override
  public void clear()
  {
    // Drops the cached region files held by RegionCache.
    if (!assertionsDisabled)
      RegionCache.clearCache();
  }

  @Override
  public String getName()
  {
    if (!assertionsDisabled)
      return strings[0];
    return null;
  }

  /**
   * Converts a single region file, paramFile2, into paramFile1 using the same per-chunk steps and
   * row-by-row progress as convertFiles, but without the final whole-file progress report.
   */
  private static void convertRegionFile(File paramFile1, File paramFile2, WorldLayerGenerator paramLayer, int paramInt1, int paramInt2, Visitor paramVisitor)
  {
    if (assertionsDisabled)
      return;
    try
    {
      String str = paramFile2.getName();
      ChunkRegionFile localChunkRegionFile1 = new ChunkRegionFile(paramFile2);
      ChunkRegionFile localChunkRegionFile2 = new ChunkRegionFile(new File(paramFile1, str.substring(0, str.length() - 4) + strings[22]));
      for (int i = 0; i < 32; i++)
      {
        for (int i1 = 0; i1 < 32; i1++)
        {
          if ((localChunkRegionFile1.hasChunk(i, i1)) && (!localChunkRegionFile2.hasChunk(i, i1)))
          {
            DataInputStream localDataInputStream = localChunkRegionFile1.readChunk(i, i1);
            if (localDataInputStream == null)
            {
              System.out.println(strings[23]);
              continue;
            }
            CompoundTag2 localCompoundTag1 = NbtIo.read((DataInput)localDataInputStream);
            localDataInputStream.close();
            MeshData localChunk = RegionCodec.read(localCompoundTag1.getOrCreateCompound(strings[24]));
            CompoundTag2 localCompoundTag2 = new CompoundTag2();
            CompoundTag2 localCompoundTag3 = new CompoundTag2();
            localCompoundTag2.putCompound(strings[25], (CompoundTag2)localCompoundTag3);
            RegionCodec.write(localChunk, localCompoundTag3, paramLayer);
            DataOutputStream localDataOutputStream = localChunkRegionFile2.writeChunk(i, i1);
            NbtIo.write(localCompoundTag2, (DataOutput)localDataOutputStream);
            localDataOutputStream.close();
          }
        }
        int i4 = (int)Math.round(100.0D * (paramInt1 << 10) / (paramInt2 << 10));
        int i5 = (int)Math.round(100.0D * ((i + 1 << 5) + (paramInt1 << 10)) / (paramInt2 << 10));
        if (i5 > i4)
          paramVisitor.onIndexed(i5);
      }
      localChunkRegionFile1.close();
      localChunkRegionFile2.close();
    }
    catch (IOException localIOException)
    {
      localIOException.printStackTrace();
    }
  }

  /**
   * Fills the strings table when the class is loaded, before any method can index into it.
   */
  static
  {
    initStrings();
  }
}
