/*
 * Gives each thread its own ObjectPool, created on that thread's first get.
 */
package unnamed;

final class ThreadCacheHolder extends ThreadLocal {
    @Override
    protected Object initialValue() {
        return createCache();
    }

    protected ObjectPool createCache() {
        return new ObjectPool(300, 2000);
    }
}
