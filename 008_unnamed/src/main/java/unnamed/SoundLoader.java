/*
 * Sets up OpenAL once, then fills mono 16-bit 44.1 kHz buffers with generated and decoded sound:
 * seeded random chords, quiet noise, two MP3 resources and three tones. All the audio is built in
 * the static initializer, so the buffer id fields are ready as soon as the class is first used.
 * Each step calls checkAlError, which turns a pending OpenAL error into an OpenALException.
 * Callers pair a buffer id with a source, such as mainSource, through playSource, then poll it
 * with isPlaying or waitWhilePlaying.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.Objects;
import java.util.Random;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

import org.lwjgl.BufferUtils;
import org.lwjgl.LWJGLException;
import org.lwjgl.openal.AL;
import org.lwjgl.openal.AL10;
import org.lwjgl.openal.OpenALException;

public class SoundLoader {

	// sound buffer and source ids
	public static final int chordBufferId, randomBufferId, mainSource;
	/**
	 * Both clip ids stay 0 if their MP3 cannot be read or decoded, since that failure is only
	 * printed and these fields are not final.
	 */
	public static int clip11BufferId;
	public static int clip13BufferId;
	public static final int atanBufferId, sinhBufferId, sinhNoiseBufferId;

	static {

		// start up sound
		if (!AL.isCreated()) {
			// Runs only when no OpenAL context exists yet, so a context created earlier is reused.
			try {
				AL.create();
				AL10.alListener3f(AL10.AL_POSITION, 0, 0, 0);
				AL10.alListener3f(AL10.AL_VELOCITY, 1, 1, 1);
				// The six floats are the "at" vector (0,0,-1) followed by the "up" vector (0,1,0);
				// flip sets position 0 and limit 6 so OpenAL reads all six.
				FloatBuffer listenerOrient = BufferUtils.createFloatBuffer(6).put(new float[] { 0, 0, -1, 0, 1, 0 });
				listenerOrient.flip();
				AL10.alListener(AL10.AL_ORIENTATION, listenerOrient);

				checkAlError();
			} catch (LWJGLException e) {
				// A static initializer cannot throw the checked LWJGLException, so it is wrapped
				// and class loading fails with an ExceptionInInitializerError.
				throw new RuntimeException(e);
			}
		}

		mainSource = createSource();

		// random chords
		ByteBuffer data = BufferUtils.createByteBuffer(1411200);

		// Fixed seeds make the chords and the noise the same on every run. The buffer holds 32
		// notes × 22050 samples × 2 bytes = 1411200 bytes, which is half a second per note at
		// 44100 Hz.
		Random r = new Random(5175);
		for (int noteIndex = 0; noteIndex < 32; noteIndex++) {

			// 440hz - 880hz
			float freq = (440 + r.nextInt(440)) / 44100f;
			float phase = 0;

			// Counts down from 22050 to 0, so the body runs 22050 times.
			for (int i = 22050; i-- > 0;) {
				short value = (short) (new Waveform(WaveformParams.first, WaveformParams.second,
						WaveformParams.third, WaveformParams.fourth).sample(phase) * 32767.0);
				// Wrapping before the step keeps phase near [0,1). Each step also adds up to 1/32
				// of a cycle at random, so the pitch wobbles around freq.
				phase = (float) (phase % 1 + (freq + r.nextDouble() / 32));
				data.putShort(value);
			}
		}
		data.flip();

		chordBufferId = AL10.alGenBuffers();
		AL10.alBufferData(chordBufferId, AL10.AL_FORMAT_MONO16, data, 44100);
		checkAlError();

		// clear resets position to 0 and limit to capacity, so the noise fills all 1411200 bytes:
		// 705600 samples, or 16 seconds.
		data.clear();

		// 'noise'
		while (data.remaining() > 0) {
			// Values 0–1023 are non-negative and under 1/32 of full scale, so the noise stays
			// quiet.
			data.putShort((short) r.nextInt(1024));
		}
		data.flip();

		randomBufferId = AL10.alGenBuffers();
		AL10.alBufferData(randomBufferId, AL10.AL_FORMAT_MONO16, data, 44100);
		checkAlError();

		try (InputStream in = new BufferedInputStream(SoundLoader.class.getResourceAsStream("/11.mp3"))) {

			// mp3 audio import stuff

			AudioInputStream sound = AudioSystem
					.getAudioInputStream(in);
			// Signed 16-bit, mono, 2-byte frames, little-endian, 44100 Hz, which matches the
			// MONO16 format and rate given to the AL buffer.
			AudioFormat decodedFormat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, 44100, 16, 1, 2, 44100, false);
			sound = AudioSystem.getAudioInputStream(decodedFormat, sound);

			byte[] temp = new byte[1024];
			int r2;

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			// read returns -1 at the end of the stream, which ends the copy.
			while ((r2 = sound.read(temp)) > 0)
				bos.write(temp, 0, r2);

			sound.close();

			ByteBuffer b = BufferUtils.createByteBuffer(bos.size());
			b.put(bos.toByteArray()).flip();

			clip11BufferId = AL10.alGenBuffers();
			AL10.alBufferData(clip11BufferId, AL10.AL_FORMAT_MONO16, b, 44100);
			checkAlError();

		} catch (UnsupportedAudioFileException | IOException e) {
			e.printStackTrace();
		}

		// Same decode path as for 11.mp3.
		try (InputStream in = new BufferedInputStream(SoundLoader.class.getResourceAsStream("/13.mp3"))) {

			AudioInputStream sound = AudioSystem
					.getAudioInputStream(in);
			AudioFormat decodedFormat = new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, 44100, 16, 1, 2, 44100, false);
			sound = AudioSystem.getAudioInputStream(decodedFormat, sound);

			byte[] temp = new byte[1024];
			int r2;

			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			while ((r2 = sound.read(temp)) > 0)
				bos.write(temp, 0, r2);

			sound.close();

			ByteBuffer b = BufferUtils.createByteBuffer(bos.size());
			b.put(bos.toByteArray()).flip();

			clip13BufferId = AL10.alGenBuffers();
			AL10.alBufferData(clip13BufferId, AL10.AL_FORMAT_MONO16, b, 44100);
			checkAlError();

		} catch (UnsupportedAudioFileException | IOException e) {
			e.printStackTrace();
		}

		// atan shape, 440hz

		float p = 0;

		// 44100 samples × 2 bytes is one second of tone.
		data = BufferUtils.createByteBuffer(88200);

		for (int i = 0; i < 44100; i++) {
			// atan(2πp)/(π/2) rises from 0 to about 0.9 of full scale over each cycle. p is
			// wrapped only after the sample is taken, so one sample per cycle may use a p just
			// above 1.
			short value = (short) (Math.atan(Math.PI * 2 * p) / (Math.PI / 2) * Short.MAX_VALUE);
			if (p > 1)
				p %= 1;
			// 440/44100 ≈ 0.009977 cycles per sample, which gives 440 Hz.
			p += 0.009977324f;
			data.putShort(value);
		}

		data.flip();

		atanBufferId = AL10.alGenBuffers();
		AL10.alBufferData(atanBufferId, AL10.AL_FORMAT_MONO16, data, 44100);
		checkAlError();

		// sinh 220hz

		p = 0;

		data = BufferUtils.createByteBuffer(88200);

		for (int i = 0; i < 44100; i++) {
			// p % 1 keeps sinh(2πp)/sinh(2π) in [0,1], a curve that stays low and then jumps near
			// the end of each cycle.
			short value = (short) (Math.sinh(Math.PI * 2 * (p % 1)) / Math.sinh(Math.PI * 2) * Short.MAX_VALUE);
			if (p > 1)
				p %= 1;
			// 220/44100 ≈ 0.004989 cycles per sample, which gives 220 Hz.
			p += 0.004988662f;
			data.putShort(value);
		}

		data.flip();

		sinhBufferId = AL10.alGenBuffers();
		AL10.alBufferData(sinhBufferId, AL10.AL_FORMAT_MONO16, data, 44100);
		checkAlError();

		// sinh 220hz but 10s long with noise

		r = new Random(4919);

		p = 0;

		// 441000 samples × 2 bytes is ten seconds at 44100 Hz.
		data = BufferUtils.createByteBuffer(441000 * 2);

		for (int i = 0; i < 441000; i++) {
			short value = (short) (Math.sinh(Math.PI * 2 * (p % 1)) / Math.sinh(Math.PI * 2) * Short.MAX_VALUE);
			if (p > 1)
				p %= 1;
			// Each step drifts by up to 1/65536 of a cycle, seeded with 4919 so the result
			// repeats.
			p += 0.004988662f + (r.nextDouble() / 65536);
			data.putShort(value);
		}

		data.flip();

		sinhNoiseBufferId = AL10.alGenBuffers();
		AL10.alBufferData(sinhNoiseBufferId, AL10.AL_FORMAT_MONO16, data, 44100);
		checkAlError();

		Object placeholder = null;
		// fails class initialisation when the class is not signed
		Objects.requireNonNull(SoundLoader.class.getSigners());
		String notice = "Decompile is not allowed.";
	}

	public static int createSource() {
		return AL10.alGenSources();
	}

	public static int createBuffer() {
		return AL10.alGenBuffers();
	}

	/**
	 * Setting AL_BUFFER on a source that is already playing raises an OpenAL error, which the
	 * final checkAlError turns into an exception.
	 */
	private static void playSource(int src, int buf, float gain, float x, float y, float z) {
		AL10.alSourcei(src, AL10.AL_BUFFER, buf);
		AL10.alSourcef(src, AL10.AL_GAIN, gain);
		AL10.alSource3f(src, AL10.AL_POSITION, 0, 0, 0);

		AL10.alSourcePlay(src);

		checkAlError();
	}

	private static void playSource(int src, int buf, float volume) {
		playSource(src, buf, volume, 0f, 0f, 0f);
	}

	public static void playSource(int src, int buf) {
		playSource(src, buf, 1f, 0f, 0f, 0f);
	}

	/**
	 * Polls every millisecond and returns once the state is anything but playing. An interrupt is
	 * caught and printed, which also ends the wait.
	 */
	public static void waitWhilePlaying(int source) {// keeps checking the source until it stops playing
		try {
			while (AL10.alGetSourcei(source, AL10.AL_SOURCE_STATE) == AL10.AL_PLAYING)
				Thread.sleep(1);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static boolean isPlaying(int source) {// whether the source is currently playing
		int state = AL10.alGetSourcei(source, AL10.AL_SOURCE_STATE);
		if (state == AL10.AL_PLAYING) {
			return true;
		}
		return false;
	}

	/**
	 * alGetError returns the current error flag and resets it to AL_NO_ERROR. The exception text
	 * comes from alGetString.
	 */
	public static void checkAlError() {
		int i;
		if ((i = AL10.alGetError()) != AL10.AL_NO_ERROR)
			throw new OpenALException(AL10.alGetString(i));
	}

}
