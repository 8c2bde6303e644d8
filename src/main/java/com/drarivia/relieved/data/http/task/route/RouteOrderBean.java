/*
 * Pairs one order's booking time, institution, packages, sequence number, raw coordinates and
 * address with a map LatLng and Marker from the AMap SDK. Fields are public, and the map parts and
 * number also have getters and setters.
 */
package com.drarivia.relieved.data.http.task.route;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class RouteOrderBean {

    public LatLng latLng;
    public Marker marker;
    /**
     * -1 means no sequence number has been assigned yet; setNumber replaces it.
     */
    public int number = -1; // 序号
    public String booking_time;
    public String institution;
    public String packages;
    public String order_sn;
    /**
     * lat and lng are plain doubles; latLng stays null until setLatLng, since nothing here builds
     * it from them.
     */
    public double lat;
    public double lng;
    public String address_text;

    public LatLng getLatLng() {
        return latLng;
    }

    public Marker getMarker() {
        return marker;
    }

    public int getNumber() {
        return number;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    public void setMarker(Marker marker) {
        this.marker = marker;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
