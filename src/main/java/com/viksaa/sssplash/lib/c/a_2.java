package com.viksaa.sssplash.lib.c;

import android.view.View;

/**
 * Reveal origin modes. x modes: 1 left edge, 3 right edge, 4 horizontal centre. y modes: 5 top
 * edge, 6 bottom edge, 2 vertical centre. The defaults (x 4, y 2) put the origin in the middle.
 */
public class a_2 {
    public static int a(View view, int mode) {
        switch (mode) {
            case 2 :
                return view.getHeight() / 2;
            case 3 :
                return view.getWidth();
            case 4 :
                return view.getWidth() / 2;
            case 6 :
                return view.getHeight();
            default :
                return 0;
        }
    }
}
