/*
 * Composable lambda body that emits no UI; its single INSTANCE is wrapped by
 * TimePickerDialogSingletons as emptyContent. Even on a full run it only brackets an empty body
 * with ComposerKt.Q and ComposerKt.P, and only when ComposerKt.H() is true.
 */
package app.designsystem.dialogs;

import f0.Composer;
import f0.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Body of the empty content lambda in {@link TimePickerDialogSingletons}; it emits nothing.
 */
final class EmptyContentLambda implements Function2 {
    public static final EmptyContentLambda INSTANCE;

    static {
        INSTANCE = new EmptyContentLambda();
    }

    public final void content(Composer $composer, int $changed) {
        // Uses mask 3 for its two-argument form: with $changed of 2 and B() true, only e() runs.
        if (($changed & 3) == 2 && $composer.B()) {
            $composer.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(
                    -298626056,
                    $changed,
                    -1,
                    "com.example.designsystem.dialogs.ComposableSingletons$TimePickerDialogKt.lambda-1.<anonymous> (TimePickerDialog.kt:54)"
                );
            }
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
