package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.List;

public class SnapshotPacket extends unnamed.Packet
{
	public int entityId; // Should be 4 bytes
	
	public int typeCode; // Should be 1 byte
	
	public int blockX; // Divide int by 32, so 4 bytes (!)
	
	public int blockY; // Divide int by 32, so 4 bytes (!)
	
	public int blockZ; // Divide int by 32, so 4 bytes (!)
	
	public byte yaw;
	
	public byte pitch;
	
	public byte roll;
	
	private DataWatcher payload;
	
	private List entries;
	
	@Override
	public final int getSize()
	{
		// Fixed fields only: 4 id + 1 type + 12 position + 3 angles = 20 bytes; the payload is not
		// counted.
		return 20;
	}
	
	private SnapshotPacket(final LivingEntity3 entity)
	{
		this.entityId = entity.entityId;
		// Only the low 8 bits of the id are kept, and only those are written.
		this.typeCode = (byte) TypeRegistry2.getId(entity);
		// Fixed point at 1/32 block, e.g. posX 10.5 gives 336; flooring turns -0.01 into -1.
		this.blockX = MathUtil3.floorDoubleToInt(entity.posX * 32.0D);
		this.blockY = MathUtil3.floorDoubleToInt(entity.posY * 32.0D);
		this.blockZ = MathUtil3.floorDoubleToInt(entity.posZ * 32.0D);
		// 256 steps per full turn: 90 degrees gives 64, and 270 gives 192, which wraps to -64 in a
		// byte.
		this.yaw = (byte) (int) ((entity.rotationYaw * 256.0F) / 360.0F);
		this.pitch = (byte) (int) ((entity.rotationPitch * 256.0F) / 360.0F);
		this.roll = (byte) (int) ((entity.baseScale * 256.0F) / 360.0F);
		// write sends this payload, so write needs a packet built from an entity; readFrom fills
		// entries instead.
		this.payload = entity.dataWatcher;
	}
	
	public SnapshotPacket()
	{
	}
	
	/**
	 * Reads in the binary representation of the packet from the stream, and reconstructs
	 * its state accordingly.
	 */
	@Override
	public final void readFrom(final DataInputStream stream)
	{
		try
		{
			// Read in the entityId
			this.entityId = stream.readInt();
			
			// Read in the entity type code
			this.typeCode = (int) (stream.readByte() & 255);
			
			// Read in the entity position
			this.blockX = stream.readInt();
			this.blockY = stream.readInt();
			this.blockZ = stream.readInt();
			
			// Read in the direction information
			this.yaw = stream.readByte();
			this.pitch = stream.readByte();
			this.roll = stream.readByte();
			
			// Read in the state payload
			entries = DataWatcher.readEntries(stream);
		}
		catch (Throwable thrown)
		{
			// Pass checked I/O exceptions on unchanged
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Writes out the binary representation of the packet to the stream.
	 */
	@Override
	public final void write(final DataOutputStream stream)
	{
		try
		{
			// Output the entity id
			stream.writeInt(this.entityId);
			
			// Output the entity type
			stream.writeByte(typeCode & 255);
			
			// Output the entity position
			stream.writeInt(this.blockX);
			stream.writeInt(this.blockY);
			stream.writeInt(this.blockZ);
			
			// Output the entity direction
			stream.writeByte(this.yaw);
			stream.writeByte(this.pitch);
			stream.writeByte(this.roll);
			
			// Output the state payload
			payload.writeAll(stream);
		}
		catch (Throwable thrown)
		{
			// Pass checked I/O exceptions on unchanged
			throw sneakyThrow(thrown);
		}
	}
	
	/**
	 * Causes the {@link AbstractBlockEvents} instance to handle this {@link Packet} instance.
	 */
	@Override
	public final void apply(final AbstractBlockEvents networkHandler)
	{
		// Double dispatch, so the handler's overload for this packet type runs.
		networkHandler.visit(this);
	}
	
	/**
	 * @return the entries
	 */
	public final List getEntries()
	{
		// Null until readFrom has run.
		return entries;
	}
	
	/**
	 * T is inferred as RuntimeException at the call site, so checked exceptions pass without being
	 * declared.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
