/*
 * A value node holding an opcode and a string label; accept passes both to visitTypeInsn, and
 * copyWith ignores its map argument.
 */
package unnamed;

import java.util.Map;

public final class LabelValue extends AbstractValue
{
	public String label;

	public LabelValue(int i, String s)
	{
		super(i);
		label = s;
	}

	private void setLevel(int i)
	{
		opcode = i;
	}

	public final int getType()
	{
		return 3;
	}

	public final void accept(PartVisitor visitor)
	{
		visitor.visitTypeInsn(opcode, label);
	}

	public final AbstractValue copyWith(Map map)
	{
		return new LabelValue(opcode, label);
	}
}
