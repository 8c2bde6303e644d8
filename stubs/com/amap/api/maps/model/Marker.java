// Stand-in for AMap's com.amap.api.maps.model.Marker (see com.amap.api.maps.TextureMapView): a marker on
// the plain map with its position, icon and z-index.
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

public class Marker {
    // Transient: beans hold a Marker field, and Gson must not reach into the view's state when it builds their adapters.
    private final transient List<Marker> map;
    private final transient Runnable redraw;
    private transient LatLng position;
    private final transient ArrayList<BitmapDescriptor> icons = new ArrayList<>();
    private transient float zIndex;

    /** Made by AMap.addMarker, which passes its marker list and its redraw. */
    public Marker(List<Marker> map, Runnable redraw, MarkerOptions options) {
        this.map = map;
        this.redraw = redraw;
        position = options.position;
        if (options.icon != null) icons.add(options.icon);
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        redraw.run();
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        return icons;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        redraw.run();
    }

    /** A marker's info window shows its title and snippet; these markers have none, so nothing opens. */
    public void showInfoWindow() {
    }

    public void remove() {
        map.remove(this);
        redraw.run();
    }
}
