/*
 * Option that passes true to its parent in both constructors and checks that the reference holds a
 * value before handing that value to the inherited two-argument process.
 */
package unnamed;

import java.util.Collection;

/**
 * Option that requires an argument and throws a {@link MissingArgumentException} when none is present.
 */
final class ValidatedOption extends ArgumentOption {
    ValidatedOption(final String description) {
        super(description, true);
    }

    ValidatedOption(final Collection shortFlags, final String description) {
        super(shortFlags, true, description);
    }

    @Override
    protected final void process(final EntityTracker context,
                                 final EntityRef ref,
                                 final SpawnOptions options) {
        // An empty reference fails here with this option's name, so the options are never touched.
        if (!ref.isPresent()) {
            throw new MissingArgumentException(this.getName());
        }
        this.process(options, ref.getValue());
    }
}
