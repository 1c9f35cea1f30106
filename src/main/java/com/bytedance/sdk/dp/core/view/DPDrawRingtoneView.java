/*
 * Inflates a single-title layout into a LinearLayout and exposes setters for its text and text
 * size.
 */
package com.bytedance.sdk.dp.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.dp.R;

/**
 * 视频标题（彩铃）
 */
public class DPDrawRingtoneView extends LinearLayout {

    public TextView titleView;

    public DPDrawRingtoneView(Context context) {
        super(context);
        initView(context);
    }

    public final void initView(Context context) {
        View v = inflate(context, R.layout.ttdp_icd_draw_item_ringtone_title, this);
        // Every constructor ends here, so the setters below find the title view as long as the
        // layout contains it.
        titleView = v.findViewById(R.id.ttdp_title);
    }

    public void setTextSize(int textSize) {
        if (titleView != null) {
            // TextView.setTextSize(float) reads the value as scaled pixels (sp), so a value of 14
            // means 14sp.
            titleView.setTextSize(textSize);
        }
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public DPDrawRingtoneView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DPDrawRingtoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
