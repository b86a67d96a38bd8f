package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TypeRegistry2Test {

    @Test
    void anEntityMadeByItsIdCarriesThatId() {
        Entity4 arrow = TypeRegistry2.createById(10, null);
        assertInstanceOf(ArrowEntity2.class, arrow);
        assertEquals(10, TypeRegistry2.getId(arrow));
        assertInstanceOf(DroppedItem.class, TypeRegistry2.createById(1, null));
        assertInstanceOf(SlimeEntity2.class, TypeRegistry2.createById(2, null));
        assertInstanceOf(ControlledEntity.class, TypeRegistry2.createById(14, null));
    }

    @Test
    void aThrownSnowballIsTheKindSavedUnderId11() {
        // id 11 is the thrown entity first written as a piece of ParticleEmitter, not the particle
        SnowballEntity snowball = new SnowballEntity(null, 0.0D, 64.0D, 0.0D);
        assertEquals(11, TypeRegistry2.getId(snowball));
        assertTrue(TypeRegistry2.saveWithName(snowball, new CompoundTag2()));
    }

    @Test
    void unregisteredIdsAndKindsMakeAndSaveNothing() {
        // id 13's registration stays out until its class is known
        assertNull(TypeRegistry2.createById(13, null));
        assertNull(TypeRegistry2.getNameById(13));

        CompoundTag2 tag = new CompoundTag2();
        assertFalse(TypeRegistry2.saveWithName(new PendingMove(null, 0.0D, 64.0D, 0.0D), tag));
        assertFalse(tag.contains(""));
        assertEquals(new CompoundTag2(), tag);
    }

    @Test
    void aKindThatIsNotRegisteredHasIdZero() {
        // id 0 is no kind's, so createById makes nothing of it
        assertEquals(0, TypeRegistry2.getId(new PendingMove(null, 0.0D, 64.0D, 0.0D)));
    }
}
