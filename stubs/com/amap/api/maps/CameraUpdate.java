// Stand-in for AMap's com.amap.api.maps.CameraUpdate (see TextureMapView): a move of the camera's target
// and/or zoom, or a fit of bounds with padding into the map's size.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdate {
    private static final float MIN_ZOOM = 3f, MAX_ZOOM = 20f;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(LatLng target, Float zoom, LatLngBounds bounds, int padding) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    void applyTo(AMap map) {
        if (bounds != null) {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            double spanX = Projection.worldX(ne.longitude, 0) - Projection.worldX(sw.longitude, 0);
            double spanY = Projection.worldY(sw.latitude, 0) - Projection.worldY(ne.latitude, 0);
            double fit = Math.min(Math.log(Math.max(1, map.width() - 2 * padding) / spanX),
                    Math.log(Math.max(1, map.height() - 2 * padding) / spanY)) / Math.log(2);
            float z = map.zoom = clamp(Double.isNaN(fit) ? MAX_ZOOM : (float) fit);
            // The bounds are centred in the view; the target is what then lies at the map's centre point.
            map.target = Projection.fromWorld((Projection.worldX(sw.longitude, z) + Projection.worldX(ne.longitude, z)) / 2 + map.centerX() - map.width() / 2.0,
                    (Projection.worldY(sw.latitude, z) + Projection.worldY(ne.latitude, z)) / 2 + map.centerY() - map.height() / 2.0, z);
            return;
        }
        // A null target keeps the camera where it is.
        if (target != null) map.target = target;
        if (zoom != null) map.zoom = clamp(zoom);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
