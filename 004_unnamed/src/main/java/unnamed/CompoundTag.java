/*
 * Holds named child tags in a hash map and serializes them as a sequence of child tags closed by a
 * zero byte, which read consumes as the stop marker. The put methods wrap values in typed tags and
 * give each child its map key as its name. The typed getters return a default when the key is
 * absent, and raise a crash report naming the found and expected types when the stored tag has a
 * different type.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class CompoundTag
		extends Tag2
{
	
	/**
	 * Maps each child's name to its tag; every put method gives the stored tag the same name as
	 * its key.
	 */
	Map tags = new HashMap();
	
	public CompoundTag()
	{
		super("");
	}
	
	public CompoundTag(String s)
	{
		super(s);
	}
	
	@Override
	void write(DataOutput dataoutput) throws IOException
	{
		// Children are written in hash map iteration order, so the order on the stream need not
		// match the order in which they were read or added.
		for(Iterator iterator = tags.values().iterator(); iterator.hasNext(); Tag2.writeTag((Tag2)iterator.next(), dataoutput));
		// end-of-compound marker
		dataoutput.writeByte(0);
	}
	
	@Override
	void read(DataInput datainput) throws IOException
	{
		// Clearing first means a reused compound keeps only what this stream holds.
		tags.clear();
		
		Tag2 nbtbase;
		// Reading stops at the first tag whose id is 0, the marker that write emits; that marker
		// tag is never stored.
		for(; (nbtbase = Tag2.readTag(datainput)).getId() != 0; tags.put(nbtbase.getName(), nbtbase));
	}
	
	public Collection getValues()
	{
		return tags.values();
	}
	
	@Override
	public byte getId()
	{
		return 10;
	}
	
	/**
	 * The passed tag itself is renamed to the key and stored, not a copy, so the caller's object
	 * changes name and stays shared.
	 */
	public void put(String s, Tag2 nbtbase)
	{
		tags.put(s, nbtbase.setName(s));
	}
	
	public void putByte(String s, byte byte0)
	{
		tags.put(s, new ByteTag(s, byte0));
	}
	
	public void putShort(String s, short word0)
	{
		tags.put(s, new ShortTag(s, word0));
	}
	
	public void putInt(String s, int value)
	{
		tags.put(s, new IntTag(s, value));
	}
	
	public void putLong(String s, long value)
	{
		tags.put(s, new LongTag2(s, value));
	}
	
	public void putFloat(String s, float value)
	{
		tags.put(s, new FloatTag(s, value));
	}
	
	public void putDouble(String s, double value)
	{
		tags.put(s, new DoubleTag(s, value));
	}
	
	public void putString(String s, String value)
	{
		tags.put(s, new StringTag(s, value));
	}
	
	public void putByteArray(String s, byte abyte0[])
	{
		tags.put(s, new ByteArrayTag(s, abyte0));
	}
	
	public void putIntArray(String s, int ai[])
	{
		tags.put(s, new IntArrayTag(s, ai));
	}
	
	/**
	 * Like put, this renames the given compound to the key and stores that same instance.
	 */
	public void putCompound(String s, CompoundTag nbttagcompound)
	{
		tags.put(s, nbttagcompound.setName(s));
	}
	
	public void putBoolean(String s, boolean flag)
	{
		// Stored as a byte, so getBoolean reads it back as true for 1 and false for 0.
		putByte(s, ((byte)(flag ? 1 : 0)));
	}
	
	public Tag2 get(String s)
	{
		return (Tag2)tags.get(s);
	}
	
	public boolean contains(String s)
	{
		return tags.containsKey(s);
	}
	
	public byte getByte(String s)
	{
		try
		{
			if(!tags.containsKey(s))
				return 0;
			// A key holding another tag type fails this cast; the catch turns that into a crash
			// report whose expected type id is the number passed below.
			return ((ByteTag)tags.get(s)).data;
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 1, classcastexception));
		}
	}
	
	public short getShort(String s)
	{
		try
		{
			if(!tags.containsKey(s))
				return 0;
			return ((ShortTag)tags.get(s)).data;
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 2, classcastexception));
		}
	}
	
	public int getInt(String s)
	{
		try
		{
			if(!tags.containsKey(s))
				return 0;
			return ((IntTag)tags.get(s)).data;
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 3, classcastexception));
		}
	}
	
	public long getLong(String s)
	{
		try
		{
			if(!tags.containsKey(s))
				return 0L;
			return ((LongTag2)tags.get(s)).data;
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 4, classcastexception));
		}
	}
	
	public float getFloat(String s)
	{
		try
		{
			if(!tags.containsKey(s))
				return 0.0F;
			return ((FloatTag)tags.get(s)).data;
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 5, classcastexception));
		}
	}
	
	public double getDouble(String s)
	{
		try
		{
			if(!tags.containsKey(s))
				return 0.0D;
			return ((DoubleTag)tags.get(s)).data;
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 6, classcastexception));
		}
	}
	
	public String getString(String s)
	{
		try
		{
			if(!tags.containsKey(s))
				return "";
			return ((StringTag)tags.get(s)).data;
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 8, classcastexception));
		}
	}
	
	public byte[] getByteArray(String s)
	{
		try
		{
			if(!tags.containsKey(s))
				return (new byte[0]);
			return ((ByteArrayTag)tags.get(s)).data;
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 7, classcastexception));
		}
	}
	
	public int[] getIntArray(String s)
	{
		try
		{
			if(!tags.containsKey(s))
				return (new int[0]);
			return ((IntArrayTag)tags.get(s)).data;
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 11, classcastexception));
		}
	}
	
	/**
	 * For a missing key a new empty compound named after the key is returned but not stored, so
	 * changes to it are lost unless it is put back.
	 */
	public CompoundTag getCompound(String s)
	{
		try
		{
			if(!tags.containsKey(s))
				return new CompoundTag(s);
			return (CompoundTag)tags.get(s);
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 10, classcastexception));
		}
	}
	
	public ListTag2 getList(String s)
	{
		try
		{
			// Same as getCompound: the empty list made here is not added to the map.
			if(!tags.containsKey(s))
				return new ListTag2(s);
			return (ListTag2)tags.get(s);
		}
		catch(ClassCastException classcastexception)
		{
			throw new ReportedException(createReadException(s, 9, classcastexception));
		}
	}
	
	public boolean getBoolean(String s)
	{
		// Any non-zero byte counts as true, so a stored 2 also reads as true.
		return getByte(s) != 0;
	}
	
	public void remove(String s)
	{
		tags.remove(s);
	}
	
	@Override
	public String toString()
	{
		// For a compound named x with one key a this builds "x:[a:" plus the child's text plus
		// ",]"; every entry, the last included, is followed by a comma.
		String s = getName() + ":[";
		for(Iterator iterator = tags.keySet().iterator(); iterator.hasNext();)
		{
			String s1 = (String)iterator.next();
			s = (new StringBuilder()).append(s).append(s1).append(":").append(tags.get(s1)).append(",").toString();
		}
		return (new StringBuilder()).append(s).append("]").toString();
	}
	
	public boolean isEmpty()
	{
		return tags.isEmpty();
	}
	
	private CrashReport createReadException(String s, int i, ClassCastException classcastexception)
	{
		CrashReport crashreport = CrashReport.makeCrashReport(classcastexception, "Reading NBT data");
		NbtWriter crashreportcategory = crashreport.makeCategory("Corrupt NBT tag", 1);
		crashreportcategory.addDetail("Tag type found", new TagTypeFoundDetail(this, s));
		crashreportcategory.addDetail("Tag type expected", new TagTypeExpectedDetail(this, i));
		crashreportcategory.addDetail("Tag name", s);
		// The root made by the no-argument constructor has an empty name, so no parent detail is
		// added for it.
		if(getName() != null && getName().length() > 0)
			crashreportcategory.addDetail("Tag parent", getName());
		return crashreport;
	}
	
	@Override
	public Tag2 copy()
	{
		CompoundTag nbttagcompound = new CompoundTag(getName());
		// Each child is copied through its own copy method, so the result shares no child tags
		// with this one.
		for(Iterator iterator = tags.keySet().iterator(); iterator.hasNext();)
		{
			String s = (String)iterator.next();
			nbttagcompound.put(s, ((Tag2)tags.get(s)).copy());
		}
		
		return nbttagcompound;
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(super.equals(obj))
		{
			CompoundTag nbttagcompound = (CompoundTag)obj;
			// Children are compared by key and tag equality, independent of map order.
			return tags.entrySet().equals(nbttagcompound.tags.entrySet());
		}
		else
		{
			return false;
		}
	}
	
	@Override
	public int hashCode()
	{
		// Equal maps give equal hash codes, so combining them this way stays consistent with
		// equals.
		return super.hashCode() ^ tags.hashCode();
	}
}
