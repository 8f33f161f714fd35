package com.sytalio.bang.event;

/**
 * Events of the pet status feed.
 */
public class PetStatusEvent {

    /**
     * A new pet status was published.
     */
    public static class Published {
    }
}
