/*
 * Records edits on a stack: execute, select and insert each build an object, attach it, then push
 * an action that wraps it, and each undo method pops the top entry. The first source attached
 * through execute or select becomes the root that snapshot reads. Later sources, and insert's
 * body, go to the stack's top entry, which must be a World.
 */
package unnamed;

import java.util.Stack;

final class EditHistory implements Editable {

    private final Stack stack;

    private ResultSource source;

    EditHistory() {
        stack = new Stack();
    }

    Snapshot snapshot() {
        // Before any execute or select, source is still null and this throws NullPointerException.
        return (Snapshot) source.snapshot();
    }

    public void reset() {}
    public void flush() {}

    public void execute() {
        Command command = Factory.newCommand();
        attach(command);
        // Attaching happens before the push, so the new command goes to the previous top, not to
        // its own action.
        stack.push(new ExecuteAction(this, command));
    }
    public void undoExecute() { stack.pop(); }

    public void select() {
        Selection selection = Factory.newSelection();
        attach(selection);
        stack.push(new SelectAction(this, selection));
    }
    public void undoSelect() { stack.pop(); }

    public void insert(String data) {
        PhysicsBody physicsBody = PhysicsBody.create().update(Factory.createNode(data));
        ((World) stack.peek()).attach(physicsBody);
        stack.push(new InsertAction(this, physicsBody));
    }
    public void undoInsert() { stack.pop(); }

    public void attachToWorld(String data) { attachToWorld(Factory.createResult(data)); }
    public void attachToWorld() { attachToWorld(Factory.createDefault()); }

    public void attachNode(String data) { attachToWorld(Factory.createNode(data)); }
    public void attachEmpty() { attachToWorld(Factory.createEmpty()); }
    public void attachDefault() { attachToWorld(Factory.createResult()); }

    // The first attached source becomes the root; later ones go to the world on top of the stack.
    private void attach(ResultSource command) {
        if (source == null) source = command;
        else attachToWorld(command);
    }

    /**
     * Throws EmptyStackException when nothing has been pushed, and ClassCastException when the top
     * entry is not a World.
     */
    private void attachToWorld(ResultSource command) {
        ((World) stack.peek()).attach(command);        
    }
}
