/*
 * Drives a RemappingMethodAdapter by hand and records, in order, what reaches the wrapped visitor.
 * Class, field and method references come out under the names this one DescriptorRemapper gives.
 * So do the types inside descriptors, frames, constants, bootstrap handles and arguments, and
 * method annotations. The remapper renames only the internal name old/A, so other owners and plain
 * strings must pass untouched. Each test fills its own list and compares it whole, so any extra,
 * missing or reordered call fails.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A method's code passed through the remapper: owners, names, descriptors, frame types, constants, a dynamic call's bootstrap and annotations come out renamed. */
class RemappingMethodAdapterTest {
    /**
     * Returning null for every other name keeps that name unchanged, as java/lang/Object and
     * java/lang/Runnable show in the results.
     */
    private final DescriptorRemapper remapper = new DescriptorRemapper() {
        @Override
        public String mapIdentifier(String name) {
            return "old/A".equals(name) ? "new/A" : null;
        }

        @Override
        public String mapMethodName(String owner, String name, String desc) {
            if (!"old/A".equals(owner)) {
                return name;
            }
            // Method names are mapped only for owner old/A: run becomes go and boot becomes start.
            // The same name on any other owner stays as it is.
            return "run".equals(name) ? "go" : "boot".equals(name) ? "start" : name;
        }

        @Override
        public String mapFieldName(String owner, String name) {
            // Every field of old/A becomes f2, whatever its name.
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
        // The first two arguments describe the adapted method itself, and each rewritten call is
        // forwarded to next.
        PartVisitor adapter = new RemappingMethodAdapter(1, "(Lold/A;)V", next, remapper);
        // Owner, field name and the type in the descriptor are all mapped: old/A.f Lold/A; arrives
        // as new/A.f2 Lnew/A;.
        adapter.visitFieldInsn(180, "old/A", "f", "Lold/A;");
        adapter.visitMethodInsn(182, "old/A", "run", "(Lold/A;I)Lold/A;");
        // A call named run on java/lang/Object keeps its name, which shows the method map depends
        // on the owner.
        adapter.visitMethodInsn(182, "java/lang/Object", "run", "()V");
        adapter.visitTypeInsn(187, "old/A");
        // Only the string entry in the frame arrays is treated as a type name and renamed. The
        // integer entries arrive as they were.
        adapter.visitFrame(0, 2, new Object[] {1, "old/A"}, 2, new Object[] {1, 2});
        assertEquals(List.of(
                "180 new/A.f2 Lnew/A;",
                "182 new/A.go(Lnew/A;I)Lnew/A;",
                "182 java/lang/Object.run()V",
                "187 new/A",
                "frame [1, new/A] [1, 2]"), seen);
    }

    @Test
    void constantsAndBootstrapArgumentsReachTheNextVisitorRenamed() {
        List<Object> seen = new ArrayList<>();
        PartVisitor next = new PartVisitor(262144) {
            @Override
            public void visitLdcInsn(Object cst) {
                seen.add(cst);
            }

            @Override
            public void visitInvokeDynamicInsn(String name, String desc, ModuleKey bsm, Object... bsmArgs) {
                seen.add(name + " " + desc + " " + bsm);
                seen.addAll(List.of(bsmArgs));
            }
        };
        PartVisitor adapter = new RemappingMethodAdapter(1, "()V", next, remapper);
        // An object type, a two-level array type and a method type are each rewritten inside, so
        // [[Lold/A; keeps both array levels.
        adapter.visitLdcInsn(Scope.getObjectType("old/A"));
        adapter.visitLdcInsn(Scope.parse("[[Lold/A;"));
        adapter.visitLdcInsn(Scope.getMethodType("(Lold/A;I)[Lold/A;"));
        // A plain string constant is not renamed, even one spelled like an internal name.
        adapter.visitLdcInsn("old/A");
        // The dynamic call keeps its own name run while its descriptor is mapped. The bootstrap
        // handle's owner and name go through the maps (boot becomes start), its type argument is
        // mapped and 7 passes unchanged.
        adapter.visitInvokeDynamicInsn("run", "(Lold/A;)Ljava/lang/Runnable;",
                new ModuleKey(6, "old/A", "boot", "(Lold/A;)V"), Scope.getObjectType("old/A"), 7);
        // As the expected text shows, ModuleKey prints as owner.name, then its descriptor, then
        // its first constructor argument in brackets.
        assertEquals(List.of(Scope.getObjectType("new/A"), Scope.parse("[[Lnew/A;"),
                Scope.getMethodType("(Lnew/A;I)[Lnew/A;"), "old/A",
                "run (Lnew/A;)Ljava/lang/Runnable; new/A.start(Lnew/A;)V (6)",
                Scope.getObjectType("new/A"), 7), seen);
    }

    @Test
    void aMethodsAnnotationIsRenamedDownToItsNestedValues() {
        List<String> seen = new ArrayList<>();
        // Logs every annotation value and returns itself for nested annotations and arrays, so all
        // levels land in the same list.
        MethodInfoVisitor log = new MethodInfoVisitor(262144) {
            @Override
            public void visit(String name, Object value) {
                seen.add(name + "=" + value);
            }

            @Override
            public void visitEnum(String name, String desc, String value) {
                seen.add(name + "=" + desc + value);
            }

            @Override
            public MethodInfoVisitor visitAnnotation(String name, String desc) {
                seen.add(name + "@" + desc);
                return this;
            }

            @Override
            public MethodInfoVisitor visitArray(String name) {
                seen.add(name + "[]");
                return this;
            }
        };
        // Hands back the logging visitor for the method's annotation, which the adapter must still
        // remap for nested values to come out renamed.
        PartVisitor next = new PartVisitor(262144) {
            @Override
            public MethodInfoVisitor visitAnnotation(String desc, boolean visible) {
                seen.add("@" + desc);
                return log;
            }
        };
        // The annotation's own descriptor is mapped before it is forwarded, and the visitor
        // returned here remaps what it receives before passing it on.
        MethodInfoVisitor annotation = new RemappingMethodAdapter(1, "()V", next, remapper).visitAnnotation("Lold/A;", true);
        annotation.visitEnum("e", "Lold/A;", "X");
        // A nested annotation's descriptor and the object type value inside it are both mapped.
        annotation.visitAnnotation("n", "Lold/A;").visit("c", Scope.getObjectType("old/A"));
        // Array elements arrive with a null name and are mapped too.
        annotation.visitArray("a").visit(null, Scope.parse("[Lold/A;"));
        // The enum constant X keeps its text, and only its descriptor changes.
        assertEquals(List.of("@Lnew/A;", "e=Lnew/A;X", "n@Lnew/A;", "c=Lnew/A;", "a[]", "null=[Lnew/A;"), seen);
    }
}
