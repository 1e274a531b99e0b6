/*
 * Shows the text "OK" as a composable row lambda. Its single INSTANCE is wrapped by
 * TimePickerDialogSingletons into okLabel, and DatePickerDialogKt passes that as the label of the
 * confirm button.
 */
package app.designsystem.dialogs;

import D.RowScope;

import a0.TextKt;

import f0.Composer;
import f0.ComposerKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the "OK" label lambda in {@link TimePickerDialogSingletons}.
 */
final class OkLabelLambda implements Function3 {
    public static final OkLabelLambda INSTANCE;

    static {
        INSTANCE = new OkLabelLambda();
    }

    public final void content(RowScope $this$TextButton, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // With $changed of 16, 16 & 17 gives 16, so if $composer.B() is also true only
        // $composer.e() runs and "OK" is not emitted. With 0 or 17 the text is emitted.
        if (($changed & 17) == 16 && $composer.B()) {
            $composer.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(
                    807552762,
                    $changed,
                    -1,
                    "com.example.designsystem.dialogs.ComposableSingletons$TimePickerDialogKt.lambda-3.<anonymous> (TimePickerDialog.kt:98)"
                );
            }
            TextKt.b("OK", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument is unboxed through Number.intValue, and arguments of any other type
        // throw ClassCastException.
        content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
