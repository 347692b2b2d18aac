package com.dravidex.cliped.app;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caijin.CommentUtil.SPUtils;
import com.dravidex.cliped.basic.utils.HeaderParmsUtils;
import com.jess.arms.http.GlobalHttpHandler;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the identity headers to every request: {@code userKey} (the stored "user_key"), {@code uuid}
 * (the device UUID given to setUUID) and the device facts of HeaderParmsUtils. Empty values are
 * left out. Responses pass unchanged.
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {

    private static volatile String sUUID;

    private final Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    /** The device UUID sent with every later request. */
    public static void setUUID(String uuid) {
        sUUID = uuid;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        Request.Builder builder = request.newBuilder();
        String userKey = SPUtils.getValue(context, "user_key");
        if (!TextUtils.isEmpty(userKey)) {
            builder.header("userKey", userKey);
        }
        String uuid = sUUID;
        if (!TextUtils.isEmpty(uuid)) {
            builder.header("uuid", uuid);
        }
        for (Map.Entry<String, String> entry : HeaderParmsUtils.getDeviceInfo().entrySet()) {
            if (!TextUtils.isEmpty(entry.getValue())) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }
}
