/*
 * Backs an alphabetical breed list that may start with a grid of hot breeds. When hotList is
 * non-empty, row 0 is a single hot-grid row whose inner grid is filled by a HotBreedAdapter, and
 * each later row n shows speciesList[n-1]. With an empty hotList, rows map one to one onto
 * speciesList. Taps on either kind of row reach the same OnBreedSelectedListener, so
 * setOnBreedSelectedListener must be called before a hot item can be tapped. findPositionForLetter
 * turns an index into BreedFragment.LETTERS into an adapter row.
 */
package com.sytalio.bang.ui.pet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.gm.lib.util.ListUtil;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.SpeciesItemModel;
import com.sytalio.bang.ui.pet.BreedFragment;
import com.sytalio.bang.views.ForbidScrollGridView;

import java.util.ArrayList;

public class BreedAdapter
        extends BaseAdapter {
    /**
     * Receives the species tapped in either the hot grid or the main list; BreedItemClickListener
     * calls it without a null check.
     */
    public OnBreedSelectedListener listener;
    Context context;
    /**
     * Hot breeds for the grid row; when ListUtil reports it empty there is no grid row and no row
     * offset.
     */
    public ArrayList<SpeciesItemModel> hotList;
    public ArrayList<SpeciesItemModel> speciesList;

    public BreedAdapter(Context context, ArrayList<SpeciesItemModel> species, ArrayList<SpeciesItemModel> hot) {
        this.context = context;
        speciesList = species;
        hotList = hot;
    }

    /**
     * Scans linearly for the first row whose species initial equals LETTERS[curr] and returns that
     * adapter row, or -1 when nothing matches. Index 0 is handled on its own: it maps to the
     * hot-grid row 0 when hot breeds exist and to -1 otherwise. Example with hot breeds and
     * initials A, A, B: B is found at speciesList index 2, so row 3 is returned; without hot
     * breeds the same search returns 2.
     */
    public int findPositionForLetter(int curr) {
        String curLetter = BreedFragment.LETTERS[curr];
        int position;
        // when hot breeds are shown, row 0 is the hot grid and the breed list starts at row 1
        if (ListUtil.isNotEmpty(hotList)) {
            if (curr == 0) {
                position = curr;
            } else {
                int i = 1;
                do {
                    // getCount is speciesList size plus one in this branch, so i - 1 stays inside
                    // speciesList.
                    if (i >= getCount()) {
                        position = -1;
                        break;
                    }

                    if (!curLetter.equals(speciesList.get(i - 1).initial)) {
                        i++;
                        continue;
                    }

                    position = i;
                    break;
                } while (true);
            }
        } else {
            if (curr == 0) {
                return -1;
            }
            int i = 0;
            do {
                if (i >= getCount()) {
                    int j = -1;
                    return j;
                }

                if (!curLetter.equals(speciesList.get(i).initial)) {
                    i++;
                    continue;
                }

                int j = i;
                return j;
            } while (true);
        }

        return position;
    }

    public BreedHolder createBreedHolder(View view) {
        BreedHolder holder;
        holder = new BreedHolder();
        holder.breedName = (TextView) ViewUtil.find(view, R.id.tv_breed_name);
        holder.startLetter = (TextView) ViewUtil.find(view, R.id.tv_start_letter);
        return holder;
    }

    /**
     * Only row 0 with hot breeds gets a grid; a new HotBreedAdapter and click listener are
     * attached on every bind, both reading hotList.
     */
    public void bindHotGrid(HotGridHolder holder, int position) {
        if (position == 0 && ListUtil.isNotEmpty(hotList)) {
            HotBreedAdapter adpt = new HotBreedAdapter(context, hotList);
            holder.gridView.setAdapter(adpt);
            holder.gridView.setOnItemClickListener(new BreedItemClickListener(this));
        }
    }

    public void setOnBreedSelectedListener(OnBreedSelectedListener listener) {
        this.listener = listener;
    }

    /**
     * off removes the hot-grid row from the position before indexing speciesList. The
     * initial-letter header is shown for the first breed and wherever the initial differs from the
     * previous breed's, so initials A, A, B show headers above the first and third breeds only.
     * initial must be non-null, since equals is called on it.
     */
    public void bindBreedItem(BreedHolder holder, int position) {
        int off;
        if (ListUtil.isNotEmpty(hotList))
            off = 1;
        else
            off = 0;

        SpeciesItemModel speciesItem = speciesList.get(position - off);
        holder.breedName.setText(speciesItem.name);
        holder.breedName.setVisibility(View.VISIBLE);
        // The tag carries the species to BreedTagClickListener, which reads it back on click.
        holder.breedName.setTag(speciesItem);

        if (position == off) {
            holder.startLetter.setText(speciesItem.initial);
            holder.startLetter.setVisibility(View.VISIBLE);
        } else {
            SpeciesItemModel lastItem = speciesList.get(position - off - 1);
            if (!lastItem.initial.equals(speciesItem.initial)) {
                holder.startLetter.setText(speciesItem.initial);
                holder.startLetter.setVisibility(View.VISIBLE);
            } else {
                holder.startLetter.setVisibility(View.GONE);
            }
        }
        holder.breedName.setOnClickListener(new BreedTagClickListener(this));
    }

    public HotGridHolder createHotGridHolder(View view) {
        HotGridHolder holder;
        holder = new HotGridHolder();
        holder.gridView = (ForbidScrollGridView) ViewUtil.find(view, R.id.gv_pet_hot);
        return holder;
    }

    /**
     * One extra row for the hot grid when hot breeds exist.
     */
    @Override
    public int getCount() {
        if (!ListUtil.isNotEmpty(hotList))
            return speciesList.size();
        else
            return speciesList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0L;
    }

    /**
     * Type 1 is the hot-grid row and type 2 every breed row; getView inflates and binds by this
     * value.
     */
    @Override
    public int getItemViewType(int position) {
        if (ListUtil.isNotEmpty(hotList) && position == 0)
            return 1;
        else
            return 2;
    }

    /**
     * A recycled view already holds its holder in the tag, so only a null convertView is inflated;
     * the holder is then cast according to the type of the requested row.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BreedHolder holder = null;
        HotGridHolder gridHolder = null;
        int type = getItemViewType(position);
        if (convertView == null) {
            if (type == 1) {
                convertView = View.inflate(context, R.layout.pet_breed_hot_item, null);
                gridHolder = createHotGridHolder(convertView);
                convertView.setTag(gridHolder);
            } else if (type == 2) {
                convertView = View.inflate(context, R.layout.pet_breed_list_item, null);
                holder = createBreedHolder(convertView);
                convertView.setTag(holder);
            }

        } else if (type == 1)
            gridHolder = (HotGridHolder) convertView.getTag();
        else if (type == 2)
            holder = (BreedHolder) convertView.getTag();

        if (type == 1)
            bindHotGrid(gridHolder, position);
        else if (type == 2)
            bindBreedItem(holder, position);

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        if (ListUtil.isNotEmpty(hotList))
            return 3;
        else
            return super.getViewTypeCount();
    }

    /**
     * Holds the name and initial-letter views of a breed row and is stored as that row view's tag.
     */
    public class BreedHolder {
        TextView breedName;
        TextView startLetter;
    }

    public class HotGridHolder {
        ForbidScrollGridView gridView;
    }

    /**
     * Callback fired with the species whose breed row or hot-grid cell was tapped.
     */
    public interface OnBreedSelectedListener {
        void onSpeciesSelected(SpeciesItemModel speciesModel);
    }
}
