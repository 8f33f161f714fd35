package com.sytalio.bang.holder;

/**
 * Back to the main screen: the detail and order list screens above it close.
 */
public class GoMainEvent implements FinishDetailEvent, FinishOrderListEvent {
}
