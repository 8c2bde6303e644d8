// Stand-in for AMap's com.amap.api.maps.Projection (see TextureMapView): Web Mercator, 256 px tiles, the
// camera's target drawn at the map's centre point.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

public class Projection {
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    static double worldX(double lng, double zoom) {
        return (lng + 180) / 360 * 256 * Math.pow(2, zoom);
    }

    static double worldY(double lat, double zoom) {
        double sin = Math.sin(Math.toRadians(lat));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * 256 * Math.pow(2, zoom);
    }

    static LatLng fromWorld(double x, double y, double zoom) {
        double size = 256 * Math.pow(2, zoom);
        return new LatLng(Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size)))), x / size * 360 - 180);
    }

    /**
     * Uses only the target and zoom, while AMap's projection also takes the camera's bearing and
     * tilt into account, which this camera lacks.
     */
    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(map.centerX() + worldX(latLng.longitude, map.zoom) - worldX(map.target.longitude, map.zoom)),
                (int) Math.round(map.centerY() + worldY(latLng.latitude, map.zoom) - worldY(map.target.latitude, map.zoom)));
    }
}
