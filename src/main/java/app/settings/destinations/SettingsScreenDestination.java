/*
 * Describes the settings screen as a navigation destination that takes no arguments. Its route is
 * just the base route, and argument, deep-link and style queries go to the static helpers in
 * W5.f_2.a_2. When b composes it, b looks up a SettingsDependency from the scope and gets a result
 * callback keyed on ThemeSelectorScreenDestination. It passes both to SettingsScreen, so a value
 * picked on that screen can come back here. After each run, b registers a restart lambda that
 * calls b again with the original changed flags.
 */
package app.settings.destinations;

import androidx.lifecycle.SavedStateHandle;


import U5.g_2;
import app.result.ResultCallback;

import android.os.Bundle;

import f0.M0_2;
import f0.ScopeUpdateScope;
import f0.Composer;
import f0.ComposerKt;

import kotlin.Unit;

import java.util.List;

import t3.SettingsDependency;
import t3.SettingsScreenKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SettingsScreenDestination extends W5.a_2 implements W5.f_2 {

    /**
     * Single shared instance behind a private constructor. It is created before route below, which
     * calls getBaseRoute on it.
     */
    public static final SettingsScreenDestination INSTANCE = new SettingsScreenDestination();

    private static final String baseRoute = "settings/settings_screen";

    /**
     * baseRoute is a compile-time constant, so getBaseRoute already returns it during class init.
     * The route has no placeholder because this screen takes no arguments.
     */
    private static final String route = INSTANCE.getBaseRoute();

    @Override
    public List getArguments() {
        return W5.f_2.a_2.c(this);
    }

    @Override
    public void b(V5.b_2 scope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(scope, "<this>");
        Composer composerImpl = composer.w(-1063403206);
        int dirty;
        // Only ask the composer about the scope when the caller did not already tell
        if ((changed & 6) == 0) {
            // Bit 4 is ORed in when L(scope) returns true and bit 2 otherwise. For example,
            // changed 0 with L true gives dirty 4.
            dirty = (composerImpl.L(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When the low two bits equal 2 and B() is true, only e() runs and the screen body is
        // skipped. Any other case composes the screen.
        if ((dirty & 3) == 2 && composerImpl.B()) {
            composerImpl.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1063403206, dirty, -1, "com.ramcosta.composedestinations.generated.settings.destinations.SettingsScreenDestination.Content (SettingsScreenDestination.kt:28)");
            }
            // Keeps bits 1 to 3, the scope parameter's slot. For example, dirty 5 masks to 4.
            int scopeChanged = dirty & 0xe;
            SettingsDependency dependency = (SettingsDependency) scope.h(composerImpl, scopeChanged).f(Reflection.getOrCreateKotlinClass(SettingsDependency.class), false);
            Q5.e_2 navType = Q5.f_2.a();
            // u is shifted three places here and three more in the call below, then masked with
            // 0x380 (bits 7 to 9). Only u's low three bits survive that mask, because scopeChanged
            // lands in bits 4 to 6 and is dropped.
            int recipientChanged = scopeChanged | Q5.e_2.u << 3;
            // M here and y after the lookup form a pair around it, so keep them together if the
            // lookup moves.
            composerImpl.M(1363506722);
            // Uses the same nav type that ThemeSelectorScreenDestination declares for
            // selectedTheme, so results from that screen are typed the way it declares them.
            ResultCallback resultRecipient = g_2.d(scope.a(), Reflection.getOrCreateKotlinClass(ThemeSelectorScreenDestination.class), navType, composerImpl, recipientChanged << 3 & 0x380);
            composerImpl.y();
            SettingsScreenKt.SettingsScreen(dependency, resultRecipient, composerImpl, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
        // If O() returns null, no restart is registered. The lambda captures the original changed,
        // not dirty.
        ScopeUpdateScope updateScope = composerImpl.O();
        if (updateScope != null) {
            updateScope.a((restartComposer, force) -> restartContent(this, scope, changed, restartComposer, force));
        }
    }

    public static Unit restartContent(SettingsScreenDestination destination, V5.b_2 scope, int changed, Composer composer, int force) {
        return recomposeContent(destination, scope, changed, composer, force);
    }

    private static final Unit recomposeContent(SettingsScreenDestination destination, V5.b_2 scope, int changed, Composer composer, int force) {
        // Sets the lowest bit before M0_2.a converts the flags for the repeated call.
        destination.b(scope, composer, M0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    private SettingsScreenDestination() {
    }

    @Override
    public W5.b_2 a() {
        return W5.f_2.a_2.e(this);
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
        return W5.f_2.a_2.d(this);
    }

    @Override
    public Object argsFrom(SavedStateHandle savedStateHandle) {
        // The helper's result is dropped and Unit is returned, since this destination carries no
        // arguments.
        argsFromSavedState(savedStateHandle);
        return Unit.INSTANCE;
    }

    @Override
    public Object argsFrom(Bundle bundle) {
        argsFromBundle(bundle);
        return Unit.INSTANCE;
    }

    public void argsFromSavedState(SavedStateHandle savedStateHandle) {
        W5.f_2.a_2.a(this, savedStateHandle);
    }

    public void argsFromBundle(Bundle bundle) {
        W5.f_2.a_2.b(this, bundle);
    }

    public W5.e_2 invoke(Unit navArgs) {
        return W5.f_2.a_2.f(this, navArgs);
    }

    @Override
    public W5.e_2 invoke(Object navArgs) {
        // Any non-null navArgs that is not Unit makes this cast throw ClassCastException.
        return invoke((Unit) navArgs);
    }

    @Override
    public String toString() {
        return "SettingsScreenDestination";
    }
}
