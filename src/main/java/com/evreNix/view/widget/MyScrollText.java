package com.evreNix.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose text keeps scrolling once startMarquee() is called.
 */
public class MyScrollText extends TextView {

    public MyScrollText(Context context) {
        super(context);
    }

    public MyScrollText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * TextView runs a marquee only while selected or focused, and only with ellipsize set to
     * marquee; this sets just the selection.
     */
    public void startMarquee() {
        setSelected(true);
    }
}
