/*
 * Builds two nested composable functions: DestinationsScaffold passes its whole body as the
 * content of DestinationsBottomSheet, which hands a lambda to a_2.a together with a navigator
 * object, a shape and theme-derived colors. Each function folds its arguments into a bit set of
 * flags, two bits per argument, and takes the skip branch only when those bits match a fixed
 * pattern and B() returns true. After either branch, the scope returned by O() gets a lambda that
 * calls the same function again with the caller's original flags. The floating action button and
 * the content are passed on to S0_2.a, with the content wrapped in ScaffoldContent.
 */
package app.ui.destinations;

import D.W_2;

import K.f_2;
import K.g_2;

import Y.a_2;
import Y.b_2;

import Y1.x_2;

import a0.S0_2;
import a0.q0_2;

import f0.Composer;
import f0.ComposerKt;
import f0.M0_2;
import f0.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import l1.h_2;

import y0.r0_2;

/**
 * Holds only static functions and is abstract, so it cannot be instantiated directly.
 */
public abstract class DestinationsScaffoldKt {

    /**
     * Parameter i carries the caller's flags: bits 1-2 (mask 6) belong to navController and bits
     * 4-5 (mask 48) to content, and m() on an argument fills a pair only when the caller left that
     * pair at zero.
     */
    public static final void DestinationsBottomSheet(final x_2 navController, final Function2 content, Composer composer, final int i) {
        int i2;
        Composer composer2;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.w(2068985266);
        if ((i & 6) == 0) {
            if (startRestartGroup.m(navController)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            // OR-ing in i keeps every bit the caller set, including a content pair already filled
            // and bit 0.
            i2 |= i;
        } else {
            i2 = i;
        }
        // Example: with i = 0, m(navController) false and m(content) false, i2 = 2 | 16 = 18.
        if ((i & 48) == 0) {
            if (startRestartGroup.m(content)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        // Skip when no input changed and the composer allows skipping
        if ((i2 & 19) == 18 && startRestartGroup.B()) {
            // Reached only when mask 19 (bits 0, 1 and 4) leaves exactly 18, that is, both lower
            // pair values are set and bit 0 is clear: 18 qualifies, while m(navController) true
            // gives 20, and 20 & 19 = 16 fails.
            startRestartGroup.e();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(2068985266, i2, -1, "com.example.atomtasks.core.ui.DestinationsBottomSheet (DestinationsScaffold.kt:34)");
            }
            // A single navigator instance is created here and passed both to navController.J().b
            // and, as the first argument, to a_2.a, so the two share the same object.
            final b_2 bottomSheetNavigator = Y.c_2.a(null, startRestartGroup, 0, 1);
            // Runs on every pass that does not skip, always before a_2.a.
            navController.J().b(bottomSheetNavigator);
            androidx.compose.ui.d_2 fillMaxSize = W_2.a(androidx.compose.ui.d_2.g);
            float f = 16;
            // Only the first two of the four size arguments get 16 through h_2.o; the other two
            // are 0.0f.
            f_2 sheetShape = g_2.e(h_2.o(f), h_2.o(f), 0.0f, 0.0f, 12, null);
            // materialTheme and the flag i3 are reused for all three materialTheme.a lookups
            // below.
            q0_2 materialTheme = q0_2.a;
            int i3 = q0_2.b;
            composer2 = startRestartGroup;
            // Arguments: navigator, full-size modifier, shape, 0.0f, the P() and E() theme values,
            // a third value computed by r0_2.k from E() with 0.32f, and the content lambda keyed
            // 213957869, which has its own skip check.
            a_2.a(bottomSheetNavigator, fillMaxSize, sheetShape, 0.0f, materialTheme.a(startRestartGroup, i3).P(), materialTheme.a(startRestartGroup, i3).E(), r0_2.k(materialTheme.a(startRestartGroup, i3).E(), 0.32f, 0.0f, 0.0f, 0.0f, 14, null), n0.ComposableLambdaKt.d(213957869, true, new Function2() {
                private final void body(Composer composer3, int i4) {
                    // Mask 3 covers bits 0 and 1, so value 2 means bit 1 is set and bit 0 is
                    // clear.
                    if ((i4 & 3) == 2 && composer3.B()) {
                        composer3.e();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(213957869, i4, -1, "com.example.atomtasks.core.ui.DestinationsBottomSheet.<anonymous> (DestinationsScaffold.kt:46)");
                        }
                        // content receives 0 as its flags, so its own checks start with no caller
                        // bits.
                        content.invoke(composer3, 0);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    body((Composer) obj, ((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), composer2, b_2.g | 0xc00000, 8);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        // Lets the runtime restart this composable on recomposition
        ScopeUpdateScope endRestartGroup = startRestartGroup.O();
        // O() may return null, and then no restart lambda is stored.
        if (endRestartGroup != null) {
            // The lambda captures the original i rather than i2, so a restart recomputes the pairs
            // from the caller's value.
            endRestartGroup.a((restartComposer, restartChanged) -> bottomSheetWithChangedFlags(navController, content, i, restartComposer, restartChanged));
        }
    }

    /**
     * Re-enters DestinationsBottomSheet with the captured flags OR'ed with 1 and passed through
     * M0_2.a; the integer argument from the restart scope is not used.
     */
    private static final Unit bottomSheetWithChangedFlags(x_2 navController, Function2 content, int changedFlags, Composer composer, int integer) {
        DestinationsBottomSheet(navController, content, composer, M0_2.a(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Uses the same flag scheme as DestinationsBottomSheet, with a third pair at bits 7-8 (mask
     * 384) for content, so the pair values are 2/4, 16/32 and 128/256.
     */
    public static final void DestinationsScaffold(final x_2 navController, final Function2 floatingActionButton, final Function3 content, Composer composer, final int i) {
        Composer composer2;
        int i2;
        Intrinsics.checkNotNullParameter(navController, "navController");
        Intrinsics.checkNotNullParameter(floatingActionButton, "floatingActionButton");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startRestartGroup = composer.w(1470656618);
        if ((i & 6) == 0) {
            if (startRestartGroup.m(navController)) {
                i2 = 4;
            } else {
                i2 = 2;
            }
            i2 = i | i2;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (startRestartGroup.m(floatingActionButton)) {
                i2 |= 32;
            } else {
                i2 |= 16;
            }
        }
        if ((i & 384) == 0) {
            if (startRestartGroup.m(content)) {
                i2 |= 256;
            } else {
                i2 |= 128;
            }
        }
        // Skip when no input changed and the composer allows skipping
        if ((i2 & 147) == 146 && startRestartGroup.B()) {
            // Reached when mask 147 (bits 0, 1, 4 and 7) leaves 146 = 128 + 16 + 2, meaning all
            // three lower pair values are set and bit 0 is clear.
            startRestartGroup.e();
            // composer2 must be set on both branches because O() is called on it after the if.
            composer2 = startRestartGroup;
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1470656618, i2, -1, "com.example.atomtasks.core.ui.DestinationsScaffold (DestinationsScaffold.kt:20)");
            }
            composer2 = startRestartGroup;
            // The flags keep navController's bits 1-3 (i2 & 14) and set 48, so
            // DestinationsBottomSheet takes the content bits from the caller and does not call m()
            // on the new lambda: 2 gives 50, and 50 & 19 = 18 permits its skip, while 4 gives 52,
            // and 52 & 19 = 16 does not.
            DestinationsScaffoldKt.DestinationsBottomSheet(navController, n0.ComposableLambdaKt.d(-197923219, true, new Function2() {
                private final void body(Composer composer3, int i3) {
                    if ((i3 & 3) == 2 && composer3.B()) {
                        composer3.e();
                    } else {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(-197923219, i3, -1, "com.example.atomtasks.core.ui.DestinationsScaffold.<anonymous> (DestinationsScaffold.kt:22)");
                        }
                        // floatingActionButton is passed unchanged as the fifth argument; content
                        // is wrapped in ScaffoldContent and then in a lambda keyed 270549758, the
                        // same key ScaffoldContent passes to Q.
                        S0_2.a(null, null, null, null, floatingActionButton, 0, 0L, 0L, null, n0.ComposableLambdaKt.d(270549758, true, new ScaffoldContent(content), composer3, 54), composer3, 805306368, 495);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    }
                }

                @Override
                public Object invoke(Object obj, Object obj1) {
                    body((Composer) obj, ((Number) obj1).intValue());
                    return Unit.INSTANCE;
                }
            }, startRestartGroup, 54), composer2, i2 & 14 | 48);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        }

        // Lets the runtime restart this composable on recomposition
        ScopeUpdateScope endRestartGroup = composer2.O();
        if (endRestartGroup != null) {
            // Captures the caller's i, as in DestinationsBottomSheet, so that restarts start from
            // unmodified flags.
            endRestartGroup.a((restartComposer, restartChanged) -> scaffoldWithChangedFlags(navController, floatingActionButton, content, i, restartComposer, restartChanged));
        }
    }

    /**
     * Re-enters DestinationsScaffold with the captured flags OR'ed with 1 and passed through
     * M0_2.a; the scope's integer argument is ignored.
     */
    private static final Unit scaffoldWithChangedFlags(x_2 navController, Function2 floatingActionButton, Function3 content, int changedFlags, Composer composer, int integer) {
        DestinationsScaffoldKt.DestinationsScaffold(navController, floatingActionButton, content, composer, M0_2.a(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
