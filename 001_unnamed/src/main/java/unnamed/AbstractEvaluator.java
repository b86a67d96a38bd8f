package unnamed;

import java.util.List;

/**
 * Abstract base whose apply and assign overloads differ by argument count: a scope, one value, two
 * values, a list, or two values plus an assigned value.
 */
public abstract class AbstractEvaluator {
    private int count;

    protected AbstractEvaluator(int count) {
    }

    public abstract Value apply(Scope scope);

    public abstract Value assign(AbstractValue value);

    public abstract Value apply(AbstractValue a, Value v) throws ExpectedTokenException;

    public abstract Value assign(AbstractValue a, Value v) throws ExpectedTokenException;

    public abstract Value apply(AbstractValue a, Value x, Value y) throws ExpectedTokenException;

    public abstract Value assign(AbstractValue a, Value x, Value y, Value v) throws ExpectedTokenException;

    public abstract Value apply(AbstractValue a, List v) throws ExpectedTokenException;

    public abstract void assign(AbstractValue a, Value x, Value y) throws ExpectedTokenException;

    public abstract Value assign(Value x, Value y);
}
