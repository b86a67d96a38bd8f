/*
 * Makes the JOrbis codec read through a CodecInputStream wrapping the URL connection's stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import paulscode.sound.codecs.CodecJOrbis;

public class UrlCodec extends CodecJOrbis {
	@Override
	protected InputStream openInputStream() throws IOException {
		// urlConnection must already be non-null here, since its stream is opened without a check.
		return new CodecInputStream(this,
			url, urlConnection.getInputStream());
	}
}
