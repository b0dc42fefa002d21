package com.viksaa.sssplash.lib.a;

/**
 * Starts the title once the logo animation has ended.
 */
class c_2 implements b.c.a.a_2.a_3 {
    final e a;

    c_2(e activity) {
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
        a.o();
    }
}
