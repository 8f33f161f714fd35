/*
 * Opens a full-screen preview of one status entry's photos when its row is tapped. It fills the
 * adapter's shared image list from the entry, then starts the preview at the first image, loaded
 * over HTTP with downloading allowed.
 */
package com.sytalio.bang.ui.tab_pet_status.adapter;

import android.view.View;

import com.gm.lib.utils.ImageLoaderType;
import com.sytalio.bang.entity.pet_status.ImagePreviewModel;
import com.sytalio.bang.entity.pet_status.PetstatusResp;
import com.sytalio.bang.ui.common.ImagePreviewActivity;

class ItemClickListener implements View.OnClickListener {
    /**
     * Supplies the shared image list and the context used to start the preview.
     */
    final PetStatusAdapter adapter;
    final PetstatusResp item;

    ItemClickListener(PetStatusAdapter adapter, PetstatusResp item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        adapter.collectImages(item);
        ImagePreviewModel previewModel = new ImagePreviewModel();
        // The adapter's own list is handed over, not a copy, so a later collectImages call
        // rewrites the list this model points to.
        previewModel.mImageUrls = adapter.images;
        previewModel.pagerPosition = 0;
        previewModel.type = ImageLoaderType.HTTP;
        previewModel.canDownload = true;
        ImagePreviewActivity.start(adapter.context, previewModel);
    }
}
