/*
 * Wraps another TextFormatter and forwards every call to it, sending the names given to appendWord
 * and appendTag through DescriptorRemapper.mapInternalName first. The last word is kept in
 * currentName, and each tag extends it with '$', so tags are remapped as nested names of that
 * word. The formatting methods return this wrapper.
 */
package unnamed;

public final class RemappingVisitor2
extends TextFormatter {
    private final TextFormatter delegate;
    private final DescriptorRemapper remapper;
    /**
     * Unremapped name that the next appendTag extends; before any appendWord it is null, and the
     * concatenation then starts with the text "null".
     */
    private String currentName;

    public RemappingVisitor2(TextFormatter d, DescriptorRemapper f) {
        this(262144, d, f);
    }

    private RemappingVisitor2(int api, TextFormatter d, DescriptorRemapper f) {
        super(262144);
        this.delegate = d;
        this.remapper = f;
    }

    @Override
    public final void appendWord(String s) {
        // Stores the source name, not the mapped one, so later tags join onto it before remapping.
        currentName = s;
        delegate.appendWord(this.remapper.mapInternalName(s));
    }

    @Override
    public final void appendTag(String s) {
        // Tags accumulate: after appendWord("a"), appendTag("b") makes "a$b", and a further
        // appendTag("c") makes "a$b$c".
        currentName = currentName + '$' + s;
        // When the mapped name has no '$', lastIndexOf returns -1 and the whole name is forwarded.
        String s1 = this.remapper.mapInternalName(currentName);
        // forward only the part after the last '$' of the remapped nested name
        delegate.appendTag(s1.substring(s1.lastIndexOf('$') + 1));
    }

    @Override
    public final void appendText(String s) {
        delegate.appendText(s);
    }

    @Override
    public final void appendRaw(String s) {
        delegate.appendRaw(s);
    }

    /**
     * Styling calls return this wrapper instead of the delegate's result, so chained calls keep
     * passing through it.
     */
    @Override
    public final TextFormatter plain() {
        delegate.plain();
        return this;
    }

    @Override
    public final void appendChar(char c) {
        delegate.appendChar(c);
    }

    @Override
    public final TextFormatter withChar(char c) {
        delegate.withChar(c);
        return this;
    }

    @Override
    public final TextFormatter newline() {
        delegate.newline();
        return this;
    }

    @Override
    public final TextFormatter strikethrough() {
        delegate.strikethrough();
        return this;
    }

    @Override
    public final TextFormatter italic() {
        delegate.italic();
        return this;
    }

    @Override
    public final TextFormatter obfuscated() {
        delegate.obfuscated();
        return this;
    }

    @Override
    public final TextFormatter reset() {
        delegate.reset();
        return this;
    }

    @Override
    public final TextFormatter underline() {
        delegate.underline();
        return this;
    }

    @Override
    public final void flush() {
        delegate.flush();
    }

    @Override
    public final TextFormatter bold() {
        delegate.bold();
        return this;
    }

    @Override
    public final void close() {
        delegate.close();
    }
}
