/*
 * Relays the outcome of a comment-list request to CommentsListFragment. A successful array is
 * turned into a list and handed to onDataLoaded, a "no data" code becomes onNoMoreData, and
 * network failures become onNoNetwork. onFinish ends the fragment's refresh state.
 */
package com.sytalio.bang.ui.tab_homepage;

import com.gm.lib.model.ResultModel;
import com.gm.lib.net.ApiCode;
import com.gm.lib.net.GMApiHandler;
import com.gm.lib.util.ListUtil;
import com.sytalio.bang.entity.comment.CommentlistResp;

import java.util.ArrayList;

/**
 * 评论 网络回调
 */
class CommentListHandler extends GMApiHandler<CommentlistResp[]> {
    /**
     * 评论 Fragment
     */
    final CommentsListFragment fragment;

    CommentListHandler(CommentsListFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 处理 服务端返回来的评论数据
     */
    public void handleComments(CommentlistResp[] list) {
        ArrayList comments = (ArrayList) ListUtil.toList(list);
        fragment.onDataLoaded(comments);
    }

    @Override
    public void onGMSuccess(CommentlistResp[] object) {
        handleComments(object);
    }

    @Override
    public void onFinish() {
        super.onFinish();
        fragment.refreshComplete();
    }

    @Override
    public void onNetFail(ResultModel result) {
        super.onNetFail(result);
        fragment.onNoNetwork();
    }

    @Override
    public void onGMFail(ResultModel result) {
        // Only CODE_NOT_DATA is diverted to the fragment; every other failure code keeps the base
        // handler's behavior.
        if (result.code == ApiCode.CODE_NOT_DATA) {
            fragment.onNoMoreData();
        } else {
            super.onGMFail(result);
        }
    }

}
