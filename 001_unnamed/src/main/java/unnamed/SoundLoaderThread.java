/*
 * Downloads a fixed list of WAV files on a background thread, opens each one as a javax.sound Clip
 * and publishes the clips through static fields. Each file is fetched into a temporary file by
 * downloadFile, decoded, and then the file is deleted. Three names get their own field and the
 * rest go into the shared clips list. Any failure queues the name, and retry passes run once a
 * second until every name has loaded or the thread is interrupted. The constructor replaces clips,
 * so the list should only be read after that.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public final class SoundLoaderThread extends Thread {

    /**
     * Raw list of Clip objects for every name that has no dedicated field; run appends to it as
     * loads succeed.
     */
    public static ArrayList clips;
    public static Clip glitchClip;
    public static Clip clip114514;
    public static Clip clipAaaaaaa;

    public SoundLoaderThread() {
        setName("ERROR137");
        clips = new ArrayList<>();
    }

    @Override
    public final void run() {
        String[] arr = {
            "11.wav"        ,
            "13.wav"        ,
            "404.wav"       ,
            "fulafu_01.wav" ,
            "114514.wav"    ,
            "aaaaaa.wav"    ,
            "glitch.wav"    ,
            "cxk_01.wav"    ,
        };
        ArrayList list = new ArrayList<>();
        for(String s0:arr){
            File f = null;
            try{
                // The prefix drops the four-character .wav suffix, so 11.wav gives a temporary
                // file named Music_11_ followed by a generated part and .wav.
                f = File.createTempFile("Music_"+s0.substring(0,s0.length()-4)+"_",".wav");
                downloadFile(new URL("https://media.example/"+s0),f);
                AudioInputStream ais = AudioSystem.getAudioInputStream(f);
                Clip clip;
                // The finally block closes the stream whether or not open succeeds; a clip that
                // fails to open is never stored.
                try{
                    (clip=AudioSystem.getClip()).open(ais);
                }
                finally{
                    ais.close();
                }
                // With the eight names listed, a full success puts five clips in clips and one in
                // each named field.
                if(s0.equals("glitch.wav")){
                    glitchClip = clip;
                }
                else if(s0.equals("114514.wav")){
                    clip114514 = clip;
                }
                else if(s0.equals("aaaaaa.wav")){
                    clipAaaaaaa = clip;
                }
                else{
                    clips.add(clip);
                }
                ais.close();
                f.delete();
            }
            catch(Exception e){
                // Any exception, from the download, the decode or obtaining the clip, queues the
                // name for a retry pass. The temporary file is removed if it was already created.
                list.add(s0);
                if(f!=null){
                   f.delete();
                }
            }
        }
        // retry the failed sounds until every one has loaded
        while(list.size() != 0){
            // A second's pause before each pass keeps an unreachable host or an undecodable file
            // from spinning; an interrupt ends the loading.
            try{
                Thread.sleep(1000L);
            }
            catch(InterruptedException e){
                return;
            }
            // The loop iterates over a copy so this pass's failures can be queued in list for the
            // next pass. There is no pass limit.
            ArrayList list1 = (ArrayList)list.clone();
            list.clear();
            for(Object o0:(ArrayList)list1){
                String s0 = (String)o0;
                File f = null;
                try{
                    f = File.createTempFile("Music_"+s0.substring(0,s0.length()-4)+"_", ".wav");
                    downloadFile(new URL("https://media.example/"+s0), f);
                    AudioInputStream ais = AudioSystem.getAudioInputStream(f);
                    Clip clip;
                    try{
                        (clip = AudioSystem.getClip()).open(ais);
                    }
                    finally{
                        ais.close();
                    }
                    if(s0.equals("glitch.wav")){
                        glitchClip = clip;
                    }
                    else if(s0.equals("114514.wav")){
                        clip114514 = clip;
                    }
                    else if(s0.equals("aaaaaa.wav")){
                        clipAaaaaaa = clip;
                    }
                    else{
                        // Clips loaded on a retry pass are appended after earlier ones, so list
                        // order can differ from arr order.
                        clips.add(clip);
                    }
                    ais.close();
                    f.delete();
                }
                catch(Exception e){
                    list.add(s0);
                    if(f!=null){
                        f.delete();
                    }
                }
            }
        }
    }

    /**
     * Copies the URL stream into the file in 4096-byte chunks until read returns -1, overwriting
     * any existing content. Both streams close through try-with-resources, and an IOException
     * propagates to run, which then queues the name.
     */
    private static void downloadFile(URL url, File outputFile) throws IOException {
        byte[] buf = new byte[4096];
        try (DataInputStream dis = new DataInputStream(url.openStream());
             DataOutputStream dos = new DataOutputStream(new FileOutputStream(outputFile))) {
            int length;
            while ((length = dis.read(buf)) >= 0) {
                dos.write(buf, 0, length);
            }
        }
    }
}
