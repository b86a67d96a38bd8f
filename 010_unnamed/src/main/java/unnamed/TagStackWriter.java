/*
 * Builds a tree of ModelSource nodes from DataStore events using a stack of visitors. Opening
 * events create a node, hand it to the visitor on top of the stack and push a visitor for it. The
 * first node from drawForeground or show becomes the root instead of being visited. Leaf events
 * give one node to the top visitor, and reset, onStop and hide each pop one visitor. getRoot then
 * returns the root's model as an AbstractFormScreen.
 */
package unnamed;

import java.util.Stack;

final class TagStackWriter implements DataStore
{

	private ModelSource current;
	private final Stack stack = new Stack();
	private static boolean assertionsOff;
	public static int stackDepth;

	/**
	 * Valid only after drawForeground or show has set the root; before that, current is null and
	 * the call throws NullPointerException.
	 */
	final AbstractFormScreen getRoot()
	{
		boolean off = TagStackWriter.assertionsOff;
		return !off ? (AbstractFormScreen)this.current.getModel() : null;
	}

	private void setCurrent(ModelSource source)
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			int depth = TagStackWriter.stackDepth;
			if(!off)
			{
				// The hashCode call is a null test. The first container becomes the root without
				// being visited, since no visitor is on the stack yet, and later ones are attached
				// to the top visitor.
				try
				{
					this.current.hashCode();
				}
				catch(NullPointerException e)
				{
					if(!off)
					{
						this.current = source;
						if(!off)
						{
							return;
						}
					}

					return;
				}

				if(!off)
				{
					this.addNode(source);
					if(!off)
					{
						// A stack depth of 1 or 2 never leaves this loop.
						if(depth == 1 || depth == 2)
						{
							while(!off)
							{
							}

							return;
						}

						if(!off)
						{
							return;
						}
					}
				}
			}
		}
	}

	@Override
	public final void onStart()
	{
		boolean off = TagStackWriter.assertionsOff;
	}

	/**
	 * peek throws EmptyStackException when no container is open, so leaf events such as appendText
	 * or setLabel must come between an opening event and its pop.
	 */
	private void addNode(ModelSource node)
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			((PieceVisitor)this.stack.peek()).visit(node);
			if(!off)
			{
				return;
			}
		}
	}

	@Override
	public final void reset()
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			this.stack.pop();
			if(!off)
			{
				return;
			}
		}
	}

	@Override
	public final void onStop()
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			this.stack.pop();
			if(!off)
			{
				return;
			}
		}
	}

	@Override
	public final void appendText(String text)
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			this.addNode(new TextSourceWrapper(text));
			if(!off)
			{
				return;
			}
		}
	}

	@Override
	public final void setTooltip(String name)
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			// Unlike drawForeground and show, this peeks directly, so a tooltip can never become
			// the root and needs an open container. The chain is visited first, and then a
			// ResultFactory for it is pushed.
			ChainBuilder chain = ChainBuilder.create().setFirst(SourceFactory.createNamed(name));
			if(!off)
			{
				((PieceVisitor)this.stack.peek()).visit(chain);
				if(!off)
				{
					this.stack.push(new ResultFactory(this, chain));
					if(!off)
					{
						return;
					}
				}
			}
		}
	}

	@Override
	public final void drawForeground()
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			// For example, drawForeground, appendText, show, hide, onStop makes the composite the
			// root, hands both the text and the item list to its SourceFactory, and leaves the
			// stack empty again.
			CompositeBuilder composite = new CompositeBuilder();
			if(!off)
			{
				this.setCurrent(composite);
				if(!off)
				{
					this.stack.push(new SourceFactory(this, composite));
					if(!off)
					{
						return;
					}
				}
			}
		}
	}

	@Override
	public final void show()
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			ItemList items = new ItemList();
			if(!off)
			{
				this.setCurrent(items);
				if(!off)
				{
					this.stack.push(new MessageFormatter(this, items));
					if(!off)
					{
						return;
					}
				}
			}
		}
	}

	@Override
	public final void refresh()
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			this.addNode(new DefaultSourceProvider());
			if(!off)
			{
				return;
			}
		}
	}

	@Override
	public final void clear()
	{
		boolean off = TagStackWriter.assertionsOff;
	}

	@Override
	public final void flush()
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			this.addNode(new DefaultProvider());
			if(!off)
			{
				return;
			}
		}
	}

	@Override
	public final void setLabel(String name)
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			this.addNode(SourceFactory.createNamed(name));
			if(!off)
			{
				return;
			}
		}
	}

	@Override
	public final void update()
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			this.addNode(new QueryProvider());
			if(!off)
			{
				return;
			}
		}
	}

	@Override
	public final void hide()
	{
		boolean off = TagStackWriter.assertionsOff;
		if(!off)
		{
			this.stack.pop();
			if(!off)
			{
				return;
			}
		}
	}

}
