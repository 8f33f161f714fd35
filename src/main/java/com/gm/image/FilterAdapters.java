/*
 * Builds the horizontal strip of filter thumbnails by hand rather than with a list adapter:
 * buildLayout inflates one item for each name in PhotoProcessing.FILTER_NAME_IDS, tags it with its
 * index and attaches a FilterItemClickListener. That listener reads the index back from the tag,
 * notifies the OnItemClickListener set here and calls selectLogo. selectLogo keeps the single
 * highlighted thumbnail as state inside the adapter.
 */
package com.gm.image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.image.utils.PhotoProcessing;

/**
 * 滤镜适配器
 */
public class FilterAdapters {

    public interface OnItemClickListener {
        /**
         * index is the position in the filter list, in the same order as filterIds and
         * FILTER_NAME_IDS.
         */
        void onItemClick(View view, int index);
    }

    /**
     * 滤镜列表
     */
    public static class FilterAdapter {

        /**
         * Thumbnail drawables, indexed in step with PhotoProcessing.FILTER_NAME_IDS;
         * createItemView reads filterIds[i] for every i below getCount(), so this array needs at
         * least as many entries as there are filter names.
         */
        final int[] filterIds = {
            AppResources.Drawables.edit_image_filter_01, AppResources.Drawables.edit_image_filter_02,
            AppResources.Drawables.edit_image_filter_03, AppResources.Drawables.edit_image_filter_04,
            AppResources.Drawables.edit_image_filter_05, AppResources.Drawables.edit_image_filter_06,
            AppResources.Drawables.edit_image_filter_07, AppResources.Drawables.edit_image_filter_08,
            AppResources.Drawables.edit_image_filter_09, AppResources.Drawables.edit_image_filter_10,
            AppResources.Drawables.edit_image_filter_11, AppResources.Drawables.edit_image_filter_12,
        };
        private Context context;
        private LayoutInflater inflater;
        /**
         * The highlighted thumbnail; null until selectLogo first runs.
         */
        ImageView selectedLogo;
        /**
         * Package-private so FilterItemClickListener can read it; when it is null, a click only
         * moves the highlight.
         */
        OnItemClickListener listener;

        public FilterAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
        }

        public LinearLayout buildLayout() {
            LinearLayout layout = new LinearLayout(context);
            for (int i = 0; i < getCount(); ++i) {
                View view = createItemView(i);
                // The tag holds the boxed index, which the click listener casts back to Integer.
                view.setTag(i);
                view.setOnClickListener(new FilterItemClickListener(this));
                layout.addView(view);
            }
            return layout;
        }

        public int getCount() {
            // The item count comes from the filter names, not from filterIds.
            return PhotoProcessing.FILTER_NAME_IDS.length;
        }

        public Object getItem(int i) {
            return context.getString(PhotoProcessing.FILTER_NAME_IDS[i]);
        }

        public View createItemView(int i) {
            // Inflated with a null parent, so the layout params on the item's root in XML are not
            // applied.
            View view = inflater.inflate(
                AppResources.Layouts.filter_list_item, null);
            ((ImageView) view.findViewById(AppResources.Ids.filterLogo))
                .setImageResource(filterIds[i]);
            ((TextView) view.findViewById(AppResources.Ids.filterNameTextView))
                .setText((CharSequence) getItem(i));
            return view;
        }

        public void selectLogo(View view) {
            // The previous thumbnail turns black before the new one turns orange, so at most one
            // is highlighted; clicking the same item again leaves it orange.
            if (this.selectedLogo != null) {
                selectedLogo.setBackgroundColor(view.getResources().getColor(
                    AppResources.Colors.black));
            }
            this.selectedLogo = (ImageView) view.findViewById(AppResources.Ids.filterLogo);
            this.selectedLogo.setBackgroundColor(view.getResources().getColor(
                AppResources.Colors.orange));
        }

        public void setListener(OnItemClickListener listener) {
            this.listener = listener;
        }
    }

}
