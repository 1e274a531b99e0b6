/*
 * Base for key-based lookups: each subclass decides how get answers, and every instance owns an
 * insertion-ordered map that getExtras returns directly rather than as a copy.
 */
package viewmodel.extras;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public abstract class CreationExtras {

    private final Map extras = new LinkedHashMap();

    public final Map getExtras() {
        return extras;
    }

    public abstract Object get(ExtrasKey key);

    public interface ExtrasKey {
    }

    public static final class EmptyExtras extends CreationExtras {
        public static final CreationExtras.EmptyExtras EMPTY = new CreationExtras.EmptyExtras();

        private EmptyExtras() {
        }

        @Override
        public Object get(CreationExtras.ExtrasKey key) {
            Intrinsics.checkNotNullParameter(key, "key");
            return null;
        }
    }
}
