/*
 * Holds a package's full name together with the jar, protection domain, file location and manifest
 * it came from, and reads the standard package attributes from that manifest. The constructor
 * builds the name from the parent package's name plus a separator, or from a root prefix when
 * there is no parent. It then loads the jar's manifest, substituting an empty one when none can be
 * read, so the getters can read it without a null check. Each getter returns the matching main
 * attribute, or null when the manifest lacks it.
 */
package unnamed;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/*
* This is just here so that we can see package information
* from jars and stuff like that
 */

final class JarPackageInfo {
    static {
        // The separators must exist before any constructor runs, because the constructor indexes
        // this array.
        initNameSeparators();
    }
    final String getImplementationVersion() {
        //manifest is set in the constructor
        return this.manifest.getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_VERSION);
    }
    String packageName;
    private static String[] nameSeparators;
    private static void initNameSeparators() {
        // Entry 0 is the prefix for a package without a parent; entry 1 goes between a parent's
        // name and the child's own name.
        nameSeparators = new String[]{
                StringDecoder.decode("", 1763228803), StringDecoder.decode("", 1846711272)
        };
    }
    JarFile jarFile;
    final String getImplementationTitle() {
        return this.manifest.getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_TITLE);
    }
    ProtectionDomain protectionDomain;
    final String getSpecificationVendor() {
        return this.manifest.getMainAttributes().getValue(Attributes.Name.SPECIFICATION_VENDOR);
    }
    final String getSpecificationTitle() {
        return this.manifest.getMainAttributes().getValue(Attributes.Name.SPECIFICATION_TITLE);
    }
    Manifest manifest;
    final String getImplementationVendor() {
        return this.manifest.getMainAttributes().getValue(Attributes.Name.IMPLEMENTATION_VENDOR);

    }

    final String getSpecificationVersion() {
        return this.manifest.getMainAttributes().getValue(Attributes.Name.SPECIFICATION_VERSION);
    }

    File location;
    final URL getSealedUrl() {
        String sealed = this.manifest.getMainAttributes().getValue(Attributes.Name.SEALED);
        try {
            // A missing attribute makes this throw NullPointerException, so both a missing and a
            // malformed value end in null.
            sealed.toString();
            return new URL(sealed);
        } catch (NullPointerException e) {
        } catch (MalformedURLException e) {
        }
        return null;
    }

    public static int initState;

    JarPackageInfo(JarFile jarInput, String packageName, JarPackageInfo parentPackage, ProtectionDomain protectionDomainInput, File location) {
        String parentName;
        if (parentPackage == null) {
            parentName = nameSeparators[0];
        } else {
            // For a parent named p and a child q, the result is p, then separator 1, then q.
            parentName = new StringBuilder(String.valueOf(parentPackage.packageName)).append(nameSeparators[1]).toString();
        }

        //the full name is the parent's name followed by this package's own name
        this.packageName = new StringBuilder(String.valueOf(parentName)).append(packageName).toString();
        this.jarFile = jarInput;
        this.protectionDomain = protectionDomainInput;
        this.location = location;
        try {
            //a manifest that cannot be read is replaced by an empty one below
            this.manifest = jarInput.getManifest();
        } catch (IOException e) {
        }
        Manifest manifest = this.manifest;
        try {
            // JarFile.getManifest returns null when the jar has no manifest, and a failed read
            // leaves the field null too; either way this throws and the empty fallback is used.
            manifest.getClass();
        } catch (NullPointerException e) {
            this.manifest = new Manifest();
        }
    }
}
