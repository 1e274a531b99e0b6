package app.designsystem.dialogs;

import n0.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Cached composable lambdas used by the time picker dialog.
 */
public final class TimePickerDialogSingletons {
    public static final TimePickerDialogSingletons INSTANCE;

    /** Empty content composable. */
    public static Function2 emptyContent;

    /** "Cancel" label for the dismiss button. */
    public static Function3 cancelLabel;

    /** "OK" label for the confirm button. */
    public static Function3 okLabel;

    static {
        INSTANCE = new TimePickerDialogSingletons();
        // Each key matches the one passed to Q(...) in that lambda's body, e.g. -298626056 in
        // EmptyContentLambda.
        emptyContent = ComposableLambdaKt.b(-298626056, false, EmptyContentLambda.INSTANCE);
        cancelLabel = ComposableLambdaKt.b(-206737135, false, CancelLabelLambda.INSTANCE);
        okLabel = ComposableLambdaKt.b(807552762, false, OkLabelLambda.INSTANCE);
    }

    /**
     * These getters return the shared static lambdas, so every caller gets the same objects.
     */
    public final Function2 getEmptyContent() {
        return emptyContent;
    }

    public final Function3 getCancelLabel() {
        return cancelLabel;
    }

    public final Function3 getOkLabel() {
        return okLabel;
    }
}
