/*
 * Carries two corner points as doubles and two float weights, and serializes them ahead of
 * whatever the base class writes. Both constructors set enabled and active to true.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class DoubleBoundsTag extends AbstractEntityPacket {
   public DoubleBoundsTag() {
      // An instance made only to be filled by read still starts with both flags set.
      this.enabled = true;
      this.active = true;
   }

   public DoubleBoundsTag(double lowX, double lowY, double highX, double highY, float weightA, float weightB, boolean reversed) {
      this.lowX = lowX;
      this.lowY = lowY;
      this.highX = highX;
      this.highY = highY;
      this.weightA = weightA;
      this.weightB = weightB;
      this.reversed = reversed;
      this.enabled = true;
      this.active = true;
   }

   @Override
   public final void read(DataInputStream stream) throws IOException {
      this.lowX = stream.readDouble();
      this.lowY = stream.readDouble();
      this.highX = stream.readDouble();
      this.highY = stream.readDouble();
      this.weightA = stream.readFloat();
      this.weightB = stream.readFloat();
      // The base class fields come last here, as in write, so the two stay in step.
      super.read(stream);
   }

   @Override
   public final void write(DataOutputStream stream) throws IOException {
      stream.writeDouble(this.lowX);
      stream.writeDouble(this.lowY);
      stream.writeDouble(this.highX);
      stream.writeDouble(this.highY);
      stream.writeFloat(this.weightA);
      stream.writeFloat(this.weightB);
      super.write(stream);
   }

   @Override
   public final int getType() {
      return 41;
   }
}
