package s;

import androidx.collection.MutableScatterSet;

/**
 * Stand-in for the obfuscated name of androidx.collection's ScatterSet: a real MutableScatterSet
 * filled from the given elements, shown under the names that ReadOnlySet reads.
 */
public final class S_2 {
    /** The set's metadata (control bytes, 8 a word). */
    public final long[] a;
    /** The set's element slots. */
    public final Object[] b;
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();

    public S_2(Object... elements) {
        for (Object element : elements) {
            set.add(element);
        }
        a = set.metadata;
        b = set.elements;
    }

    public boolean a(Object element) {
        return set.contains(element);
    }

    public int c() {
        return set.getSize();
    }

    public boolean d() {
        return set.isEmpty();
    }
}
