/*
 * Shows a date-picker dialog seeded with currentDate and reports a confirmed pick through
 * onDateSelected. datePickerDialog turns currentDate into epoch millis at 09:00 local time and
 * builds one DatePickerState. That state is shared by two lambdas: the content lambda renders it,
 * and the confirm button's remembered callback reads its selected millis and converts them back to
 * a LocalDate. Both the Cancel button and dismissal call onDismiss, and the button labels come
 * from TimePickerDialogSingletons. At the end, the scope from composerImpl.O() gets a lambda that
 * calls datePickerDialog again through datePickerDialogWithFlags with the same arguments.
 */
package app.designsystem.dialogs;

import D.ColumnScope;

import a0.ButtonKt;
import a0.DatePickerKt;
import a0.DatePickerState;
import a0.H_2;

import f0.Composer;
import f0.ComposerKt;
import f0.M0_2;
import f0.ScopeUpdateScope;

import kotlin.Unit;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

import n0.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static members: datePickerDialog is the entry point, and the private helpers convert
 * between LocalDate and epoch millis.
 */
public abstract class DatePickerDialogKt {

    /**
     * Intrinsics throws if any of the three arguments is null, before anything is composed. Flags
     * in i are merged per parameter into $dirty below.
     */
    public static final void datePickerDialog(Function0 onDismiss, LocalDate currentDate, Function1 onDateSelected, Composer composer, int i) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        Intrinsics.checkNotNullParameter(currentDate, "currentDate");
        Intrinsics.checkNotNullParameter(onDateSelected, "onDateSelected");

        var composerImpl = composer.w(907816122);
        $dirty = i;
        // Each parameter owns a slot: mask 6 for onDismiss, 48 for currentDate and 384 for
        // onDateSelected. When the caller leaves a slot at zero, composerImpl.m on that argument
        // picks the higher bit (4, 32 or 256) or the lower one (2, 16 or 128).
        if ((i & 6) == 0) {
            $dirty |= (composerImpl.m(onDismiss) ? 4 : 2);
        }
        if ((i & 48) == 0) {
            $dirty |= (composerImpl.m(currentDate) ? 32 : 16);
        }
        if ((i & 384) == 0) {
            $dirty |= (composerImpl.m(onDateSelected) ? 256 : 128);
        }
        // 147 is 128+16+2+1, so all three low slot bits must be set and bit 1 clear. For example,
        // i of 0 with m false everywhere gives $dirty 146, and B() then decides. If m(currentDate)
        // is true, 32 replaces 16, the masked value becomes 130 and the full body runs.
        if (($dirty & 147) == 146 && composerImpl.B()) {
            composerImpl.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(907816122, $dirty, -1, "com.example.designsystem.dialogs.DatePickerDialog (DatePickerDialog.kt:19)");
            }

            // This one state is captured both by the confirm callback and by the picker content
            // below, so what the picker shows is what selectDate reads.
            DatePickerState state = DatePickerKt.K(toEpochMillis(currentDate), null, null, 0, null, composerImpl, 0, 30);

            H_2.a(onDismiss, ComposableLambdaKt.d(-1652000408, true, new Function2() {
                // Reports the picked date, if any, to the caller.
                private static Unit selectDate(DatePickerState $state, Function1 $onDateSelected) {
                    // When d() is null, onDateSelected is not called, so confirming with no
                    // selection reports nothing.
                    Long selectedMillis = $state.d();
                    if (selectedMillis != null) {
                        $onDateSelected.invoke(epochMillisToDate(selectedMillis));
                    }
                    return Unit.INSTANCE;
                }

                public final void content(Composer composer3, int $changed) {
                    if (($changed & 3) == 2 && composer3.B()) {
                        composer3.e();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(-1652000408, $changed, -1, "com.example.designsystem.dialogs.DatePickerDialog.<anonymous> (DatePickerDialog.kt:27)");
                        }
                        composer3.M(-1411636173);
                        // A new Function0 is built and stored through z only when L reports a
                        // change for state or onDateSelected, or when g() returns Composer.a.a().
                        // Otherwise the stored instance from g() is reused. M and y bracket this
                        // step.
                        var changed = composer3.L(state) | composer3.L(onDateSelected);
                        var remembered = composer3.g();
                        if (changed || remembered == Composer.a.a()) {
                            remembered = (Function0) () -> selectDate(state, onDateSelected);
                            composer3.z(remembered);
                        }
                        Function0 onConfirm = (Function0) remembered;
                        composer3.y();

                        // OK button: pressing it runs onConfirm, and its label is OkLabelLambda
                        // through TimePickerDialogSingletons.
                        ButtonKt.c(onConfirm, null, false, null, null, null, null, null, null, TimePickerDialogSingletons.INSTANCE.getOkLabel(), composer3, 805306368, 510);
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
            }, composerImpl, 54),
            null,
            ComposableLambdaKt.d(2102537382, true, new Function2() {
                public final void content(Composer composer2, int $changed) {
                    if (($changed & 3) == 2 && composer2.B()) {
                        composer2.e();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(2102537382, $changed, -1, "com.example.designsystem.dialogs.DatePickerDialog.<anonymous> (DatePickerDialog.kt:39)");
                        }
                        // Cancel is wired straight to onDismiss, the same function passed to H_2.a
                        // as its first argument.
                        ButtonKt.c(onDismiss,
                            null, false, null, null, null, null, null, null, TimePickerDialogSingletons.INSTANCE.getCancelLabel(), composer2, 805306368, 510);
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
            }, composerImpl, 54),
            null,
            0.0f,
            null,
            null,
            ComposableLambdaKt.d(1642256177, true, new Function3() {
                // Renders the picker by handing the shared state to DatePickerKt.b; it draws no
                // label text.
                public final void composeLabel(ColumnScope $this$DatePickerDialog, Composer $composer, int $changed) {
                    Intrinsics.checkNotNullParameter($this$DatePickerDialog, "$this$DatePickerDialog");
                    if (($changed & 17) == 16 && $composer.B()) {
                        $composer.e();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(
                                1642256177,
                                $changed,
                                -1,
                                "com.example.designsystem.dialogs.DatePickerDialog.<anonymous> (DatePickerDialog.kt:44)"
                            );
                        }
                        DatePickerKt.b(state,
                            null, null, null, null, false, null, $composer, 0, 126);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object p1, Object p2, Object p3) {
                    composeLabel((ColumnScope) p1, (Composer) p2, ((Number) p3).intValue());
                    return Unit.INSTANCE;
                }
            }, composerImpl, 54),
            composerImpl,
            ($dirty & 0xe) | 0x6000c30,
            244);

            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        // O() may return null, and then nothing is registered. Otherwise the lambda captures the
        // caller's original i rather than $dirty.
        ScopeUpdateScope _scope = composerImpl.O();
        if (_scope != null) {
            _scope.a((nextComposer, force) -> datePickerDialogWithFlags(onDismiss, currentDate, onDateSelected, i, nextComposer, force));
        }
    }

    // Re-runs the dialog on recomposition with the caller's original flags.
    private static Unit datePickerDialogWithFlags(Function0 onDismiss, LocalDate currentDate, Function1 onDateSelected, int $changed, Composer composer, int $force) {
        // Bit 1 is set on the original flags before they pass through M0_2.a. For example, i of 0
        // becomes M0_2.a(1).
        datePickerDialog(onDismiss, currentDate, onDateSelected, composer, M0_2.a($changed | 1));
        return Unit.INSTANCE;
    }

    private static LocalDate epochMillisToDate(long millis) {
        // Reads millis as an instant in the system default zone and keeps only the calendar date,
        // so a value from toEpochMillis maps back to the same date in the same zone.
        LocalDate date = Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()).toLocalDate();
        Intrinsics.checkNotNullExpressionValue(date, "toLocalDate(...)");
        return date;
    }

    // Epoch millis of 09:00 local time on the given date.
    private static long toEpochMillis(LocalDate date) {
        // In a zone at UTC+2, the result is the instant at 07:00 UTC on that date.
        return date.atTime(9, 0).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
