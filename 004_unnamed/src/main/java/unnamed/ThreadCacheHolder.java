package unnamed;

final class ThreadCacheHolder extends ThreadLocal {
    @Override
    protected Object initialValue() {
        // Each thread gets its own cache, built on its first get().
        return createCache();
    }

    protected BoundedCache createCache() {
        return new BoundedCache(300, 2000);
    }
}
