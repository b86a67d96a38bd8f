package unnamed;

public final class RemappingVisitor extends DelegatingVisitor
{
    private final Remapper nameMapper;

    public RemappingVisitor(DelegatingVisitor delegatingVisitor_, Remapper mapping)
    {
        // Both constructors pass 262144 to the superclass.
        this(262144, delegatingVisitor_, mapping);
    }

    private RemappingVisitor(int i, DelegatingVisitor delegatingVisitor_, Remapper mapping)
    {
        super(262144, delegatingVisitor_);
        nameMapper = mapping;
    }

    @Override
    public final MethodInfoVisitor visitMethod(String desc, boolean flag)
    {
        MethodInfoVisitor mv;

        // The descriptor is remapped before it is forwarded. If the delegate returns null, no
        // remapping wrapper is created.
        if ((mv = delegate.visitMethod(nameMapper.mapDesc(desc), flag)) == null)
        {
            return null;
        }
        else
        {
            return new RemappingAnnotationVisitor(mv, nameMapper);
        }
    }
}
