package unnamed;

/**
 * The parser's state while options are read: an option token hands the option its turn, any other
 * argument is a plain one, which ends the options when the flag is set.
 */
final class FlaggedItemRenderer extends ItemRendererBase {
    private final boolean flagged;

    FlaggedItemRenderer(boolean flagged) {
        this.flagged = flagged;
    }

    @Override
    protected final void renderPart(EntityTracker parser, EntityRef arguments, SpawnOptions found) {
        String argument = arguments.getValue();
        if (NameFilter.isExcluded(argument) || NameFilter.isAllowed(argument)) {
            parser.readOption(argument, arguments, found);
            return;
        }
        if (this.flagged) {
            parser.pop();
        }
        parser.spawnFromSource(argument, arguments, found);
    }
}
