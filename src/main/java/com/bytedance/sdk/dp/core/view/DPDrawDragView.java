/*
 * Hosts a comment web page in a FrameLayout whose first child can be dragged down to close it.
 * ViewDragHelper tracks the drag, and the callback captures that child only when the web view is
 * already scrolled to its top. On release, the child either settles back or slides off the bottom.
 * computeScroll drives the settling and fires DragListener.onDragClose once a closing slide
 * finishes.
 */
package com.bytedance.sdk.dp.core.view;

import androidx.customview.widget.ViewDragHelper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.dp.R;
import com.bytedance.sdk.dp.core.web.DPWebView;

/**
 * 使用 ViewDragHelper 实现下拉关闭评论 webview
 */
public class DPDrawDragView extends FrameLayout {

    public ViewDragHelper dragHelper;
    public View contentView;
    public int initialTop;
    /**
     * Distance in pixels the child must move down to close; onLayout replaces it with a third of
     * the child's height.
     */
    public int closeThreshold = 500;
    /**
     * Set when a closing slide starts, and read and cleared in computeScroll so onDragClose fires
     * once per close.
     */
    public boolean closing = false;

    public DPDrawDragView(Context context) {
        super(context);
        initDragHelper();
    }

    public DPDrawDragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initDragHelper();
    }

    public DPDrawDragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDragHelper();
    }

    public DPWebView commentWeb;

    @Override
    public void computeScroll() {
        // continueSettling returns true while the slide is still moving, so this keeps asking for
        // frames until it ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        } else {
            if (closing && listener != null) {
                closing = false;
                listener.onDragClose();
            }
        }
    }

    public final void initDragHelper() {
        // The sensitivity of 1.0f is ViewDragHelper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // Keeps the child's top between 0 and the container height, so it can neither rise
                // above its home position nor leave the bottom edge.
                if (top > getMeasuredHeight()) {
                    top = getMeasuredHeight();
                } else if (top < 0) {
                    top = 0;
                }
                return top;
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // A non-zero range lets ViewDragHelper treat vertical movement as a drag; it
                // equals the clamp limit above.
                return getMeasuredHeight();
            }

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // 仅在空闲且评论页已滚动到顶部时捕获内容视图
                if (dragHelper.getViewDragState() == 0 && !commentWeb.canScrollVertically(-1)) {
                    closing = false;
                    // The drag is given to contentView whichever child was touched. Returning
                    // false afterwards does not undo this explicit capture.
                    dragHelper.captureChildView(contentView, pointerId);
                }
                return false;
            }

            @Override
            public void onViewCaptured(View capturedChild, int activePointerId) {
                if (capturedChild == contentView) {
                    initialTop = contentView.getTop();
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                if (releasedChild == contentView) {
                    // Example: with a 1200 px child the threshold is 400, so a slow 450 px drag
                    // closes, a 300 px drag springs back, and any fling faster than 800 px/s
                    // downward closes.
                    if (contentView.getTop() - initialTop > closeThreshold ||
                            yvel > 800) {
                        // 关闭评论详情
                        closing = true;
                        dragHelper.smoothSlideViewTo(contentView, contentView.getLeft(), getMeasuredHeight());
                    } else {
                        dragHelper.smoothSlideViewTo(contentView, contentView.getLeft(), initialTop);
                    }
                    DPDrawDragView.this.postInvalidateOnAnimation();
                }
            }
        });
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // The draggable content must be the first child in the inflated layout.
        contentView = getChildAt(0);
        commentWeb = findViewById(R.id.ttdp_draw_comment_web);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Recomputed on every layout, so the threshold follows the child's current height.
        closeThreshold = contentView.getMeasuredHeight() / 3;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture arriving here, so the drag helper sees
        // every move and the release.
        return true;
    }

    public DragListener listener;

    public void setListener(DragListener l) {
        listener = l;
    }

    public interface DragListener {
        void onDragClose();
    }
}
