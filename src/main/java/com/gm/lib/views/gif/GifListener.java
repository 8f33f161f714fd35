/*
 * Callback reporting a GIF's frame count and end, plus three mode constants.
 */
package com.gm.lib.views.gif;

public interface GifListener {

    int LOOP_ONLY = 1;

    int FRAME_COUNT_ONLY = 2;

    int LOOP_AND_FRAME_COUNT = 3;

    void frameCount(int count);

    void gifEnd(int frameTime);
}
