/*
 * Defines the tag whose type code is 0 and whose text form is END, with no fields of its own.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;

// Carries no payload, so reading and writing do nothing
public class EndTag extends Tag {

    @Override
    void read(DataInput input)
    {

    }

    @Override
    void write(DataOutput output)
    {

    }

    @Override
    public byte getType()
    {
        return 0;
    }

    @Override
    public String toString()
    {
        return "END";
    }
}
