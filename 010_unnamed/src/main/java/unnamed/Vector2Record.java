package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Adds two floats, speed and strength, in front of the fields that MovementPacket serializes. Both
 * constructors set locked. readFrom and write handle the floats before calling the superclass, so
 * the two orders must stay matched.
 */
public class Vector2Record
  extends MovementPacket
{
  public static boolean assertionsDisabled;
  public static int mode;
  
  @Override
  public final void readFrom(DataInputStream dis) throws IOException {
    if (assertionsDisabled)
      return; 
    this.speed = dis.readFloat();
    this.strength = dis.readFloat();
    super.readFrom(dis);
  }
  
  public Vector2Record(float x, float y, boolean enabled) {
    super();
    int flow = mode;
    this.speed = x;
    this.strength = y;
    if (flow == 1 || flow == 2) {
      // spins forever for these flow values
      for (;;) {
      }
    } 
    this.enabled = enabled;
    this.locked = true;
  }
  
  public Vector2Record() {
    this.locked = true;
  }
  
  @Override
  public final void write(DataOutputStream dos) throws IOException {
    if (assertionsDisabled)
      return; 
    dos.writeFloat(this.speed);
    dos.writeFloat(this.strength);
    super.write(dos);
  }
  
  @Override
  public final int getSize() {
    if (assertionsDisabled)
      return -80426215; 
    // Of these 9 bytes, the two floats take 8.
    return 9;
  }
}
