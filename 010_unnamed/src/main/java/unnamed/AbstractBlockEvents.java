/*
 * Serves as a do-nothing visitor over many packet, tag and record types. Each visit overload takes
 * one element type and has an empty body, so a subclass overrides only the overloads it needs and
 * every other element is ignored. Java picks the overload from the argument's declared type at
 * compile time, not from its runtime class. Overloads marked final, such as those for
 * SerializedShape, DataTag, Message and ConfigPacket, cannot be overridden and stay no-ops in
 * every subclass. isFullCube is the only abstract member, so each concrete subclass must supply
 * it.
 */
package unnamed;

public abstract class AbstractBlockEvents {

    /**
     * Static and empty, like reset and flush below. Calling it changes no state, and a subclass
     * can only hide it, not override it.
     */
    public static void prepare() {
    }

    public void visit(ByteTag6 element) {
    }

    public void visit(ChunkPacket element) {
    }

    public void visit(CustomAttribute element) {
    }

    public void visit(CoordinateRecord element) {
    }

    public void visit(MultiBlockChangeRecord element) {
    }

    public void visit(Packet9 element) {
    }

    public void visit(PacketEmpty element) {
    }

    public void visit(PairRecord element) {
    }

    public void visit(ShortBytePacket element) {
    }

    public void visit(StringTag2 element) {
    }

    public void visit(TimedRecord element) {
    }

    public void visit(SerialRegion element) {
    }

    /**
     * Final and empty, so no subclass can react to a SerializedShape, and declaring this overload
     * in a subclass fails to compile.
     */
    public final void visit(SerializedShape element) {
    }

    public void visit(TextRecord element) {
    }

    public void visit(StringPacket element) {
    }

    public final void visit(DataTag element) {
    }

    public void visit(SavedPiece element) {
    }

    public final void visit(StructTag element) {
    }

    public void visit(NamedRecord element) {
    }

    public final void visit(StructurePieceData element) {
    }

    public final void visit(RangePacket element) {
    }

    public void visit(ListEntry element) {
    }

    public void visit(NamedEntryPacket element) {
    }

    public void visit(StringPacket2 element) {
    }

    public void visit(IntPacket element) {
    }

    public final void visit(Message element) {
    }

    public void visit(PositionData element) {
    }

    public void visit(NetworkObject element) {
    }

    public void visit(NamedTag element) {
    }

    public void visit(EntityVelocityPacket2 element) {
    }

    public void visit(SerializedEntry element) {
    }

    public void visit(IntByteRecord element) {
    }

    public void visit(ByteArrayPacket element) {
    }

    public void visit(PacketPosition element) {
    }

    public void visit(MoveEntityPacket element) {
    }

    public void visit(IntPacket2 element) {
    }

    public void visit(ChatLinePacket element) {
    }

    public void visit(TickPacket element) {
    }

    public void visit(DataPacket2 element) {
    }

    public void visit(PositionPacket2 element) {
    }

    public void visit(MovementPacket element) {
    }

    public void visit(DataPacket element) {
    }

    public void visit(SerializedIntPacket element) {
    }

    public void visit(PlayerFlags element) {
    }

    public void visit(PosTag element) {
    }

    public void visit(RegionTag element) {
    }

    /**
     * Final like the other locked overloads, so ShortTag2 elements are always ignored.
     */
    public final void visit(ShortTag2 element) {
    }

    public void visit(StateRecord element) {
    }

    /*
     * visit(ValueRecord) and visit(SyncPacket) (packet id 17): no part holds either packet class, and
     * nothing gives their fields, so the two overloads stay as written but out of the build until
     * the classes are known.
     */
    // public void visit(ValueRecord element) {
    // }

    public void visit(EntitySpawnPacket element) {
    }

    public void visit(ElementListTag element) {
    }

    public void visit(SyncPacket2 element) {
    }

    public void visit(FlaggedPairRecord element) {
    }

    public void visit(StatePacket element) {
    }

    /**
     * Unlike the other overloads, this one takes a name and an array instead of a single element.
     * The base body reads neither, so null arguments pass through without effect here.
     */
    public void visit(String destinationName, Object[] sourceObject) {
    }

    public static void reset() {
    }

    public void visit(PositionPacket element) {
    }

    public void visit(SignPacket element) {
    }

    public void visit(SizedPayloadRecord element) {
    }

    public void visit(PackedRecord element) {
    }

    public void visit(ModedIntTag element) {
    }

    public void visit(SerializableState element) {
    }

    public void visit(FloatShortTag element) {
    }

    public void visit(IntByteTag element) {
    }

    public final void visit(ConfigPacket element) {
    }

    public void visit(ObjectRefTag element) {
    }

    public static void flush() {
    }

    public void visit(PositionPacket3 element) {
    }

    // public void visit(SyncPacket element) {   (see visit(ValueRecord) above)
    // }

    public void visit(TimestampPacket element) {
    }

    public void visit(IntTriplePacket element) {
    }

    public void visit(TimedDirectionData element) {
    }

    public void visit(SnapshotPacket element) {
    }

    public void visit(MapChunkPacket element) {
    }

    public void visit(RecordTag element) {
    }

    /**
     * Because this is abstract, the class cannot be instantiated, and every concrete subclass has
     * to state whether it counts as a full cube.
     */
    public abstract boolean isFullCube();
}
