// Stand-in for the sound system of the outside sound library, which no registry serves. It finds a
// sound by its id on the class path ("random.click" is /sound/random/click.ogg) and plays it by
// decoding it to PCM through the Ogg codec stand-in; there is no sound device to mix it into here,
// so the decoded samples go no further.
package unnamed;

import java.io.IOException;
import java.net.URL;

import paulscode.sound.codecs.CodecJOrbis;

public class SoundSystem {
	/** The sound file for an id, or null when there is none. */
	public URL find(String id) {
		return SoundSystem.class.getResource("/sound/" + id.replace('.', '/') + ".ogg");
	}

	/** Decodes the sound; a missing sound plays nothing. */
	public void play(URL sound) {
		if (sound == null) {
			return;
		}
		try {
			CodecJOrbis codec = new CodecJOrbis();
			if (codec.initialize(sound)) {
				codec.readAll();
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
