package com.library.dialog.pop

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.annotation.LayoutRes
import androidx.core.widget.PopupWindowCompat
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * Abstract base class for popup windows whose content is inflated with data binding.
 *
 * V is a class derived from [ViewDataBinding]
 *
 * Features:
 * * Use Android Data Binding
 * * Dismiss when clicking outside
 */
abstract class BasePopupWindow<V : ViewDataBinding>(
    private val context: Context?,
    @LayoutRes layoutRes: Int,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : PopupWindow(context, attrs, defStyleAttr) {

    /**
     * The !! makes construction fail at once if no binding comes back for the inflated root.
     */
    private val binding: V = DataBindingUtil.bind<V>(LayoutInflater.from(context).inflate(layoutRes, null))!!
    protected val mBinding: V get() = binding

    // The width of the content view, updated once the content has been laid out.
    private var contentWidth = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Starts as WRAP_CONTENT and holds the laid-out height after the first layout pass.
     */
    private var contentHeight = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Target dim level of the host Activity window while shown; at 1.0 both fades return early and
     * nothing is dimmed.
     */
    private var alpha = 1.0f

    // -1 keeps the default animation style.
    private var animationStyle = -1

    /**
     * True on the showAtLocation path, where the layout listener only records the size and does
     * not reposition.
     */
    private var showingAtLocation = true

    // Alignment codes, see computeY and computeX.
    private var verticalAlign = 2
    /**
     * With these defaults computeY falls through to its else branch (y unchanged), and computeX
     * places the content left of the anchor.
     */
    private var horizontalAlign = 1
    private var anchorView: View? = null
    private var anchorX = 0
    private var anchorY = 0

    /**
     * Fires after the content is laid out. It takes the real size, which can differ from the
     * pre-show measure, and in dropdown mode it moves the window to match.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        contentWidth = contentView.width
        contentHeight = contentView.height

        if (showingAtLocation) {
            /* Showing as a floater */
            removeGlobalLayoutListener()
        } else {
            /* Showing as a dropdown */
            updatePosition(contentWidth, contentHeight, anchorView!!, verticalAlign,
                horizontalAlign, anchorX, anchorY)
            // Removed after update() so that each show repositions only once.
            removeGlobalLayoutListener()
        }
    }

    /**
     * Runs after the properties above are set, so binding and the listener exist. An override here
     * runs before any subclass property is initialised.
     */
    init {
        initPopupWindow()
    }

    private fun removeGlobalLayoutListener() {
        contentView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    private fun setWindowAlpha(alpha: Float) {
        // Without a context there is no window to dim.
        context?: return

        // Only an Activity has a window whose alpha can be set; any other context is a no-op.
        if (context is Activity) {
            val params = context.window.attributes
            params.alpha = alpha
            context.window.attributes = params
        }
    }

    private fun updatePosition(width: Int, height: Int, anchorView: View, verticalAlign: Int,
                               horizontalAlign: Int, anchorX: Int, anchorY: Int,)
    {
        update(anchorView,
            computeX(anchorView, horizontalAlign, width, anchorX),
            computeY(anchorView, verticalAlign, height, anchorY),
            width,
            height)
    }

    /**
     * Example: x=100, anchor width 40, content width 120 gives 1 -> -20, 4 -> 20, 0 -> 60, 2 ->
     * 140.
     */
    private fun computeX(anchorView: View, align: Int, contentWidth: Int, x: Int): Int {
        return when(align) {
            // Translates to the left of the anchor
            1 -> x - contentWidth

            // Translates to right-aligned with respect to the anchor
            4 -> {
                x - (contentWidth - anchorView.width)
            }

            // Center-aligned with respect to the anchor
            0 -> x + anchorView.width / 2 - contentWidth / 2

            // Translates to the right of the anchor
            2 -> x + anchorView.width

            else -> x
        }
    }

    /**
     * Example: y=500, anchor height 40, content height 200 gives 4 -> 300, 1 -> 260, 0 -> 380, 3
     * -> 460.
     */
    private fun computeY(anchorView: View, align: Int, contentHeight: Int, y: Int): Int {
        return when(align) {
            4 -> y - contentHeight

            // Translates above the anchor
            1 -> y - (contentHeight + anchorView.height)

            // Center-aligned with respect to the anchor
            0 -> y - (contentHeight / 2 + anchorView.height / 2)

            3 -> y - anchorView.height

            else -> y
        }
    }

    private fun animateFadeIn() {
        if (alpha >= 1f) return

        val animator = ValueAnimator.ofFloat(alpha, 1f)
        animator.addUpdateListener { animation ->
            setWindowAlpha(animation.animatedValue as Float)
        }
        animator.duration = 360L
        animator.start()
    }

    private fun animateFadeOut() {
        if (alpha >= 1f) return

        // Dims the host from 1 down to alpha over 360 ms; animateFadeIn runs the reverse on
        // dismiss.
        val animator = ValueAnimator.ofFloat(1f, alpha)
        animator.addUpdateListener { animation ->
            setWindowAlpha(animation.animatedValue as Float)
        }
        animator.duration = 360L
        animator.start()
    }

    /**
     * WRAP_CONTENT is measured UNSPECIFIED so the content picks its own size; any other value is
     * taken as an exact pixel size.
     */
    private fun getMeasureSpecMode(size: Int): Int {
        return if (size == ViewGroup.LayoutParams.WRAP_CONTENT)
            View.MeasureSpec.UNSPECIFIED
        else
            View.MeasureSpec.EXACTLY
    }

    private fun toMeasureSpec(size: Int): Int = View.MeasureSpec.makeMeasureSpec(
        View.MeasureSpec.getSize(size), getMeasureSpecMode(size))

    /**
     * Callback triggered before showing the popup window as a dropdown.
     */
    protected abstract fun onBeforeShow()

    /**
     * 当点击弹出窗中的 RecyclerView 中的 item 时回调
     */
    protected open fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = Unit

    /**
     * The binding to access the members of the view in the pop-up window.
     */
    protected fun getBinding(): V = binding

    protected fun getContext(): Context? = context

    protected fun setContentHeight(h: Int) {
        this.contentHeight = h
    }

    protected fun getContentHeight(): Int = this.contentHeight

    protected fun setContentWidth(w: Int) {
        this.contentWidth = w
    }

    protected fun getContentWidth(): Int = this.contentWidth

    protected open fun initPopupWindow() {
        contentView = binding.root
        height = this.contentHeight
        width = this.contentWidth

        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        if (animationStyle != -1)
            setAnimationStyle(animationStyle)
    }

    /**
     * Displays the pop-up window dropdown
     * @param anchorView Anchor view
     * @param verticalAlign Vertical alignment code, see [computeY]
     * @param horizontalAlign Horizontal alignment code, see [computeX]
     * @param x X coordinate offset
     * @param y Y coordinate offset
     * @param clip Whether clipping is enabled; when set, the window is shown as a dropdown of the anchor
     */
    fun showAtAnchorWithOffset(
        anchorView: View,
        verticalAlign: Int,
        horizontalAlign: Int,
        x: Int,
        y: Int,
        clip: Boolean
    ) {
        // Runs before measuring, so content filled in here counts toward the computed size.
        onBeforeShow()
        showingAtLocation = false
        this.anchorView = anchorView
        this.anchorX = x
        this.anchorY = y
        this.verticalAlign = verticalAlign
        this.horizontalAlign = horizontalAlign

        animateFadeOut()

        contentView.let { cv ->
            addGlobalLayoutListener(cv)
            isClippingEnabled = clip
            // The window has not been laid out yet, so the content is measured by hand to get a
            // size for computeX and computeY.
            cv.measure(toMeasureSpec(width), toMeasureSpec(height))

            val widthMeasured = cv.measuredWidth
            val heightMeasured = cv.measuredHeight

            var xOffset = x
            var yOffset = y

            // Unclipped, offsets become window coordinates from the anchor's bottom-left corner.
            // Example: an anchor at (30, 200) with height 50 and x=y=0 starts from (30, 250). The
            // overridden showAtLocation sets showingAtLocation back to true, so the layout
            // listener does not reposition this case.
            if (!clip) {
                val loc = IntArray(2)
                anchorView.getLocationInWindow(loc)
                xOffset = x + loc[0]
                yOffset = y + loc[1] + anchorView.height
            }

            val yCoord = computeY(anchorView, verticalAlign, heightMeasured, yOffset)
            val xCoord = computeX(anchorView, horizontalAlign, widthMeasured, xOffset)

            if (clip)
                // Here the offsets are relative to the anchor's bottom-left corner, as
                // showAsDropDown expects.
                PopupWindowCompat.showAsDropDown(this, anchorView, xCoord, yCoord, Gravity.NO_GRAVITY)
            else
                showAtLocation(anchorView, Gravity.NO_GRAVITY, xCoord, yCoord)
        }
    }

    /**
     * 以 anchorView 为锚点显示
     * @param anchorView anchor view
     * @param superposition 是否启用裁剪
     */
    fun showAtAnchorView(
        anchorView: View,
        verticalAlign: Int,
        horizontalAlign: Int,
        superposition: Boolean = true,
    ) {
        showAtAnchorWithOffset(
            anchorView,
            verticalAlign,
            horizontalAlign,
            0,
            0,
            superposition
        )
    }

    private fun addGlobalLayoutListener(contentView: View) {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    /**
     * Dismiss PopupWindow
     */
    override fun dismiss() {
        // Restores the host alpha. The listener is also removed in case no layout pass ran while
        // shown.
        super.dismiss()
        animateFadeIn()
        removeGlobalLayoutListener()
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        showingAtLocation = true
        anchorView = parent
        this.anchorX = x
        this.anchorY = y

        // Registered before showing so that the first layout pass is caught.
        addGlobalLayoutListener(contentView)

        super.showAtLocation(parent, gravity, x, y)
    }
}
