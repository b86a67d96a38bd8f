/*
 * Value holding an opcode and an index. accept passes both to visitIntInsn, copyWith ignores the
 * map and returns a new instance with the same fields, and getType reports 1.
 */
package unnamed;

import java.util.Map;

public final class CopyableValue extends AbstractValue
{
	
	public int index;

	public CopyableValue(int value, int index)
	{
		super(value);
		this.index = index;
	}

	private void setValue(int value)
	{
		this.opcode = value;
	}

	public final int getType()
	{
		return 1;
	}
	
	public final void accept(PartVisitor visitor)
	{
		visitor.visitIntInsn(opcode, index);
	}

	public final AbstractValue copyWith(Map map)
	{
		return new CopyableValue(opcode, index);
	}

}
