/*
 * Declares a sound player contract: load audio from a URL, play, stop, and report format, looping
 * and buffers.
 */
package unnamed;

import java.net.URL;

import javax.sound.sampled.AudioFormat;

public interface SoundSource
{
    public boolean isPlaying();

    public boolean load(URL url);

    public void play();

    public void stop();

    public AudioFormat getFormat();

    public AudioBuffer getStartEvent();

    public AudioBuffer getEndEvent();

    public boolean isLooping();
}
