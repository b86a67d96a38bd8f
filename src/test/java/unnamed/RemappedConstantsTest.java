package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A method's constants passed through the remapper: class, array and method-type constants and a dynamic call's bootstrap come out renamed. */
class RemappedConstantsTest {
    private final DescriptorRemapper remapper = new DescriptorRemapper() {
        @Override
        public String mapIdentifier(String name) {
            return "old/A".equals(name) ? "new/A" : null;
        }

        @Override
        public String mapMethodName(String owner, String name, String desc) {
            return "old/A".equals(owner) && "boot".equals(name) ? "start" : name;
        }
    };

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
        adapter.visitLdcInsn(Scope.getObjectType("old/A"));
        adapter.visitLdcInsn(Scope.parse("[[Lold/A;"));
        adapter.visitLdcInsn(Scope.getMethodType("(Lold/A;I)[Lold/A;"));
        adapter.visitLdcInsn("old/A");
        adapter.visitInvokeDynamicInsn("run", "(Lold/A;)Ljava/lang/Runnable;",
                new ModuleKey(6, "old/A", "boot", "(Lold/A;)V"), Scope.getObjectType("old/A"), 7);
        assertEquals(List.of(Scope.getObjectType("new/A"), Scope.parse("[[Lnew/A;"),
                Scope.getMethodType("(Lnew/A;I)[Lnew/A;"), "old/A",
                "run (Lnew/A;)Ljava/lang/Runnable; new/A.start(Lnew/A;)V (6)",
                Scope.getObjectType("new/A"), 7), seen);
    }

    @Test
    void aMethodsAnnotationIsRenamedDownToItsNestedValues() {
        List<String> seen = new ArrayList<>();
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
        PartVisitor next = new PartVisitor(262144) {
            @Override
            public MethodInfoVisitor visitAnnotation(String desc, boolean visible) {
                seen.add("@" + desc);
                return log;
            }
        };
        MethodInfoVisitor annotation = new RemappingMethodAdapter(1, "()V", next, remapper).visitAnnotation("Lold/A;", true);
        annotation.visitEnum("e", "Lold/A;", "X");
        annotation.visitAnnotation("n", "Lold/A;").visit("c", Scope.getObjectType("old/A"));
        annotation.visitArray("a").visit(null, Scope.parse("[Lold/A;"));
        assertEquals(List.of("@Lnew/A;", "e=Lnew/A;X", "n@Lnew/A;", "c=Lnew/A;", "a[]", "null=[Lnew/A;"), seen);
    }
}
