/*
 * Describes the theme selector as a navigation destination with one mandatory string argument,
 * selectedTheme, placed in the route after the base route. The single nav type from Q5.f_2.a()
 * does several jobs: it declares that argument, reads it back from a SavedStateHandle or Bundle
 * into a StartEvent, and writes it into concrete routes in forSelectedTheme. When b composes the
 * screen, it hands ThemeSelectorScreen three things: the selected theme, a value built by V5.f_2.a
 * from the scope and that nav type, and scope.e(). It then registers a restart lambda that calls b
 * again.
 */
package app.settings.destinations;

import androidx.lifecycle.SavedStateHandle;

import W5.h_2;
import W5.n_2;

import Y1.NamedNavArgumentKt;
import Y1.NavArgumentBuilder;

import android.os.Bundle;

import f0.M0_2;
import f0.ScopeUpdateScope;
import f0.Composer;
import f0.ComposerKt;

import kotlin.Unit;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeSelectorScreenDestination extends W5.a_2 implements n_2 {

    public static final ThemeSelectorScreenDestination INSTANCE = new ThemeSelectorScreenDestination();

    private static final String baseRoute = "settings/theme_selector_screen";

    /**
     * Yields settings/theme_selector_screen/{selectedTheme}. The placeholder name must match the
     * argument name used in getArguments, argsFrom and forSelectedTheme.
     */
    private static final String route = INSTANCE.getBaseRoute() + "/{selectedTheme}";

    private static final W5.b_2 destinationStyle = F5.a_2.b;

    public static final int stable = W5.b_2.a;

    @Override
    public List getArguments() {
        // Builds a new one-element list on every call. The builder lambda sets the argument's type
        // through configureThemeArg.
        return CollectionsKt.listOf(NamedNavArgumentKt.a("selectedTheme", builder -> applyThemeArg(builder)));
    }

    public static Unit applyThemeArg(NavArgumentBuilder builder) {
        return configureThemeArg(builder);
    }

    private static final Unit configureThemeArg(NavArgumentBuilder $this$navArgument) {
        Intrinsics.checkNotNullParameter($this$navArgument, "$this$navArgument");
        // Same nav type that argsFrom and forSelectedTheme use, so the value is declared, written
        // and read through one type.
        $this$navArgument.d(Q5.f_2.a());
        return Unit.INSTANCE;
    }

    @Override
    public void b(V5.b_2 scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Composer composerImpl = composer.w(-288122986);
        int dirty;
        // Only ask the composer about the scope when the caller did not already tell
        if ((changed & 6) == 0) {
            // Bit 4 is ORed in when L(scope) is true and bit 2 otherwise. dirty then decides below
            // whether the body is skipped.
            dirty = (composerImpl.L(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 3) == 2 && composerImpl.B()) {
            composerImpl.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-288122986, dirty, -1, "com.ramcosta.composedestinations.generated.settings.destinations.ThemeSelectorScreenDestination.Content (ThemeSelectorScreenDestination.kt:57)");
            }
            // scope.g() must be a StartEvent or the cast throws. The middle argument gets the
            // scope's bits from dirty plus u shifted three places.
            t3.ThemeSelectorScreenKt.ThemeSelectorScreen(((StartEvent) scope.g()).getSelectedTheme(), V5.f_2.a(scope, Q5.f_2.a(), composerImpl, dirty & 0xe | Q5.e_2.u << 3), scope.e(), composerImpl, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        ScopeUpdateScope updateScope = composerImpl.O();
        if (updateScope != null) {
            updateScope.a((restartComposer, force) -> restartContent(this, scope, changed, restartComposer, force));
        }
    }

    public static Unit restartContent(ThemeSelectorScreenDestination destination, V5.b_2 scope, int changed, Composer composer, int force) {
        return recomposeContent(destination, scope, changed, composer, force);
    }

    private static final Unit recomposeContent(ThemeSelectorScreenDestination destination, V5.b_2 scope, int changed, Composer composer, int force) {
        destination.b(scope, composer, M0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private ThemeSelectorScreenDestination() {
    }

    @Override
    public W5.b_2 a() {
        // Returns the fixed style F5.a_2.b rather than a helper-supplied default.
        return destinationStyle;
    }

    @Override
    public String getBaseRoute() {
        return baseRoute;
    }

    @Override
    public String getRoute() {
        return route;
    }

    @Override
    public List getDeepLinks() {
        return n_2.a_2.b(this);
    }

    @Override
    public StartEvent argsFrom(SavedStateHandle savedStateHandle) {
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        // An absent argument gives null here and the exception below, never a fallback theme.
        String selectedTheme = Q5.f_2.a().k(savedStateHandle, "selectedTheme");
        if (selectedTheme == null) {
            throw new RuntimeException("'selectedTheme' argument is mandatory, but was not present!");
        }
        return new StartEvent(selectedTheme);
    }

    public W5.e_2 createDestination(StartEvent navArgs) {
        Intrinsics.checkNotNullParameter(navArgs, "navArgs");
        // Unpacks StartEvent's first component and builds the route through INSTANCE, which is
        // this same singleton.
        return INSTANCE.forSelectedTheme(navArgs.component1());
    }

    @Override
    public W5.e_2 invoke(Object navArgs) {
        // Any non-null object that is not a StartEvent makes this cast throw ClassCastException.
        return createDestination((StartEvent) navArgs);
    }

    public final W5.e_2 forSelectedTheme(String selectedTheme) {
        Intrinsics.checkNotNullParameter(selectedTheme, "selectedTheme");
        // Joins the base route, a slash and whatever u returns for the name and value. The result
        // fills the {selectedTheme} slot, so it has the shape settings/theme_selector_screen/
        // followed by that text.
        return h_2.a(getBaseRoute() + '/' + Q5.f_2.a().u("selectedTheme", selectedTheme));
    }

    @Override
    public StartEvent argsFrom(Bundle bundle) {
        // m returns an Object that is cast to String. A null result throws the same error as the
        // SavedStateHandle path.
        String selectedTheme = (String) Q5.f_2.a().m(bundle, "selectedTheme");
        if (selectedTheme == null) {
            throw new RuntimeException("'selectedTheme' argument is mandatory, but was not present!");
        }
        return new StartEvent(selectedTheme);
    }

    @Override
    public String toString() {
        return "ThemeSelectorScreenDestination";
    }
}
