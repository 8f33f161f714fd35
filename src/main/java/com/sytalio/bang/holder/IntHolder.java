package com.sytalio.bang.holder;

public class IntHolder {

    public class Number {
        public int number;

        public Number(int value) {
            number = value;
        }
    }
}
