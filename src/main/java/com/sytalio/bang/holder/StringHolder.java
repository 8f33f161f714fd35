package com.sytalio.bang.holder;

import com.sytalio.bang.event.ImagePreviewEvent;

public class StringHolder {
    public class Text extends ImagePreviewEvent.DeleteImage {
        public String value;

        public Text(String text) {
            super(text);
            this.value = text;
        }
    }

    /**
     * Posted when a previewed image is deleted; reaches subscribers of Text and of
     * ImagePreviewEvent.DeleteImage.
     */
    public class DeleteEvent extends Text {
        public DeleteEvent(String path) {
            super(path);
        }
    }
}
