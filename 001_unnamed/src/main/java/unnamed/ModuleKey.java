/*
 * Immutable key made of a level and three strings, for use in hash-based collections through
 * matching equals and hashCode. Two keys are equal only when all four parts match. toString
 * renders the parts for display.
 */
package unnamed;

public final class ModuleKey
{
    final int level;

    final String namespace;

    final String artifact;

    final String classifier;

    public ModuleKey(final int level, final String namespace,
            final String artifact, final String classifier)
    {
        this.level = level;
        this.namespace = namespace;
        this.artifact = artifact;
        this.classifier = classifier;
    }

    public final int getLevel()
    {
        return this.level;
    }

    public final String getNamespace()
    {
        return this.namespace;
    }

    public final String getArtifact()
    {
        return this.artifact;
    }

    public final String getClassifier()
    {
        return this.classifier;
    }

    @Override
    public final boolean equals(final Object obj)
    {
        if (obj == this)
        {
            return true;
        }
        // All three strings must be non-null, because equals and hashCode dereference them and a
        // null part throws NullPointerException.
        if (obj instanceof ModuleKey == false)
        {
            return false;
        }
        final ModuleKey that = (ModuleKey) obj;
        return (this.level == that.level
                && this.namespace.equals(that.namespace)
                && this.artifact.equals(that.artifact) && this.classifier
                    .equals(that.classifier));
    }

    @Override
    public final int hashCode()
    {
        // The level is added to the product of the three string hashes, so level 1 with hashes 2,
        // 3 and 4 gives 25; overflow wraps silently.
        return (this.level + this.namespace.hashCode()
            * this.artifact.hashCode() * this.classifier.hashCode());
    }

    @Override
    public final String toString()
    {
        // No separator is written between artifact and classifier, so namespace a, artifact b,
        // classifier c and level 1 print as a.bc (1).
        return new StringBuffer().append(this.namespace).append('.')
                .append(this.artifact).append(classifier).append(" (")
                .append(this.level).append(')').toString();
    }
}
