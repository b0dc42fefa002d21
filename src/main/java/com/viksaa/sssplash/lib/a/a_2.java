package com.viksaa.sssplash.lib.a;

import com.github.jorgecastillo.State;
import com.github.jorgecastillo.listener.OnStateChangeListener;

/**
 * Starts the title animation when the loader reports State.FINISHED. Other states are ignored.
 */
class a_2 implements OnStateChangeListener {
    final e a;

    a_2(e activity) {
        this.a = activity;
    }

    @Override
    public void onStateChange(int loaderState) {
        if (loaderState == State.FINISHED) {
            a.o();
        }
    }
}
