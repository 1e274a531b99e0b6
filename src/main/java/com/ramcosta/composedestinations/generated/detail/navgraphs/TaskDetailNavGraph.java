/*
 * Describes the task-detail navigation graph, a nested graph whose single destination,
 * TaskDetailDestination, is also its start and whose arguments are that destination's
 * TaskDetailArgs. Argument lists and parsing from a Bundle or SavedStateHandle go straight to the
 * start destination. Parsing from a NavEntry, deep links and requireGraphArgs go through
 * NestedNavGraph.DefaultImpls, and their results are cast back to TaskDetailArgs. The graph's
 * route is computed once at class load from the fixed base route and the start destination's
 * route.
 */
package com.ramcosta.composedestinations.generated.detail.navgraphs;

import strings.RouteUtils;

import detail.TaskDetailDestination;

import taskargs.TaskDetailArgs;

import androidx.lifecycle.SavedStateHandle;

import navigation.Destination;
import navigation.GraphTransitions;
import navigation.NavGraphBase;
import navigation.NestedNavGraph;
import navigation.RouteDirections;
import navigation.NavDirection;

import navcore.DeepLink;
import navcore.NavArgument;
import navcore.NavEntry;

import android.os.Bundle;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep
public final class TaskDetailNavGraph extends NavGraphBase implements NestedNavGraph {
  public static final TaskDetailNavGraph INSTANCE = new TaskDetailNavGraph();

  private static final Destination startRoute = TaskDetailDestination.INSTANCE;

  private static final GraphTransitions.Transitions defaultTransitions = null;

  private static final String baseRoute = "detail/task_detail";

  /**
   * Not a constant; it is assigned only in the static block further down.
   */
  private static final String route;

  public static final int $stable = 8;

  private TaskDetailNavGraph() {
  }

  public TaskDetailArgs argsFrom(NavEntry entry) {
    return (TaskDetailArgs) NestedNavGraph.DefaultImpls.argsFrom(this, entry);
  }

  @Override
  public List<NavArgument> getArguments() {
    // The graph declares no arguments of its own and exposes exactly the start destination's list,
    // so adding an argument to TaskDetailDestination changes this graph as well.
    Destination startDestination = this.getStartRoute();
    return startDestination.getArguments();
  }

  @Override
  public String getBaseRoute() {
    return baseRoute;
  }

  @Override
  public List<DeepLink> getDeepLinks() {
    return NestedNavGraph.DefaultImpls.getDeepLinks(this);
  }

  @Override
  public GraphTransitions.Transitions getDefaultTransitions() {
    return defaultTransitions;
  }

  @Override
  public List<Destination> getDestinations() {
    return CollectionsKt.listOf(TaskDetailDestination.INSTANCE);
  }

  @Override
  public List<NestedNavGraph> getNestedNavGraphs() {
    return NestedNavGraph.DefaultImpls.getNestedNavGraphs(this);
  }

  @Override
  public String getRoute() {
    return route;
  }

  @Override
  public Destination getStartRoute() {
    return startRoute;
  }

  public NavDirection invoke(TaskDetailArgs navArgs) {
    // The start destination is invoked with navArgs to get its filled-in route.
    // RouteUtils.joinRoutes combines that with the destination's base route, and baseRoute is put
    // in front.
    return RouteDirections.of(this.getBaseRoute() + RouteUtils.joinRoutes(this.getStartRoute().invoke(navArgs).getRoute(), this.getStartRoute().getBaseRoute()));
  }

  public TaskDetailArgs requireGraphArgs(NavEntry entry) {
    // The cast throws ClassCastException if the shared implementation returns anything other than
    // TaskDetailArgs.
    return (TaskDetailArgs) NestedNavGraph.DefaultImpls.requireGraphArgs(this, entry);
  }

  public TaskDetailArgs requireGraphArgs(SavedStateHandle savedStateHandle) {
    return (TaskDetailArgs) NestedNavGraph.DefaultImpls.requireGraphArgs(this, savedStateHandle);
  }

  public TaskDetailArgs requireGraphArgs(Bundle bundle) {
    return (TaskDetailArgs) NestedNavGraph.DefaultImpls.requireGraphArgs(this, bundle);
  }

  @Override
  public TaskDetailArgs argsFrom(Bundle bundle) {
    Destination startDestination = this.getStartRoute();
    // Parsing is left entirely to the start destination, so the graph accepts exactly the Bundle
    // keys that TaskDetailDestination reads.
    return (TaskDetailArgs)startDestination.argsFrom(bundle);
  }

  @Override
  public TaskDetailArgs argsFrom(SavedStateHandle savedStateHandle) {
    return (TaskDetailArgs)this.getStartRoute().argsFrom(savedStateHandle);
  }

  static {
    // Static initializers run in text order, so this block must stay below the startRoute field.
    // Above it, getStartRoute would still return null here. INSTANCE already exists as the first
    // field, and baseRoute is a constant.
    route = INSTANCE.getBaseRoute() + RouteUtils.joinRoutes(INSTANCE.getStartRoute().getRoute(), INSTANCE.getStartRoute().getBaseRoute());
  }

  @Override
  public String toString() {
    return "TaskDetailNavGraph";
  }
}
