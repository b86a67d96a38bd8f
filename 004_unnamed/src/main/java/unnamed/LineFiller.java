/*
 * Wraps a LineSource as a Callable that returns its value as text.
 */
package unnamed;

import java.util.concurrent.Callable;

class LineFiller implements Callable {
    final LineSource source;

    LineFiller(LineSource source) {
        this.source = source;
    }

    /**
     * Reads source.value anew on every call, not at construction.
     */
    public String describe() {
        return String.valueOf(source.value);
    }

    @Override
    public Object call() {
        return describe();
    }


}
