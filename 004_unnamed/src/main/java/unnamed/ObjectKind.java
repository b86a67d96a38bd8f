/*
 * Tells which constructor built a MapObject: tile coordinates or an entity.
 */
package unnamed;

public enum ObjectKind {
    TILE,
    ENTITY
}
