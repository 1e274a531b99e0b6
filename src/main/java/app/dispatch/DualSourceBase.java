/*
 * Implements the inherited d and e hooks by forwarding them to the abstract b and c suppliers.
 */
package app.dispatch;

import W5.b_2;

import kotlin.jvm.functions.Function1;

public abstract class DualSourceBase extends b_2.a_2 {
    @Override
    public abstract Function1 b();

    @Override
    public abstract Function1 c();

    @Override
    public Function1 d() {
        return b();
    }

    @Override
    public Function1 e() {
        return c();
    }
}
