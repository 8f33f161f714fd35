package com.sytalio.bang.holder;

/**
 * Posted once an order's detail is bound; the order screens show their bottom bar on Vacant.
 */
public class OrderDetailLoadedEvent extends Vacant {
}
