/*
 * Implements Saveable without keeping any state, so every method gives a fixed result: null from
 * lookups, "none" from getName, and nothing otherwise.
 */
package unnamed;

import java.io.File;

public class WorldStorage implements Saveable {
public PlacedFeature getFeature(){
	return null;
}
public void reset(){}
public Structure findStructure(StructureQuery feature){return null;}
public void update(PlacedFeature feature,CompoundTag2 nbt){}
public void update(PlacedFeature feature){}
public Bounds getBounds(){
	return null;
	}
	public void tick(){}
	/**
	 * The title is ignored, so callers get null for any name.
	 */
	public File getDataFile(String title){return null;}
	public String getName(){return "none";}
}
