/*
 * Parses small XML documents with SAX into ASMContentHandler and records what the PartVisitor
 * receives. One test checks that an invokedynamic element becomes exactly one
 * visitInvokeDynamicInsn call; the other checks that an unreadable bootstrap handle stops the
 * parse.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.SAXParserFactory;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.xml.ASMContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

class ASMContentHandlerTest {
    private final List calls = new ArrayList();

    /**
     * Only visitInvokeDynamicInsn is overridden, so calls gets one entry per such call: name,
     * descriptor, handle and argument count.
     */
    private final PartVisitor recorder = new PartVisitor(262144) {
        @Override
        public void visitInvokeDynamicInsn(String name, String desc, ModuleKey bsm, Object... bsmArgs) {
            calls.add(name + " " + desc + " " + bsm + " " + bsmArgs.length);
        }
    };

    private void convert(String xml) throws Exception {
        SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)),
                new ASMContentHandler(recorder));
    }

    @Test
    void invokedynamicElementBecomesOneVisitorCall() throws Exception {
        convert("<code><invokedynamic name=\"run\" desc=\"()Ljava/lang/Runnable;\""
                + " bsm=\"java/lang/Boot.make(I)V (6)\"/></code>");
        assertEquals(1, calls.size());
        // The element has no bootstrap arguments, so the count at the end is 0.
        assertEquals("run ()Ljava/lang/Runnable; java/lang/Boot.make(I)V (6) 0", calls.get(0));
    }

    @Test
    void malformedHandleIsRejected() {
        // A bsm value with no handle form makes the handler throw SAXException, and the empty
        // calls list shows nothing reached the visitor.
        assertThrows(SAXException.class, () -> convert("<invokedynamic name=\"a\" desc=\"()V\" bsm=\"noHandle\"/>"));
        assertTrue(calls.isEmpty());
    }
}
