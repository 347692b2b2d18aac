// Working replacement of MVPArms' GlobalHttpHandler, written from the app's calls.
package com.jess.arms.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Hook run by the OkHttp client for every request: before it is sent and after its response
 * arrives.
 */
public interface GlobalHttpHandler {

    /**
     * Sees the response (and up to 1 MB of its body, when the body is text) and returns the
     * response to hand on.
     */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** Returns the request to send, e.g. with extra headers. */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
