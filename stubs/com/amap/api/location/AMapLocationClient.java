// Stand-in for AMap's location client. com.amap.api:location 6.5.1 is served and its other classes
// (AMapLocation, AMapLocationClientOption, AMapLocationListener) are used as they are, but its client
// needs AMap's privacy calls, its own location service and AMap's servers, none of which run here.
// This class takes its place (same name, so it shadows the served one): startLocation reports
// Android's own LocationManager fix (the newest last-known one, else the next one any enabled
// provider gives) to the listener once, as an AMapLocation with the address Android's Geocoder finds.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

public class AMapLocationClient {
    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private LocationListener waiting;

    public AMapLocationClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** The app asks for one fresh fix per start, which is all this client gives. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        Location fix = null;
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            if (last != null && (fix == null || last.getTime() > fix.getTime())) fix = last;
        }
        if (fix != null) {
            Location found = fix;
            main.post(() -> report(found));
            return;
        }
        if (waiting != null) return;
        waiting = location -> {
            if (waiting == null) return; // once: the passive provider repeats the gps one's fix
            manager.removeUpdates(waiting);
            waiting = null;
            report(location);
        };
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, 0L, 0f, waiting, Looper.getMainLooper());
        }
    }

    /** Drops a fix that has not come yet. */
    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
        if (waiting != null) manager.removeUpdates(waiting);
        waiting = null;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report(Location fix) {
        AMapLocation location = new AMapLocation(fix);
        try {
            List<Address> found = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            if (found != null && !found.isEmpty()) location.setAddress(found.get(0).getAddressLine(0));
        } catch (Exception e) {
            // no address for this fix: AMap also reports a fix without one
        }
        if (listener != null) listener.onLocationChanged(location);
    }
}
