package unnamed;

/**
 * A value that a crash report's details write out: LineFiller gives it as text and GetClassNameTask,
 * through the Owner that holds it, gives its class. No file says what the value is; nothing makes one.
 */
class LineSource {
    Object value;
}
