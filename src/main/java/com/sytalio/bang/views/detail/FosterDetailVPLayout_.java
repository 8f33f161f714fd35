/*
 * Layout-bound subclass that inflates the pager layout, assigns the price, save, pager and index
 * views to the parent's fields by id, then sizes the pager. Each constructor registers this
 * instance with a private injector. onFinishInflate, called by build or by the framework when the
 * view comes from XML, inflates once and fires the injection.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;
import com.sytalio.bang.views.PriceTextView;
import com.sytalio.bang.views.SaveFosterView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FosterDetailVPLayout_
    extends FosterDetailVPLayout
    implements OnViewChangedListener
{

    private boolean injected = false;
    private final OnViewChangedNotifier injector = new OnViewChangedNotifier();

    public FosterDetailVPLayout_(Context context) {
        super(context);
        init_();
    }

    public FosterDetailVPLayout_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public FosterDetailVPLayout_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public static FosterDetailVPLayout build(Context context) {
        FosterDetailVPLayout_ instance = new FosterDetailVPLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void init_() {
        // The global notifier is swapped for this instance's injector only while registering, then
        // restored, so other views being built keep their own.
        OnViewChangedNotifier previousInjector = OnViewChangedNotifier.replaceNotifier(injector);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousInjector);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tv_foster_price = ((PriceTextView) hasViews.findViewById(R.id.tv_foster_price));
        save_foster_save = ((SaveFosterView) hasViews.findViewById(R.id.save_foster_save));
        vp_images = ((ViewPager) hasViews.findViewById(R.id.vp_images));
        tv_vp_index = ((TextView) hasViews.findViewById(R.id.tv_vp_index));
        // Runs after the fields are set because setupViewPager reads vp_images.
        setupViewPager();
    }

    @Override
    public void onFinishInflate() {
        // Guards against a second inflate when both build and the framework call onFinishInflate.
        if (!injected) {
            injected = true;
            inflate(getContext(), R.layout.foster_service_viewpager_layout, this);
            injector.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

}
