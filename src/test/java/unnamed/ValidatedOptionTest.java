/*
 * Drives single options by hand and whole parses through EntityTracker. A ValidatedOption takes a
 * value written onto it, or else the next argument. BlockNode is a flag that takes none.
 * TreeWalker takes the next argument only when that is not itself an option. found.found maps each
 * option to the values it took, and EntityRef holds the arguments still to read.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import org.junit.jupiter.api.Test;

/** Part 001's option parser: how an option takes its argument. */
class ValidatedOptionTest {
    /**
     * Shared by the first three tests. The false given here, and the true in the last test, decide
     * whether the first plain argument ends option parsing.
     */
    private final EntityTracker parser = new EntityTracker(false);
    private final SpawnOptions found = new SpawnOptions();

    @Test
    void anOptionThatNeedsAnArgumentTakesTheNextOneOrFails() {
        ValidatedOption option = new ValidatedOption("x");
        EntityRef arguments = new EntityRef("v", "w");
        // null means no value was written onto the option, so it takes "v" from arguments.
        option.accept(parser, arguments, found, null);
        assertEquals(List.of("v"), found.found.get(option));
        assertEquals("w", arguments.getValue());
        // A second accept on the same arguments throws MissingArgumentException instead of
        // recording another value.
        MissingArgumentException e = assertThrows(MissingArgumentException.class, () -> option.accept(parser, arguments, found, null));
        assertEquals("Option ['x'] requires an argument", e.getMessage());
    }

    @Test
    void anArgumentWrittenOntoTheOptionLeavesTheRestUnread() {
        ValidatedOption option = new ValidatedOption("x");
        EntityRef arguments = new EntityRef("v");
        // "a" was written onto the option, so it is the value and "v" stays unread.
        option.accept(parser, arguments, found, "a");
        assertEquals(List.of("a"), found.found.get(option));
        assertEquals("v", arguments.getValue());
    }

    @Test
    void aFlagRecordsItselfWithNoArgument() {
        BlockNode flag = new BlockNode("f");
        EntityRef arguments = new EntityRef("v");
        // A flag ignores the written "a" and records an empty list.
        flag.accept(parser, arguments, found, "a");
        assertEquals(List.of(), found.found.get(flag));
        assertEquals("v", arguments.getValue());
    }

    @Test
    void anOptionalArgumentIsTakenUnlessItLooksLikeAnOption() {
        EntityTracker parser = new EntityTracker(false);
        TreeWalker option = new TreeWalker("o");
        BlockNode flag = new BlockNode("f");
        parser.recognize(option);
        parser.recognize(flag);
        // "--o" takes "v". "a" is plain, and since this parser was built with false, "-f" after it
        // is still read as a flag.
        SpawnOptions taken = parser.parse("--o", "v", "a", "-f");
        assertEquals(List.of("v"), taken.found.get(option));
        assertEquals(List.of(), taken.found.get(flag));
        assertEquals(List.of("a"), taken.arguments);
        // "-f" after "-o" is not taken as its value, so o records an empty list.
        assertEquals(List.of(), parser.parse("-o", "-f").found.get(option));
        assertEquals("'g' is not a recognized option", assertThrows(MultiMessageException.class, () -> parser.parse("-g")).getMessage());
    }

    @Test
    void whenTheFirstPlainArgumentEndsTheOptionsTheRestArePlain() {
        EntityTracker parser = new EntityTracker(true);
        TreeWalker option = new TreeWalker("o");
        parser.recognize(option);
        // With true, "v" is not taken by the first "-o" but ends the options, so the second "-o"
        // is kept as plain text.
        SpawnOptions taken = parser.parse("-o", "v", "-o");
        assertEquals(List.of(), taken.found.get(option));
        assertEquals(List.of("v", "-o"), taken.arguments);
    }
}
