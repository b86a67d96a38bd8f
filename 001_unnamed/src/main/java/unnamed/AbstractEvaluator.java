/*
 * Declares the operations a concrete evaluator must supply. These are overloaded apply and assign
 * methods taking a Scope, an AbstractValue, one to three Sized operands or a List, and most return
 * a Sized; the overloads that take an AbstractValue plus operands may throw
 * ExpectedTokenException.
 */
package unnamed;

import java.util.List;

public abstract class AbstractEvaluator {
    private int count;

    protected AbstractEvaluator(int count) {
    }

    public abstract Sized apply(Scope scope);

    public abstract Sized assign(AbstractValue value);

    public abstract Sized apply(AbstractValue a, Sized v) throws ExpectedTokenException;

    public abstract Sized assign(AbstractValue a, Sized v) throws ExpectedTokenException;

    public abstract Sized apply(AbstractValue a, Sized x, Sized y) throws ExpectedTokenException;

    public abstract Sized assign(AbstractValue a, Sized x, Sized y, Sized v) throws ExpectedTokenException;

    public abstract Sized apply(AbstractValue a, List v) throws ExpectedTokenException;

    /**
     * Unlike the other assign overloads, this one returns no Sized.
     */
    public abstract void assign(AbstractValue a, Sized x, Sized y) throws ExpectedTokenException;

    public abstract Sized assign(Sized x, Sized y);
}
