/*
 * A horizontal row for the post-service form that shows one of three states: an empty prompt with
 * a title and description, a single-line value, or a multi-line value. Each public setter switches
 * the visible layout and sets the check mark, so callers pick the method that matches their data.
 * Instances come from create, which builds the Impl subclass; that subclass inflates the layout
 * and fills in the child view fields.
 */
package com.sytalio.bang.ui.become.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ResourceUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.views.CheckImageView;

public class PostServiceEmptyItemView extends LinearLayout {

    private Context context;
    /**
     * Child view fields stay null until the Impl's onViewChanged binds them from the inflated
     * layout, so the public setters throw NullPointerException if called before that.
     */
    LinearLayout emptyLayout;
    TextView emptyTitleView;
    TextView emptyDescView;
    LinearLayout hasValue1Layout;
    TextView hasTitle1View;
    CheckImageView selectedCheck;
    LinearLayout hasValue2Layout;
    TextView hasTitle2View;

    public PostServiceEmptyItemView(Context context) {
        this(context, null);
    }

    public PostServiceEmptyItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        setOrientation(HORIZONTAL);
        setMinimumHeight(ResourceUtil.getDimen(R.dimen.post_item_height));
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /**
     * After each of these three methods exactly one of the three layouts is visible.
     */
    private void showEmptyState() {
        emptyLayout.setVisibility(View.VISIBLE);
        hasValue1Layout.setVisibility(View.GONE);
        hasValue2Layout.setVisibility(View.GONE);
    }

    private void showHasValue1State() {
        emptyLayout.setVisibility(View.GONE);
        hasValue1Layout.setVisibility(View.VISIBLE);
        hasValue2Layout.setVisibility(View.GONE);
    }

    private void showHasValue2State() {
        emptyLayout.setVisibility(View.GONE);
        hasValue1Layout.setVisibility(View.GONE);
        hasValue2Layout.setVisibility(View.VISIBLE);
    }

    /**
     * showEmpty clears the check mark and both setHasData methods set it, so the mark follows
     * whether a value is shown.
     */
    public void showEmpty(String title, String desc) {
        showEmptyState();
        emptyTitleView.setText(title);
        emptyDescView.setText(desc);
        selectedCheck.setChecked(false);
    }

    public void setHasData1(String title) {
        showHasValue1State();
        hasTitle1View.setText(title);
        selectedCheck.setChecked(true);
    }

    public void setHasData2(String title) {
        showHasValue2State();
        // one entry per line
        title = title.replaceAll(",", "\n");
        hasTitle2View.setText(title);
        selectedCheck.setChecked(true);
    }


    /**
     * Goes through the Impl's build, so the returned view is already inflated and bound.
     */
    public static PostServiceEmptyItemView create(Context context) {
        return PostServiceEmptyItemViewImpl.build(context);
    }

}
