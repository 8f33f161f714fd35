// Stand-in for the AMap search SDK (com.amap.api.services, not served by any registry): the geocoder.
// It holds no address data: a lookup by name finds nothing, a lookup by coordinates answers the
// coordinates as the address. Answers come back on the main thread with code 0, as the SDK's do.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Locale;

public class GeocodeSearch {

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationNameAsyn(GeocodeQuery query) {
        final GeocodeResult result = new GeocodeResult(new ArrayList<GeocodeAddress>());
        handler.post(() -> {
            if (listener != null) {
                listener.onGeocodeSearched(result, 0);
            }
        });
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        String text = String.format(Locale.US, "%.6f,%.6f", query.point.getLatitude(), query.point.getLongitude());
        final RegeocodeResult result = new RegeocodeResult(new RegeocodeAddress(text));
        handler.post(() -> {
            if (listener != null) {
                listener.onRegeocodeSearched(result, 0);
            }
        });
    }
}
