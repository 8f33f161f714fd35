/*
 * Shows a list of pet breeds for one pet type with a letter side bar, and returns the chosen
 * species to the calling activity. newInstance stores the type under "type" and getBundleData
 * reads it back. setupViews wires the views, then loadBreeds requests the breeds for that type
 * through BreedListHandler. finishWithSpecies puts the choice under "SELECT_PET", sets RESULT_OK
 * and finishes the host activity.
 */
package com.sytalio.bang.ui.pet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.gm.lib.util.LogUtil;
import com.gm.ui.util.ViewUtil;
import com.gm.lib.base.GMBaseFragment;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.pet_status.GetpetsReq;
import com.sytalio.bang.entity.pet_status.SpeciesItemModel;
import com.sytalio.bang.ui.pet.adapter.BreedAdapter;
import com.sytalio.bang.views.SideBar;

import java.util.ArrayList;

public class BreedFragment extends GMBaseFragment {

    /**
     * Index entries for the side bar: a first non-letter entry followed by A to Z, 27 entries in
     * total.
     */
    public static String[] LETTERS = new String[]{"热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    public static BreedFragment newInstance(int type) {
        BreedFragment fragment = new BreedFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    public ListView breedList;
    public SideBar sideBar;

    public TextView dialogText;

    public int type;

    ArrayList<SpeciesItemModel> speciesList;
    BreedAdapter adapter;

    ArrayList<SpeciesItemModel> filteredSpecies;


    public void loadBreeds() {

        GetpetsReq req = new GetpetsReq();
        req.type = type;
        // The request carries the type read from the arguments, and its response goes to a
        // BreedListHandler that holds this fragment.
        req.httpData(mContext, new BreedListHandler(this));
    }


    void initViews(View view) {
        breedList = ViewUtil.find(view, R.id.lv_breed);
        sideBar = ViewUtil.find(view, R.id.sb_sidrbar);
        dialogText = ViewUtil.find(view, R.id.tv_pet_breed_dialog);

        // The side bar shows LETTERS, displays the touched entry in dialogText and reports letter
        // changes to SideBarScrollListener.
        sideBar.setData(LETTERS);
        sideBar.setTextView(dialogText);
        sideBar.setOnTouchingLetterChangedListener(new SideBarScrollListener(this));
    }

    public void finishWithSpecies(SpeciesItemModel speciesItemModel) {
        LogUtil.log("onFinishSelect speciesItemModel is null %s", speciesItemModel == null);
        Intent intent = new Intent();
        // SELECT_PET is the key EditPetInfoActivity reads in onActivityResult for request code 1.
        intent.putExtra("SELECT_PET", speciesItemModel);
        mContext.setResult(Activity.RESULT_OK, intent);
        mContext.finish();
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        type = bundle.getInt("type");
    }

    @Override
    protected int getRootViewId() {
        return R.layout.pet_breed_chose_layout;
    }

    @Override
    protected void setupViews(View view) {
        super.setupViews(view);
        // initViews runs before loadBreeds, so the side bar is set up before any request is sent.
        initViews(view);
        loadBreeds();
    }
}
