/*
 * Picks a point from the nearest spawn cluster for the board to walk to, builds a path there and
 * records each point once it is reached. isComplete chooses the target and computes the path,
 * onStart hands that path to the navigator, isActive keeps the move going, and onStop adds the
 * target to the history. isComplete must run first, because the other three read target and
 * bestMove, which only it sets.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class MoveSeeker extends AbstractTimer
{
    /**
     * Path computed in isComplete; onStart passes it to the navigator together with speed.
     */
    private WaypointPath bestMove;
    private PathingTask board;
    private float speed;
    // Recently reached targets; these are skipped when looking for a new one
    private List history = new ArrayList();
    private boolean enabled;
    /**
     * Point chosen by the last isComplete call; isActive and onStop measure distance to it.
     */
    private Particle4 target;

    public MoveSeeker(PathingTask board, float moveSpeed, boolean spawnStay)
    {
        this.board = board;
        this.speed = moveSpeed;
        this.enabled = spawnStay;
        setValue(1);
    }

    /**
     * Returns the agent with the smallest squared distance to the board's floored position that is
     * not in the history, or null if every agent is visited or the cluster is empty.
     */
    private Particle4 findNearest(SpawnCluster cluster)
    {
        Particle4 best = null;
        int bestDist = 0x7fffffff;
        List agents;
        for(Iterator i = (agents = cluster.getAgents()).iterator(); i.hasNext();)
        {
            Particle4 tf = (Particle4)i.next();
            int dist;
            if((dist = tf.distanceSquared(MathUtil3.floorDoubleToInt(board.posX), MathUtil3.floorDoubleToInt(board.posY), MathUtil3.floorDoubleToInt(board.posZ))) < bestDist && !isVisited(tf))
            {
                best = tf;
                bestDist = dist;
            }
        }

        return best;
    }

    /**
     * Drops only the oldest entry, so each call shrinks the list by at most one.
     */
    private void trimHistory()
    {
        if(history.size() > 15)
            history.remove(0);
    }

    /**
     * Matches by x, y and z, not by identity, so a different object at the same spot still counts
     * as visited.
     */
    private boolean isVisited(Particle4 tf)
    {
        for(Iterator i = history.iterator(); i.hasNext();)
        {
            Particle4 tf1 = (Particle4)i.next();
            if(tf.x == tf1.x && tf.y == tf1.y && tf.z == tf1.z)
                return true;
        }

        return false;
    }

    @Override
    public final boolean isComplete() {
        // With one removal per call and one addition per onStop, the history stays near 16
        // entries.
        if(history.size() > 15)
            history.remove(0);

        // When the spawn flag is set, no target is chosen by day.
        if(enabled && board.world.isDaytime()) {
            return false;
        }

        SpawnCluster cluster = board.world.clusterManager.findNearestCluster(MathUtil3.floorDoubleToInt(board.posX), MathUtil3.floorDoubleToInt(board.posY), MathUtil3.floorDoubleToInt(board.posZ), 0);
        if(cluster == null) {
            return false;
        }

        Particle4 best = null;
        // The comparison is strict, so on a tie the agent that comes first in list order is kept.
        int bestDist = 0x7fffffff;
        for(Iterator it = cluster.getAgents().iterator(); it.hasNext();) {
            Particle4 tf = (Particle4)it.next();
            int dist;
            if((dist = tf.distanceSquared(MathUtil3.floorDoubleToInt(board.posX), MathUtil3.floorDoubleToInt(board.posY), MathUtil3.floorDoubleToInt(board.posZ))) < bestDist) {
                boolean visited = false;
                for(Iterator iterator = history.iterator(); iterator.hasNext();) {
                    Particle4 h = (Particle4)iterator.next();
                    if(tf.x == h.x && tf.y == h.y && tf.z == h.z) {
                        visited = true;
                        break;
                    }
                }

                if(!visited) {
                    best = tf;
                    bestDist = dist;
                }
            }
        }

        target = best;
        if(target == null) {
            return false;
        }

        // The navigator flag is switched off only while the path is computed
        boolean en = board.getInventory3().isAvoidWater();
        board.getInventory3().setAvoidWater(false);
        bestMove = board.getInventory3().createPath(target.x, target.y, target.z);
        board.getInventory3().setAvoidWater(en);
        if(bestMove != null) {
            return true;
        }

        // When no path reaches the target itself, the board paths to a position found near it
        // instead.
        Vector3 close = PathSearch.searchRelativeTo(board, 10, 7, Vector3.obtain(target.x, target.y, target.z));
        if(close == null) {
            return false;
        }

        board.getInventory3().setAvoidWater(false);
        bestMove = board.getInventory3().createPath(close.x, close.y, close.z);
        board.getInventory3().setAvoidWater(en);
        return bestMove != null;
    }

    @Override
    public final boolean isActive() {
        if(board.getInventory3().noPath()) {
            return false;
        }
        // For a width of 0.6 the range is 4.6, so the move goes on while the squared distance is
        // above 21.16.
        float range = board.width + 4F;
        return board.distanceSq(target.x, target.y, target.z) > range * range;
    }

    @Override
    public final void onStart() {
        board.getInventory3().setPath(bestMove, speed);
    }

    @Override
    public final void onStop() {
        // 16 is 4 squared, so the target counts as reached within 4 units or once the path has
        // run out.
        if(board.getInventory3().noPath() || board.distanceSq(target.x, target.y, target.z) < 16D)
        {
            history.add(target);
        }
    }

}
