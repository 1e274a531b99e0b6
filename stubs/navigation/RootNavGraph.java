// Stand-in for the compose-destinations runtime: the root graph, started at its default direction.
package navigation;

import kotlin.Unit;

public interface RootNavGraph extends Route {
    NavDirection getDefaultStartDirection();

    Unit getDefaultStartArgs();

    final class DefaultImpls extends UnitGraphs {
    }
}
