/*
 * Checks three behaviours of MethodInfoVisitor. Given another visitor, it passes visit, visitEnum,
 * visitAnnotation, visitArray and visitEnd on and returns what the nested calls return. Given
 * none, it ignores plain visits and returns null for nested ones. Its constructor refuses any API
 * value other than the one used throughout.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class MethodInfoVisitorTest {
    /**
     * Every visitor here is built with this API value, and 0x50000 is rejected.
     */
    private static final int API = 0x40000;

    @Test
    void forwardsEveryVisitToTheDelegate() {
        List<String> calls = new ArrayList<>();
        MethodInfoVisitor nested = new MethodInfoVisitor(API) { };
        MethodInfoVisitor recorder = new MethodInfoVisitor(API) {
            public void visit(String name, Object value) { calls.add("visit " + name + "=" + value); }
            public void visitEnum(String name, String desc, String value) { calls.add("enum " + name + desc + value); }
            public MethodInfoVisitor visitAnnotation(String name, String desc) { calls.add("annotation " + name + desc); return nested; }
            public MethodInfoVisitor visitArray(String name) { calls.add("array " + name); return nested; }
            public void visitEnd() { calls.add("end"); }
        };
        // outer adds no overrides, so each recorded call comes from its forwarding to recorder.
        MethodInfoVisitor outer = new MethodInfoVisitor(API, recorder) { };
        outer.visit("n", 1);
        outer.visitEnum("e", "LE;", "A");
        // The nested visitor comes back from the delegate unchanged.
        assertSame(nested, outer.visitAnnotation("a", "LA;"));
        assertSame(nested, outer.visitArray("arr"));
        outer.visitEnd();
        assertEquals(List.of("visit n=1", "enum eLE;A", "annotation aLA;", "array arr", "end"), calls);
    }

    @Test
    void withoutADelegateNestedVisitsGiveNull() {
        MethodInfoVisitor alone = new MethodInfoVisitor(API) { };
        // With no delegate, these calls return without any effect that can be seen.
        alone.visit("n", 1);
        alone.visitEnd();
        assertNull(alone.visitAnnotation("a", "LA;"));
        assertNull(alone.visitArray("arr"));
    }

    @Test
    void anyOtherApiIsRejected() {
        assertThrows(IllegalArgumentException.class, () -> new MethodInfoVisitor(0x50000) { });
    }
}
