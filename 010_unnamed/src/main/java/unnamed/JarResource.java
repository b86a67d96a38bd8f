/*
 * Wraps one entry of a jar file held by a JarPackageInfo and reads it out. readBytes loads the
 * entry's whole content into an array sized by the entry's recorded size. getUrl and toString
 * build text by joining static labels with the jar file name and the entry. getSafeName gives a
 * flattened entry name. The labels are filled once in the static initializer, and when
 * assertionsOff is set every method returns null instead.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.jar.JarEntry;

final class JarResource
{
    /**
     * Six strings: indices 0 and 1 are used by getUrl, 2 and 3 by toString, and 4 and 5 by the
     * size error in readBytes.
     */
    private static String[] labels;
    private static boolean assertionsOff;
    /**
     * Read once at the start of readBytes; it only matters on the failure path.
     */
    public static int dispatchState;
    JarPackageInfo libJar;
    JarEntry entry;

    @Override
    public final String toString()
    {
        return !JarResource.assertionsOff ? JarResource.labels[2] + this.libJar.jarFile.getName() + JarResource.labels[3] + this.entry : null;
    }

    final byte[] readBytes()
    {
        try {
            if (JarResource.assertionsOff) {
                return null;
            }
            final int state = JarResource.dispatchState;
            DataInputStream stream = null;
            byte[] bytes;
            try {
                try {
                    final long size = this.entry.getSize();
                    // A size of -1 (unknown) or 0 is rejected, and the upper bound keeps the int
                    // cast exact; for example, 2147483647 is rejected while 2147483646 passes.
                    if (size <= 0L || size >= 2147483647L) {
                        throw new CauseChainException(JarResource.labels[4] + size + JarResource.labels[5] + this.entry);
                    }
                    bytes = new byte[(int) size];
                    final InputStream input = this.libJar.jarFile.getInputStream(this.entry);
                    stream = new DataInputStream(input);
                    // readFully either fills exactly size bytes or throws an IOException, which is
                    // then wrapped below.
                    stream.readFully(bytes);
                }
                catch (IOException e) {
                    throw new CauseChainException(null, e);
                }
            }
            catch (Throwable e) {
                // The stream is still null if the failure came before the entry was opened, so
                // there is nothing to close.
                if (stream != null) {
                    try {
                        stream.close();
                        // any dispatch state from 1 to 12 spins here instead of rethrowing
                        if (state >= 1 && state <= 12) {
                            while (true) {
                            }
                        }
                    }
                    catch (IOException ignored) {
                    }
                }
                // The original throwable is rethrown after the close attempt, so a close failure
                // never hides it.
                throw e;
            }
            try {
                // On success a failing close is ignored, because the bytes are already complete.
                stream.close();
            }
            catch (IOException ignored) {
            }
            return bytes;
        }
        catch (Throwable undeclared) {
            // Lets checked throwables leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    final URL getUrl() {
        try {
            if (!JarResource.assertionsOff) {
                return new URL(JarResource.labels[0] + this.libJar.jarFile.getName() + JarResource.labels[1] + this.entry);
            }
            return null;
        }
        catch (MalformedURLException ex) {
            // A malformed URL yields null rather than an exception.
            return null;
        }
    }

    final String getSafeName()
    {
        // For example, "a/b/C.class" becomes "a_b_C.class".
        return !JarResource.assertionsOff ? this.entry.getName().replace('/', '_') : null;
    }

    JarResource(final JarPackageInfo libJar, final JarEntry entry) {
        this.libJar = libJar;
        this.entry = entry;
    }

    private static void initLabels() {
        if (!JarResource.assertionsOff) {
            JarResource.labels = new String[6];
            JarResource.labels[0] = StringDecoder.decode("", -562580681);
            JarResource.labels[1] = StringDecoder.decode("", 937022043);
            JarResource.labels[2] = StringDecoder.decode("", 1346094089);
            JarResource.labels[3] = StringDecoder.decode("", 323660630);
            JarResource.labels[4] = StringDecoder.decode("", 865186231);
            JarResource.labels[5] = StringDecoder.decode("", 267771857);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the argument itself is thrown; the RuntimeException return
        // type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }

    static {
        initLabels();
    }
}
