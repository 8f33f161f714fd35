package com.sytalio.bang.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.sytalio.bang.entity.collect.CollectReq;
import com.sytalio.bang.entity.master.MasterItemModel;

/**
 * The collect toggle of a foster; selected means collected. A tap by a logged-in user sends the
 * collect or cancel request, and the view flips once it succeeds.
 */
public class SaveFosterView extends ImageView {

    /**
     * onCollectChanged is told the new state; listeners may implement either name.
     */
    public interface OnCollectListener {
        default void onCollect(boolean isCollect) {
        }

        default void onCollectChanged(boolean isCollect) {
            onCollect(isCollect);
        }
    }

    public MasterItemModel foster;
    public View inputView = this;
    public OnCollectListener listener;

    public SaveFosterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new LoginCheckClickListener(this));
    }

    public void setData(MasterItemModel foster, boolean collected) {
        this.foster = foster;
        setSelected(collected);
    }

    public void setOnCollectListener(OnCollectListener listener) {
        this.listener = listener;
    }

    public void save() {
        CollectReq req = new CollectReq();
        req.master_id = foster.master_id;
        req.setCollect(isSelected());
        req.httpData(getContext(), new CollectFosterHandler(this));
    }
}
