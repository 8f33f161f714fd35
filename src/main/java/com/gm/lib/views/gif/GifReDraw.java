/*
 * Single-method callback whose reDraw returns an int to its caller.
 */
package com.gm.lib.views.gif;

public interface GifReDraw {

    int reDraw();
}
