/*
 * Collects visited model sources into a composite builder and provides static factory methods that
 * each return a fresh item list, model source, composite builder or resource holder. Every factory
 * method and visit first checks the static assertionsOff flag, returning null or doing nothing
 * when it is set. Visiting a chain builder throws a runtime exception carrying the single decoded
 * message.
 */
package unnamed;

public class SourceFactory implements PieceVisitor
{
	private TagStackWriter world;
	private CompositeBuilder handler;
	
	private static boolean assertionsOff;
	
	private static String[] messages;
	static { initStrings(); }
	
	private static void initStrings() {
        if (!assertionsOff) {
		    messages = new String[]{StringDecoder.decode("", 86629466)};
        }
	}
	
	private SourceFactory()
	{
	}
	
	/**
	 * Only the handler is kept from these arguments, and visit(ModelSource) dereferences it, so a
	 * null handler fails on the first visit.
	 */
	SourceFactory(TagStackWriter world, CompositeBuilder handler)
	{
		this.handler = handler;
	}
	
    public static ItemList createWorldGen() {
        return assertionsOff ? null : new ItemList();
	}
	
    public static ModelSource createLabeled(String label) {
        return assertionsOff ? null : new TextSourceWrapper(label);
	}
	
    public static CompositeBuilder createPlayerAction() {
        return assertionsOff ? null : new CompositeBuilder();
	}
	
    public static ModelSource createCounter() {
        return assertionsOff ? null : new DefaultSourceProvider();
	}
	
    public static ModelSource createLoader() {
        return assertionsOff ? null : new DefaultProvider();
	}
	
    public static ModelSource createBuilder() {
        return assertionsOff ? null : new QueryProvider();
	}
	
	public static ResourceHolder createNamed(String name)
	{
    	return assertionsOff ? null : new ResourceHolder(name);
	}
	
	@Override
	public final void visit(ModelSource stop)
	{
        if (assertionsOff) return;
		handler.add(stop);
	}
	
	@Override
	public final void visit(ChainBuilder handler)
	{
        if (!assertionsOff) {
		    throw new RuntimeException(messages[0]);
        }
	}
}
