package unnamed;

/**
 * The handler of the packets that arrive on a connection: each packet hands itself to the method
 * for its kind. A handler overrides the kinds it deals with; every other kind reaches
 * {@link #onUnhandled(Packet)}, where the handler decides what an unexpected packet means.
 */
public abstract class PacketVisitor {

    /** A packet of a kind this handler does not deal with. */
    public abstract void onUnhandled(Packet packet);

    public void visit(ByteArrayPacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(ChatLinePacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(DataPacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(DataPacket2 packet) {
        this.onUnhandled(packet);
    }

    public void visit(ElementListTag packet) {
        this.onUnhandled(packet);
    }

    public void visit(FlaggedPairRecord packet) {
        this.onUnhandled(packet);
    }

    public void visit(FloatShortTag packet) {
        this.onUnhandled(packet);
    }

    public void visit(IntByteRecord packet) {
        this.onUnhandled(packet);
    }

    public void handleIntByteTag(IntByteTag packet) {
        this.onUnhandled(packet);
    }

    public void visit(IntPacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(IntPacket2 packet) {
        this.onUnhandled(packet);
    }

    public void visit(IntTriplePacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(ListEntry packet) {
        this.onUnhandled(packet);
    }

    public void apply(MapChunkPacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(ModedIntTag packet) {
        this.onUnhandled(packet);
    }

    public void visit(MoveEntityPacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(MovementPacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(NamedEntryPacket packet) {
        this.onUnhandled(packet);
    }

    public void handleNamedTag(NamedTag packet) {
        this.onUnhandled(packet);
    }

    public void visit(NetworkObject packet) {
        this.onUnhandled(packet);
    }

    public void handleObjectRefTag(ObjectRefTag packet) {
        this.onUnhandled(packet);
    }

    public void visit(PosTag packet) {
        this.onUnhandled(packet);
    }

    public void visit(PositionData packet) {
        this.onUnhandled(packet);
    }

    public void visit(PositionPacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(PositionPacket2 packet) {
        this.onUnhandled(packet);
    }

    public void visit(PositionPacket3 packet) {
        this.onUnhandled(packet);
    }

    public void visit(SavedPiece packet) {
        this.onUnhandled(packet);
    }

    public void visit(SerialRegion packet) {
        this.onUnhandled(packet);
    }

    public void visit(SerializableState packet) {
        this.onUnhandled(packet);
    }

    public void visit(SerializedEntry packet) {
        this.onUnhandled(packet);
    }

    public void apply(SerializedIntPacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(SignPacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(SizedPayloadRecord packet) {
        this.onUnhandled(packet);
    }

    public void visit(StatePacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(StateRecord packet) {
        this.onUnhandled(packet);
    }

    public void visit(StringPacket2 packet) {
        this.onUnhandled(packet);
    }

    public void visit(TextRecord packet) {
        this.onUnhandled(packet);
    }

    public void visit(TickPacket packet) {
        this.onUnhandled(packet);
    }

    public void visit(TimestampPacket packet) {
        this.onUnhandled(packet);
    }
}
