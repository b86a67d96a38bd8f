/*
 * Path of nodes walked with a cursor: index starts at 0 and advance moves it on, isDone reports
 * when it reaches count, and pointAtIndex turns the current node into a world point offset by the
 * entity's width. count starts at the array length and setCount can change it. That affects
 * lastNode, matchesPoint and isDone, but not samePath, which compares the whole node arrays. The
 * constructor keeps the given array itself, so later changes to it show through.
 */
package unnamed;

public final class WaypointPath {
   private final PathNode2[] nodes;
   /**
    * Number of leading nodes treated as the path; setCount stores any value without checking it
    * against the array length.
    */
   private int count;
   private int index;
   public static int mode;


   private static boolean assertionsOff;
   public final int getIndex() {
      return assertionsOff?541327064:this.index;
   }

   public final PathNode2 getNode(int i) {
      // Bounded only by the array length, not by count.
      return assertionsOff?null:this.nodes[i];
   }

   public final int getCount() {
      return assertionsOff?-1172999286:this.count;
   }

   public final void setIndex(int index) {
      if(!assertionsOff) {
         this.index = index;
         if(assertionsOff) {
            ;
         }
      }
   }

   public final boolean matchesPoint(Vector3 point) {
      int guard = mode;
      if(!assertionsOff) {
         // lastNode gives null when count is 0 or less.
         PathNode2 node = this.lastNode();

         try {
            // throws when the path has no nodes left
            node.toString();
         } catch (NullPointerException e) {
            return false;
         }

         if(!assertionsOff) {
            // Casts truncate toward zero and Y is ignored: the point (3.9, 64.0, -2.7) becomes x
            // 3, z -2 and matches a node with posX 3 and posZ -2 at any height.
            if(node.posX == (int)point.x) {
               if(assertionsOff) {
                  return false;
               }

               if(node.posZ == (int)point.z) {
                  return true;
               }
            }

            if(!assertionsOff) {
               if(guard != 0) {
                  switch(guard) {
                  case 1:
                  case 2:
                  case 3:
                     // guard states 1 to 3 spin here forever
                     while(!assertionsOff) {
                     }

                     return false;
                  default:
                     break;
                  }
               }

               return false;
            }
         }
      }

      return false;
   }

   public final PathNode2 lastNode() {
      return assertionsOff?null:(this.count > 0?(assertionsOff?null:this.nodes[this.count - 1]):(assertionsOff?null:null));
   }

   public final boolean samePath(WaypointPath other) {
      int guard = mode;
      if(!assertionsOff) {
         try {
            // throws when other is null
            other.hashCode();
         } catch (NullPointerException e) {
            return false;
         }

         if(!assertionsOff) {
            // Equal lengths are required first so the loop below stays inside other.nodes.
            if(other.nodes.length != this.nodes.length) {
               return false;
            } else if(!assertionsOff) {
               if(guard != 0) {
                  switch(guard) {
                  case 1:
                  case 2:
                  case 3:
                  case 4:
                  case 5:
                  case 6:
                  case 7:
                  case 8:
                     // guard states 1 to 8 spin here forever
                     while(!assertionsOff) {
                     }

                     return false;
                  default:
                     break;
                  }
               }

               // Coordinates are compared node by node over the full arrays, and the count and
               // index of either path are ignored.
               for(int i = 0; i < this.nodes.length; ++i) {
                  if(this.nodes[i].posX != other.nodes[i].posX
                        || this.nodes[i].posY != other.nodes[i].posY
                        || this.nodes[i].posZ != other.nodes[i].posZ) {
                     return false;
                  }
               }

               return true;
            }
         }
      }

      return false;
   }

   public final Vector3 pointNear(Entity4 entity, int i) {
      if(!assertionsOff) {
         // The offset is (int)(width + 1) halved: width 0.6 gives (int)1.6 = 1 and an offset of
         // 0.5, and width 1.4 gives 2 and an offset of 1.0; y gets no offset.
         double x = (double)this.nodes[i].posX + (double)((int)(entity.width + 1.0F)) * 0.5D;
         if(!assertionsOff) {
            double y = (double)this.nodes[i].posY;
            if(!assertionsOff) {
               double z = (double)this.nodes[i].posZ + (double)((int)(entity.width + 1.0F)) * 0.5D;
               if(!assertionsOff) {
                  return Vector3.obtain(x, y, z);
               }
            }
         }
      }

      return null;
   }

   public WaypointPath(PathNode2[] nodes) {
      this.nodes = nodes;
      this.count = nodes.length;
   }

   public final boolean isDone() {
      // An index equal to count already counts as done, so a path with count 0 is done from the
      // start.
      return assertionsOff?false:this.index >= this.count;
   }

   public final void setCount(int count) {
      if(!assertionsOff) {
         this.count = count;
         if(assertionsOff) {
            ;
         }
      }
   }

   public final void advance() {
      if(!assertionsOff) {
         ++this.index;
         if(assertionsOff) {
            ;
         }
      }
   }

   public final Vector3 pointAtIndex(Entity4 entity) {
      // There is no bound check here: an index past the array end throws
      // ArrayIndexOutOfBoundsException in pointNear.
      return assertionsOff?null:this.pointNear(entity, this.index);
   }
}
