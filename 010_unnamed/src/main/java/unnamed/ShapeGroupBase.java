/*
 * Declares an empty subclass of BlockEntity that adds no members of its own.
 */
package unnamed;

public class ShapeGroupBase extends BlockEntity {

}
