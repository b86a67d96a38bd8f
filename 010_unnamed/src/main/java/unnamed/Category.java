package unnamed;

/** How an item is used while it is held in use: not at all, eaten, drunk, blocked with or drawn as a bow. */
public enum Category {
    none,
    eat,
    drink,
    block,
    bow
}
