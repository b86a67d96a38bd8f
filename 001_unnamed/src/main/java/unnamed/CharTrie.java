/*
 * A character trie that maps non-empty strings to non-null values. put, putAll and remove recurse
 * one char per level through putAt and removeAt, updating each node's key count and cached value
 * on the way back up. A node with no key of its own and exactly one key below caches that key's
 * value, so lookup also answers for any prefix that leads to a single key. toMap walks the nodes
 * depth-first to collect only the stored keys.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class CharTrie {
    /**
     * Holds the full key when one ends at this node. The root never holds one, because put and
     * remove reject empty keys.
     */
    private String key;
    // for a node without a key of its own this holds the value of the only key below it, else null
    private Object value;
    private final Map children = new TreeMap();
    // number of keys stored below this node
    private int count;

    private void collapseSingleChild() {
        // Relies on count being 1. That leaves a single child, because removeAt prunes any child
        // that holds no keys.
        Map.Entry single = (Map.Entry)this.children.entrySet().iterator().next();
        this.value = ((CharTrie)single.getValue()).value;
    }

    private void fillMap(Map out) {
        if (this.key != null) {
            out.put(this.key, this.value);
        }
        Iterator childIter = this.children.values().iterator();
        while (childIter.hasNext()) {
            CharTrie child = (CharTrie)childIter.next();
            child.fillMap(out);
        }
    }

    public final boolean contains(String key) {
        // Null means absent, since null values are never stored. Because of the cached value, a
        // prefix of a lone key also counts as present.
        return this.lookup(key) != null;
    }

    public final Object lookup(String key) {
        CharTrie node = this;
        char[] key2 = CharTrie.toChars(key);
        char[] arrc = key2;
        int n = key2.length;
        int n2 = 0;
        while (n2 < n) {
            char c = arrc[n2];
            node = (CharTrie)node.children.get(c);
            if (node == null) {
                return null;
            }
            n2++;
        }
        return node.value;
    }

    public final void put(String key, Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
        if (key.length() == 0) {
            throw new IllegalArgumentException();
        }
        char[] arCharKey = CharTrie.toChars(key);
        putAt(arCharKey, value, 0, arCharKey.length);
    }

    /**
     * Each key is checked and inserted in turn, so a bad key or a null value throws only after the
     * earlier keys are already stored.
     */
    public final void putAll(Iterable keys, Object value) {
        CharTrie node = this;
        Iterator iterator = keys.iterator();
        while (iterator.hasNext()) {
            String key = (String)iterator.next();
            Object val = value;
            String keyStr = key;
            CharTrie trie = node;
            if (val == null) {
                throw new NullPointerException();
            }
            if (keyStr.length() == 0) {
                throw new IllegalArgumentException();
            }
            char[] arCharKey = CharTrie.toChars(keyStr);
            trie.putAt(arCharKey, val, 0, arCharKey.length);
        }
    }

    private boolean putAt(char[] key, Object value, int depth, int keyLen) {
        CharTrie node = this;
        if (depth == keyLen) {
            node.value = value;
            boolean wasEmpty = node.key == null;
            // The whole char array becomes the stored key, so keyLen must equal its length, as
            // both callers pass.
            node.key = new String(key);
            return wasEmpty;
        }
        char current = key[depth];
        CharTrie getChild = (CharTrie)node.children.get(current);
        if (getChild == null) {
            getChild = new CharTrie();
            node.children.put(current, getChild);
        }
        // isNew is true only for a key not yet stored, so overwriting a value leaves count
        // unchanged.
        boolean isNew = getChild.putAt(key, value, depth + 1, keyLen);
        if (isNew) {
            node.count++;
        }
        if (node.key == null) {
            // Example: after putting "ab"=1, the keyless node 'a' has count 1 and caches 1. Adding
            // "ac"=2 raises count to 2 and sets the cache to null.
            node.value = node.count > 1 ? null : value;
        }
        return isNew;
    }

    public final void remove(String key) {
        if (key.length() == 0) {
            throw new IllegalArgumentException();
        }
        char[] arCharKey = CharTrie.toChars(key);
        this.removeAt(arCharKey, 0, arCharKey.length);
    }

    private boolean removeAt(char[] key, int depth, int keyLen) {
        CharTrie node = this;
        if (depth == keyLen) {
            boolean removed = node.removeKey();
            return removed;
        }
        char current = key[depth];
        CharTrie getChild = (CharTrie)node.children.get(current);
        if (getChild == null) {
            return false;
        }
        boolean removed = getChild.removeAt(key, depth + 1, keyLen);
        if (removed) {
            node.count--;
            // Continuing the example, removing "ab" empties child 'b', which is pruned here. Node
            // 'a' is left with count 1, so it copies 2 up from 'c', and the root does the same one
            // level higher.
            if (getChild.count == 0 && getChild.key == null) {
                node.children.remove(Character.valueOf(current));
            }
            if (node.count == 1 && node.key == null) {
                node.collapseSingleChild();
            }
        }
        return removed;
    }

    private boolean removeKey() {
        if (this.key == null) {
            return false;
        }
        this.key = null;
        // A removed key falls back to the keyless cache rule. With count 0 the value is cleared
        // and the parent prunes this node.
        if (this.count == 1) {
            this.collapseSingleChild();
        } else {
            this.value = null;
        }
        return true;
    }

    public final Map toMap() {
        // The TreeMap sorts the keys by String order, whatever order the walk visits them in.
        TreeMap result = new TreeMap();
        this.fillMap(result);
        return result;
    }

    private static char[] toChars(String s) {
        char[] arChar = new char[s.length()];
        s.getChars(0, s.length(), arChar, 0);
        return arChar;
    }
}
