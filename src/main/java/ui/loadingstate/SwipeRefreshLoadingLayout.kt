package ui.loadingstate

import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.router.AttrIds
import app.router.ResourceIds
import app.router.StyleableIds
import common.widget.listener.OnReloadingListener
import app.common.ui.view.util.ext.ArrayUtils

/**
 * Layout to wrap a scrollable component inside a [SwipeRefreshLayout] and add an empty or error view.
 *
 * @property[emptyView] The empty view inflated from the `lsEmptyLayout` attribute or the
 *     user-provided empty view.
 * @property[errorView] The error view inflated from the `lsErrorLayout` attribute or the
 *     user-provided error view.
 * @property[onReloadingListener] The listener that is fired when the user clicks the empty or error view.
 * @constructor Constructs a [SwipeRefreshLoadingLayout].
 */
class SwipeRefreshLoadingLayout(context: Context, attrs: AttributeSet?) :
    SwipeRefreshLayout(context, attrs) {

    var emptyView: SwipeRefreshLoadingLayout.StateView
    var errorView: SwipeRefreshLoadingLayout.StateView
    private var restoringState: Boolean = false
    var onReloadingListener: OnReloadingListener? = null
    private val reloadClickListener = View.OnClickListener { view ->
        if (view == emptyView.root) {
            this.onReloadingListener?.onEmptyReload()
        } else if (view == errorView.root) {
            this.onReloadingListener?.onErrorReload()
        }
    }

    init {
        val layoutInflater =LayoutInflater.from(context)
        val typedArray =context.obtainStyledAttributes(
            attrs, StyleableIds.SwipeRefreshLoadingStateLayout, AttrIds.loadingStateStyle, 0)

        // Get the defined layouts
        val emptyLayoutId: Int =
            typedArray.getResourceId(StyleableIds.SwipeRefreshLoadingStateLayout_lsEmptyLayout, ResourceIds.sls__layout_state_view)
        val errorLayoutId: Int =
            typedArray.getResourceId(StyleableIds.SwipeRefreshLoadingStateLayout_lsErrorLayout, ResourceIds.sls__layout_state_view)

        // And inflate the views to create the StateView's
        val emptyInflatedView: View = layoutInflater.inflate(emptyLayoutId, this, false);
        this.emptyView = SwipeRefreshLoadingLayout.StateView(emptyInflatedView);
        val errorInflatedView: View = layoutInflater.inflate(errorLayoutId, this, false);
        this.errorView = SwipeRefreshLoadingLayout.StateView(errorInflatedView);

        // And set the on click listener
        this.emptyView.root.setOnClickListener(this.reloadClickListener);
        this.errorView.root.setOnClickListener(this.reloadClickListener);

        // Get the defined drawable for the default empty layout
        val emptyImageResourceId: Int =
            typedArray.getResourceId(StyleableIds.SwipeRefreshLoadingStateLayout_lsEmptyIcon, 0);
        if (emptyImageResourceId != 0 && this.emptyView.imageView != null) {
            this.emptyView.imageView!!.setImageResource(emptyImageResourceId);
        }

        // Get the defined text for the default empty layout
        val emptyText: CharSequence? =
            typedArray.getText(StyleableIds.SwipeRefreshLoadingStateLayout_lsEmptyText);
        if (emptyText != null && emptyText.isNotEmpty()) {
            emptyView.textView?.text = emptyText
        }

        // Get the defined drawable for the default error layout
        val errorImageResourceId: Int =
            typedArray.getResourceId(StyleableIds.SwipeRefreshLoadingStateLayout_lsErrorIcon, 0);
        if (errorImageResourceId != 0 && this.errorView.imageView != null) {
            this.errorView.imageView!!.setImageResource(errorImageResourceId);
        }

        // Get the defined text for the default error layout
        val errorText: CharSequence? =
            typedArray.getText(StyleableIds.SwipeRefreshLoadingStateLayout_lsErrorText)
        if (errorText != null && errorText.isNotEmpty()) {
            errorView.textView?.text = errorText
        }

        // Recycle the TypedArray
        typedArray.recycle();

        // Disable the saved state
        this.isSaveEnabled = false;

        // Disable the state saving triggered by the parent
        isSaveFromParentEnabled = false;

        // Hide the default views
        ArrayUtils.hide(this.emptyView.root);
        ArrayUtils.hide(this.errorView.root);
    }

    /** Adds the state views after the inflated content, so that the content stays the refresh target. */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(emptyView.root)
        addView(errorView.root)
    }

    /**
     * @see ViewGroup.checkLayoutParams
     */
    override fun checkLayoutParams(p: LayoutParams?): Boolean {
        return p != null && p is SwipeRefreshLoadingLayout.LoadingLayoutParams
    }

    /**
     * @see ViewGroup.generateDefaultLayoutParams
     */
    override fun generateDefaultLayoutParams(): LayoutParams {
        return SwipeRefreshLoadingLayout.LoadingLayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * @see ViewGroup.generateLayoutParams
     *
     * @return A versatile [ViewGroup.MarginLayoutParams] object
     */
    override fun generateLayoutParams(attrs: AttributeSet?): LayoutParams {
        return SwipeRefreshLoadingLayout.LoadingLayoutParams(this.getContext(), attrs)
    }

    /**
     * @see ViewGroup.generateLayoutParams
     *
     * @return A (possibly new) [ViewGroup.LayoutParams]
     */
    override fun generateLayoutParams(p: LayoutParams): LayoutParams {
        return if (!this.checkLayoutParams(p)) {
            SwipeRefreshLoadingLayout.LoadingLayoutParams(p)
        } else {
            p
        }
    }

    /**
     * @see ViewGroup.onLayout
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b);
        val parentWidth = measuredWidth
        val parentHeight = measuredHeight

        for (i in 0 until childCount) {
            val childView = getChildAt(i);
            if (childView == this.emptyView.root || childView == this.errorView.root) {
                val childLayoutParams: SwipeRefreshLoadingLayout.LoadingLayoutParams = childView.layoutParams as SwipeRefreshLoadingLayout.LoadingLayoutParams
                val childWidth = childView.measuredWidth
                val childHeight = childView.measuredHeight

                // Center horizontally
                var childLeft = parentWidth - childWidth
                childLeft = if (childLeft > 0) childLeft / 2 else 0

                // Layout
                childView.layout(childLayoutParams.leftMargin + childLeft,
                    this.paddingTop + childLayoutParams.topMargin,
                    childLeft + childLayoutParams.leftMargin + childWidth,
                    this.paddingTop + childLayoutParams.topMargin + childHeight
                )
            }
        }
    }

    /**
     * @see ViewGroup.onMeasure
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        for (i in 0 until childCount) {
            val childView = getChildAt(i);
            if (childView == this.emptyView.root || childView == this.errorView.root) {
                val layoutParams = childView.layoutParams
                val horizontalMode = if (layoutParams.width == LayoutParams.MATCH_PARENT)
                    MeasureSpec.EXACTLY
                else
                    MeasureSpec.AT_MOST
                val verticalMode = if (layoutParams.height == LayoutParams.MATCH_PARENT)
                    MeasureSpec.EXACTLY
                else
                    MeasureSpec.AT_MOST

                // And measure
                childView.measure(
                    MeasureSpec.makeMeasureSpec(
                        this.measuredWidth - this.paddingLeft - this.paddingRight,
                        horizontalMode
                    ),
                    MeasureSpec.makeMeasureSpec(
                        this.measuredHeight - this.paddingTop - this.paddingBottom,
                        verticalMode
                    )
                )
            }
        }
    }

    /**
     * @see View.onRestoreInstanceState
     */
    override fun onRestoreInstanceState(state: Parcelable?) {
        this.restoringState = true
        val wasRefreshing: Boolean = this.isRefreshing

        // Restore the inner views states
        super.onRestoreInstanceState(state)

        // Restore the isRefreshing flag
        this.isRefreshing = wasRefreshing
        this.restoringState = false
    }

    /**
     * @see SwipeRefreshLayout.setRefreshing
     */
    override fun setRefreshing(refreshing: Boolean) {
        super.setRefreshing(refreshing);

        if (!this.restoringState) {
            // Set loading state default views off
            ArrayUtils.hide(this.emptyView.root);
            ArrayUtils.hide(this.errorView.root);
        }
    }

    class LoadingLayoutParams : MarginLayoutParams {

        //region CONSTRUCTORS
        constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}
        constructor(width: Int, height: Int) : super(width, height) {}
        constructor(source: LayoutParams?) : super(source) {}
        //endregion
    }

    class StateView(val root: View) {

        //region PROPERTIES
        var imageView: ImageView?
        var textView: TextView?
        //endregion

        //region CONSTRUCTORS
        init {
            this.textView = root.findViewById(android.R.id.text1)
            this.imageView = root.findViewById(android.R.id.icon)
        }
        //endregion
    }
}
