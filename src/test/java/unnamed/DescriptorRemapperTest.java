/*
 * Checks that DescriptorRemapper rewrites class names inside JVM descriptors and generic
 * signatures through its one overridden hook, mapIdentifier. Primitives, type variables, wildcards
 * and the exception part of a method signature keep their form.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class DescriptorRemapperTest {
    private final Map names = new HashMap();

    private final DescriptorRemapper remapper = new DescriptorRemapper() {
        @Override
        public String mapIdentifier(String name) {
            // Names missing from the map give null, and the expected results show such names, like
            // java/lang/String, left unchanged.
            return (String) names.get(name);
        }
    };

    DescriptorRemapperTest() {
        names.put("old/A", "new/A");
        // In a signature, the outer class takes old/A's own entry (new/A), and only the part after
        // $ in new/B$Inner is written as the inner name, so Lold/A<TT;>.In; becomes
        // Lnew/A<TT;>.Inner;.
        names.put("old/A$In", "new/B$Inner");
    }

    @Test
    void methodDescriptorMapsObjectAndArrayTypes() {
        assertEquals("(Lnew/A;[[Lnew/A;ILjava/lang/String;)Lnew/A;",
                remapper.mapMethodDesc("(Lold/A;[[Lold/A;ILjava/lang/String;)Lold/A;"));
        assertEquals("()V", remapper.mapMethodDesc("()V"));
        assertEquals("J", remapper.mapDesc("J"));
    }

    @Test
    void classSignatureIsRebuiltWithMappedNames() {
        String signature = "<T:Lold/A;U::Ljava/lang/Comparable<TT;>;>Ljava/lang/Object;Ljava/util/List<+Lold/A;>;";
        assertEquals("<T:Lnew/A;U::Ljava/lang/Comparable<TT;>;>Ljava/lang/Object;Ljava/util/List<+Lnew/A;>;",
                remapper.mapSignature(signature, false));
    }

    @Test
    void methodSignatureKeepsExceptionsAndWildcards() {
        assertEquals("(Ljava/util/Map<*Lnew/A;>;[I)V^Lnew/A;",
                remapper.mapSignature("(Ljava/util/Map<*Lold/A;>;[I)V^Lold/A;", false));
    }

    @Test
    void typeSignatureMapsInnerClassByItsOuterName() {
        assertEquals("Lnew/A<TT;>.Inner;", remapper.mapSignature("Lold/A<TT;>.In;", true));
        assertNull(remapper.mapSignature(null, true));
    }
}
