package com.viksaa.sssplash.lib.a;

import com.nineoldandroids.animation.Animator;

/**
 * Calls the activity's k() once the title animation has ended.
 */
class d_2 implements Animator.AnimatorListener {
    final e a;

    d_2(e activity) {
        this.a = activity;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        a.k();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
