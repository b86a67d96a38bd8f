package unnamed;

/** What a ray hit (Region2.kind): a block face or an entity. */
public enum BlockKind {
    BLOCK,
    ENTITY
}
