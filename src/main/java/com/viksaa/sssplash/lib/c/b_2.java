package com.viksaa.sssplash.lib.c;

/**
 * Layout type for a config: 1 shows the path loader, 2 the logo.
 */
public class b_2 {
    public static int a(com.viksaa.sssplash.lib.b.a_2 config) {
        return config.l().isEmpty() ? 2 : 1;
    }
}
