/*
 * Holds an ordered list of tags that share one element type id, and serializes it as a type byte,
 * an int count and then each element's payload in turn. read replaces the list with elements that
 * Tag.create builds from the stored type byte. write recomputes that byte from the first element
 * before emitting anything. add, copy, equals and hashCode all work on the same tags list and
 * elementType field, and toString reports the count plus a name chosen by the element type.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ListTag extends Tag {

  /**
   * Type id shared by all elements. read, each add and each write set it, so it can disagree with
   * the elements until the next write.
   */
  private byte elementType;
  private List tags;

  public ListTag(String name) {
    super(name);
    this.tags = new ArrayList();
  }

  public ListTag() {
    super(typeNames[0]);
    this.tags = new ArrayList();
  }

  @Override
  public final byte getTypeId() {
    return 9;
  }

  @Override
  final void read(DataInput input) {
    try {
      this.elementType = input.readByte();
      // A count of zero or less runs no iterations, leaving an empty list. The previous list is
      // replaced in every case.
      int count = input.readInt();
      this.tags = new ArrayList();
      for (int i = 0; i < count; i++) {
        // Elements carry no type byte or name of their own, so each is created from the shared
        // type with a null name and then reads its payload.
        Tag tag = Tag.create(this.elementType, null);
        tag.read(input);
        this.tags.add(tag);
      }
    } catch (Throwable thrown) {
      // Declaring rethrow with a return type lets this be a throw statement, so the compiler sees
      // the method end here while the original throwable, checked or not, propagates unchanged.
      throw rethrow(thrown);
    }
  }

  @Override
  final void write(DataOutput output) {
    try {
      // The first element decides the type byte. For example, a list whose first element has id 3
      // is written with 3, and an empty list is written with 1.
      if (this.tags.size() > 0) {
        this.elementType = ((Tag) this.tags.get(0)).getTypeId();
      } else {
        this.elementType = 1;
      }
      output.writeByte(this.elementType);
      output.writeInt(this.tags.size());
      for (int i = 0; i < this.tags.size(); i++) {
        ((Tag) this.tags.get(i)).write(output);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public final void add(Tag tag) {
    // The latest add wins, so after mixing types elementType matches only the last tag added.
    this.elementType = tag.getTypeId();
    this.tags.add(tag);
  }

  public final int size() {
    return this.tags.size();
  }

  public final Tag get(int index) {
    return (Tag) this.tags.get(index);
  }

  @Override
  public final Tag copy() {
    // Deep copy: each element is copied, so later changes to the result's elements don't reach
    // this list.
    ListTag result = new ListTag(this.getName());
    result.elementType = this.elementType;
    Iterator iterator = this.tags.iterator();
    while (iterator.hasNext()) {
      Tag tag = (Tag) iterator.next();
      result.tags.add(tag.copy());
    }
    return result;
  }

  @Override
  public final boolean equals(Object other) {
    if (super.equals(other)) {
      ListTag otherList = (ListTag) other;
      if (this.elementType == otherList.elementType) {
        return this.tags.equals(otherList.tags);
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Leaves out elementType, which still keeps the hash consistent with equals, since lists that
    // are equal also have equal tags.
    return super.hashCode() ^ this.tags.hashCode();
  }

  @Override
  public final String toString() {
    StringBuilder builder = (new StringBuilder()).append(this.tags.size()).append(typeNames[1]);
    String typeName;
    // Ids 0 to 7 pick entries 2 to 9, ids 8 to 10 pick entries 11 to 13, id 11 picks entry 10, and
    // any other id picks entry 14.
    switch(this.elementType) {
      case 0:
        typeName = typeNames[2];
        break;
      case 1:
        typeName = typeNames[3];
        break;
      case 2:
        typeName = typeNames[4];
        break;
      case 3:
        typeName = typeNames[5];
        break;
      case 4:
        typeName = typeNames[6];
        break;
      case 5:
        typeName = typeNames[7];
        break;
      case 6:
        typeName = typeNames[8];
        break;
      case 7:
        typeName = typeNames[9];
        break;
      case 8:
        typeName = typeNames[11];
        break;
      case 9:
        typeName = typeNames[12];
        break;
      case 10:
        typeName = typeNames[13];
        break;
      case 11:
        typeName = typeNames[10];
        break;
      default:
        typeName = typeNames[14];
    }

    return builder.append(typeName).toString();
  }

  private static String[] typeNames = {
          StringDecoder.decode("",778111071),
          StringDecoder.decode("",-399903584),
          StringDecoder.decode("",-1980489052),
          StringDecoder.decode("",629870588),
          StringDecoder.decode("",1157321874),
          StringDecoder.decode("",-1527793763),
          StringDecoder.decode("",-1668510967),
          StringDecoder.decode("",441648808),
          StringDecoder.decode("",1299415721),
          StringDecoder.decode("",900308665),
          StringDecoder.decode("",2066297929),
          StringDecoder.decode("",1981550339),
          StringDecoder.decode("",-438544071),
          StringDecoder.decode("",2036475610),
          StringDecoder.decode("",-1206694947)
  };

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
