package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A method's code passed through the remapper: owners, names, descriptors and frame types come out renamed. */
class RemappingMethodAdapterTest {
    private final DescriptorRemapper remapper = new DescriptorRemapper() {
        @Override
        public String mapIdentifier(String name) {
            return "old/A".equals(name) ? "new/A" : null;
        }

        @Override
        public String mapMethodName(String owner, String name, String desc) {
            return "old/A".equals(owner) && "run".equals(name) ? "go" : name;
        }

        @Override
        public String mapFieldName(String owner, String name) {
            return "old/A".equals(owner) ? "f2" : name;
        }
    };

    @Test
    void instructionsReachTheNextVisitorWithTheMappedNames() {
        List<String> seen = new ArrayList<>();
        PartVisitor next = new PartVisitor(262144) {
            @Override
            public void visitFieldInsn(int opcode, String owner, String name, String desc) {
                seen.add(opcode + " " + owner + "." + name + " " + desc);
            }

            @Override
            public void visitMethodInsn(int opcode, String owner, String name, String desc) {
                seen.add(opcode + " " + owner + "." + name + desc);
            }

            @Override
            public void visitTypeInsn(int opcode, String type) {
                seen.add(opcode + " " + type);
            }

            @Override
            public void visitFrame(int type, int nLocal, Object[] local, int nStack, Object[] stack) {
                seen.add("frame " + Arrays.asList(local) + " " + Arrays.asList(stack));
            }
        };
        PartVisitor adapter = new RemappingMethodAdapter(1, "(Lold/A;)V", next, remapper);
        adapter.visitFieldInsn(180, "old/A", "f", "Lold/A;");
        adapter.visitMethodInsn(182, "old/A", "run", "(Lold/A;I)Lold/A;");
        adapter.visitMethodInsn(182, "java/lang/Object", "run", "()V");
        adapter.visitTypeInsn(187, "old/A");
        adapter.visitFrame(0, 2, new Object[] {1, "old/A"}, 2, new Object[] {1, 2});
        assertEquals(List.of(
                "180 new/A.f2 Lnew/A;",
                "182 new/A.go(Lnew/A;I)Lnew/A;",
                "182 java/lang/Object.run()V",
                "187 new/A",
                "frame [1, new/A] [1, 2]"), seen);
    }
}
