package unnamed;

import paulscode.sound.codecs.CodecJOrbis;

/**
 * Adds no members and behaves exactly like the Ogg codec CodecJOrbis.
 */
public class ParticleCodecWrapper extends CodecJOrbis
{

}
