/*
 * Wraps one path string in a public field set by the constructor.
 */
package com.gm.photo.choose.event;

public class PathEvent {
	public PathEvent(String path) {
		this.path = path;
	}

	public String path;
}
