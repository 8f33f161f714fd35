/*
 * Shows a bottom popup with three linked wheels over a province, city and district tree that is
 * read once from the area.json asset. Changing the province wheel rebuilds the city wheel and
 * resets it to its first entry, which in turn rebuilds the district wheel; changing the city wheel
 * rebuilds only the districts. Confirm reads the wheels' current indices back into the JSON tree,
 * builds one AreaPickResult, hands it to each registered listener and closes; cancel only closes.
 * show dims the host activity, which context must be, and onDismiss restores it.
 */
package com.sytalio.bang.views.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.gm.lib.util.FileUtil;
import com.sytalio.bang.R;
import com.sytalio.bang.views.area.model.AreaPickResult;
import com.sytalio.bang.views.spinnerwheel.AbstractWheel;
import com.sytalio.bang.views.spinnerwheel.OnWheelChangedListener;
import com.sytalio.bang.views.spinnerwheel.adapters.ArrayWheelAdapter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Bottom sheet with province, city and district wheels, filled from assets/area.json
 * ([{name, city: [{name, area: [...]}]}]). Confirm hands the three names to the listeners.
 */
public class ActionSheetBuilder extends PopupWindow implements PopupWindow.OnDismissListener, View.OnClickListener, OnWheelChangedListener {

    public interface OnAreaSelectedListener {
        void onAreaSelected(AreaPickResult result);
    }

    public interface AreaPickerListener {
        void onAreaPicked(AreaPickResult result);
    }

    private Context context;
    private JSONArray provinces;
    private AbstractWheel provinceWheel;
    private AbstractWheel cityWheel;
    private AbstractWheel areaWheel;
    /**
     * On confirm, both listeners receive the same result object, this one first; either may be
     * null.
     */
    private OnAreaSelectedListener onPickListener;
    private AreaPickerListener listener;

    public static ActionSheetBuilder create(Context context) {
        ActionSheetBuilder builder = new ActionSheetBuilder();
        builder.init(context);
        return builder;
    }

    private void init(Context context) {
        this.context = context;
        View contentView = View.inflate(context, R.layout.select_province, null);
        provinceWheel = (AbstractWheel) contentView.findViewById(R.id.id_province);
        cityWheel = (AbstractWheel) contentView.findViewById(R.id.id_city);
        areaWheel = (AbstractWheel) contentView.findViewById(R.id.id_district);
        contentView.findViewById(R.id.btn_confirm).setOnClickListener(this);
        contentView.findViewById(R.id.btn_cancle).setOnClickListener(this);
        try {
            // A malformed file falls back to an empty array. All wheels then stay empty,
            // currentCity is null, and confirm just closes.
            provinces = new JSONArray(FileUtil.getStrFromAssets(context, "area.json"));
        } catch (JSONException e) {
            provinces = new JSONArray();
        }
        // The district wheel gets no listener because nothing depends on it. setViewAdapter never
        // notifies listeners, so updateCities is called directly to fill the cities and districts
        // for the initial province.
        provinceWheel.addChangingListener(this);
        cityWheel.addChangingListener(this);
        provinceWheel.setViewAdapter(adapter(provinces, "name"));
        updateCities();

        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        setContentView(contentView);
        setWidth(context.getResources().getDisplayMetrics().widthPixels);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.select_time_animation);
        setOnDismissListener(this);
    }

    /**
     * Names of the entries, or of the strings when key is null.
     */
    private ArrayWheelAdapter<String> adapter(JSONArray array, String key) {
        String[] names = new String[array.length()];
        for (int i = 0; i < names.length; i++) {
            // City and province entries are objects read by key, e.g. {"name":"X",...} gives "X";
            // district arrays hold plain strings, hence a null key.
            names[i] = key == null ? array.optString(i) : array.optJSONObject(i).optString(key);
        }
        ArrayWheelAdapter<String> adapter = new ArrayWheelAdapter<>(context, names);
        adapter.setItemResource(R.layout.wheel_text_centered);
        adapter.setItemTextResource(R.id.text);
        return adapter;
    }

    private JSONObject currentProvince() {
        // optJSONObject returns null for an index past the end, which is how an empty province
        // list reaches the null checks.
        return provinces.optJSONObject(provinceWheel.getCurrentItem());
    }

    private JSONObject currentCity() {
        JSONObject province = currentProvince();
        // Indexes the province's city array with the city wheel's position. That wheel was built
        // from this same array, so its clamped index fits.
        return province == null ? null : province.optJSONArray("city").optJSONObject(cityWheel.getCurrentItem());
    }

    private void updateCities() {
        JSONObject province = currentProvince();
        if (province != null) {
            cityWheel.setViewAdapter(adapter(province.optJSONArray("city"), "name"));
            // A city index left over from the previous province means nothing here. updateAreas is
            // still called directly, because setCurrentItem(0) notifies only when the index
            // actually moves.
            cityWheel.setCurrentItem(0);
            updateAreas();
        }
    }

    private void updateAreas() {
        JSONObject city = currentCity();
        if (city != null) {
            areaWheel.setViewAdapter(adapter(city.optJSONArray("area"), null));
            areaWheel.setCurrentItem(0);
        }
    }

    @Override
    public void onChanged(AbstractWheel wheel, int oldValue, int newValue) {
        // Only the province and city wheels register this listener, so any other wheel here is the
        // city wheel.
        if (wheel == provinceWheel) {
            updateCities();
        } else {
            updateAreas();
        }
    }

    public ActionSheetBuilder setOnPickListener(OnAreaSelectedListener onPickListener) {
        this.onPickListener = onPickListener;
        return this;
    }

    public ActionSheetBuilder setListener(AreaPickerListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        JSONObject city = currentCity();
        if (v.getId() == R.id.btn_confirm && city != null) {
            // Names are read back from the JSON at the current indices; the district is the plain
            // string at the district wheel's index.
            AreaPickResult result = new AreaPickResult(currentProvince().optString("name"), city.optString("name"),
                    city.optJSONArray("area").optString(areaWheel.getCurrentItem()));
            if (onPickListener != null) {
                onPickListener.onAreaSelected(result);
            }
            if (listener != null) {
                listener.onAreaPicked(result);
            }
        }
        // Both buttons close the popup; onDismiss then undims the window.
        dismiss();
    }

    private void setBackgroundAlpha(float alpha) {
        // 0.3 dims the activity window behind the sheet and 1 restores it; the cast requires an
        // Activity context.
        WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
        lp.alpha = alpha;
        ((Activity) context).getWindow().setAttributes(lp);
    }

    public void show() {
        // Anchored to the decor view, so the sheet sits at the bottom centre of the activity
        // window.
        showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        setBackgroundAlpha(0.3f);
    }

    @Override
    public void onDismiss() {
        // Every dismissal path restores full opacity.
        setBackgroundAlpha(1f);
    }
}
