package com.sytalio.bang.holder;

public class IndexHolder {
    public class Slot {
        public int value;

        public Slot(int idx) {
            this.value = idx;
        }
    }

    /**
     * Posted with a view visibility; subscribers of Slot read value.
     */
    public class Event extends Slot {
        public Event(int value) {
            super(value);
        }
    }
}
