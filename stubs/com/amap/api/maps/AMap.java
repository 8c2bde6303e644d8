// Stand-in for AMap's com.amap.api.maps.AMap (see TextureMapView): keeps the markers, the camera (target and
// zoom, placed at the point set by setPointToCenter) and the marker-click listener; camera moves are applied
// at once, and an animation's callback finishes right away.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final TextureMapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;
    private boolean myLocationEnabled;
    private Integer centerX, centerY;
    LatLng target = new LatLng(39.90923, 116.397428);
    float zoom = 10f;

    AMap(TextureMapView view) {
        this.view = view;
    }

    public Projection getProjection() {
        return new Projection(this);
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setPointToCenter(int x, int y) {
        centerX = x;
        centerY = y;
        view.invalidate();
    }

    int centerX() {
        return centerX != null ? centerX : view.getWidth() / 2;
    }

    int centerY() {
        return centerY != null ? centerY : view.getHeight() / 2;
    }

    int width() {
        return view.getWidth();
    }

    int height() {
        return view.getHeight();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    void clickMarker(Marker marker) {
        if (markerClickListener != null) markerClickListener.onMarkerClick(marker);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(markers, view::invalidate, options);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /** The markers in drawing order: by z-index, then in the order they were added. */
    List<Marker> markersByZ() {
        List<Marker> l = new ArrayList<>(markers);
        l.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return l;
    }

    /** The markers whose icon lies (at least partly) on the view. */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> l = new ArrayList<>();
        for (Marker marker : markers) {
            android.graphics.RectF r = view.iconBounds(marker);
            if (r != null && r.right > 0 && r.bottom > 0 && r.left < width() && r.top < height()) l.add(marker);
        }
        return l;
    }

    public void moveCamera(CameraUpdate update) {
        update.applyTo(this);
        view.invalidate();
    }

    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        moveCamera(update);
        if (callback != null) callback.onFinish();
    }

    public void animateCamera(CameraUpdate update, long durationMs, CancelableCallback callback) {
        animateCamera(update, callback);
    }
}
