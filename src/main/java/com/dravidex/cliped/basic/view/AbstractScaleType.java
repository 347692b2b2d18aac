package com.dravidex.cliped.basic.view;

import android.graphics.Matrix;
import android.graphics.Rect;

import com.facebook.drawee.drawable.ScalingUtils;

/**
 * description ：等比缩放并在容器内居中的 ScaleType
 */
public class AbstractScaleType implements ScalingUtils.ScaleType {

    /**
     * 重写此方法来自定义ScaleType
     *
     * @param outTransform 转换后图片参数
     * @param parentRect   这张图片所在容器的范围
     * @param childWidth   图片的真实宽度
     * @param childHeight  图片的真实高度
     * @param focusX       focusX
     * @param focusY       focusY
     * @return 重新设置的transform
     */
    @Override
    public Matrix getTransform(Matrix outTransform, Rect parentRect, int childWidth, int childHeight, float focusX, float focusY) {
        // Fits the whole image inside the parent while keeping its aspect ratio, then centres it.
        float parentWidth = parentRect.width();
        float parentHeight = parentRect.height();

        float xscale = parentWidth / childWidth;
        float yscale = parentHeight / childHeight;
        // Parent 1080x1920 and child 540x540 give xscale 2 and yscale about 3.56, so scale is 2.
        float scale = Math.min(xscale, yscale);

        // For that example dx is 0 and dy is 0.5 * (1920 - 1080) = 420.
        float dx = parentRect.left + 0.5f * (parentRect.width() - scale * childWidth);
        float dy = parentRect.top + 0.5f * (parentRect.height() - scale * childHeight);
        outTransform.setScale(scale, scale);
        // Adding 0.5 before the int cast rounds non-negative offsets to whole pixels.
        outTransform.postTranslate((int) (dx + 0.5f), (int) (dy + 0.5f));
        return outTransform;
    }
}
