package unnamed;

/**
 * Base visitor: every typed visit forwards to visitDefault, so a subclass can override
 * visitDefault for shared handling and only the overloads it needs.
 */
public class ElementVisitor
{
	/**
	 * Does not go through visitDefault, so an override of visitDefault never sees IgnoredNode.
	 */
	public void visit(IgnoredNode n)
	{
		//empty
	}
	
	/**
	 * Catch-all for every typed overload below; empty here, so unhandled types are silently
	 * skipped.
	 */
	public void visitDefault(Node d)
	{
		//empty
	}
	
	/**
	 * Also bypasses visitDefault; overriding visitDefault alone never reaches this call.
	 */
	public void visit(String s, Object[] args)
	{
		//empty
	}
	
	/**
	 * Java picks the overload from the argument's compile-time type, so callers must pass the
	 * concrete type.
	 */
	public void visit(MethodNode m)
	{
		visitDefault(m);
	}
	
	public void visit(TypeNode t)
	{
		visitDefault(t);
	}
	
	public void visit(UnitNode u)
	{
		visitDefault(u);
	}
	
	public void visit(VariableNode v)
	{
		visitDefault(v);
	}
	
	public void visit(AttributeNode a)
	{
		visitDefault(a);
	}
	
	public void visit(HelloPacket o)
	{
		visitDefault(o);
	}
	
	public void visit(CursorHandle handle)
	{
		visitDefault(handle);
	}
	
	public void visit(WorldNode world)
	{
		visitDefault(world);
	}
	
	public void visit(Delegate y)
	{
		visitDefault(y);
	}
	
	public void visit(EntitySignalSource j)
	{
		visitDefault(j);
	}
	
	public void visit(PlayerNode player)
	{
		visitDefault(player);
	}
	
	public void visit(ServerNode server)
	{
		visitDefault(server);
	}
	
	public void visit(RedstoneLamp s)
	{
		visitDefault(s);
	}
	
	public void visit(ValueHolder val)
	{
		visitDefault(val);
	}
	
	public void visit(SessionNode session)
	{
		visitDefault(session);
	}
	
	public void visit(ServerInfo server)
	{
		visitDefault(server);
	}
	
	public void visit(Packet2 packet)
	{
		visitDefault(packet);
	}
	
	public void visit(ValueEntry val)
	{
		visitDefault(val);
	}
	
	public void visit(NameNode n)
	{
		visitDefault(n);
	}
	
	public void visit(ValueRef val)
	{
		visitDefault(val);
	}
	
	public void visit(SessionInfo session)
	{
		visitDefault(session);
	}
	
	public void visit(ServerEntry server)
	{
		visitDefault(server);
	}
	
	public void visit(FieldNode f)
	{
		visitDefault(f);
	}
	
	public void visit(PacketNode packet)
	{
		visitDefault(packet);
	}
	
	public void visit(BoundedCache cache)
	{
		visitDefault(cache);
	}
	
	public void visit(ClientNode client)
	{
		visitDefault(client);
	}
	
	public void visit(ServerRef server)
	{
		visitDefault(server);
	}
	
	public void visit(EntityNode entity)
	{
		visitDefault(entity);
	}
	
	public void visit(BoardNode board)
	{
		visitDefault(board);
	}
	
	public void visit(GlobalNode global)
	{
		visitDefault(global);
	}
	
	public void visit(NumberNode n)
	{
		visitDefault(n);
	}
	
	public void visit(WorldRef world)
	{
		visitDefault(world);
	}
	
	public void visit(ValueBox val)
	{
		visitDefault(val);
	}
	
	public void visit(ViewNode v)
	{
		visitDefault(v);
	}
	
	public void visit(SessionRef session)
	{
		visitDefault(session);
	}
	
	public void visit(ServerHandle server)
	{
		visitDefault(server);
	}
	
	public void visit(CursorFormat z)
	{
		visitDefault(z);
	}
	
	public void visit(FileNode file)
	{
		visitDefault(file);
	}
	
	public void visit(ExpressionNode x)
	{
		visitDefault(x);
	}
	
	public void visit(PostedNode posted)
	{
		visitDefault(posted);
	}
	
	public void visit(BoardTile a)
	{
		visitDefault(a);
	}
	
	public void visit(PacketHeader d)
	{
		visitDefault(d);
	}
}
