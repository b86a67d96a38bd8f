package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A field's visitor wrapped the way the class remapper wraps it: annotations come out renamed, the end is passed on. */
class DelegatingVisitorTest {
    private final List<String> seen = new ArrayList<>();

    private final DescriptorRemapper remapper = new DescriptorRemapper() {
        @Override
        public String mapIdentifier(String name) {
            return "old/A".equals(name) ? "new/A" : null;
        }
    };

    private final MethodInfoVisitor log = new MethodInfoVisitor(262144) {
        @Override
        public void visitEnum(String name, String desc, String value) {
            seen.add(name + "=" + desc + value);
        }
    };

    private DelegatingVisitor field(boolean keepsAnnotations) {
        return new DelegatingVisitor(262144) {
            @Override
            public MethodInfoVisitor visitAnnotation(String desc, boolean visible) {
                seen.add("@" + desc);
                return keepsAnnotations ? log : null;
            }

            @Override
            public void visitEnd() {
                seen.add("end");
            }
        };
    }

    @Test
    void fieldAnnotationIsRenamedAndTheEndPassedOn() {
        DelegatingVisitor wrapped = new RemappingMethodVisitor(field(true), remapper);
        wrapped.visitAnnotation("Lold/A;", true).visitEnum("e", "Lold/A;", "X");
        wrapped.visitEnd();
        assertNull(new RemappingMethodVisitor(field(false), remapper).visitAnnotation("Lold/A;", false));
        assertEquals(List.of("@Lnew/A;", "e=Lnew/A;X", "end", "@Lnew/A;"), seen);
    }
}
