/*
 * Lists pet status entries as rows showing avatar, text, a month/day header, time of day and a
 * nested photo grid. getView reuses rows through a tag holder, and bindItem fills each row, gives
 * its grid a fresh PetImageAdapter and sets its date-header visibility from the neighbouring
 * entry. Each row's container gets an ItemClickListener, which calls collectImages to refill the
 * shared images list before opening the preview. The mode passed in only matters for the first
 * row's date header.
 */
package com.sytalio.bang.ui.tab_pet_status.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gm.ui.adapter.BaseListAdapter;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.StringUtil;
import com.gm.ui.util.ViewUtil;
import com.gm.lib.utils.GMDateUtil;
import com.gm.lib.utils.GMImageLoaderIUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.common.ImageItemModel;
import com.sytalio.bang.entity.pet_status.PetstatusResp;
import com.sytalio.bang.views.ForbidScrollGridView;

import java.util.ArrayList;

public class PetStatusAdapter extends BaseListAdapter<PetstatusResp> {
    /**
     * Read only for position 0: 1 always shows the header, 2 hides it when the entry is from
     * today.
     */
    private int mode;
    /**
     * One list shared by every row and rewritten on each tap, so at any time it holds only the
     * photo URLs of the last tapped entry.
     */
    ArrayList<String> images = new ArrayList<String>();

    public PetStatusAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    private StatusHolder createHolder(View v) {
        StatusHolder holder = new StatusHolder();
        holder.avatar = ViewUtil.find(v, R.id.iv_icon);
        holder.content = ViewUtil.find(v, R.id.tv_content);
        holder.day = ViewUtil.find(v, R.id.tv_day);
        holder.month = ViewUtil.find(v, R.id.tv_month);
        holder.gridImages = ViewUtil.find(v, R.id.gv_img);
        holder.time = ViewUtil.find(v, R.id.tv_time);
        holder.dividerMore = ViewUtil.find(v, R.id.view_item_divider_more);
        holder.container = ViewUtil.find(v, R.id.ll_container);
        holder.dividerTime=ViewUtil.find(v,R.id.view_time_divider);
        return holder;
    }

    /**
     * The month, the day and the extra divider are switched together, so one visibility value
     * controls the whole date header.
     */
    private void setDateVisibility(StatusHolder holder, int visibility) {
        holder.month.setVisibility(visibility);
        holder.day.setVisibility(visibility);
        holder.dividerMore.setVisibility(visibility);
    }

    /**
     * 第一个item: mode为1时显示日期与月份，mode为2时如果是今天则不显示
     * 之后的item,如果当前item的日期与前一个相同，则日期与月份不显示
     */
    private void updateDateVisibility(int position, StatusHolder holder) {
        // Both dates use the month/day format only, so entries with the same month and day in
        // different years still count as the same day.
        PetstatusResp item = getItem(position);
        String itemDate = GMDateUtil.getStringByFormat(item.getTime(), GMDateUtil.dateFormatMD);
        String currentDate = GMDateUtil.getCurrentDate(GMDateUtil.dateFormatMD);

        if (position==0){
            if (mode==1){
                setDateVisibility(holder,View.VISIBLE);

            }else if (mode==2){
                if (itemDate.equals(currentDate)){
                    setDateVisibility(holder,View.GONE);
                }else {
                    setDateVisibility(holder,View.VISIBLE);
                }
            }


        }else{
            PetstatusResp lastItem = getItem(position - 1);
            String lastItemDate = GMDateUtil.getStringByFormat(lastItem.getTime(), GMDateUtil.dateFormatMD);

            //显示逻辑
            if (itemDate.equals(lastItemDate)) {
                // Example: rows 4 and 5 both format to the same month/day string, so row 5 hides
                // its header and the rows look like one day group.
                setDateVisibility(holder, View.GONE);
            } else {
                setDateVisibility(holder, View.VISIBLE);
            }
        }



    }


    private void setDate(long time, TextView tvMonth, TextView tvDay, TextView tvTime) {
        // The formatted text is split on the slash into month and day, e.g. a value shaped like
        // 03/15 gives month 03 and day 15.
        String date = GMDateUtil.getStringByFormat(time, GMDateUtil.dateFormatMD);
        if (!StringUtil.isEmpty(date)) {
            String[] dateArr = date.split("[/]");
            // If the split gives fewer than two parts, the index error is caught and logged with
            // the raw date; the month may already have been set by then.
            try {
                tvMonth.setText(dateArr[0]);
                tvDay.setText(dateArr[1]);
            } catch (Exception e) {
                LogUtil.error(date + "");
            }
        }
        // The time of day is set even when the month/day text was empty.
        String dateHM = GMDateUtil.getStringByFormat(time, GMDateUtil.dateFormatHM);
        tvTime.setText(dateHM);
    }

    void collectImages(PetstatusResp item) {
        images.clear();
        ImageItemModel model = null;
        // Needs item.imgs to be non-null; an entry with no photos leaves the list empty.
        for (int i = 0; i < item.imgs.size(); i++) {
            model = item.imgs.get(i);
            images.add(model.image);
        }
    }

    private void bindClick(StatusHolder holder, int position) {
        PetstatusResp item = getItem(position);
        // A new listener is set on every bind so a recycled row always opens the photos of the
        // item it shows now.
        holder.container.setOnClickListener(new ItemClickListener(this, item));

    }

    private void bindItem(StatusHolder holder, int position) {
        PetstatusResp item = getItem(position);
        GMImageLoaderIUtil.loadImageCircle(item.avatar, holder.avatar, R.drawable.ic_image_user_logo);
        holder.content.setText(item.content);
        this.setDate(item.getTime(), holder.month, holder.day, holder.time);
        // A new grid adapter is made on every bind, so a recycled row never keeps the photos of
        // its earlier item.
        PetImageAdapter adapter = new PetImageAdapter(context);
        adapter.setItems(item.imgs);
        holder.gridImages.setAdapter(adapter);

        // Runs after setDate so visibility, not text, decides whether the header appears.
        this.updateDateVisibility(position, holder);

        bindClick(holder, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        StatusHolder holder;

        // Inflating only when no view is available lets recycled rows skip the layout and holder
        // lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.pet_status_item, null);
            holder = createHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (StatusHolder) convertView.getTag();
        }

        this.bindItem(holder, position);

        return convertView;
    }

    class StatusHolder {
        private ImageView avatar;
        private TextView content;
        private TextView month;
        private TextView day;
        private TextView time;
        private ForbidScrollGridView gridImages;
        private View dividerMore;
        private View dividerTime;
        private LinearLayout container;

    }
}
