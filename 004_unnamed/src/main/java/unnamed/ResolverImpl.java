package unnamed;

final class ResolverImpl implements Converter {
    private final Base base = new Base();

    @Override
    public ItemStack resolve(
        Environment2 env,
        ItemStack stack
    ) {
        // Stacks whose damage carries the splash flag get a new BoostedResolver on each call;
        // everything else goes to the shared base.
        if (ItemDescription.isFlagSet(stack.getPower()))
            return new BoostedResolver(this, stack).resolve(env, stack);

        return this.base.resolve(env, stack);
    }
}
