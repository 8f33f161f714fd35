/*
 * List adapter that shows each pet category's name and its price text. It reuses row views through
 * a holder kept in each row's tag.
 */
package com.sytalio.bang.views.pet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.util.ResourceUtil;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.CategoryItemModel;
import com.sytalio.bang.util.MoneyFormat;

public class CategoryListAdapter extends BaseListAdapter<CategoryItemModel> {

    public CategoryListAdapter(Context cxt) {
        super(cxt);
    }

    /**
     * Caches the two text views of one row so rebinding skips the view lookups.
     */
    class CategoryViewHolder {
        public TextView nameView;
        public TextView priceView;
    }

    private CategoryViewHolder createHolder(View v) {
        CategoryViewHolder holder = new CategoryViewHolder();
        holder.nameView = ViewUtil.find(v, R.id.tv_pet_categroy);
        holder.priceView = ViewUtil.find(v, R.id.tv_categroy_price_des);
        return holder;
    }

    private void bindItem(CategoryViewHolder holder, int pos) {
        CategoryItemModel category = getItem(pos);

        holder.nameView.setText(category.category_name);

        // The price is formatted by MoneyFormat, then placed into the foster_category_price string
        // resource.
        String price = MoneyFormat.toMoneyText(category.price);
        String des = String.format(ResourceUtil.getString(R.string.foster_category_price), price);
        holder.priceView.setText(des);
    }


    @Override
    public View getView(int pos, View view, ViewGroup par) {
        CategoryViewHolder holder = null;
        // A row is inflated only when the list offers no recycled view. Otherwise the holder
        // stored in the row's tag is reused.
        if (view == null) {
            view = View.inflate(context, R.layout.service_detail_service_list_item, null);
            holder = createHolder(view);
            view.setTag(holder);
        } else {
            holder = (CategoryViewHolder) view.getTag();
        }

        bindItem(holder, pos);
        return view;
    }

}
