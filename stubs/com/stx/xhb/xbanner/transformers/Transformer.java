// Working replacement of XBanner's Transformer, written from the app's calls.
package com.stx.xhb.xbanner.transformers;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page change effects of an XBanner.
 */
public enum Transformer {
    /** Pages slide side by side. */
    Default,
    /** Pages fade while they slide. */
    Alpha,
    /** Pages shrink while they slide out. */
    Zoom;

    /** The ViewPager transformer of this effect (null for Default). */
    public ViewPager.PageTransformer create() {
        switch (this) {
            case Alpha:
                return (View page, float position) ->
                        page.setAlpha(Math.max(0f, 1f - Math.abs(position)));
            case Zoom:
                return (View page, float position) -> {
                    float scale = Math.max(0.85f, 1f - Math.abs(position) * 0.15f);
                    page.setScaleX(scale);
                    page.setScaleY(scale);
                };
            default:
                return null;
        }
    }
}
