/*
 * Plain holder that pairs a numeric order status with a title and a description.
 */
package com.sytalio.bang.ui.order;

public class OrderStatusInfo {
	public int status;
	public String title;
	public String desc;


}
