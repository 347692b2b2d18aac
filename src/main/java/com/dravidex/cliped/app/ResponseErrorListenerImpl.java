package com.dravidex.cliped.app;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dravidex.cliped.basic.network.ApiException;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import retrofit2.HttpException;
import timber.log.Timber;

/**
 * Shows a failed request to the user as a toast and logs it. A server answer with an error code
 * shows the server's msg; network and parse failures show a fixed text.
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(@NonNull Context context, @NonNull Throwable t) {
        Timber.tag("Catch-Error").w(t);
        ArmsUtils.makeText(context, messageOf(t));
    }

    /** The text shown for the error. */
    static String messageOf(Throwable t) {
        if (t instanceof ApiException) {
            String msg = t.getMessage();
            return TextUtils.isEmpty(msg) ? "请求失败(" + ((ApiException) t).getCode() + ")" : msg;
        }
        if (t instanceof UnknownHostException || t instanceof ConnectException) {
            return "网络不可用";
        }
        if (t instanceof SocketTimeoutException) {
            return "请求网络超时";
        }
        if (t instanceof HttpException) {
            int code = ((HttpException) t).code();
            if (code == 500) {
                return "服务器发生错误";
            } else if (code == 404) {
                return "请求地址不存在";
            } else if (code == 403) {
                return "请求被服务器拒绝";
            }
            return "请求失败(" + code + ")";
        }
        if (t instanceof JsonParseException || t instanceof JSONException) {
            return "数据解析错误";
        }
        // The presenters refuse a server answer by throwing a plain Exception with its msg.
        if (t.getClass() == Exception.class && !TextUtils.isEmpty(t.getMessage())) {
            return t.getMessage();
        }
        return "未知错误";
    }
}
