/*
 * Defines a room five blocks wide and deep and eleven tall that generation places either as a
 * start piece at a fixed height or attached to another piece. The public constructor builds the
 * start form with a random orientation. create builds attached forms after checking height and
 * overlap, and picks a random selector for the upper spot. addChildren then asks for one more
 * piece from the side, and generate fills the shell and lays a spiral inside.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece6 extends RotatingPiece {
   private final boolean usesDefaults;
   private final BlockSelector orientation2;

   /**
    * Start form: the depth argument is ignored and depth is 0. The box spans x..x+4 and z..z+4,
    * with height fixed to 64..74, eleven levels, matching the 0..10 height range that generate
    * fills.
    */
   public RoomPiece6(int depth, Random random, int x, int z) {
      super(0);
      this.usesDefaults = true;
      this.orientation = random.nextInt(4);
      this.orientation2 = BlockSelector.DEFAULT;
      switch(this.orientation) {
      case 0:
      case 2:
         this.boundingBox = new BoundingBox3(x, 64, z, x + 5 - 1, 74, z + 5 - 1);
         break;
      default:
         this.boundingBox = new BoundingBox3(x, 64, z, x + 5 - 1, 74, z + 5 - 1);
      }
   }

   /**
    * Attached form, built only by create: the box arrives already offset and rotated, and
    * orientation2 is chosen through randomOrientation instead of DEFAULT.
    */
   private RoomPiece6(int depth, Random random, BoundingBox3 boundingBox, int orientation) {
      super(depth);
      this.usesDefaults = false;
      this.orientation = orientation;
      this.orientation2 = randomOrientation(random);
      this.boundingBox = boundingBox;
   }

   public static RoomPiece6 create(List pieces, Random random, int x, int y, int z, int orientation, int depth) {
      BoundingBox3 box;
      // The 5 × 11 × 5 box is offset (-1, -7, 0) from the attachment point and turned by
      // orientation; returns null if isHigh(box) fails or the box overlaps an existing piece.
      return isHigh(box = BoundingBox3.getSide(x, y, z, -1, -7, 0, 5, 11, 5, orientation)) && StructurePiece2.findPieceIntersecting(pieces, box) == null?new RoomPiece6(depth, random, box, orientation):null;
   }

   @Override
   public final void addChildren(StructurePiece2 start, List pieces, Random random) {
      // Only the start form records RandomRoomPiece with PieceGenerator before placeSide asks for
      // a neighbour.
      if(this.usesDefaults) {
         PieceGenerator.rememberPieceClass(RandomRoomPiece.class);
      }

      this.placeSide((StartPiece)start, pieces, random, 1, 1);
   }

   @Override
   public final boolean generate(World2 world, Random random, BoundingBox3 box) {
      // When isEdgeSolid holds for the box, nothing is placed and false is returned.
      if(isEdgeSolid(world, box)) {
         return false;
      } else {
         this.fillShellDecorated(world, box, 0, 0, 0, 4, 10, 4, true, random, PieceGenerator.getGenerationState());
         // The height 7 here matches create's -7 offset, so this selector sits at attachment
         // height on the near face z=0, while the DEFAULT one below sits at height 1 on the far
         // face z=4.
         this.placeSelected(world, box, this.orientation2, 1, 7, 0);
         this.placeSelected(world, box, BlockSelector.DEFAULT, 1, 1, 4);
         // From here the blocks form a descending spiral over the inner 3 × 3 columns. Primary
         // blocks drop one level every two cells, from height 6 at (2, 1) to height 1 at (1, 2),
         // and each corner Primary has an Accent directly above it.
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 2, 6, 1, box);
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 1, 5, 1, box);
         this.placeBlockSafe(world, Blocks.Accent.block, 0, 1, 6, 1, box);
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 1, 5, 2, box);
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 1, 4, 3, box);
         this.placeBlockSafe(world, Blocks.Accent.block, 0, 1, 5, 3, box);
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 2, 4, 3, box);
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 3, 3, 3, box);
         this.placeBlockSafe(world, Blocks.Accent.block, 0, 3, 4, 3, box);
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 3, 3, 2, box);
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 3, 2, 1, box);
         this.placeBlockSafe(world, Blocks.Accent.block, 0, 3, 3, 1, box);
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 2, 2, 1, box);
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 1, 1, 1, box);
         this.placeBlockSafe(world, Blocks.Accent.block, 0, 1, 2, 1, box);
         this.placeBlockSafe(world, Blocks.Primary.block, 0, 1, 1, 2, box);
         // A lone Accent with no Primary below ends the spiral at height 1, just in front of the
         // far-face DEFAULT selector.
         this.placeBlockSafe(world, Blocks.Accent.block, 0, 1, 1, 3, box);
         return true;
      }
   }
}
