/*
 * Adapts a three-argument content function to the lambda form passed on to S0_2.a. invoke unboxes
 * its arguments, and renderContent adds flags for the B_2 argument, then either skips or forwards
 * the call to the wrapped content.
 */
package app.ui.destinations;

import D.B_2;

import f0.Composer;
import f0.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

final class ScaffoldContent implements Function3 {
    final Function3 content;

    ScaffoldContent(Function3 content) {
        this.content = content;
    }

    public final void renderContent(B_2 it, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only the pair at mask 6 is filled here, from L(it): 4 if it returns true, 2 if false.
        if (($changed & 6) == 0) {
            $changed |= $composer.L(it) ? 4 : 2;
        }

        // The skip path also needs bit 4 (16) from the caller, because this method adds only 2 or
        // 4.
        if (($changed & 19) == 18 && $composer.B()) {
            $composer.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(270549758, $changed, -1, "com.example.atomtasks.core.ui.DestinationsScaffold.<anonymous>.<anonymous> (DestinationsScaffold.kt:25)");
            }

            // $changed & 14 passes on bits 1-3 only; for example, 18 becomes 2.
            this.content.invoke(it, $composer, $changed & 14);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

    }

    @Override
    public Object invoke(Object it, Object composer, Object changed) {
        this.renderContent((B_2) it, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

}
