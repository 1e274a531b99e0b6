/*
 * Describes the onboarding navigation graph as one shared object: a fixed route string, and
 * OnboardingScreen as both its only destination and its start route. Routing, deep links,
 * direction building and argument handling are forwarded to SimpleNavGraph.DefaultImpls with this
 * object. Only the route, start route, destination list and transitions come from fields here.
 * Arguments are typed as Unit, so reading or requiring them yields no data.
 */
package com.ramcosta.composedestinations.generated.onboarding.navgraphs;

import onboarding.OnboardingScreen;

import androidx.lifecycle.SavedStateHandle;

import navigation.Destination;
import navigation.GraphTransitions;
import navigation.NavDirection;
import navigation.NavGraphBase;
import navigation.NestedNavGraph;
import navigation.Route;
import navigation.SimpleNavGraph;

import navcore.DeepLink;
import navcore.NavArgument;
import navcore.NavEntry;

import android.os.Bundle;

import androidx.annotation.Keep;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import java.util.List;

@Keep
public final class OnboardingNavGraph extends NavGraphBase implements SimpleNavGraph {
  /**
   * The sole instance, since the constructor is private; MainNavGraph lists it among its nested
   * graphs.
   */
  public static final OnboardingNavGraph INSTANCE = new OnboardingNavGraph();

  private static final Route startRoute = OnboardingScreen.INSTANCE;

  /**
   * With this left null, getDefaultTransitions always returns null for this graph.
   */
  private static final GraphTransitions.Transitions defaultTransitions = null;

  /**
   * A constant literal, so getRoute never depends on class initialization order.
   */
  private static final String route = "onboarding/onboarding";

  public static final int $stable = 8;

  private OnboardingNavGraph() {
  }

  public Unit argsFrom(NavEntry entry) {
    return SimpleNavGraph.DefaultImpls.argsFrom(this, entry);
  }

  @Override
  public List<NavArgument> getArguments() {
    return SimpleNavGraph.DefaultImpls.getArguments(this);
  }

  @Override
  public String getBaseRoute() {
    return SimpleNavGraph.DefaultImpls.getBaseRoute(this);
  }

  @Override
  public List<DeepLink> getDeepLinks() {
    return SimpleNavGraph.DefaultImpls.getDeepLinks(this);
  }

  @Override
  public GraphTransitions.Transitions getDefaultTransitions() {
    return defaultTransitions;
  }

  @Override
  public List<Destination> getDestinations() {
    // The only destination, which is the same object as startRoute; a new single-item list is
    // built on each call.
    return CollectionsKt.listOf(OnboardingScreen.INSTANCE);
  }

  @Override
  public List<NestedNavGraph> getNestedNavGraphs() {
    return SimpleNavGraph.DefaultImpls.getNestedNavGraphs(this);
  }

  @Override
  public String getRoute() {
    return route;
  }

  @Override
  public Route getStartRoute() {
    return startRoute;
  }

  /**
   * Takes no arguments because the graph's argument type is Unit; the shared implementation builds
   * the direction from this object.
   */
  public NavDirection invoke() {
    return SimpleNavGraph.DefaultImpls.invoke(this);
  }

  public NavDirection invoke(Unit args) {
    return SimpleNavGraph.DefaultImpls.invoke(this, args);
  }

  public Unit requireGraphArgs(NavEntry entry) {
    SimpleNavGraph.DefaultImpls.requireGraphArgs(this, entry);
    return Unit.INSTANCE;
  }

  public Unit requireGraphArgs(SavedStateHandle savedStateHandle) {
    SimpleNavGraph.DefaultImpls.requireGraphArgs(this, savedStateHandle);
    return Unit.INSTANCE;
  }

  /**
   * The delegate is called for its work only, and Unit.INSTANCE is returned whatever it yields.
   */
  public Unit requireGraphArgs(Bundle bundle) {
    SimpleNavGraph.DefaultImpls.requireGraphArgs(this, bundle);
    return Unit.INSTANCE;
  }

  @Override
  public Unit argsFrom(SavedStateHandle savedStateHandle) {
    SimpleNavGraph.DefaultImpls.argsFrom(this, savedStateHandle);
    return Unit.INSTANCE;
  }

  @Override
  public Unit argsFrom(Bundle bundle) {
    // Same pattern: delegate first, then the Unit singleton as the parsed arguments.
    SimpleNavGraph.DefaultImpls.argsFrom(this, bundle);
    return Unit.INSTANCE;
  }

  @Override
  public String toString() {
    return "OnboardingNavGraph";
  }
}
