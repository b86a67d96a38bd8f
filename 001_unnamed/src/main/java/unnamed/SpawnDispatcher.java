/*
 * Renders a part by having the tracker spawn from the entity reference's value.
 */
package unnamed;

final class SpawnDispatcher extends ItemRendererBase {

    @Override
    protected final void renderPart(EntityTracker world3, EntityRef creatureType, SpawnOptions spawnType) {
        // Passes the reference's value and the reference itself, with options unchanged.
        world3.spawnFromSource(creatureType.getValue(), creatureType, spawnType);
    }

}
