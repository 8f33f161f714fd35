/*
 * Forwards a folder-list tap to the popup's listener; pos indexes popup.items directly, the same
 * list the adapter shows, and taps made before setListener is called are ignored.
 */
package com.gm.photo.choose.ui;

import android.view.View;
import android.widget.AdapterView;

import com.gm.photo.choose.bean.ImageDir;

class DirItemClickListener implements AdapterView.OnItemClickListener {

	final DirPopup popup;

	DirItemClickListener(DirPopup dirPopup) {
		popup = dirPopup;
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int pos,
			long id) {
		if (popup.listener != null)
			popup.listener.onDirSelected(popup.items.get(pos));
	}

}
