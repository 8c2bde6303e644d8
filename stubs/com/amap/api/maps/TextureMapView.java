// Stand-in for AMap's com.amap.api.maps.TextureMapView (3dmap 8.0.0 draws its map through native code
// that can't run here; the renderer is not rebuilt): a plain view holding one AMap. It draws each marker's
// icon where the camera puts it on a plain background (no tiles) and hands a tap on a marker to the
// map's marker-click listener.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.amap.api.maps.model.Marker;

public class TextureMapView extends View {
    private final AMap map = new AMap(this);

    public TextureMapView(Context context) {
        this(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE4));
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    /** Where the marker's icon lies on this view (anchored at its bottom centre), or null when it has no place. */
    RectF iconBounds(Marker marker) {
        if (marker.getPosition() == null || marker.getIcons().isEmpty()) return null;
        Point p = map.getProjection().toScreenLocation(marker.getPosition());
        int w = marker.getIcons().get(0).getWidth(), h = marker.getIcons().get(0).getHeight();
        return new RectF(p.x - w / 2f, p.y - h, p.x + w / 2f, p.y);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.markersByZ()) {
            RectF r = iconBounds(marker);
            if (r != null) canvas.drawBitmap(marker.getIcons().get(0).getBitmap(), r.left, r.top, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) return true;
        // The topmost marker under the finger gets the click.
        Marker hit = null;
        for (Marker marker : map.markersByZ()) {
            RectF r = iconBounds(marker);
            if (r != null && r.contains(event.getX(), event.getY())) hit = marker;
        }
        if (hit != null) map.clickMarker(hit);
        return true;
    }
}
