package unnamed;

import java.io.FilterInputStream;
import java.io.InputStream;
import java.net.URL;

import paulscode.sound.codecs.CodecJOrbis;

/**
 * The stream a codec decodes from: the bytes of its URL connection, read as they arrive, with the
 * codec and the URL it was opened for.
 */
public class CodecInputStream extends FilterInputStream {
	final CodecJOrbis codec;
	final URL url;

	public CodecInputStream(CodecJOrbis codec, URL url, InputStream in) {
		super(in);
		this.codec = codec;
		this.url = url;
	}
}
