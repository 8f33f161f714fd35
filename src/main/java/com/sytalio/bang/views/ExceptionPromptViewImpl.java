/*
 * Inflates the exception prompt layout into ExceptionPromptView and binds its child view fields
 * using the AndroidAnnotations notifier pattern. The constructor registers this view as a listener
 * on its own notifier. init then calls onFinishInflate, which inflates the layout once and
 * notifies that notifier. The notifier in turn calls onViewChanged, which looks up each child by
 * id.
 */
package com.sytalio.bang.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytalio.bang.R;
import com.sytalio.bang.ui.ViewHasViews;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ExceptionPromptViewImpl
    extends ExceptionPromptView
    implements OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ExceptionPromptViewImpl(Context context) {
        super(context);
        registerNotifier();
    }

    private void registerNotifier() {
        // The static registration targets whichever notifier is current. The private notifier is
        // therefore swapped in briefly and the previous one restored, leaving other views'
        // registrations untouched.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        // The flag stops a second inflation if the framework also calls onFinishInflate.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.exception_handling_layout, this);
            notifier.notifyViewChanged(new ViewHasViews(this));
        }
        super.onFinishInflate();
    }

    public static ExceptionPromptView init(Context context) {
        ExceptionPromptViewImpl view = new ExceptionPromptViewImpl(context);
        view.onFinishInflate();
        return view;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        exception_prompt_img = (ImageView) hasViews.findViewById(R.id.exception_prompt_img);
        exception_no_data_prompt = (TextView) hasViews.findViewById(R.id.exception_no_data_prompt);
        exception_prompt_text = (TextView) hasViews.findViewById(R.id.exception_prompt_text);
        exception_prompt_layout = (LinearLayout) hasViews.findViewById(R.id.exception_prompt_layout);
        exception_prompt_btn = (TextView) hasViews.findViewById(R.id.exception_prompt_btn);

    }
}
