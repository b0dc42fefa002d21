/*
 * Holds every splash setting: resource ids, texts, animation techniques, durations in milliseconds
 * and reveal origin modes; e reads it at each step of its chain. Accessor letters do not follow
 * field letters: p() returns the x mode b, and e(int) sets the y mode c. Only fields a, c, d, e,
 * f, g and p have setters, so the rest keep the values from v(). Being Serializable, it can be put
 * into an Intent or Bundle.
 */
package com.viksaa.sssplash.lib.b;

import com.daimajia.androidanimations.library.Techniques;
import com.viksaa.sssplash.lib.R;

import java.io.Serializable;

public class a_2 implements Serializable {
    // background reveal duration
    private int a;
    // reveal x mode
    private int b;
    // reveal y mode
    private int c;
    // background color resource
    private int d;
    // logo resource
    private int e;
    // logo animation
    private Techniques f;
    // logo animation duration
    private int g;
    // loader text
    private String h;
    // loader type
    private int i;
    // loader primary color resource
    private int j;
    // loader secondary color resource
    private int k;
    // loader width
    private int l;
    // loader height
    private int m;
    // loader animation duration
    private int n;
    // loader animation period
    private int o;
    // title text
    private String p;
    // title font path
    private String q;
    // title animation duration
    private int r;
    // title animation
    private Techniques s;
    // title text size
    private float t;
    // title text color resource
    private int u;

    /**
     * Fills every field through v(), so a new instance is ready to use before the subclass of e
     * changes any of it.
     */
    public a_2() {
        v();
    }

    /**
     * Reveal duration in milliseconds, passed to the circular reveal's setDuration.
     */
    public int a() {
        return this.a;
    }

    public void a(int duration) {
        this.a = duration;
    }

    public void a(Techniques animation) {
        this.f = animation;
    }

    public void a(String titleText) {
        this.p = titleText;
    }

    public int b() {
        return this.g;
    }

    public void b(int duration) {
        this.g = duration;
    }

    public Techniques c() {
        return this.f;
    }

    public void c(int color) {
        this.d = color;
    }

    public int d() {
        return this.o;
    }

    public void d(int logoResource) {
        this.e = logoResource;
    }

    public int e() {
        return this.n;
    }

    public void e(int mode) {
        this.c = mode;
    }

    public int f() {
        return this.r;
    }

    public Techniques g() {
        return this.s;
    }

    public int h() {
        return this.d;
    }

    public int i() {
        return this.e;
    }

    public int j() {
        return this.l;
    }

    public int k() {
        return this.m;
    }

    public String l() {
        return this.h;
    }

    public int m() {
        return this.k;
    }

    public int n() {
        return this.j;
    }

    public int o() {
        return this.i;
    }

    public int p() {
        return this.b;
    }

    public int q() {
        return this.c;
    }

    public String r() {
        return this.q;
    }

    public String s() {
        return this.p;
    }

    public int t() {
        return this.u;
    }

    public float u() {
        return this.t;
    }

    /**
     * Defaults: a 2000 ms reveal from the centre, a 2000 ms FadeInDown logo, 2000 ms stroke and
     * fill, a 400x400 loader size, and a white 40 sp title that slides up over 1500 ms. The empty
     * font path keeps the default typeface, because o() skips loading it.
     */
    public void v() {
        this.a = 2000;
        this.b = 4;
        this.c = 2;
        this.d = R.color.bckg;
        this.e = android.R.mipmap.sym_def_app_icon;
        this.f = Techniques.FadeInDown;
        this.g = 2000;
        this.h = "";
        this.i = 2;
        this.j = android.R.color.white;
        this.k = R.color.filn;
        this.l = 400;
        this.m = 400;
        this.n = 2000;
        this.o = 2000;
        this.p = "Awesome Splash Screen";
        this.r = 1500;
        this.s = Techniques.SlideInUp;
        this.t = 40.0f;
        this.u = android.R.color.white;
        this.q = "";
    }
}
