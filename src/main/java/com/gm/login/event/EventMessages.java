package com.gm.login.event;

public class EventMessages {

    /** A phone number has been bound to the account. */
    public class BindSuccessEvent {
        public String phone;

        public BindSuccessEvent(String phone) {
            this.phone = phone;
        }
    }
}
