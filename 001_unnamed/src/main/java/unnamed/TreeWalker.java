/*
 * Decides how this option handles a node: it either records itself through the chain's visit or
 * recurses into the node's value. The choice depends on whether the node is present, whether
 * NameFilter matches its name, and whether the tracker is empty.
 */
package unnamed;

import java.util.Collection;

final class TreeWalker extends ArgumentOption 
{

    TreeWalker(String value)
    {
        super(value, false);
    }

    TreeWalker(Collection roots, String value)
    {
        super(roots, false, value);
    }

    @Override
    protected final void process(EntityTracker handler, EntityRef node, SpawnOptions chain)
    {
        // An absent node has no name to test, so the option is visited directly.
        if (!node.isPresent())
        {
            chain.visit(this);
            return;
        }

        String name = node.getName();

        // A name counts as excluded if either filter check matches.
        boolean excluded = NameFilter.isExcluded(name) || NameFilter.isAllowed(name);

        if (!excluded)
        {
            // While the tracker still holds entries, the option descends instead of visiting.
            if (!handler.isEmpty())
            {
                process(chain, node.getValue());
                return;
            }

            // The tracker is popped only after the visit.
            chain.visit(this);
            handler.pop();
        }
        else
        {
            // Terminal options skip matching names by descending instead of accepting.
            if (isTerminal() && isSkipped(name))
            {
                process(chain, node.getValue());
                return;
            }

            chain.visit(this);
        }
    }
    
    /**
     * Applies the same empty-tracker rule as the non-excluded branch of process.
     */
    private void visitDeferred(EntityTracker handler, SpawnOptions chain, EntityRef node) {
        if (handler.isEmpty()) {
            chain.visit(this);
            handler.pop();
        } else {
            process(chain, node.getValue());
        }
    }
}
