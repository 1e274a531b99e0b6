// Stand-in for the compose-destinations runtime: a nested graph without arguments.
package navigation;

public interface SimpleNavGraph extends NestedNavGraph {
    final class DefaultImpls extends UnitGraphs {
    }
}
