package unnamed;

public final class RemappingMethodVisitor extends DelegatingVisitor
{
    private final DescriptorRemapper nameMapper;

    public RemappingMethodVisitor(DelegatingVisitor delegatingVisitor_, DescriptorRemapper mapping)
    {
        // Both constructors pass 262144 to the superclass.
        this(262144, delegatingVisitor_, mapping);
    }

    private RemappingMethodVisitor(int i, DelegatingVisitor delegatingVisitor_, DescriptorRemapper mapping)
    {
        super(262144, delegatingVisitor_);
        nameMapper = mapping;
    }

    @Override
    public final MethodInfoVisitor visitAnnotation(String desc, boolean flag)
    {
        MethodInfoVisitor mv;

        // The descriptor is remapped before it is forwarded. If the delegate returns null, no
        // remapping wrapper is created.
        if ((mv = delegate.visitAnnotation(nameMapper.mapDesc(desc), flag)) == null)
        {
            return null;
        }
        else
        {
            return new RemappingAnnotationVisitor(mv, nameMapper);
        }
    }
}
