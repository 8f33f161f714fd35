package com.sytalio.bang.holder;

/**
 * Closes the foster detail screen.
 */
public interface FinishDetailEvent {
}
