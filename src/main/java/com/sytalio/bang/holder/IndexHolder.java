package com.sytalio.bang.holder;

public class IndexHolder {
    public class Slot {
        public int idx;

        public Slot(int idx) {
            this.idx = idx;
        }
    }
}
