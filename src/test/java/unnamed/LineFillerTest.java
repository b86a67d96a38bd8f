package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The crash-report details of a held value: its text (LineFiller) and its class (GetClassNameTask). */
class LineFillerTest {
    @Test
    void givesTheValueAsTextAndItsClassName() throws Exception {
        LineSource source = new LineSource();
        Owner owner = new Owner();
        owner.target = source;
        assertEquals("null", new LineFiller(source).call());
        source.value = 7L;
        assertEquals("7", new LineFiller(source).call());
        assertEquals("java.lang.Long", new GetClassNameTask(owner).call());
    }
}
