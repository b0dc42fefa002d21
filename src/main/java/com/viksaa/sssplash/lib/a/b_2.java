package com.viksaa.sssplash.lib.a;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs the next step once the background reveal has ended: layout type 1 starts the loader and
 * layout type 2 plays the logo.
 */
class b_2 extends AnimatorListenerAdapter {
    final e a;

    b_2(e activity) {
        this.a = activity;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        switch (a.x) {
            case 1 :
                a.t.start();
                return;
            case 2 :
                a.n();
                return;
            default :
                return;
        }
    }
}
