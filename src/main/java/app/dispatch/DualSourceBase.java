package app.dispatch;

import W5.b_2;

import x6.l_2;

public abstract class DualSourceBase extends b_2.a_2 {
    @Override
    public abstract l_2 b();

    @Override
    public abstract l_2 c();

    /**
     * d and e just forward to b and c respectively.
     */
    @Override
    public l_2 d() {
        return b();
    }

    @Override
    public l_2 e() {
        return c();
    }
}
