/*
 * Runs property animations on one or more views as one group. A caller passes a listener to
 * waitForSize, and once the view has been laid out that listener uses animate() and then target()
 * on each returned builder to set each view's translation and timing. Each builder adds itself to
 * the shared list as it is created. start then collects every listed builder's animator into one
 * AnimatorSet. This object listens to that set, passing its start to the builders' playback
 * listeners and its end to the hide listener.
 */
package net.hd.videoplayer.fullhdvideoplayer.player;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the steps built through animate() and target() together.
 */
final class ViewAnimator extends AnimatorListenerAdapter implements ViewTreeObserver.OnGlobalLayoutListener {

    private final View view;
    /**
     * Filled only by the AnimationBuilder constructor and never cleared, so a start plays every
     * builder created on this animator so far.
     */
    private final List<AnimationBuilder> builders = new ArrayList<>();
    private AnimationListener animationListener;
    private HideListener hideListener;

    ViewAnimator(View view) {
        this.view = view;
    }

    /**
     * Lets the listener build the steps once the view is laid out, so heights are known, then
     * starts them.
     */
    void waitForSize(AnimationListener listener) {
        animationListener = listener;
        // An already laid-out view may see no further layout pass, so the callback runs at once
        // instead of waiting for one.
        if (view.isLaidOut()) {
            onGlobalLayout();
        } else {
            view.getViewTreeObserver().addOnGlobalLayoutListener(this);
        }
    }

    @Override
    public void onGlobalLayout() {
        // Unregistering first keeps the build and start to a single run, although global layout
        // fires on every later layout pass.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        animationListener.onAnimate(this);
        // Passing null means nothing is told when this run ends.
        start(null);
    }

    AnimationBuilder animate() {
        return new AnimationBuilder(view);
    }

    /**
     * The hide listener, when not null, is called as the steps end.
     */
    void start(HideListener listener) {
        // Replaced on each start, so only the latest start's listener hears the end.
        hideListener = listener;
        List<Animator> animators = new ArrayList<>();
        for (AnimationBuilder builder : builders) {
            animators.add(builder.animator);
        }
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        set.addListener(this);
        set.start();
    }

    @Override
    public void onAnimationStart(Animator animation) {
        for (AnimationBuilder builder : builders) {
            if (builder.playbackListener != null) {
                builder.playbackListener.onStart();
            }
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (hideListener != null) {
            hideListener.onHide();
        }
    }

    /**
     * Inner rather than static, so each builder can add itself to the enclosing animator's list.
     */
    final class AnimationBuilder {

        final ObjectAnimator animator = new ObjectAnimator();
        PlaybackListener playbackListener;

        AnimationBuilder(View target) {
            animator.setTarget(target);
            builders.add(this);
        }

        AnimationBuilder translationY(float from, float to) {
            animator.setProperty(View.TRANSLATION_Y);
            animator.setFloatValues(from, to);
            return this;
        }

        AnimationBuilder duration(long duration) {
            animator.setDuration(duration);
            return this;
        }

        /**
         * A builder for another view, played together with this one.
         */
        AnimationBuilder target(View view) {
            return new AnimationBuilder(view);
        }

        /**
         * Returns nothing, so it closes a chain.
         */
        void listener(PlaybackListener listener) {
            playbackListener = listener;
        }
    }
}
