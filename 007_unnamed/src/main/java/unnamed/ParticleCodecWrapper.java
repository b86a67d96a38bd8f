package unnamed;

/**
 * Adds no members and behaves exactly like CodecWrapper.
 */
public class ParticleCodecWrapper extends CodecWrapper
{

}
