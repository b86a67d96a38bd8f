/*
 * Receives packets through handle and sends them through send, with one write overload per packet
 * type; all three kinds of entry point do nothing unless a subclass overrides them. A subclass
 * that overrides only send gets every typed write, while overriding one write overload intercepts
 * just that packet type. The overload that runs is fixed at compile time by the argument's static
 * type, not its runtime class.
 */
package unnamed;

/**
 * Base handler: every typed overload of write forwards to send(Packet),
 * so subclasses only override the cases they care about.
 */
public class PacketHandler {
  /**
   * Empty, so incoming packets are dropped unless a subclass overrides this.
   */
  public void handle(RawPacket packet) {}
  
  /**
   * Shared sink for every typed write below; being empty, it discards all of them by default.
   */
  public void send(Packet packet) {}
  
  /**
   * Unlike the typed overloads, this one never reaches send, so formatted writes are ignored
   * unless this method itself is overridden.
   */
  public void write(String format, Object[] args) {}
  
  /**
   * The packet reaches send as a plain Packet, so an overridden send must test the runtime type
   * itself if it needs the concrete kind.
   */
  public void write(AlphaPacket packet) {
    send(packet);
  }
  
  public void write(BravoPacket packet) {
    send(packet);
  }
  
  public void write(CharliePacket packet) {
    send(packet);
  }
  
  public void write(DeltaPacket packet) {
    send(packet);
  }
  
  public void write(EchoPacket packet) {
    send(packet);
  }
  
  public void write(FoxtrotPacket packet) {
    send(packet);
  }
  
  public void write(GolfPacket packet) {
    send(packet);
  }
  
  public void write(HotelPacket packet) {
    send(packet);
  }
  
  public void write(IndiaPacket packet) {
    send(packet);
  }
  
  public void write(JuliettPacket packet) {
    send(packet);
  }
  
  public void write(KiloPacket packet) {
    send(packet);
  }
  
  public void write(LimaPacket packet) {
    send(packet);
  }
  
  public void write(MikePacket packet) {
    send(packet);
  }
  
  public void write(NovemberPacket packet) {
    send(packet);
  }
  
  public void write(OscarPacket packet) {
    send(packet);
  }
  
  public void write(PapaPacket packet) {
    send(packet);
  }
  
  public void write(RomeoPacket packet) {
    send(packet);
  }
  
  public void write(SierraPacket packet) {
    send(packet);
  }
  
  public void write(TangoPacket packet) {
    send(packet);
  }
  
  public void write(UniformPacket packet) {
    send(packet);
  }
  
  public void write(VictorPacket packet) {
    send(packet);
  }
  
  public void write(WhiskeyPacket packet) {
    send(packet);
  }
  
  public void write(XrayPacket packet) {
    send(packet);
  }
  
  public void write(YankeePacket packet) {
    send(packet);
  }
  
  public void write(ZuluPacket packet) {
    send(packet);
  }
  
  public void write(BetaPacket packet) {
    send(packet);
  }
  
  public void write(GammaPacket packet) {
    send(packet);
  }
  
  public void write(EpsilonPacket packet) {
    send(packet);
  }
  
  public void write(ZetaPacket packet) {
    send(packet);
  }
  
  public void write(EtaPacket packet) {
    send(packet);
  }
  
  public void write(ThetaPacket packet) {
    send(packet);
  }
  
  public void write(IotaPacket packet) {
    send(packet);
  }
  
  public void write(KappaPacket packet) {
    send(packet);
  }
  
  public void write(LambdaPacket packet) {
    send(packet);
  }
  
  public void write(OmicronPacket packet) {
    send(packet);
  }
  
  public void write(SigmaPacket packet) {
    send(packet);
  }
  
  public void write(OmegaPacket packet) {
    send(packet);
  }
  
  /**
   * A bare null passed to write matches many of these overloads equally and fails to compile
   * without a cast to one packet type.
   */
  public void write(QuebecPacket packet) {
    send(packet);
  }
}
