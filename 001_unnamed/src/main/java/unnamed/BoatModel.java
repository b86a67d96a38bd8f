/*
 * Abstract base holding an opacity and a dirty flag; its two vertex methods do nothing unless
 * overridden.
 */
package unnamed;

public abstract class BoatModel
{
	
	public float opacity;
	public boolean dirty = false;
	
    public void addVertex(float x, float y, float z, float u, float v, float opacity)
    {
    	
    }
    
    public void addFlippedVertex(float x, float y, float z, float u, float v, float opacity)
    {
    	
    }

}
