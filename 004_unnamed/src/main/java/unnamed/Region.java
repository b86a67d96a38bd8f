/*
 * Holds a type, an index and a cap for a counted slot; hasRoom reports space while count is below
 * size, and a size of zero means unlimited.
 */
package unnamed;

class Region {
    public Class type;
    public final int index; 
    public int count;
    public int size;
    
    public Region(Class type, int index, int size) {
        this.type = type;
        this.index = index;
        this.size = size;
    }
    
    public boolean hasRoom(int size)
    {
        return (this.size == 0 || this.count < this.size);
    }
    
    public boolean hasRoom()
    {
        return (this.size == 0 || this.count < this.size);
    }
}
