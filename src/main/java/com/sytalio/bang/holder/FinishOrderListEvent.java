package com.sytalio.bang.holder;

/**
 * Closes the order list screen.
 */
public interface FinishOrderListEvent {
}
