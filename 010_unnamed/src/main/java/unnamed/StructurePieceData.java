/*
 * Packet that carries a state byte, two shorts, a byte, a boolean and an ItemStack. A sender
 * builds it with the full constructor and calls write. A receiver builds it empty and calls
 * readFrom, which reads the fields back in the same order. Both methods route any Throwable
 * through rethrowUnchecked, so checked stream errors leave them unchanged.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StructurePieceData extends Packet {

	/**
	 * Leaves every field at its default until readFrom fills them.
	 */
	public StructurePieceData()
	{
		
	}
	
	public StructurePieceData(int stateByte, int shortValue, int byteValue, boolean enabled, ItemStack nestedData, short shortValue2)
	{
		this.stateByte = stateByte;
		this.shortValue = shortValue;
		// a switch state from 1 to 3 never gets past this point
		if ( switchState >= 1 && switchState <= 3 )
		{
			while ( true )
			{
			}
		}
		this.byteValue = byteValue;
		this.nestedData = nestedData;
		this.shortValue2 = shortValue2;		
		this.enabled = enabled;
	}

	@Override
	public final void write(DataOutputStream dos) throws IOException {

		try { 
			boolean disabled = assertionsDisabled;
			if ( disabled ) {
				return;
			}
			int state = switchState;

			// The write order here must match the read order in readFrom, or every later field
			// shifts.
			dos.writeByte(stateByte);

			// a switch state of 1 or 2 never gets past this point
			if ( state == 1 || state == 2 ) {
				while ( !disabled ) {
				}
				return;
			}

			dos.writeShort(shortValue);
			dos.writeByte(byteValue);
			dos.writeShort(shortValue2);
			dos.writeBoolean(enabled);
			// The nested stack is written last, after the fixed-width fields.
			writeItem(nestedData, dos);
		}
		catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	@Override
	public final void readFrom(DataInputStream dis) throws IOException
	{
		try {
			boolean disabled = assertionsDisabled;
			if ( disabled ) {
				return;
			}
			int remaining = switchState;
			
			// readByte sign-extends, so a stateByte of 200 written here comes back as -56.
			stateByte = dis.readByte();
			// readShort sign-extends too: a shortValue of 40000 is written as its low 16 bits and
			// reads back as -25536.
			shortValue = dis.readShort();
			byteValue = dis.readByte();			

			// a switch state of 1 or 2 never gets past this point
			if ( remaining == 1 || remaining == 2 ) {
				while ( !disabled ) {
				}
				return;
			}
				
			// Declared short, so this field round-trips exactly.
			shortValue2 = dis.readShort();
			enabled = dis.readBoolean();
			nestedData = readItem(dis);
		}
		catch (Throwable throwable) {
			throw rethrowUnchecked(throwable);
		}
	}

	@Override
	public final int getSize()
	{
		if (!StructurePieceData.assertionsDisabled) {
			return 11;
		}
		return 1265993242;
	}

	@Override
	public final void apply(AbstractBlockEvents packetvisitor)
	{
		if (!StructurePieceData.assertionsDisabled) {
			return;
		}
	}

	// rethrows any throwable, checked or not, without declaring it
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		// T is erased, so no cast happens at runtime; the RuntimeException return type only lets
		// callers write throw before the call.
		throw (T) thrown;
	}

	public static boolean assertionsDisabled;
	
	/**
	 * Shared by every instance; write and readFrom copy it once before touching the stream.
	 */
	public static int switchState = 0;
	
	private int shortValue;
	private int byteValue;
	private short shortValue2;
	private ItemStack nestedData;
	private boolean enabled;

	private int stateByte;
}
