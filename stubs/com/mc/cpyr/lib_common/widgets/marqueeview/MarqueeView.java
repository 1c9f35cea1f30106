// Stand-in for MarqueeView of the maker's lib_common (a vertical text marquee; no registry serves it): a ViewFlipper of text lines.
package com.mc.cpyr.lib_common.widgets.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

import cn.ancandroidwak.hxbctsclean.R;

public class MarqueeView extends ViewFlipper {
    public List<CharSequence> messages = new ArrayList<>();
    public int position;
    public boolean isAnimating;
    public boolean hasCustomDuration;
    public long animDuration = 1000L;
    public int inAnimResId = R.anim.gallery_marquee_in;
    public int outAnimResId = R.anim.gallery_marquee_out;

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
    }

    public void setMessages(List<? extends CharSequence> messages) {
        this.messages.clear();
        this.messages.addAll(messages);
    }

    /** The line for a message: the child after the shown one is reused once three lines exist. */
    public TextView createView(CharSequence message) {
        TextView textView = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
        if (textView == null) {
            textView = new TextView(getContext());
            textView.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
        }
        textView.setText(message);
        return textView;
    }
}
