/*
 * Adapter for the small photo grid inside one status row. Each cell inflates the pet_status_img
 * layout once and caches its ImageView in a tag holder, so recycled cells only rebind. Binding
 * loads the item's image field into that view.
 */
package com.sytalio.bang.ui.tab_pet_status.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.ui.util.ViewUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.ImageItemModel;

public class PetImageAdapter extends BaseListAdapter<ImageItemModel> {

    public PetImageAdapter(Context context) {
        super(context);
    }

    private ImageHolder createHolder(View v) {
        ImageHolder holder = new ImageHolder();
        holder.image = ViewUtil.find(v, R.id.iv_img);
        return holder;
    }

    /**
     * Runs for every getView call, new or recycled, so a reused cell always shows the image for
     * its current position.
     */
    private void bindImage(ImageHolder holder, int position) {
        ImageItemModel model = getItem(position);
        GMImageLoaderIUtil.loadImage(model.image, holder.image);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageHolder holder;

        // A null convertView means no cell is available for reuse; the holder is built once and
        // stored as the view's tag so later passes skip the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pet_status_img, null);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ImageHolder) convertView.getTag();
        }

        bindImage(holder, position);

        return convertView;
    }

    class ImageHolder {
        private ImageView image;
    }
}
