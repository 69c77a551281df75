/*
 * A TextView subclass that adds no behaviour of its own: each of its three constructors forwards
 * to the matching TextView constructor.
 */
package com.android.customdata;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class ellipsizeTextView extends TextView
{

    public ellipsizeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public ellipsizeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public ellipsizeTextView(Context context) {
        super(context);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }
}
