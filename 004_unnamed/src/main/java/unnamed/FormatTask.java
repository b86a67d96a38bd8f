package unnamed;

import java.util.concurrent.Callable;

/**
 * Raw Callable, so call returns Object; the result is always a String.
 */
class FormatTask implements Callable  {

    final Source input;

    FormatTask(Source input) {
        this.input = input;
    }

    /**
     * Formats the three parts of the source.
     */
    public String describe() {
        return Formatter.format(input.first, input.second, input.third);
    }

    @Override
    public Object call() {
        return describe();
    }
}
