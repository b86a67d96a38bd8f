package unnamed;

/**
 * Single-method callback that receives an IdentifiedType and an integer id.
 */
interface FeatureGenerator {
	
	void decorate(IdentifiedType type, int id);
	
}
