/*
 * Shows pets in a ListView, one row each with a circular avatar, the name, and a description line
 * built from breed, birthday and category. Rows are recycled through a PetHolder stored in the
 * view tag. updatePet merges an edited pet into the held items and, if its row is on screen,
 * rebinds only that row instead of refreshing the whole list.
 */
package com.sytalio.bang.ui.pet.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.util.CircleImageLoader;
import com.sytalio.bang.util.TextFormatUtil;

public class PetListAdapter extends BaseListAdapter<PetItemModel> {

    public PetListAdapter(Context context) {
        super(context);
    }

    private PetHolder createPetHolder(View view) {
        PetHolder holder = new PetHolder();
        holder.icon = (ImageView) ViewUtil.find(view, R.id.iv_pet_icon);
        holder.name = (TextView) ViewUtil.find(view, R.id.tv_pet_name);
        holder.description = (TextView) ViewUtil.find(view, R.id.tv_pet_des);
        return holder;
    }

    /**
     * The name view's selected state follows gender: unselected when gender is 1, selected for any
     * other value.
     */
    private void bindPet(PetHolder holder, int position) {
        PetItemModel pet = getItem(position);
        if (pet.gender == 1) {
            holder.name.setSelected(false);
        } else {
            holder.name.setSelected(true);
        }
        holder.name.setText(pet.name);
        CircleImageLoader.loadCircleImage(pet.avatar, holder.icon, R.drawable.ic_dog_log_circle);
        holder.description.setText(TextFormatUtil.buildTitleLine(pet.breed, pet.birthday, pet.category));
    }

    /**
     * Copies the edited fields onto every held item with the same pet_id and keeps the held
     * object, so target ends as the last match. Nothing is added when no item matches.
     */
    public void updatePet(ListView listView, PetItemModel petItem) {
        int target = -1;
        for (int i = 0; i < items.size(); i++) {
            PetItemModel pet = items.get(i);
            if (petItem.pet_id == pet.pet_id) {
                pet.name = petItem.name;
                pet.gender = petItem.gender;
                pet.avatar = petItem.avatar;
                pet.breed = petItem.breed;
                pet.category = petItem.category;
                pet.category_id = petItem.category_id;
                pet.birthday = petItem.birthday;
                pet.is_sterilize = petItem.is_sterilize;
                pet.is_immune = petItem.is_immune;
                pet.intro = petItem.intro;
                target = i;
            }
        }

        // rebind the changed row in place if it is currently on screen
        if (target >= 0) {
            int first = listView.getFirstVisiblePosition();
            int last = listView.getLastVisiblePosition();
            int header = listView.getHeaderViewsCount();
            // Converts the adapter index into a child index of the ListView, whose children cover
            // only the visible span and whose positions include header rows. Example: one header,
            // first visible 3, last 8, target 4. Then 4 lies in 2..7, so child 4 - (3 - 1) = 2 is
            // handed to getView, which rebinds that existing row.
            if (first >= header - 1 && target >= first - header && target <= last - header) {
                View view = listView.getChildAt(target - (first - header));
                getView(target, view, listView);
            }
        }

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PetHolder holder = null;

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.my_pet_list_item, null);

            holder = createPetHolder(convertView);

            convertView.setTag(holder);
        } else {
            holder = (PetHolder) convertView.getTag();
        }

        bindPet(holder, position);

        return convertView;
    }

    class PetHolder {
        public ImageView icon;
        public TextView name;
        public TextView description;
    }

}
