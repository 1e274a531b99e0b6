// Stand-in for the compose-destinations runtime: a navigation graph.
package navigation;

import android.os.Bundle;
import androidx.lifecycle.SavedStateHandle;
import java.util.List;

/**
 * Graph whose destinations, start route and arguments subclasses supply.
 */
public abstract class NavGraphBase implements Route {
    public abstract List<Destination> getDestinations();

    public abstract List<NestedNavGraph> getNestedNavGraphs();

    public abstract Route getStartRoute();

    public abstract GraphTransitions.Transitions getDefaultTransitions();

    public abstract Object argsFrom(Bundle bundle);

    public abstract Object argsFrom(SavedStateHandle savedStateHandle);
}
