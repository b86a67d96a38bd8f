/*
 * Entity recording a cursor's type, id and index, passing pkg to Entity's constructor.
 */
package unnamed;

public class CursorEntity extends Entity {

	public int id;
	public int index;
	public Class type;

	public CursorEntity( Class type, int pkg, int id, int index ) {
		super( pkg );
		this.type = type;
		this.id = id;
		this.index = index;
	}

}
