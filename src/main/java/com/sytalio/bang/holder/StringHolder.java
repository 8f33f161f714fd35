package com.sytalio.bang.holder;

public class StringHolder {
    public class Text {
        public String text;

        public Text(String text) {
            this.text = text;
        }
    }
}
