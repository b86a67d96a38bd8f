/*
 * Fills ValueLists with AbstractValue nodes and replays them through a PartVisitor subclass that
 * appends one string per visit to calls. Each test then compares the recorded strings with the
 * expected sequence. A jump is recorded as "start" only when its label is the very object that
 * start.getValue() returns.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ValueListTest {
    private final List calls = new ArrayList();

    private final PartVisitor recorder = new PartVisitor(262144) {
        @Override
        public void visitLabel(Label label) {
            calls.add("label");
        }

        @Override
        public void visitVarInsn(int opcode, int var) {
            calls.add("var " + opcode + " " + var);
        }

        @Override
        public void visitJumpInsn(int opcode, Label label) {
            calls.add("jump " + opcode + (label == start.getValue() ? " start" : " other"));
        }

        @Override
        public void visitLineNumber(int line, Label label) {
            calls.add("line " + line);
        }
    };

    /**
     * start is declared after recorder. That is fine, because it is read only inside
     * visitJumpInsn, which runs after field initialisation has finished.
     */
    private final SlotRef start = new SlotRef();

    @Test
    void nodesReplayInListOrder() {
        ValueList list = new ValueList();
        ListIterator it = list.iterator(0);
        it.add(start);
        it.add(new SettingEntry(7, start));
        it.add(new CountedValue(21, 1));
        it.add(new TypedNode(153, start));
        for (ListIterator i = list.iterator(0); i.hasNext();) {
            ((AbstractValue) i.next()).accept(recorder);
        }
        assertEquals(List.of("label", "line 7", "var 21 1", "jump 153 start"), calls);
        // Four nodes were added, so an iterator opened at index 4 stands after the last node and
        // its previousIndex is 3.
        assertEquals(3, list.iterator(4).previousIndex());
    }

    @Test
    void removingANodeRenumbersTheRest() {
        ValueList list = new ValueList();
        ListIterator it = list.iterator(0);
        it.add(new CountedValue(21, 0));
        it.add(new CountedValue(21, 1));
        it.add(new CountedValue(21, 2));
        ListIterator at = list.iterator(1);
        at.next();
        at.remove();
        assertEquals(2, list.size());
        // The node that held index 2 now sits at position 1, and its index field must follow it
        // down to 1.
        assertEquals(1, list.get(1).index);
        list.get(1).accept(recorder);
        assertEquals(List.of("var 21 2"), calls);
    }

    @Test
    void copiesPointAtTheMappedLabels() {
        SlotRef other = new SlotRef();
        Map labels = new HashMap();
        // The map sends start to other, so the copy's jump must report "other" and not the
        // original label.
        labels.put(start, other);
        new TypedNode(167, start).copyWith(labels).accept(recorder);
        assertEquals(List.of("jump 167 other"), calls);
    }
}
