// Plain stand-in of the video SDK's (not rebuilt) beauty parameters returned by the camera.
package com.rd.veuisdk.manager;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Beauty-filter levels (0..1) the camera screen returns under "intent_key_faceu".
 */
public class FaceuInfo implements Parcelable {

    private final float whiten;
    private final float smooth;

    protected FaceuInfo(Parcel in) {
        whiten = in.readFloat();
        smooth = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(whiten);
        dest.writeFloat(smooth);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FaceuInfo> CREATOR = new Creator<FaceuInfo>() {
        @Override
        public FaceuInfo createFromParcel(Parcel in) {
            return new FaceuInfo(in);
        }

        @Override
        public FaceuInfo[] newArray(int size) {
            return new FaceuInfo[size];
        }
    };

    @Override
    public String toString() {
        return "FaceuInfo{whiten=" + whiten + ", smooth=" + smooth + "}";
    }
}
