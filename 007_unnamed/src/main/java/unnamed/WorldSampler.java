/*
 * A Sampler that gives the same World5 and the same valueA at every coordinate and ignores the
 * position arguments. The bulk world query also fills the inherited valuesBuffer with valueA and
 * secondBuffer with valueB.
 */
package unnamed;

import java.util.Arrays;

public class WorldSampler extends Sampler{
    private World5 world;
    private double valueA;
    private double valueB;

    public WorldSampler(World5 world, double valueA, double valueB){
        this.world = world;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public World5 getWorld(Point r) {
        return world;
    }

    @Override
    public World5 getWorld(int x, int y) {
        return world;
    }

    @Override
    public double getValueA(int x, int y) {
        return valueA;
    }


    @Override
    public World5[] getWorlds(int sX, int sY, int w, int h) {
        // Passes the inherited worlds array back in, so it is reused when it already holds w*h
        // entries.
        worlds = getWorlds(worlds, sX, sY, w, h);
        return worlds;
    }

    @Override
    public double[] getValues(double[] values, int sX, int sY, int w, int h) {
        // Only the first w*h slots are filled, so with w=3, h=2 and a length-10 array, indices 6
        // to 9 keep their old values.
        if(values == null || values.length < w*h) values = new double[w*h];
        Arrays.fill(values, 0, w*h, valueA);
        return values;
    }


    @Override
    public World5[] getWorlds(World5[] worlds, int sX, int sY, int w, int h) {
        if(worlds == null || worlds.length < w*h) {
            worlds = new World5[w*h];
        }
        // Buffers are replaced only when they are too small, so repeated calls of the same size
        // allocate nothing.
        if(valuesBuffer == null || valuesBuffer.length < w*h) valuesBuffer = new double[w*h];
        if(secondBuffer == null || secondBuffer.length < w*h) secondBuffer = new double[w*h];
        Arrays.fill(worlds, 0, w*h, world);
        Arrays.fill(secondBuffer, 0, w*h, valueB);
        Arrays.fill(valuesBuffer, 0, w*h, valueA);
        return worlds;
    }
}
