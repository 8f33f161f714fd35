package com.sytalio.bang.event;

/**
 * Events of the image preview screen.
 */
public class ImagePreviewEvent {

    /**
     * An image deleted in the preview; StringHolder.DeleteEvent is the one posted.
     */
    public static class DeleteImage {
        public String path;

        public DeleteImage(String path) {
            this.path = path;
        }
    }
}
