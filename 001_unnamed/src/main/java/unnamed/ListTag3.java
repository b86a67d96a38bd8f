/*
 * Holds a frame entry whose kind code decides which value lists it keeps, and replays it to a
 * PartVisitor through visitFrame. The constructor trims the given arrays into lists, accept turns
 * them back into arrays, and copyWith builds a fresh entry with each SlotRef swapped for its
 * mapped value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class ListTag3 extends AbstractValue
{
	private int type;
	private List primary;
	private List secondary;
	
	private ListTag3()
	{
		super(-1);
	}
	
	public ListTag3
	(
		int type,
		int primaryCount,
		Object[] primary,
		int secondaryCount,
		Object[] secondary
	)
	{
		super(-1);
		
		this.type = type;
		
		// Kinds -1 and 0 keep both lists, 1 only the first, 2 a first list of primaryCount nulls,
		// 4 the first secondary element; 3 and any other kind keep neither, and accept skips
		// unknown kinds entirely.
		switch (type)
		{
			case -1:
			case 0:
				this.primary = toList(primaryCount, primary);
				this.secondary = toList(secondaryCount, secondary);
				break;
			
			case 1:
				this.primary = toList(primaryCount, primary);
				
				break;
			
			case 2:
				this.primary = Arrays.asList(new Object[primaryCount]);
				
				break;
			
			case 3:
				
				break;
			
			case 4:
				this.secondary = toList(1, secondary);
				
				break;
			
			default:
				
				break;
		}
	}
	
	public final int getType()
	{
		return 14;
	}
	
	public final void accept(PartVisitor te)
	{
		switch (type)
		{
			case -1:
			case 0:
				te.visitFrame(type, primary.size(), toArray(primary), secondary.size(), toArray(secondary));

				break;
			
			case 1:
				te.visitFrame(type, primary.size(), toArray(primary), 0, null);
				break;
			
			case 2:
				te.visitFrame(type, primary.size(), null, 0, null);
				break;
			
			case 3:
				te.visitFrame(type, 0, null, 0, null);
				break;
			
			case 4:
				te.visitFrame(type, 0, null, 1, toArray(secondary));
				break;
			
			default:
				break;
		}
	}
	
	public final AbstractValue copyWith(Map map)
	{
		ListTag3 ls = new ListTag3();
		
		ls.type = type;
		
		if (primary != null)
		{
			ls.primary = new ArrayList();
			
			for (int i = 0; i < primary.size(); ++i)
			{
				Object o = primary.get(i);
				
				// A SlotRef absent from the map is stored as whatever map.get returns for it.
				if (o instanceof SlotRef)
				{
					o = map.get(o);
				}
				
				ls.primary.add(o);
			}
		}
		
		if (secondary != null)
		{
			ls.secondary = new ArrayList();
			
			for (int i = 0; i < secondary.size(); ++i)
			{
				Object o = secondary.get(i);
				
				if (o instanceof SlotRef)
				{
					o = map.get(o);
				}
				
				ls.secondary.add(o);
			}
		}
		
		return ls;
	}
	
	/**
	 * Returns a view of the first length entries backed by the array, so length 0 gives an empty
	 * list and a length beyond the array throws IndexOutOfBoundsException.
	 */
	private static List toList(int length, Object[] array)
	{
		return Arrays.asList(array).subList(0, length);
	}
	
	/**
	 * Copies into a new array, replacing each SlotRef with its getValue result and passing other
	 * entries through unchanged.
	 */
	private static Object[] toArray(List list)
	{
		Object[] array = new Object[list.size()];
		
		for (int i = 0; i < array.length; ++i)
		{
			Object o = list.get(i);
			
			if (o instanceof SlotRef)
			{
				o = ((SlotRef)o).getValue();
			}
			
			array[i] = o;
		}
		
		return array;
	}
}
