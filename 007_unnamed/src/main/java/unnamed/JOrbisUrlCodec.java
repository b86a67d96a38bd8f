/*
 * Makes the CodecJOrbis Ogg codec decode the URL connection's stream, wrapped in a
 * CodecInputStream together with this codec and its URL.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import paulscode.sound.codecs.CodecJOrbis;

public class JOrbisUrlCodec extends CodecJOrbis
{
	@Override
	protected InputStream openInputStream() throws IOException
	{
		return new CodecInputStream(this, url, urlConnection.getInputStream());
	}
}
