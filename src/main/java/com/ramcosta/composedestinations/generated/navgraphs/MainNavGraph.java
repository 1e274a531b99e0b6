/*
 * Describes the root navigation graph. It owns no destinations itself and groups four nested
 * graphs, settings, task detail, onboarding and agenda, with the agenda graph as its start. Its
 * default start direction and transitions are set once in the static block. The rest of the
 * navigation contract is forwarded to RootNavGraph.DefaultImpls with this object. Arguments are
 * typed as Unit, so the root graph carries no data.
 */
package com.ramcosta.composedestinations.generated.navgraphs;

import transitions.MainTransitions;

import androidx.lifecycle.SavedStateHandle;

import navigation.Destination;
import navigation.NavDirection;
import navigation.NavGraphBase;
import navigation.NestedNavGraph;
import navigation.Route;
import navigation.RootNavGraph;
import navigation.StartDirections;

import navcore.DeepLink;
import navcore.NavArgument;
import navcore.NavEntry;

import android.os.Bundle;

import androidx.annotation.Keep;

import app.dispatch.DualSourceBase;

import com.ramcosta.composedestinations.generated.agenda.navgraphs.AgendaNavGraph;
import com.ramcosta.composedestinations.generated.detail.navgraphs.TaskDetailNavGraph;
import com.ramcosta.composedestinations.generated.onboarding.navgraphs.OnboardingNavGraph;
import com.ramcosta.composedestinations.generated.settings.navgraphs.SettingsNavGraph;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

@Keep
public final class MainNavGraph extends NavGraphBase implements RootNavGraph {
  public static final MainNavGraph INSTANCE = new MainNavGraph();

  /**
   * The start is the agenda graph object, whose own start route is AgendaScreen, rather than a
   * screen directly.
   */
  private static final Route startRoute = AgendaNavGraph.INSTANCE;

  /**
   * Built from INSTANCE, so it is assigned in the static block, which runs after INSTANCE exists.
   */
  private static final NavDirection defaultStartDirection;

  /**
   * The nested graphs return null transitions; the root returns MainTransitions.INSTANCE, typed
   * here as DualSourceBase.
   */
  private static final DualSourceBase defaultTransitions;

  private static final String route = "main";

  public static final int $stable = 8;

  private MainNavGraph() {
  }

  public Unit argsFrom(NavEntry entry) {
    return RootNavGraph.DefaultImpls.argsFrom(this, entry);
  }

  @Override
  public List<NavArgument> getArguments() {
    return RootNavGraph.DefaultImpls.getArguments(this);
  }

  @Override
  public String getBaseRoute() {
    return RootNavGraph.DefaultImpls.getBaseRoute(this);
  }

  @Override
  public List<DeepLink> getDeepLinks() {
    return RootNavGraph.DefaultImpls.getDeepLinks(this);
  }

  @Override
  public NavDirection getDefaultStartDirection() {
    return defaultStartDirection;
  }

  @Override
  public Unit getDefaultStartArgs() {
    // Unit arguments mean the default start needs no data; the shared implementation supplies the
    // value.
    return RootNavGraph.DefaultImpls.getDefaultStartArgs(this);
  }

  @Override
  public DualSourceBase getDefaultTransitions() {
    return defaultTransitions;
  }

  @Override
  public List<Destination> getDestinations() {
    List destinations;
    // Always empty; every screen reachable from this graph sits in one of the nested graphs below.
    destinations = CollectionsKt.emptyList();
    return destinations;
  }

  @Override
  public List<NestedNavGraph> getNestedNavGraphs() {
    // A new list of the four graph singletons is built on each call. The start graph,
    // AgendaNavGraph, is last, so the start is set by startRoute, not by position.
    return CollectionsKt.listOf(new NestedNavGraph[] {SettingsNavGraph.INSTANCE, TaskDetailNavGraph.INSTANCE, OnboardingNavGraph.INSTANCE, AgendaNavGraph.INSTANCE});
  }

  @Override
  public String getRoute() {
    return route;
  }

  @Override
  public Route getStartRoute() {
    return startRoute;
  }

  public NavDirection invoke() {
    return RootNavGraph.DefaultImpls.invoke(this);
  }

  public NavDirection invoke(Unit args) {
    return RootNavGraph.DefaultImpls.invoke(this, args);
  }

  public Unit requireGraphArgs(NavEntry entry) {
    // The delegate runs, and its result is replaced by Unit.INSTANCE to match the Unit argument
    // type.
    RootNavGraph.DefaultImpls.requireGraphArgs(this, entry);
    return Unit.INSTANCE;
  }

  public Unit requireGraphArgs(SavedStateHandle savedStateHandle) {
    RootNavGraph.DefaultImpls.requireGraphArgs(this, savedStateHandle);
    return Unit.INSTANCE;
  }

  public Unit requireGraphArgs(Bundle bundle) {
    RootNavGraph.DefaultImpls.requireGraphArgs(this, bundle);
    return Unit.INSTANCE;
  }

  @Override
  public Unit argsFrom(SavedStateHandle savedStateHandle) {
    RootNavGraph.DefaultImpls.argsFrom(this, savedStateHandle);
    return Unit.INSTANCE;
  }

  @Override
  public Unit argsFrom(Bundle bundle) {
    RootNavGraph.DefaultImpls.argsFrom(this, bundle);
    return Unit.INSTANCE;
  }

  static {
    // Static initializers run in text order, so INSTANCE and startRoute are both set by this
    // point. StartDirections.of therefore receives an object whose getStartRoute already returns
    // the agenda graph. Moving this block above those fields would expose nulls.
    defaultStartDirection = StartDirections.of(INSTANCE);
    defaultTransitions = MainTransitions.INSTANCE;
  }

  @Override
  public String toString() {
    return "MainNavGraph";
  }
}
