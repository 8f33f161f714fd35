/*
 * A titled vertical list of service checkboxes. Once the Impl has bound the child views, it calls
 * setupCheckBoxList so that taps toggle multi-selection. bindData fills in the service names and
 * preselects items marked chosen. getResultList writes the current selection back onto those same
 * model objects. The two methods share the items list, so results always refer to the last
 * non-empty list that was bound.
 */
package com.sytalio.bang.ui.become.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ListUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.become.ServiceItemModel;
import com.sytalio.bang.views.CheckBoxListLayout;

import java.util.ArrayList;

public class PostServiceFeatureItemView extends LinearLayout {

    /**
     * Holds the list passed to bindData itself, not a copy, so getResultList changes the caller's
     * models.
     */
    ArrayList<ServiceItemModel> items = new ArrayList<ServiceItemModel>();

    private Context context;
    TextView titleView;
    CheckBoxListLayout checkBoxList;

    public PostServiceFeatureItemView(Context context) {
        this(context, null);
    }

    public PostServiceFeatureItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
    }

    /**
     * Must run after checkBoxList is assigned; the Impl calls it at the end of onViewChanged.
     */
    void setupCheckBoxList() {
        checkBoxList.setOrientation(VERTICAL);
        checkBoxList.setDividerEnabled(true);
        // The layout only reports a tap; a tapped row is marked chosen here.
        checkBoxList.setOnItemCheckListener(new CheckBoxListLayout.OnItemCheckListener() {
            @Override
            public void onItemCheck(int position) {
                checkBoxList.setCheckPositionMulti(position);
            }
        });
    }

    public void bindData(String title, ArrayList<ServiceItemModel> serviceList) {
        // A null or empty list leaves the title, the rows and items unchanged.
        if (ListUtil.isNotEmpty(serviceList)) {

            this.items = serviceList;
            titleView.setText(title);

            ServiceItemModel item = serviceList.get(0);
            // Clickability depends on the first item's edit type alone.
            checkBoxList.setItemClickable((item.edit_type == ServiceItemModel.EDIT_TYPE_CHOOSE_SINGLE));

            ArrayList<String> strList = new ArrayList<String>();
            ArrayList<Integer> checkList = new ArrayList<Integer>();

            for (int i = 0; i < serviceList.size(); i++) {
                item = serviceList.get(i);
                strList.add(item.service_name);

                // Example: items A (chosen), B, C (chosen) give the names [A, B, C] and
                // preselected positions [0, 2].
                if (item.isHasChoose()) {
                    checkList.add(new Integer(i));
                }
            }

            checkBoxList.setItems(strList, R.layout.post_service_feature_item);

            // The checks are applied after setItems so that the positions refer to the rows just
            // added.
            for (Integer i : checkList) {
                checkBoxList.setCheckPositionMulti(i);
            }

        }
    }

    public ArrayList<ServiceItemModel> getResultList() {
        ArrayList<Integer> positionList = checkBoxList.getSelected();
        // A null or empty selection is replaced by an empty list, so every item is marked not
        // chosen.
        if(!ListUtil.isNotEmpty(positionList)){
            positionList = new ArrayList<Integer>();
        }

        for (int i = 0; i < items.size(); i++) {
            // Example: three items with selection [1] mark item 1 chosen and items 0 and 2 not
            // chosen; contains compares values, not references.
            if (positionList.contains(new Integer(i))) {
                items.get(i).setChoose();
            } else {
                items.get(i).setNotChoose();
            }
        }

        return items ;
    }

    public static PostServiceFeatureItemView create(Context context) {
        return PostServiceFeatureItemViewImpl.build(context);
    }
}
