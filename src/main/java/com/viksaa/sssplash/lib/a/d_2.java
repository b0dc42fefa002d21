package com.viksaa.sssplash.lib.a;

/**
 * Calls the activity's k() once the title animation has ended.
 */
class d_2 implements b.c.a.a_2.a_3 {
    final e a;

    d_2(e activity) {
        this.a = activity;
    }

    @Override
    public void a(b.c.a.a_2 animator) {
    }

    @Override
    public void b(b.c.a.a_2 animator) {
    }

    @Override
    public void c(b.c.a.a_2 animator) {
        a.k();
    }
}
