/*
 * Displays a location from a MapModel passed in the launch bundle on an AMap 2D map. getBundleData
 * stores the model, and onCreate builds the map with two centred 30 dp markers. locateByModel then
 * chooses a query: coordinates go to reverse geocoding, otherwise a city with its address parts
 * goes to forward geocoding. Both queries answer asynchronously through this activity's listener
 * callbacks. These zoom the camera to level 15 on the result and move one marker there, or show a
 * toast for an empty result or an error code. The MapView's lifecycle is forwarded from the
 * activity's own.
 */
package com.sytalio.bang.ui.tab_homepage;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.gm.lib.base.GMBaseActivity;
import com.gm.lib.utils.GMToastUtil;
import com.gm.lib.utils.GMViewUtil;
import com.gm.lib.util.ActivityLauncher;
import com.gm.lib.util.LogUtil;
import com.gm.lib.util.NumberUtil;
import com.gm.lib.util.StringUtil;
import com.gm.lib.views.titlebar.AbTitleBar;
import com.sytalio.bang.R;
import com.sytalio.bang.entity.home.MapModel;
import com.sytalio.bang.util.MapPointConverter;

/**
 * 地图页
 */
public class MapActivity extends GMBaseActivity implements GeocodeSearch.OnGeocodeSearchListener {
    public AbTitleBar titleBar;
    /**
     * 接收数据
     */
    private MapModel model;
    /**
     * 坐标点
     */
    private LatLonPoint point;
    /**
     * 地图填充View
     */
    private MapView mapView;
    /**
     * 地图
     */
    private AMap aMap;
    /**
     * 地理编码/逆地理编码
     */
    private GeocodeSearch geocoder;
    /**
     * 起始小标
     */
    private Marker startMarker;
    private Marker endMarker;

    /**
     * The model travels as a Serializable extra under KEY_MAP and is read back in getBundleData.
     */
    public static void start(Context context, MapModel model) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("KEY_MAP", model);
        ActivityLauncher.startWithExtras(context, MapActivity.class, bundle);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_activity);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView must receive onCreate with the saved state before getMap is used in initMap.
        mapView.onCreate(savedInstanceState);
        initTitleBar();
        initMap();
        // 获取坐标
        locateByModel();
    }

    /**
     * The null check keeps the markers from being added twice if this runs again; the geocoder, by
     * contrast, is recreated and gets its listener on every call.
     */
    private void initMap() {
        if (null == aMap) {
            aMap = mapView.getMap();
            startMarker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromView(createMarkerView()))
            );
            endMarker = aMap.addMarker(new MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromView(createMarkerView()))
            );
        }
        // 设置地理编码监听
        geocoder = new GeocodeSearch(this);
        geocoder.setOnGeocodeSearchListener(this);
    }

    private ImageView createMarkerView() {
        ImageView img = new ImageView(this);
        // Both sides are 30 dp converted to pixels, so the marker keeps its size across screen
        // densities; FIT_XY stretches the drawable to fill it.
        img.setLayoutParams(new ViewGroup.LayoutParams(GMViewUtil.dip2px(this, 30.0F), GMViewUtil.dip2px(this, 30.0F)));
        img.setScaleType(ImageView.ScaleType.FIT_XY);
        img.setImageResource(R.drawable.map_marker);
        return img;
    }

    /**
     * 根据相应的数据定位
     */
    private void locateByModel() {
        String lat = model.lat;
        String lon = model.lon;
        String city = model.city;
        // The forward-geocoding text is area, street and address joined without separators, and it
        // is searched within the city.
        String address = model.area + model.street + model.address;
        // Coordinates win when both lat and lon are non-empty. The point is kept in the field
        // because onRegeocodeSearched positions the camera with it rather than with the result.
        // When neither coordinates nor a city are present, no query runs and the map keeps its
        // initial view.
        if (!StringUtil.isEmpty(lat) && !StringUtil.isEmpty(lon)) { // 根据坐标
            point = new LatLonPoint(NumberUtil.str2Double(lat), NumberUtil.str2Double(lon));
            reverseGeocode(point);
        } else if (!StringUtil.isEmpty(city)) { // 根据位置定位
            geocodeAddress(address, city);
        }
    }

    /**
     * 初始化标题栏
     */
    public void initTitleBar() {
        titleBar = (AbTitleBar) v(R.id.titlebar_map);
        titleBar.setLeftVisible();
        titleBar.getTitleTextButton().setText("地图");
    }

    /**
     * 发起逆地理编码
     */
    public void reverseGeocode(LatLonPoint point) {
        // Searches within a 200-metre radius of the point, in the map SDK's autonavi coordinate
        // system.
        RegeocodeQuery query = new RegeocodeQuery(point, 200.0F, "autonavi");
        geocoder.getFromLocationAsyn(query);
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Code 0 is success, and only the first geocode match is used; it moves startMarker. Codes
        // 27 and 32 show their own messages, and any other code is appended to the generic error
        // text.
        if (rCode == 0) {
            // 返回地理编码列表
            if (result != null && result.getGeocodeAddressList() != null && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);

                // 移动镜头到当前的位置
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapPointConverter.toLatLng(address.getLatLonPoint()), 15.0F));
                startMarker.setPosition(MapPointConverter.toLatLng(address.getLatLonPoint()));
            } else {
                GMToastUtil.showToast(R.string.no_result);
            }
        } else if (rCode == 27) {
            GMToastUtil.showToast(R.string.error_network);
        } else if (rCode == 32) {
            GMToastUtil.showToast(R.string.error_key);
        } else {
            GMToastUtil.showToast(getString(R.string.error_other) + rCode);
        }
    }


    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // On success this uses the stored point, not the returned address, which only has to carry
        // a formatted address; it moves endMarker.
        if (rCode == 0) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // 移动镜头到当前的位置
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(MapPointConverter.toLatLng(point), 15.0F));
                endMarker.setPosition(MapPointConverter.toLatLng(point));
            } else {
                GMToastUtil.showToast(R.string.no_result);
            }
        } else if (rCode == 27) {
            GMToastUtil.showToast(R.string.error_network);
        } else if (rCode == 32) {
            GMToastUtil.showToast(R.string.error_key);
        } else {
            GMToastUtil.showToast(getString(R.string.error_other) + rCode);
        }
    }

    /**
     * 发起地理编码
     */
    public void geocodeAddress(String name, String city) {
        // name表示地址，city表示范围城市
        GeocodeQuery query = new GeocodeQuery(name, city);
        geocoder.getFromLocationNameAsyn(query);
    }

    @Override
    public void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        model = (MapModel) bundle.getSerializable("KEY_MAP");
        // locateByModel reads this model in onCreate, so it must be set here first.
        LogUtil.log("------MapModel----- %s", model.toString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each lifecycle call is forwarded to the MapView, as the map SDK requires for rendering
        // and for saving state.
        mapView.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }


}
