/*
 * Fills the inherited entityClasses with EntityLiving and Creature, leaving excludedClasses empty.
 */
package unnamed;

public class GlPicking extends Chicken2 {
    public GlPicking() {
        this.entityClasses = new Class[] { EntityLiving.class, Creature.class };
        this.excludedClasses = new Class[0];
    }
}
