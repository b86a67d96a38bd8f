/*
 * Queues positions, scans the grid around each one for matching blocks, and groups the resulting
 * candidates into SpawnCluster objects by distance. Callers queue positions with recordEntry, and
 * each advanceGeneration call then updates the clusters and scans the oldest queued position.
 * Candidates found in a scan wait in pendingCandidates until processPending moves them into
 * clusters, so that list is empty between calls. findNearestCluster and getClusters read the
 * cluster list these calls build.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PointClusterer {
   /**
    * FIFO queue of positions waiting to be scanned; recordEntry never queues the same coordinates
    * twice.
    */
   private final List entries;
   private final List pendingCandidates;
   private final List clusters;
   /**
    * Incremented once per advanceGeneration; stamped onto new candidates and onto refreshed ones.
    */
   private int generation;
   public static int mode;
   private World2 grid;

   public PointClusterer(World2 grid) {
      this.entries = new ArrayList();
      this.pendingCandidates = new ArrayList();
      this.clusters = new ArrayList();
      this.generation = 0;
      this.grid = grid;
   }

   /**
    * The size check runs before the duplicate check, so once more than 64 positions are queued (at
    * most 65), further calls are ignored even for new coordinates.
    */
   public final void recordEntry(int x, int y, int z) {
      if (this.entries.size() > 64) {
         return;
      }

      boolean found = false;
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         Point3i entry = (Point3i)iterator.next();
         if (entry.x == x && entry.y == y && entry.z == z) {
            found = true;
            break;
         }
      }

      if (!found) {
         this.entries.add(new Point3i(x, y, z));
      }
   }

   /**
    * Order matters: each cluster ticks against the new generation before empty clusters are
    * dropped. Only one recorded entry is scanned per call, and its candidates are attached to
    * clusters in the same call.
    */
   public final void advanceGeneration() {
      ++this.generation;
      Iterator iterator = this.clusters.iterator();

      while(iterator.hasNext()) {
         SpawnCluster cluster = (SpawnCluster)iterator.next();
         cluster.tick(this.generation);
      }

      this.removeEmptyClusters();
      this.processFirstEntry();
      this.processPending();
   }

   private void processFirstEntry() {
      if (this.entries.isEmpty()) {
         return;
      }

      // Removing index 0 takes the oldest position, so positions are scanned in the order they
      // were recorded.
      Point3i entry = (Point3i)this.entries.remove(0);
      this.applyEntry(entry);
   }

   // Scans the box around the entry and refreshes or registers a candidate at every matching block.
   private void applyEntry(Point3i entry) {
      // Bounds are half-open: x and z run from 16 below to 15 above the entry, and y from 4 below
      // to 3 above, giving 32 × 8 × 32 = 8192 positions checked.
      for (int x = entry.x - 16; x < entry.x + 16; x++) {
         for (int y = entry.y - 4; y < entry.y + 4; y++) {
            for (int z = entry.z - 16; z < entry.z + 16; z++) {
               if (this.isBlocked(x, y, z)) {
                  Particle4 candidate = this.findCandidate(x, y, z);
                  if (candidate == null) {
                     this.addCandidate(x, y, z);
                  } else {
                     // An existing candidate is refreshed rather than duplicated, by stamping it
                     // with the current generation.
                     candidate.limit = this.generation;
                  }
               }
            }
         }
      }
   }

   // Orientation decides the scan axis; the sign of the exposure balance picks the offset direction.
   private void addCandidate(int x, int y, int z) {
      // Masking with 3 keeps values 0–3; 0 and 2 take the else branch and scan along x, while 1
      // and 3 scan along z.
      int orientation = PathNode.getOrientation(this.grid, x, y, z) & 3;
      if (orientation != 0 && orientation != 2) {
         int balance = 0;
         for (int offset = -5; offset < 0; offset++) {
            if (this.grid.canSeeSky(x, y, z + offset)) {
               balance--;
            }
         }

         for (int offset = 1; offset <= 5; offset++) {
            if (this.grid.canSeeSky(x, y, z + offset)) {
               balance++;
            }
         }

         // Sky-visible positions on the negative side subtract and those on the positive side add,
         // so balance ranges from -5 to 5. Example: 1 on the negative side and 3 on the positive
         // gives 2, stored as -2, pointing toward the side with fewer; a tie of 0 adds no
         // candidate.
         if (balance != 0) {
            this.pendingCandidates.add(new Particle4(x, y, z, 0, balance <= 0 ? 2 : -2, this.generation));
         }
      } else {
         int balance = 0;
         for (int offset = -5; offset < 0; offset++) {
            if (this.grid.canSeeSky(x + offset, y, z)) {
               balance--;
            }
         }

         for (int offset = 1; offset <= 5; offset++) {
            if (this.grid.canSeeSky(x + offset, y, z)) {
               balance++;
            }
         }

         if (balance != 0) {
            this.pendingCandidates.add(new Particle4(x, y, z, balance <= 0 ? 2 : -2, 0, this.generation));
         }
      }
   }

   // Attaches each pending candidate to the first cluster in range, or starts a new cluster for it.
   private void processPending() {
      for (int i = 0; i < this.pendingCandidates.size(); i++) {
         Particle4 candidate = (Particle4)this.pendingCandidates.get(i);
         boolean added = false;
         Iterator iterator = this.clusters.iterator();

         while(iterator.hasNext()) {
            SpawnCluster cluster = (SpawnCluster)iterator.next();
            // The distance is truncated to int before comparison, so a candidate 42.9 from the
            // origin of a radius-10 cluster counts as 42 and joins it. The first cluster in range
            // wins, not the closest.
            int distance = (int)cluster.getOrigin().distance(candidate.x, candidate.y, candidate.z);
            if (distance <= 32 + cluster.getRadius()) {
               cluster.addAgent(candidate);
               added = true;
               break;
            }
         }

         if (!added) {
            SpawnCluster cluster = new SpawnCluster(this.grid);
            cluster.addAgent(candidate);
            this.clusters.add(cluster);
         }
      }

      // Clearing here keeps pendingCandidates empty between generations, so findCandidate's
      // pending search only sees candidates from the scan in progress.
      this.pendingCandidates.clear();
   }

   private void removeEmptyClusters() {
      Iterator iterator = this.clusters.iterator();

      while(iterator.hasNext()) {
         SpawnCluster cluster = (SpawnCluster)iterator.next();
         if (cluster.isEmpty()) {
            iterator.remove();
         }
      }
   }

   private Particle4 findCandidate(int x, int y, int z) {
      Iterator iterator = this.pendingCandidates.iterator();

      while(iterator.hasNext()) {
         Particle4 candidate = (Particle4)iterator.next();
         // The y tolerance of one lets vertically adjacent matching blocks at the same x and z
         // share a single candidate; pending candidates are searched before those already held by
         // clusters.
         if (candidate.x == x && candidate.z == z && Math.abs(candidate.y - y) <= 1) {
            return candidate;
         }
      }

      Iterator clusterIterator = this.clusters.iterator();

      while(clusterIterator.hasNext()) {
         Particle4 candidate = ((SpawnCluster)clusterIterator.next()).findAgentAt(x, y, z);
         if (candidate != null) {
            return candidate;
         }
      }

      return null;
   }

   private boolean containsEntry(int x, int y, int z) {
      Iterator iterator = this.entries.iterator();

      while(iterator.hasNext()) {
         Point3i entry = (Point3i)iterator.next();
         if (entry.x == x && entry.y == y && entry.z == z) {
            return true;
         }
      }

      return false;
   }

   private boolean isBlocked(int x, int y, int z) {
      // Only blocks whose id equals the wooden door id count as matches.
      return this.grid.getBlockId(x, y, z) == Blocks.doorWood.blockId;
   }

   public final SpawnCluster findNearestCluster(int x, int y, int z, int radius) {
      SpawnCluster nearest = null;
      // Starts at the largest float so the first in-range cluster always replaces it; the method
      // returns null when no cluster is in range.
      float nearestDistance = 3.402823E38F;
      Iterator iterator = this.clusters.iterator();

      while(iterator.hasNext()) {
         SpawnCluster cluster = (SpawnCluster)iterator.next();
         float distance = cluster.getOrigin().distanceSquared(x, y, z);
         if (distance < nearestDistance) {
            int range = radius + cluster.getRadius();
            // Comparing squared distances avoids a square root. Example: radius 32 and cluster
            // radius 10 give range 42, so a cluster qualifies when its squared distance is at most
            // 1764.
            if (distance <= range * range) {
               nearest = cluster;
               nearestDistance = distance;
            }
         }
      }

      return nearest;
   }

   public final List getClusters() {
      // Returns the internal list itself, so changes made by the caller affect this clusterer.
      return this.clusters;
   }
}
