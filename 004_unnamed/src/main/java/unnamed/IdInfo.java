/*
 * Wraps a block ID as a Callable that returns a text label describing the entry stored at that ID.
 */
package unnamed;

import java.util.concurrent.Callable;

class IdInfo implements Callable{

	final int id;
	final World2 world;
	
	IdInfo(World2 world, int id){
	this.world=world;
	this.id=id;
	}

	public String describe()
	{
		try
		{
			return String.format("ID #%d (%s // %s)", id,Blocks.entries[id].getName(), Blocks.entries[id].getClass().getCanonicalName());
		}catch(Throwable e)
		{
			return "ID #"+id;
		}
	}
	@Override
	 public Object call() {
		return describe();
	   }
	}
