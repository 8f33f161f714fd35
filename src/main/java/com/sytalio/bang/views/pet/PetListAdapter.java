/*
 * List adapter for a user's pets, with a check box per row. Mode 2 hides the check boxes and makes
 * icon clicks do nothing, and mode 3 auto-checks a lone pet. Checked pets live in checkedPets,
 * which PetCheckedListener updates and bindItem reads back, so check state survives row recycling.
 * handleEvent applies add, edit and delete events, and refreshPet redraws edits in place.
 */
package com.sytalio.bang.views.pet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.lib.utils.GMImageLoaderIUtil;
import com.gm.ui.adapter.BaseListAdapter;
import com.gm.ui.util.ViewUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.PetItemModel;
import com.sytalio.bang.holder.PetSelection;
import com.sytalio.bang.util.TextFormatUtil;
import com.sytalio.bang.views.contact.OnPetCheckListener;

import java.util.HashSet;
import java.util.Set;

public class PetListAdapter extends BaseListAdapter<PetItemModel> {

    public int mode;
    /**
     * Told of each check change made while a row's listener is attached, with the pet and its
     * check box. It may be null.
     */
    public OnPetCheckListener listener;

    /**
     * Membership uses PetItemModel's equals and hashCode, since this is a HashSet. Check state is
     * read from here, not from the recycled check boxes.
     */
    final Set<PetItemModel> checkedPets = new HashSet<>();

    public PetListAdapter(Context cxt, int mode) {
        super(cxt);
        this.mode = mode;
    }

    class PetViewHolder {
        public CheckBox checkBox;
        public ImageView icon;
        public TextView nameView;
        public TextView desView;
    }

    private PetViewHolder createHolder(View v) {
        PetViewHolder holder = new PetViewHolder();
        holder.checkBox = ViewUtil.find(v, R.id.iv_check_pet);
        holder.icon = ViewUtil.find(v, R.id.iv_pet_icon);
        holder.nameView = ViewUtil.find(v, R.id.tv_pet_name);
        holder.desView = ViewUtil.find(v, R.id.tv_pet_des);
        holder.checkBox.setVisibility(View.VISIBLE);
        return holder;
    }

    private void bindClick(PetViewHolder holder, int pos) {
        PetItemModel pet = getItem(pos);
        holder.checkBox.setVisibility(View.VISIBLE);
        holder.icon.setOnClickListener(new PetItemClickListener(this, pet));
        // A fresh listener on each bind ties the check box to the pet now shown, since recycled
        // rows move between pets.
        holder.checkBox.setOnCheckedChangeListener(new PetCheckedListener(this, pet));
    }

    private void bindItem(PetViewHolder holder, int pos) {
        PetItemModel pet = getItem(pos);
        // The name view's selected state follows gender: value 1 is unselected and any other value
        // is selected.
        if (pet.gender == 1) {
            holder.nameView.setSelected(false);
        } else {
            holder.nameView.setSelected(true);
        }
        holder.nameView.setText(pet.name);
        GMImageLoaderIUtil.loadImageCircle(pet.avatar, holder.icon, R.drawable.ic_dog_log_circle);

        holder.desView.setText(TextFormatUtil.buildTitleLine(pet.breed, pet.birthday, pet.category));
        // The pet's saved check state is restored with no listener attached, so rebinding a row
        // reports nothing; the single-pet default below is reported with this row's pet.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(checkedPets.contains(pet));
        bindClick(holder, pos);
        //当宠物个数为1的时候默认选中
        if (items.size() == 1 && mode == 3)
            holder.checkBox.setChecked(true);
        if (mode == 2)
            holder.checkBox.setVisibility(View.GONE);
        else
            holder.checkBox.setVisibility(View.VISIBLE);
    }


    /**
     * 更新宠物
     *
     * @param view
     * @param pet
     */
    public void refreshPet(ListView view, PetItemModel pet) {
        // Copies the edited fields into each item whose pet_id matches; pos ends at the last
        // match.
        int pos = -1;

        for (int i = 0; i < items.size(); i++) {
            PetItemModel item = items.get(i);
            if (pet.pet_id == item.pet_id) {
                pos = i;
                item.name = pet.name;
                item.gender = pet.gender;
                item.avatar = pet.avatar;
                item.breed = pet.breed;
                item.category = pet.category;
                item.birthday = pet.birthday;
                item.is_sterilize = pet.is_sterilize;
                item.is_immune = pet.is_immune;
                item.intro = pet.intro;
            }
        }

        // 更新ListView
        if (pos < 0) return;
        int first = view.getFirstVisiblePosition();
        int last = view.getLastVisiblePosition();
        int headerCount = view.getHeaderViewsCount();
        // Adapter position p sits at list position p + headerCount. A row outside first..last is
        // not redrawn here and is rebound when it next scrolls into view.
        if (first < (headerCount - 1) || pos < (first - headerCount) || pos > (last - headerCount))
            return;

        // Example: headerCount is 1, first is 3, last is 8 and pos is 5. The checks pass, and
        // child index 5 - (3 - 1) = 3 is list position 6, which is adapter position 5.
        View item = view.getChildAt(pos - (first - headerCount));
        // Passing the visible child as the recycled view rebinds it in place through its holder,
        // so only this row is redrawn.
        getView(pos, item, view);
    }


    public void handleEvent(PetSelection event, ListView view) {
        int tag = event.index;
        // Index 1 adds, 3 edits in place and 2 deletes; any other index is ignored.
        if (tag == 1) {
            // 添加
            PetItemModel pet = event.pet;
            add(pet);
        } else if (tag == 3) {
            // 编辑
            refreshPet(view, event.pet);
        } else if (tag == 2) {
            // 删除
            PetItemModel pet = event.pet;
            // Removal uses the list's own instance with the same pet_id. If none matches, the
            // event's pet is passed on unchanged.
            for (PetItemModel item : items) {
                if (item.pet_id == pet.pet_id) {
                    pet = item;
                    break;
                }
            }
            remove(pet);
        }
    }

    /*********************** UI *************************/

    public void setListener(OnPetCheckListener listener) {
        this.listener = listener;
    }

    @Override
    public View getView(int pos, View item, ViewGroup par) {
        PetViewHolder holder = null;
        if (item == null) {
            item = View.inflate(context, R.layout.add_pet_list_item, null);
            holder = createHolder(item);
            item.setTag(holder);
        } else {
            holder = (PetViewHolder) item.getTag();
        }

        bindItem(holder, pos);
        return item;
    }

}
