/*
 * Declares AttributeVisitor, an interface with no methods, in this package.
 */
package unnamed;

/**
 * Has no members, so any class can implement it without adding code.
 */
public interface AttributeVisitor {}
