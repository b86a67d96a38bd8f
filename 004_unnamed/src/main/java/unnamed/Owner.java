package unnamed;

/** What GetClassNameTask reads: the holder of the value (its target) whose class it names. */
class Owner {
    LineSource target;
}
