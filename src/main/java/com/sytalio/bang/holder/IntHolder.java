package com.sytalio.bang.holder;

public class IntHolder {
    public int value;

    public class Number {
        public int number;

        public Number(int value) {
            number = value;
        }
    }

    /**
     * Posted to select a main tab; subscribers of IntHolder read value.
     */
    public class Event extends IntHolder {
        public Event(int value) {
            this.value = value;
        }
    }
}
