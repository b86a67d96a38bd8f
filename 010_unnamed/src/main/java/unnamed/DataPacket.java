/*
 * Moves one hanging piece's state between an entity and a binary stream: the private constructor
 * snapshots a MovingPieceEntity, write emits the fields, and readFrom fills a packet built with
 * the public no-argument constructor. The wire layout is one int, a string, then four ints, and
 * write and readFrom must keep that exact order or every field after a mismatch is misread. apply
 * hands the packet to a handler through visitor.visit(this). Both stream methods route any
 * throwable through rethrow, so the original exception reaches the caller unchanged.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Carries a hanging piece (MovingPieceEntity): its entity id (originX), its picture's key (label),
 * its block position (originY, sizeX, sizeY) and its facing (sizeZ), copied from the entity or read
 * from a stream.
 */
public class DataPacket extends Packet {
   public String label;
   public int originX;
   public int originY;
   public int sizeX;
   public int sizeY;
   public int sizeZ;
   public static boolean assertionsDisabled;
   public static int switchKey = 0;

   /**
    * Used when receiving: fields stay at their defaults, with label null, until readFrom fills
    * them.
    */
   public DataPacket() {
   }

   /**
    * Copies the entity's id, position, facing and picture key, in the order they are written.
    */
   private DataPacket(MovingPieceEntity entity) {
      int key = switchKey;
      // The listed non-zero keys never return.
      if (key != 0) {
         switch(key) {
         case 0:
            while(true) {
            }
         case 1:
            while(true) {
            }
         case 2:
            while(true) {
            }
         case 3:
            while(true) {
            }
         default:
            break;
         }
      }

      // The entity's fields land one name over, so code reading the packet must take the block
      // position from originY through sizeY, not from originX.
      this.originX = entity.entityId;
      this.originY = entity.originX;
      this.sizeX = entity.originY;
      this.sizeY = entity.originZ;
      this.sizeZ = entity.facing;
      this.label = entity.model.key;
   }

   @Override
   public final int getSize() {
      // Reports a fixed 24 whatever the label's length.
      return !assertionsDisabled ? 24 : 418447333;
   }

   @Override
   public final void apply(AbstractBlockEvents visitor) {
      boolean off = assertionsDisabled;
      if (!off) {
         // The visit overload chosen at compile time is the one taking a DataPacket.
         visitor.visit(this);
      }
   }

   @Override
   public final void write(DataOutputStream stream) throws IOException {
      try {
         boolean off = assertionsDisabled;
         if (!off) {
            int key = switchKey;
            stream.writeInt(this.originX);
            if (!off) {
               // The label goes out second, between the id and the four position and facing ints,
               // so readFrom must read it in the same slot.
               writeString(this.label, stream);
               if (!off) {
                  // The listed non-zero keys never return; any other key carries on.
                  spin:
                  if (key != 0) {
                     switch(key) {
                     case 0:
                        break;
                     case 1:
                        break;
                     case 2:
                        break;
                     default:
                        break spin;
                     }

                     while(true) {
                     }
                  }

                  if (!off) {
                     stream.writeInt(this.originY);
                     if (!off) {
                        stream.writeInt(this.sizeX);
                        if (!off) {
                           stream.writeInt(this.sizeY);
                           if (!off) {
                              stream.writeInt(this.sizeZ);
                           }
                        }
                     }
                  }

               }
            }
         }
      } catch (Throwable thrown) {
         // Passing through rethrow lets IOException and unchecked exceptions surface as themselves
         // rather than wrapped.
         throw rethrow(thrown);
      }
   }

   @Override
   public final void readFrom(DataInputStream stream) throws IOException {
      try {
         boolean off = assertionsDisabled;
         if (!off) {
            int key = switchKey;
            this.originX = stream.readInt();
            if (!off) {
               // BlockModel.MAX_LENGTH is passed to readString as the label's length limit.
               this.label = readString(stream, BlockModel.MAX_LENGTH);
               if (!off) {
                  // The listed non-zero keys never return; any other key carries on.
                  spin:
                  if (key != 0) {
                     int state;
                     switch(key) {
                     case 0:
                        state = 0;
                        break;
                     case 1:
                        state = 1;
                        break;
                     case 2:
                        while(true) {
                        }
                     default:
                        break spin;
                     }

                     while(true) {
                        if (state != 0) {
                           state = 0;
                           continue;
                        }

                        state = 1;
                     }
                  }

                  if (!off) {
                     // The four ints come back into the same fields write took them from, so a
                     // write followed by readFrom restores every value.
                     this.originY = stream.readInt();
                     if (!off) {
                        this.sizeX = stream.readInt();
                        if (!off) {
                           this.sizeY = stream.readInt();
                           if (!off) {
                              this.sizeZ = stream.readInt();
                           }
                        }
                     }
                  }

               }
            }
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the throwable is thrown as is; the
      // RuntimeException return type only lets callers write throw rethrow(...) so the compiler
      // sees that branch end.
      throw (T) thrown;
   }
}
