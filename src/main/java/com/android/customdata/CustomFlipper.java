/*
 * A ViewFlipper with no added behaviour; its two-argument constructor lets layouts inflate it with
 * their attributes.
 */
package com.android.customdata;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public class CustomFlipper extends ViewFlipper
{
    public CustomFlipper(Context context) {
        super(context);
    }
    public CustomFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
