/*
 * Drives an animated splash screen from a single config object held in v. onCreate creates the
 * defaults, lets the subclass change them through the abstract a(config), derives a layout type
 * from the config and builds the views. Every later step reads v, so the subclass must finish
 * configuring it inside a(config). The flag w keeps the reveal from running more than once.
 */
package com.viksaa.sssplash.lib.a;

import android.animation.Animator;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.daimajia.androidanimations.library.YoYo;
import com.github.jorgecastillo.FillableLoader;
import com.github.jorgecastillo.FillableLoaderBuilder;
import com.github.jorgecastillo.clippingtransforms.PlainClippingTransform;
import com.viksaa.sssplash.lib.R;

/**
 * Base splash screen. The steps run in a chain: the background reveal starts on the first window
 * focus, then n() plays the logo, and o() starts the title when the logo animation ends or when
 * the loader reaches State.FINISHED. k() runs when the title animation ends.
 */
public abstract class e extends AppCompatActivity {
    /**
     * Layout type derived from the config in onCreate; c() treats 1 as the loader layout and 2 as
     * the logo layout.
     */
    int x;
    /**
     * Built by l() only for layout type 1, so it stays null for any other type.
     */
    FillableLoader t;

    private AppCompatTextView s;
    private RelativeLayout q;
    /**
     * Found only in layout type 1, and r only in layout type 2, so any other type leaves both
     * null.
     */
    private FrameLayout u;
    private ImageView r;
    private com.viksaa.sssplash.lib.b.a_2 v;
    /**
     * Set once m() has started the reveal.
     */
    private boolean w;

    public abstract void a(com.viksaa.sssplash.lib.b.a_2 config);

    /**
     * The path is resolved against the app's assets folder; o() calls this only when the config's
     * font path is non-empty.
     */
    public void a(String fontPath) {
        Typeface font = Typeface.createFromAsset(getAssets(), fontPath);
        this.s.setTypeface(font);
    }

    /**
     * Must run after v is set, because case 2 reads the logo resource and case 1's l() reads the
     * loader settings.
     */
    public void c(int layoutType) {
        setContentView(R.layout.activity_main_lib);
        this.q = (RelativeLayout) findViewById(R.id.rlColor);
        this.s = (AppCompatTextView) findViewById(R.id.txtTitle);
        // 1 shows the loader in the central frame, 2 shows the logo image
        switch (layoutType) {
            case 1 :
                this.u = (FrameLayout) findViewById(R.id.flCentral);
                l();
                return;
            case 2 :
                this.r = (ImageView) findViewById(R.id.imgLogo);
                this.r.setImageResource(this.v.i());
                return;
            default :
                return;
        }
    }

    public abstract void k();

    /**
     * Builds the fillable loader inside u, sized from a dimension resource with a 50 px bottom
     * margin, and takes its path, dimensions, stroke, colours and durations from the config.
     */
    public void l() {
        int loaderSize = getResources().getDimensionPixelSize(R.dimen.fourthSampleViewSize);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(loaderSize, loaderSize);
        layoutParams.setMargins(0, 0, 0, 50);
        FillableLoaderBuilder loaderBuilder = new FillableLoaderBuilder();
        loaderBuilder.parentView(this.u);
        loaderBuilder.layoutParams(layoutParams);
        loaderBuilder.svgPath(this.v.l());
        loaderBuilder.originalDimensions(this.v.k(), this.v.j());
        loaderBuilder.strokeWidth(this.v.o());
        // Masking with 16777215 (0xFFFFFF) drops the alpha byte, and "#%06X" parses back as
        // opaque; for example 0x80FF0000 becomes #FF0000.
        int primaryColor = getResources().getColor(this.v.n()) & 16777215;
        loaderBuilder.strokeColor(Color.parseColor(String.format("#%06X", primaryColor)));
        int secondaryColor = getResources().getColor(this.v.m()) & 16777215;
        loaderBuilder.fillColor(Color.parseColor(String.format("#%06X", secondaryColor)));
        loaderBuilder.strokeDrawingDuration(this.v.e());
        loaderBuilder.fillDuration(this.v.d());
        loaderBuilder.clippingTransform(new PlainClippingTransform());
        this.t = loaderBuilder.build();
        this.t.setOnStateChangeListener(new a_2(this));
    }

    public void m() {
        // The larger side plus half the height reaches every corner from any origin inside q; for
        // example, 1080x1920 gives 1920 + 960 = 2880, more than the 2203 diagonal.
        int endRadius = Math.max(this.q.getWidth(), this.q.getHeight()) + (this.q.getHeight() / 2);
        // The origin modes come from the config; the defaults, y 2 and x 4, put the origin at q's
        // centre.
        int y = com.viksaa.sssplash.lib.c.a_2.a(this.q, this.v.q());
        int x = com.viksaa.sssplash.lib.c.a_2.a(this.q, this.v.p());
        this.q.setBackgroundColor(getResources().getColor(this.v.h()));
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(this.q, x, y, 0.0f, (float) endRadius);
        circularReveal.setInterpolator(new AccelerateDecelerateInterpolator());
        circularReveal.setDuration(this.v.a());
        circularReveal.addListener(new b_2(this));
        circularReveal.start();
        // Later focus gains see this flag and skip m(), so the reveal is not replayed.
        this.w = true;
    }

    /**
     * Needs r, which only layout type 2 sets.
     */
    public void n() {
        this.r.setVisibility(View.VISIBLE);
        this.r.setImageResource(this.v.i());
        YoYo.AnimationComposer animator = YoYo.with(this.v.c());
        animator.withListener(new c_2(this));
        animator.duration(this.v.b());
        animator.playOn(this.r);
    }

    /**
     * Reached from the loader's State.FINISHED or from the end of the logo animation.
     */
    public void o() {
        this.s.setText(this.v.s());
        // setTextSize(float) takes sp, so the default is 40 sp.
        this.s.setTextSize(this.v.u());
        this.s.setTextColor(getResources().getColor(this.v.t()));
        if (!this.v.r().isEmpty()) {
            a(this.v.r());
        }
        // Replaces the title's layout params, placing it below the central frame and centring it
        // horizontally.
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        relativeLayoutParams.addRule(RelativeLayout.BELOW, R.id.flCentral);
        relativeLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        this.s.setLayoutParams(relativeLayoutParams);
        this.s.setVisibility(View.VISIBLE);
        YoYo.AnimationComposer animator = YoYo.with(this.v.g());
        animator.withListener(new d_2(this));
        animator.duration(this.v.f());
        animator.playOn(this.s);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the config must exist and be customised before the layout type is derived
        // and c() builds views that read it.
        this.w = false;
        this.v = new com.viksaa.sssplash.lib.b.a_2();
        a(this.v);
        this.x = com.viksaa.sssplash.lib.c.b_2.a(this.v);
        c(this.x);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // m() reads q's width and height, which are measured by the time the window first gains
        // focus.
        if (hasFocus && !this.w) {
            m();
        }
    }
}
