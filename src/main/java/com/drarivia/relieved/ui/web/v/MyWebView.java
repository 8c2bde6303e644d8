/*
 * Web view that takes part in nested scrolling as a child and turns a few JavaScript bridge calls
 * into fragment navigation. onTouchEvent first offers each finger move to the parent as a
 * pre-scroll, then lets the page scroll, then reports the remainder to the parent. On release it
 * may start a fling, which computeScroll replays frame by frame as non-touch nested scroll events.
 * All NestedScrollingChild calls go through one NestedScrollingChildHelper, and the report-opening
 * handlers registered in initView navigate through the fragment given to setFragment.
 */
package com.drarivia.relieved.ui.web.v;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.core.view.ViewCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import com.drarivia.relieved.ui.web.WebFragment;
import com.library.base.BaseFragment;
import com.library.view.web.BaseWebView;
import com.library.view.web.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class MyWebView extends BaseWebView implements NestedScrollingChild {
    /**
     * Reused output arrays for the helper: index 1 of scrollConsumed holds how much y the parent
     * took in a pre-scroll, and scrollOffset holds how far this view moved in the window.
     */
    private final int[] scrollConsumed = new int[2];
    private final int[] scrollOffset = new int[2];
    private BaseFragment fragment;
    /**
     * Raw screen y of the previous touch event. Raw coordinates keep the delta correct even when
     * the parent moves this view during the gesture.
     */
    private int lastTouchY;
    private NestedScrollingChildHelper childHelper;

    private int minFlingVelocity;
    private int maxFlingVelocity;
    private VelocityTracker velocityTracker;
    private OverScroller scroller;

    /**
     * OverScroller y at the previous fling step; each computeScroll reports only the change since
     * this value.
     */
    private int lastScrollY;

    public MyWebView(Context context) {
        super(context);
        initView();
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        // The helper must exist before setNestedScrollingEnabled runs, because that override
        // forwards to it.
        childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
        scroller = new OverScroller(getContext());
        final ViewConfiguration viewConfiguration = ViewConfiguration.get(getContext());
        // Fling thresholds come from the device's scaled view configuration, so they follow screen
        // density.
        minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        registerHandler("clickImagePreview", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                // Replies before doing anything else, so the page gets its answer whatever happens
                // afterwards.
                callback.onResult("android_clickImagePreview");
                Log.e("Web=======", "clickImagePreview:" + data.toString());
            }
        });
        registerHandler("newPageWeb", new WVJBWebView.WVJBHandler() {
            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                //这里收到js返回的值后干的事情·····
                callback.onResult("android_newPageWeb");
                Log.e("Web=======", "newPageWeb:" + data.toString());
                try {
                    // data must be a JSON object with a report_url string. A missing key or bad
                    // JSON lands in the catch after the reply has already gone out, and a null
                    // fragment would throw instead.
                    JSONObject jSONObject = new JSONObject(data.toString());
                    String reportUrl = jSONObject.getString("report_url");
                    Log.e("Web=======", "reportUrl: " + reportUrl);
                    // A URL containing .pdf is opened through the bundled asset viewer page, with
                    // the whole report URL as its query string (r.pdf becomes the viewer address
                    // followed by ?r.pdf). Any other URL is opened directly.
                    if (reportUrl.contains(".pdf")) {
                        String pdfUrl = "file:///android_asset/pdf/index.html?" + reportUrl;
                        fragment.startFragment(WebFragment.factory.newInstance(pdfUrl));
                    } else fragment.startFragment(WebFragment.factory.newInstance(reportUrl));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        registerHandler("open_pdf_android", new WVJBWebView.WVJBHandler() {

            @Override
            public void handler(Object data, WVJBWebView.WVJBResponseCallback callback) {
                callback.onResult("android_open_pdf_android");
                Log.e("Web=======", "open_pdf_android:" + data.toString());
                try {
                    JSONObject jSONObject = new JSONObject(data.toString());
                    String reportUrl = jSONObject.getString("report_url");
                    Log.e("Web=======", "reportUrl: " + reportUrl);
                    // Unlike newPageWeb, this handler opens any report_url as is, under a fixed
                    // page title.
                    fragment.startFragment(WebFragment.factory.newInstanceWithTitle(reportUrl, "PDF报告查看"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * VelocityTracker instances come from a pool. One is obtained lazily on the first touch event
     * and recycled on up or cancel, then nulled so the next gesture obtains a fresh one.
     */
    private void obtainVelocityTracker() {
        if (null == velocityTracker) {
            velocityTracker = VelocityTracker.obtain();
        }
    }

    private void recycleVelocityTracker() {
        if (null != velocityTracker) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Runs once per frame while a fling from flingScroll is active; postInvalidateOnAnimation
        // below schedules the next frame.
        if (scroller.computeScrollOffset()) {
            scroller.getCurrX();
            int scrollY = scroller.getCurrY();
            int dx = 0;
            int dy = scrollY - lastScrollY;
            if (dy != 0) {
                // Split the fling step into the part this view scrolls and the part left to the parent
                int oldY = getScrollY();
                int myDy;
                // At scroll 0 nothing is consumed here, and the whole step goes to the parent as
                // unconsumed. Otherwise a step that would pass above the top is split: with scroll
                // 30 and a step of -50, myDy is -30 and the remaining -20 goes to the parent. A
                // step that stays in range is all myDy.
                if (oldY == 0) {
                    myDy = 0;
                } else {
                    int scrollRangeY = oldY + dy;
                    if (scrollRangeY < 0) {
                        myDy = -oldY;
                        dy = dy - myDy;
                    } else {
                        myDy = dy;
                        dy = 0;
                    }
                }
                // Dispatched with type 1, the non-touch type, matching the nested scroll that
                // flingScroll started.
                nestedScrollInternal(dx, myDy, 0, dy, null, 1);
            }
            lastScrollY = scrollY;
            ViewCompat.postInvalidateOnAnimation(MyWebView.this);
        } else {
            // Once the scroller finishes, the non-touch nested scroll is closed and lastScrollY is
            // reset, so the next fling starts from a clean delta.
            if (hasNestedScrollingParentOfType(1)) {
                stopNestedScrollOfType(1);
            }
            lastScrollY = 0;
        }
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        return childHelper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        return childHelper.isNestedScrollingEnabled();
    }

    public boolean nestedScrollInternal(int dxConsumed, int dyConsumed,
                                        int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return childHelper.dispatchNestedScroll(dxConsumed, dyConsumed,
                dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    public void flingScroll(int velocityY) {
        // Axes 2 is vertical and type 1 is non-touch. The y bounds are unlimited, so only the
        // velocity decides how far the scroller runs.
        startNestedScrollOfType(2, 1);
        scroller.fling(getScrollX(), getScrollY(),
                0, velocityY,
                0, 0,
                Integer.MIN_VALUE, Integer.MAX_VALUE,
                0, 0);
        // Sets the delta base to the y the scroller starts from, so the first computeScroll step
        // holds only the scroller's own movement.
        lastScrollY = getScrollY();
        ViewCompat.postInvalidateOnAnimation(MyWebView.this);
    }

    public boolean hasNestedScrollingParentOfType(int type) {
        return childHelper.hasNestedScrollingParent(type);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        obtainVelocityTracker();
        // Works on a copy, because offsetLocation below changes the event and the caller's object
        // must stay untouched; every path recycles the copy.
        event = MotionEvent.obtain(event);
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = (int) event.getRawY();
                startNestedScroll(2);
                velocityTracker.addMovement(event);
                // A new touch stops any fling that is still running, so the two don't both move
                // the content.
                scroller.computeScrollOffset();
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                int y = (int) event.getRawY();
                // Positive when the finger moves up, which is the direction that scrolls the
                // content up.
                int dy = lastTouchY - y;
                // The parent may take part of dy first; if so, the event is shifted by the amount
                // it took.
                if (dispatchNestedPreScroll(0, dy, scrollConsumed, scrollOffset)) {
                    event.offsetLocation(0, scrollConsumed[1]);
                }
                lastTouchY = y;
                // At scroll 0 the whole dy is reported as left over for the parent. Otherwise the
                // overshoot past the top is held back: with scroll 20 and dy -50, myDy is -30 and
                // the event is moved 30 down. The parent is then told -20 was consumed and -30 is
                // unconsumed.
                int oldY = getScrollY();
                int myDy = 0;
                if (oldY == 0) {
                    myDy = dy;
                } else {
                    int scrollRangeY = oldY + dy;
                    if (scrollRangeY < 0) {
                        myDy = scrollRangeY;
                        event.offsetLocation(0, -myDy);
                    }
                }
                velocityTracker.addMovement(event);
                // The move reaches the web view exactly once, here, and the case then returns
                // early instead of reaching the shared super call at the end.
                boolean result = super.onTouchEvent(event);
                dispatchNestedScroll(0, dy - myDy,
                        0, myDy, scrollOffset);
                event.recycle();
                return result;
            }
            case MotionEvent.ACTION_CANCEL:
                stopNestedScroll();
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                final VelocityTracker velocityTracker = this.velocityTracker;
                // Gives pixels per second, capped at the device maximum. The sign is flipped for
                // flingScroll because finger velocity runs opposite to the scroll direction.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int initialVelocity = (int) velocityTracker.getYVelocity();
                if (Math.abs(initialVelocity) > minFlingVelocity) {
                    flingScroll(-initialVelocity);
                }
                // The touch nested scroll ends here even when a fling starts, because the fling
                // runs under its own non-touch type.
                stopNestedScroll();
                recycleVelocityTracker();
                break;
        }
        // Down, cancel, up and any other action reach the web view here with the copied event.
        boolean handled = super.onTouchEvent(event);
        event.recycle();
        return handled;
    }

    public boolean startNestedScrollOfType(int axes, int type) {
        return childHelper.startNestedScroll(axes, type);
    }

    public void stopNestedScrollOfType(int type) {
        childHelper.stopNestedScroll(type);
    }

    /**
     * Must be called before the page invokes newPageWeb or open_pdf_android, since both handlers
     * start fragments through this reference.
     */
    public void setFragment(BaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        return childHelper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        childHelper.stopNestedScroll();
    }
}
