/*
 * Named tag of type id 7 that holds a byte array, written as an int length followed by the bytes.
 * read rejects negative lengths and reads through readBytes, which enlarges its buffer only as
 * bytes arrive. equals and hashCode both compare array contents, and copy gives the new tag its
 * own array.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Arrays;

public final class ByteArrayTag extends Tag
{
  public byte[]  data ;
  
  public static boolean  assertionsDisabled = false ;
  
  private static String[]  lookupStrings ;
  
  static
  {
    initStrings() ;
  }
  
  public ByteArrayTag (String s)
  {
    super(s) ;
  }
  
  public ByteArrayTag (String s, byte[] abyte0)
  {
    super(s) ;
    data = abyte0 ;
  }
  
  @Override
  void write (DataOutput dataoutput)
  {
    try
    {
      // A null array fails here, and the rethrow helper passes any IOException on unchecked.
      dataoutput.writeInt(data.length) ;
      dataoutput.write(data) ;
    }
    catch (Throwable t)
    {
      throw rethrow(t) ;
    }
  }
  
  @Override
  void read (DataInput datainput) throws IOException
  {
    int i = datainput.readInt() ;
    if (i < 0)
    {
      throw new IOException("Negative byte array length: " + i) ;
    }
    data = readBytes(datainput, i) ;
  }
  
  // Reads the given number of bytes, growing the buffer only as data arrives
  private static byte[] readBytes (DataInput datainput, int length) throws IOException
  {
    // Starting at no more than 8192 bytes means a huge claimed length runs out of input and fails
    // in readFully long before it allocates that much. A length of 0 returns an empty array and
    // skips the loop.
    byte[] result = new byte[Math.min(length, 8192)] ;
    int filled = 0 ;
    while (filled < length)
    {
      if (filled == result.length)
      {
        // The long math stops the doubling from overflowing. For example, a length of 20000 grows
        // 8192 → 16384 → 20000.
        result = Arrays.copyOf(result, (int) Math.min((long) length, 2L * result.length)) ;
      }
      datainput.readFully(result, filled, result.length - filled) ;
      filled = result.length ;
    }
    return result ;
  }
  
  @Override
  public byte getTypeId ()
  {
    return (byte)7 ;
  }
  
  @Override
  public String toString ()
  {
    return new StringBuilder((String) (lookupStrings[0])).append(data.length).append((String) (lookupStrings[1])).toString() ;
  }
  
  @Override
  public boolean equals (Object obj)
  {
    // The && means the cast only runs after super.equals has succeeded.
    return (super.equals(obj)) && (Arrays.equals(data, ((ByteArrayTag) obj).data)) ;
  }
  
  @Override
  public int hashCode ()
  {
    // Hashes the array contents to match the content comparison in equals.
    return super.hashCode() ^ Arrays.hashCode(data) ;
  }
  
  @Override
  public Tag copy ()
  {
    // Copies into a fresh array so that changes to the copy's bytes do not affect this tag.
    byte[] abyte0 = new byte[data.length] ;
    System.arraycopy(data, 0, abyte0, 0, data.length) ;
    return new ByteArrayTag(getName(), abyte0) ;
  }
  
  
  private static void initStrings ()
  {
    lookupStrings = new String[] {
      (String) (BlockStem.decrypt("", 1516010004)),
      (String) (BlockStem.decrypt("", - 1986962854))
    } ;
  }
  
  // Rethrows any exception, checked ones included, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T
  {
    throw (T) thrown ;
  }
}
