/*
 * Concrete bottom bar that inflates its layout into itself and fills the inherited button fields
 * through an OnViewChangedNotifier. The constructor registers the listener first, then build
 * triggers onFinishInflate, which inflates once and notifies, so onViewChanged has set the fields
 * before build returns.
 */
package com.sytalio.bang.ui.order.foster;

import android.content.Context;
import android.widget.Button;
import android.widget.FrameLayout;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FosterOrderBottomBarImpl
        extends FosterOrderBottomBar
        implements OnViewChangedListener {

    /**
     * Keeps the layout from being inflated twice if onFinishInflate is called again after build.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();


    public FosterOrderBottomBarImpl(Context context) {
        super(context);
        initHelper();
    }

    public static FosterOrderBottomBar build(Context context) {
        FosterOrderBottomBarImpl bar = new FosterOrderBottomBarImpl(context);
        // The bar is created in code, not from XML, so inflation is started by hand here.
        bar.onFinishInflate();
        return bar;


    }

    private void initHelper() {
        // Swaps in this instance's notifier so the registration lands on it, then restores the
        // previous one so other views are not affected.
        OnViewChangedNotifier previousHelper = OnViewChangedNotifier.replaceNotifier(annotationHelper);
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
        OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        customServiceButton = (Button) hasViews.findViewById(R.id.btn_custom_service);
        contactBuyersButton = (Button) hasViews.findViewById(R.id.btn_contact_buyers);
        refuseButton = (Button) hasViews.findViewById(R.id.btn_refuse_order);
        bottomBtnContainer = (FrameLayout) hasViews.findViewById(R.id.fl_bottom_btn);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.foster_order_detail_bottom, this);
            annotationHelper.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
