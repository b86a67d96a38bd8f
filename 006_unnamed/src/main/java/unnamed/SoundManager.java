/*
 * Sets up OpenAL when the class loads and prepares shared sound data: a listener at the origin,
 * one source, two synthesized 16-second mono buffers and two buffers decoded from bundled MP3
 * resources. The static fields hold the OpenAL names of that source and those buffers. Callers
 * bind a buffer to a source with playSource, then poll with isPlaying or block with waitForSource.
 * Each OpenAL step is followed by checkError, which turns a pending error into an OpenALException.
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

public class SoundManager {
    /**
     * Buffer names filled by the static initializer; both hold 16 seconds of 16-bit mono audio at
     * 44100 Hz.
     */
    public final static int bufferA;
    public final static int bufferB;
    public final static int sourceA;
    /**
     * Not final, because they are assigned inside try blocks; if decoding fails they stay 0.
     */
    public static int mp3A;
    public static int mp3B;
    static {
        // The listener is set up only when this class creates the context; an existing context
        // keeps its listener state, but the source and buffers are still generated.
        if (!AL.isCreated()) {
            try {
                AL.create();
                AL10.alListener3f(AL10.AL_POSITION, 0, 0, 0);
                AL10.alListener3f(AL10.AL_VELOCITY, 1, 1, 1);
                // The orientation is the "at" vector (0,0,-1) followed by the "up" vector (0,1,0);
                // flip makes the six floats readable from the start.
                FloatBuffer ori = BufferUtils.createFloatBuffer(6);
                ori.put(0);
                ori.put(0);
                ori.put(-1);
                ori.put(0);
                ori.put(1);
                ori.put(0);
                ori.flip();
                AL10.alListener(AL10.AL_ORIENTATION, ori);
                checkError();
            } catch (LWJGLException ex) {
                ex.printStackTrace();
            }
        }
        sourceA = AL10.alGenSources();

        int rate = 44100;
        // This is a byte count, not a sample count: each half-second tone is 22050 samples of 2
        // bytes, so 32 tones need 44100 * 32 = 1411200 bytes.
        int length = rate * 32;

        // 32 tones of half a second each, 16-bit mono
        ByteBuffer bb = BufferUtils.createByteBuffer(length);
        // A fixed seed makes both generated buffers identical on every run.
        Random r = new Random(114514);
        for (int ii = 0; ii < 32; ii++) {
            // Phase step per sample: nextInt gives 0 to 439, so pitch ranges from 440/44100 ≈
            // 0.00998 to 879/44100 ≈ 0.0199.
            float pitch = (440 + r.nextInt(440)) / (float) rate;
            float decay = 0;
            int remain = rate / 2;
            while (remain-- > 0) {
                // The sample is scaled by 32767, the largest short, before the narrowing cast.
                int hmm = (int) (new Waveform(WaveformParams.first, WaveformParams.second, WaveformParams.third, WaveformParams.fourth)
                        .sample(decay) * 32767.0);
                short e = (short) hmm;
                // Only the fractional part of the previous phase is kept before the step, a small
                // random jitter and a whole number from 0 to 31 are added.
                decay = (float) (decay % 1.0F + (pitch + r.nextDouble() / 32 + r.nextInt(32)));
                bb.putShort(e);
            }
        }
        bb.flip();
        bufferA = AL10.alGenBuffers();
        AL10.alBufferData(bufferA, AL10.AL_FORMAT_MONO16, bb, rate);
        checkError();
        // clear resets position and limit, so the same 1411200 bytes are overwritten with noise
        // values from 0 to 1023, giving the same 16-second length.
        bb.clear();
        while (bb.remaining() > 0) {
            bb.putShort((short) r.nextInt(1024));
        }
        bb.flip();
        bufferB = AL10.alGenBuffers();
        AL10.alBufferData(bufferB, AL10.AL_FORMAT_MONO16, bb, rate);
        checkError();
        // The MP3 is converted to signed 16-bit little-endian mono PCM at 44100 Hz so its bytes
        // match AL_FORMAT_MONO16 at that rate. If no decoder handles the format, an
        // UnsupportedAudioFileException is raised, which is only printed.
        try (InputStream ai = new BufferedInputStream(SoundManager.class.getResourceAsStream("/11.mp3"));
                AudioInputStream stream = AudioSystem.getAudioInputStream(ai);
                AudioInputStream decodedStream = AudioSystem.getAudioInputStream(new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, rate, 16, 1, 2, rate, false), stream)) {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int len;
            while ((len = decodedStream.read(buffer)) > 0) {
                baos.write(buffer, 0, len);
            }
            decodedStream.close();
            // The collected bytes are copied into a direct buffer sized exactly to the decoded
            // length, which is the form OpenAL reads.
            bb = BufferUtils.createByteBuffer(baos.size());
            bb.put(baos.toByteArray()).flip();
            mp3A = AL10.alGenBuffers();
            AL10.alBufferData(mp3A, AL10.AL_FORMAT_MONO16, bb, rate);
            checkError();
        } catch (UnsupportedAudioFileException | IOException ex) {
            ex.printStackTrace();
        }
        // Decodes the second resource the same way, storing the result in mp3B.
        try (InputStream ai = new BufferedInputStream(SoundManager.class.getResourceAsStream("/13.mp3"));
                AudioInputStream stream = AudioSystem.getAudioInputStream(ai);
                AudioInputStream decodedStream = AudioSystem.getAudioInputStream(new AudioFormat(AudioFormat.Encoding.PCM_SIGNED, rate, 16, 1, 2, rate, false), stream)) {
            byte[] buffer = new byte[1024];
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            int len;
            while ((len = decodedStream.read(buffer)) > 0) {
                baos.write(buffer, 0, len);
            }
            decodedStream.close();
            bb = BufferUtils.createByteBuffer(baos.size());
            bb.put(baos.toByteArray()).flip();
            mp3B = AL10.alGenBuffers();
            AL10.alBufferData(mp3B, AL10.AL_FORMAT_MONO16, bb, rate);
            checkError();
        } catch (UnsupportedAudioFileException | IOException ex) {
            ex.printStackTrace();
        }
        // Fails unless the class is signed
        Objects.requireNonNull(SoundManager.class.getSigners());
        String s = "Decompile is not allowed.";
    }

    /**
     * Each call returns a new OpenAL name that the caller owns; nothing in this class deletes it.
     */
    public static int genSource() {
        return AL10.alGenSources();
    }

    public static int genBuffer() {
        return AL10.alGenBuffers();
    }

    /**
     * Binds the buffer, sets the gain, places the source at the origin and starts playback. Any
     * resulting OpenAL error is raised by checkError.
     */
    private static void playSource(int source, int buffer, float vol, float x, float y, float z) {
        AL10.alSourcei(source, AL10.AL_BUFFER, buffer);
        AL10.alSourcef(source, AL10.AL_GAIN, vol);
        AL10.alSource3f(source, AL10.AL_POSITION, 0, 0, 0);
        AL10.alSourcePlay(source);
        checkError();
    }

    private static void playSource(int source, int buffer, float vol) {
        playSource(source, buffer, vol, 0, 0, 0);
    }

    public static void playSource(int source, int buffer) {
        playSource(source, buffer, 1, 0, 0, 0);
    }

    /**
     * Polls every millisecond until the source leaves AL_PLAYING, so a paused or stopped source
     * returns at once. The interrupt flag is restored so callers can still see the interruption.
     */
    public static void waitForSource(int source) {
        try {
            while (AL10.alGetSourcei(source, AL10.AL_SOURCE_STATE) == AL10.AL_PLAYING) {
                Thread.sleep(1);
            }
        } catch (Exception ex) {
            if (ex instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            ex.printStackTrace();
        }
    }

    public static boolean isPlaying(int sourceId) {
        return AL10.alGetSourcei(sourceId, AL10.AL_SOURCE_STATE) == AL10.AL_PLAYING;
    }

    /**
     * alGetError returns and clears a pending error, and AL_FALSE equals AL_NO_ERROR (0). The
     * exception is unchecked, so if it is thrown inside the static initializer, class
     * initialization fails.
     */
    public static void checkError() {
        int i;
        if ((i = AL10.alGetError()) != AL10.AL_FALSE) {
            String s = AL10.alGetString(i);
            throw new OpenALException(s);
        }
    }
}
