/*
 * Configures exactly two type classes and an empty ignored-class list.
 */
package unnamed;

public final class TypeListConfig extends ConfigBase {

	public TypeListConfig() {
		typeClasses = (new Class[] { ConfigTypeA.class, ConfigTypeB.class });
		ignoredClasses = new Class[0];
	}
}
