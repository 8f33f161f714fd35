/*
 * Fills the hot-breed grid with one cell per entry in speciesList, each showing only the species
 * name. getView reuses a recycled cell by reading its holder back from the tag. Otherwise it
 * inflates the cell layout and stores a new holder there. Both paths then bind the name for the
 * position.
 */
package com.sytalio.bang.ui.pet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.SpeciesItemModel;

import java.util.ArrayList;

public class HotBreedAdapter
        extends BaseAdapter {
    Context context;
    public ArrayList<SpeciesItemModel> speciesList;

    public HotBreedAdapter(Context context, ArrayList<SpeciesItemModel> species) {
        this.context = context;
        speciesList = species;
    }

    public HotBreedHolder createHolder(View view) {
        HotBreedHolder holder;
        holder = new HotBreedHolder();
        holder.nameText = (TextView) ViewUtil.find(view, R.id.tv_pet);
        return holder;
    }

    /**
     * position indexes speciesList directly, because this grid has no header row, unlike
     * BreedAdapter.
     */
    public void bindHotItem(HotBreedHolder holder, int position) {
        SpeciesItemModel speciesItem = speciesList.get(position);
        holder.nameText.setText(speciesItem.name);
    }

    @Override
    public int getCount() {
        return speciesList.size();
    }

    /**
     * getItem returns null, so clicks look the species up by position instead, as
     * BreedItemClickListener does with hotList.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotBreedHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pet_breed_hot_item_item, null);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HotBreedHolder) convertView.getTag();
        }

        bindHotItem(holder, position);
        return convertView;
    }

    public class HotBreedHolder {
        TextView nameText;
    }
}
