// Plain stand-in of the video SDK's (not rebuilt) button view: a platform Button.
package com.rd.lib.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * A plain button.
 */
public class ExtButton extends Button {

    public ExtButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
