/*
 * Base type for binary tags that each carry a one-byte type id and a name. readNamedTag reads a
 * type byte, then a UTF name for a non-zero type, builds the matching subclass through create, and
 * lets that subclass read its own payload. writeNamedTag emits the same sequence, so the two must
 * stay in step. Equality and hashing combine the name with the type id, and checked IOExceptions
 * are rethrown unchecked.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public abstract class Tag {
	private String value;

	@Override
	public boolean equals(Object anObject){
	Tag other;
		if(anObject == null || !(anObject instanceof Tag))
			return false;

		other = (Tag) anObject;
		// Tags of different types never compare equal, even if their names match, and payloads are
		// never compared.
		if(this.getTypeId() != other.getTypeId())
			return false;

		if(this.value == null)
			return other.value == null;
		return this.value.equals(other.value);
	}

	public final Tag withName(String aValue){
		// A null name falls back to the second static string, while the constructor uses the
		// first.
		if(aValue == null){
			this.value = typeNames[1];
		}else{
			this.value = aValue;
		}
		return this;
	}

	abstract void read(DataInput dataInput) throws IOException;

	public static void writeNamedTag(Tag tag, DataOutput dataOutput){
		try{

			dataOutput.writeByte(tag.getTypeId());
			// Type 0 is written as the bare byte with no name or payload, which matches the
			// shortcut in readNamedTag.
			if(tag.getTypeId() != 0){
				dataOutput.writeUTF(tag.getName());
				tag.write(dataOutput);
			}
		}catch(IOException e){
			// sneakyThrow never returns, so this throw only tells the compiler that the method
			// ends here.
			throw sneakyThrow(e);
		}
	}

	protected Tag(String aValue){
		if(aValue == null){
			this.value  = typeNames[0];
		}else{
			this.value = aValue;
		}
	}

	public final String getName(){
		if(this.value == null)
			return typeNames[2];
		else
			return this.value;
	}

	public static Tag readNamedTag(DataInput dataInput){
		try{
			byte type = dataInput.readByte();
			if(type == 0){
				return new EndTag();
			}else{

				String name = dataInput.readUTF();
				// The name must be consumed before the payload, because create picks the subclass
				// and read then fills it; a type byte outside 0 to 11 makes create return null.
				Tag theTag = create(type, name);
				theTag.read(dataInput);
				return theTag;
			}
		}catch(IOException e){
			throw sneakyThrow(e);
		}
	}

	public abstract byte getTypeId();

	/**
	 * Ids 8 to 10 map to slots 12 to 14 and id 11 maps to slot 11, so slot order differs from id
	 * order; any other id gets slot 15.
	 */
	public static String getTypeName(byte aType){
		switch(aType){
		case 0:
			return typeNames[3];
		case 1:
			return typeNames[4];
		case 2:
			return typeNames[5];
		case 3:
			return typeNames[6];
		case 4:
			return typeNames[7];
		case 5:
			return typeNames[8];
		case 6:
			return typeNames[9];
		case 7:
			return typeNames[10];
		case 8:
			return typeNames[12];
		case 9:
			return typeNames[13];
		case 10:
			return typeNames[14];
		case 11:
			return typeNames[11];
		default:
			return typeNames[15];
		}
	}

	private static String[] typeNames;

	static {
		initTypeNames();
	}

	private static void initTypeNames(){
		typeNames = new String[]{
				StringDecoder.decode("", 957888649),
				StringDecoder.decode("", -1821162834),
				StringDecoder.decode("", -167181153),
				StringDecoder.decode("", 350049536),
				StringDecoder.decode("", 154711434),
				StringDecoder.decode("", 1072228778),
				StringDecoder.decode("", -896897853),
				StringDecoder.decode("", 278977204),
				StringDecoder.decode("", -1709558876),
				StringDecoder.decode("", -2118722665),
				StringDecoder.decode("", 1153920642),
				StringDecoder.decode("", -1641828656),
				StringDecoder.decode("", -973947436),
				StringDecoder.decode("", 1254573581),
				StringDecoder.decode("", -631076013),
				StringDecoder.decode("", -1029631054)	
		};
	}

	abstract void write(DataOutput dataOutput) throws IOException;

	@Override
	public int hashCode(){
		// XORing the name hash with the type id gives tags that are equal (same type and name) the
		// same hash.
		return value.hashCode() ^ this.getTypeId();
	}

	public static Tag create(byte type, String name){

		switch(type){
		case 0:
			return new EndTag();
		case 1:
			return new ByteTag(name);
		case 2:
			return new ShortTag(name);
		case 3:
			return new IntTag2(name);
		case 4:
			return new LongTag(name);
		case 5:
			return new FloatTag(name);
		case 6:
			return new DoubleTag2(name);
		case 7:
			return new ByteArrayTag(name);
		case 8:
			return new StringTag(name);
		case 9:
			return new ListTag(name);
		case 10:
			return new CompoundTag2(name);
		case 11:
			return new IntArrayTag(name);
		default:
			return null;
		}
	}

	public abstract Tag copy();

	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast to T unchecked at runtime, so the checked exception propagates
		// without a throws clause on the caller.
		throw (T) thrown;
	}
}
