/*
 * Answers every query from one fixed state and the fixed x and y given to the constructor,
 * whatever the indices. The bulk methods fill the first right*k slots and also refill the
 * inherited xCache and yCache.
 */
package unnamed;

import java.util.Arrays;

// Every position yields the same state and the same pair of values.
public class ParticleBuffer extends MouseCapture {

    private State state;

    private double x, y;

    public ParticleBuffer(State state, double x, double y) {
        this.state = state;
        this.x = x;
        this.y = y;
    }
    @Override
    public State getState(Context context) {
        return state;
    }

    @Override
    public State stateAt(int k, int under) {
        return state;
    }

    @Override
    public double getX(int k, int under) {
        return x;
    }

    @Override
    public State[] states(int i, int under, int right, int k) {
        // Passing stateCache back in lets fillStates reuse it. A new array is made only when it is
        // too small.
        stateCache = fillStates(stateCache, i, under, right, k);
        return stateCache;
    }

    @Override
    public double[] fillValues(double[] s, int i, int under, int right, int k) {
        // The caller's array is kept only if it holds right*k slots. With right=3 and k=2 it needs
        // 6, and any slots past 6 are left as they were.
        if (s == null || s.length < right * k) s = new double[right * k];
        Arrays.fill(s, 0, right * k, x);
        return s;
    }

    @Override
    public State[] fillStates(State[] s, int i, int under, int right, int k) {
        if (s == null || s.length < right * k) s = new State[right * k];
        // The inherited caches grow on their own checks, so each one ends up with at least right*k
        // slots.
        if (xCache == null || xCache.length < right * k) xCache = new double[right * k];
        if (yCache == null || yCache.length < right * k) yCache = new double[right * k];
        Arrays.fill(s, 0, right * k, state);
        Arrays.fill(yCache, 0, right * k, y);
        Arrays.fill(xCache, 0, right * k, x);
        return s;
    }

}
