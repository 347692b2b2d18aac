package com.dravidex.cliped.utils.rd_sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.dravidex.cliped.R;
import com.rd.veuisdk.manager.VEOSDBuilder;

/**
 * The camera watermark: the app name in the bottom-right corner of the clip header, and centred
 * and larger on the trailer. Registered with {@code SdkEntry.registerOSDBuilder}.
 */
public class CameraWatermarkBuilder extends VEOSDBuilder {

    public CameraWatermarkBuilder(Context context) {
        super(context);
    }

    @Override
    public Bitmap createOSD(OSDState state, int frameWidth, int frameHeight) {
        if (frameWidth <= 0 || frameHeight <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(frameWidth, frameHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        String text = mContext.getString(R.string.app_name);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(2f, 1f, 1f, Color.BLACK);
        int shortSide = Math.min(frameWidth, frameHeight);
        if (state == OSDState.end) {
            // Trailer: centred, about a tenth of the short side high.
            paint.setTextSize(shortSide / 10f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(text, frameWidth / 2f, frameHeight / 2f, paint);
        } else {
            // Header: small, bottom-right with a margin of 1/30 of the short side.
            float margin = shortSide / 30f;
            paint.setTextSize(shortSide / 20f);
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(text, frameWidth - margin, frameHeight - margin, paint);
        }
        return bitmap;
    }
}
