package unnamed;

/**
 * The items an enchantment type ({@link IdentifiedType}) may be put on, as DiceScorer tests them:
 * every item, any armor piece, one armor section (PaletteSection's index 0..3), the sword
 * (EffectDefinition), the bow (ShootingItem) and the tools (WeightedLightRule).
 * SPECIAL and HEAD_PIECE are single armor sections whose index the code does not give.
 */
public enum Category3 {
    ALL,
    ANY_SECTION,
    SECTION_0,
    SECTION_1,
    SECTION_2,
    SECTION_3,
    SPECIAL,
    HEAD_PIECE,
    EFFECT_DEFINITION,
    SHOOTING_ITEM,
    WEIGHTED_LIGHT_RULE
}
