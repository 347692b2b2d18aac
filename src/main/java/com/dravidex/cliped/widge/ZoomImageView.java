package com.dravidex.cliped.widge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The preview image type that StoryVideoContract.View returns. No screen of the app shows one,
 * so it is a plain image view.
 */
public class ZoomImageView extends AppCompatImageView {

    public ZoomImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
