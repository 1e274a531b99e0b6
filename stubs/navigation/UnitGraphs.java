// Stand-in for the compose-destinations runtime: defaults of the graphs that take no arguments.
package navigation;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import navcore.DeepLink;
import navcore.NavArgument;
import navcore.NavEntry;

/**
 * Defaults for argument-free graphs: argsFrom, requireGraphArgs and start args give Unit, lists
 * are empty, base route is route, invoke directs to route.
 */
public class UnitGraphs {
    public static Unit argsFrom(Route graph, NavEntry entry) {
        return Unit.INSTANCE;
    }

    public static Unit argsFrom(Route graph, SavedStateHandle savedStateHandle) {
        return Unit.INSTANCE;
    }

    public static Unit argsFrom(Route graph, Bundle bundle) {
        return Unit.INSTANCE;
    }

    public static Unit requireGraphArgs(Route graph, NavEntry entry) {
        return Unit.INSTANCE;
    }

    public static Unit requireGraphArgs(Route graph, SavedStateHandle savedStateHandle) {
        return Unit.INSTANCE;
    }

    public static Unit requireGraphArgs(Route graph, Bundle bundle) {
        return Unit.INSTANCE;
    }

    public static Unit getDefaultStartArgs(Route graph) {
        return Unit.INSTANCE;
    }

    public static List<NavArgument> getArguments(Route graph) {
        return CollectionsKt.emptyList();
    }

    public static String getBaseRoute(Route graph) {
        return graph.getRoute();
    }

    public static List<DeepLink> getDeepLinks(Route graph) {
        return CollectionsKt.emptyList();
    }

    public static List<NestedNavGraph> getNestedNavGraphs(Route graph) {
        return CollectionsKt.emptyList();
    }

    public static NavDirection invoke(Route graph) {
        return RouteDirections.of(graph.getRoute());
    }

    public static NavDirection invoke(Route graph, Unit args) {
        return invoke(graph);
    }
}
