/*
 * Wraps a path list; SelectedPhotoActivity posts it on EventBus when destroyed.
 */
package com.gm.photo.choose.event;

import java.util.ArrayList;

public class PathListEvent {
	public PathListEvent(ArrayList<String> path) {
		this.paths = path;
	}

	public ArrayList<String> paths;
}
