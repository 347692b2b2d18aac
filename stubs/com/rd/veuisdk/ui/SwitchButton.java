// Plain stand-in of the video SDK's (not rebuilt) switch view: a platform Switch (a CompoundButton).
package com.rd.veuisdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/**
 * A checkable on/off switch; setChecked and OnCheckedChangeListener behave as in CompoundButton.
 */
public class SwitchButton extends Switch {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
