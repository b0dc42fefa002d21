package com.viksaa.sssplash.lib.a;

import com.nineoldandroids.animation.Animator;

/**
 * Starts the title once the logo animation has ended.
 */
class c_2 implements Animator.AnimatorListener {
    final e a;

    c_2(e activity) {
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
        a.o();
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
