/*
 * Provides a changeable lookup that starts from the entries of another instance's map, then
 * answers get from its own map, which set fills.
 */
package viewmodel.extras;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras() {
        // Mask bit 0 selects EmptyExtras.EMPTY as the starting entries.
        this(null, 1, null);
    }

    public MutableCreationExtras(CreationExtras initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        // putAll copies the entries once, so later changes to initialExtras do not appear here.
        getExtras().putAll(initialExtras.getExtras());
    }

    @Override
    public Object get(CreationExtras.ExtrasKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Returns null both for a missing key and for a key stored with null.
        return this.getExtras().get(key);
    }

    public final void set(CreationExtras.ExtrasKey key, Object t) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A duplicate key replaces the earlier value.
        this.getExtras().put(key, t);
    }

    // Default-argument constructor: bit 0 of the mask selects the empty extras
    public MutableCreationExtras(CreationExtras initialExtras, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? CreationExtras.EmptyExtras.EMPTY : initialExtras);
    }
}
