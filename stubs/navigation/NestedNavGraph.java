// Stand-in for the compose-destinations runtime: a graph inside another; its arguments are its
// start destination's.
package navigation;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import navcore.NavEntry;

/**
 * Nested graph whose requireGraphArgs overloads call argsFrom and return its result unchecked.
 */
public interface NestedNavGraph extends Route {
    Object argsFrom(Bundle bundle);

    Object argsFrom(SavedStateHandle savedStateHandle);

    final class DefaultImpls extends UnitGraphs {
        public static Object argsFrom(NestedNavGraph graph, NavEntry entry) {
            return graph.argsFrom(entry.getArguments());
        }

        public static Object requireGraphArgs(NestedNavGraph graph, NavEntry entry) {
            return argsFrom(graph, entry);
        }

        public static Object requireGraphArgs(NestedNavGraph graph, SavedStateHandle savedStateHandle) {
            return graph.argsFrom(savedStateHandle);
        }

        public static Object requireGraphArgs(NestedNavGraph graph, Bundle bundle) {
            return graph.argsFrom(bundle);
        }
    }
}
