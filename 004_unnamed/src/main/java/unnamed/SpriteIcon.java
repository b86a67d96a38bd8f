package unnamed;

/** A named picture on a texture sheet that blocks and items are drawn with (AnimatedSprite). */
public interface SpriteIcon {
}
