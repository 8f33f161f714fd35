/*
 * Shows a comment summary for a master: the total count and the first comment's author, time, text
 * and circular avatar, hidden when there are no comments. setData stores the master and fills the
 * views, then binds clicks. Tapping the button or the whole view opens the comment list screen
 * with the master's id and comment count.
 */
package com.sytalio.bang.views.detail;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.lib.util.ResourceUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.comment.CommentItemModel;
import com.sytalio.bang.entity.master.MasterResp;
import com.sytalio.bang.ui.common.BlackCommonActivity;

import java.util.ArrayList;

/**
 * 寄养 评论栏
 */
public class CommentView extends LinearLayout {

    public Button btn_see_more_comment;

    public TextView tv_comment;

    public TextView tv_comment_name;

    public TextView tv_comment_time;

    public TextView tv_comment_detail;

    public ImageView iv_comment_avatar;

    public int commentCount=0;

    public MasterResp master;
    public ArrayList<CommentItemModel> comments;

    public Context context;

    public CommentView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Delegates to FosterCommentLayout.build; the view fields used by setData must be set before
     * setData runs.
     */
    public static CommentView create(Context context) {
            return FosterCommentLayout.build(context);

    }

    void reset(){
    }


    /**
     * 绑定点击事件
     */
    public void bindClicks() {
        tv_comment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        iv_comment_avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        btn_see_more_comment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // master is set by setData before bindClicks runs, so these listeners always have
                // a master to read.
                BlackCommonActivity.start(getContext(), 1, 1,master.master_id,master.comment_nums);
            }
        });


        //可查看更多评论
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                BlackCommonActivity.start(getContext(), 1, 1,master.master_id,master.comment_nums);
            }
        });
    }


    public void setData(MasterResp master) {
        this.master = master;
        this.comments=master.comment;
        commentCount=master.comment_nums;

        // Either a zero count or an empty list hides the view, e.g. comment_nums 3 with an empty
        // list still hides it. comments must be non-null, and only comments.get(0) is shown.
        if( commentCount == 0 || comments.size()==0 ){
            this.setVisibility(GONE);
        }else {
            CommentItemModel model=comments.get(0);

            tv_comment.setText(String.format(ResourceUtil.getString(R.string.comments_count), commentCount));
            tv_comment_name.setText(model.name);
            tv_comment_time.setText(model.getTime());
            tv_comment_detail.setText(model.content);
            GMImageLoaderIUtil.loadImageCircle(model.avatar, iv_comment_avatar, R.drawable.ic_image_user_logo);
            bindClicks();
        }
    }

}
