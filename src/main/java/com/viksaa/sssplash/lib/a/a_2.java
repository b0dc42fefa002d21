package com.viksaa.sssplash.lib.a;

import com.github.jorgecastillo.listener.OnStateChangeListener;

/**
 * Starts the title animation when the loader reports state 3. Other states are ignored.
 */
class a_2 implements OnStateChangeListener {
    final e a;

    a_2(e activity) {
        this.a = activity;
    }

    @Override
    public void onStateChange(int loaderState) {
        // state 3 starts the title animation
        if (loaderState == 3) {
            a.o();
        }
    }
}
