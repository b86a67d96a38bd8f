// Stand-in for the Ogg Vorbis codec of the outside sound library, which no registry serves:
// opens a URL and decodes its Ogg Vorbis stream to 16-bit PCM through JOrbis.
package paulscode.sound.codecs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import com.jcraft.jogg.Packet;
import com.jcraft.jogg.Page;
import com.jcraft.jogg.StreamState;
import com.jcraft.jogg.SyncState;
import com.jcraft.jorbis.Block;
import com.jcraft.jorbis.Comment;
import com.jcraft.jorbis.DspState;
import com.jcraft.jorbis.Info;

public class CodecJOrbis {
	protected URL url;
	protected URLConnection urlConnection;
	private InputStream inputStream;
	private final SyncState syncState = new SyncState();
	private final StreamState streamState = new StreamState();
	private final Page page = new Page();
	private final Packet packet = new Packet();
	private final Info info = new Info();
	private final Comment comment = new Comment();
	private final DspState dspState = new DspState();
	private final Block block = new Block(dspState);

	/** Opens the stream; subclasses may wrap it. */
	protected InputStream openInputStream() throws IOException {
		return urlConnection.getInputStream();
	}

	/** Opens the URL and reads the three Vorbis headers; false when it is no Ogg Vorbis stream. */
	public boolean initialize(URL url) throws IOException {
		this.url = url;
		urlConnection = url.openConnection();
		inputStream = openInputStream();
		syncState.init();
		info.init();
		comment.init();
		for (int headers = 0; headers < 3;) {
			if (!nextPage()) {
				return false;
			}
			if (headers == 0) {
				streamState.init(page.serialno());
			}
			streamState.pagein(page);
			while (headers < 3 && streamState.packetout(packet) == 1) {
				if (info.synthesis_headerin(comment, packet) < 0) {
					return false;
				}
				headers++;
			}
		}
		dspState.synthesis_init(info);
		block.init(dspState);
		return true;
	}

	/** Decodes the rest of the stream to interleaved signed 16-bit little-endian PCM and closes it. */
	public byte[] readAll() throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		float[][][] pcm = new float[1][][];
		int[] index = new int[info.channels];
		do {
			while (streamState.packetout(packet) == 1) {
				if (block.synthesis(packet) == 0) {
					dspState.synthesis_blockin(block);
				}
				int samples;
				while ((samples = dspState.synthesis_pcmout(pcm, index)) > 0) {
					for (int i = 0; i < samples; i++) {
						for (int channel = 0; channel < info.channels; channel++) {
							int value = (int) (pcm[0][channel][index[channel] + i] * 32767f);
							value = Math.max(-32768, Math.min(32767, value));
							out.write(value & 0xff);
							out.write((value >> 8) & 0xff);
						}
					}
					dspState.synthesis_read(samples);
				}
			}
		} while (nextPage() && streamState.pagein(page) == 0);
		inputStream.close();
		return out.toByteArray();
	}

	private boolean nextPage() throws IOException {
		while (true) {
			int result = syncState.pageout(page);
			if (result == 1) {
				return true;
			}
			int offset = syncState.buffer(4096);
			int read = inputStream.read(syncState.data, offset, 4096);
			if (read <= 0) {
				return false;
			}
			syncState.wrote(read);
		}
	}
}
