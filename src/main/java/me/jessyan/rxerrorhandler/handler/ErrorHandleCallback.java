/*
 * Callback interface that receives a BaseResponse and returns a boolean result.
 */
package me.jessyan.rxerrorhandler.handler;

import com.dravidex.cliped.basic.network.BaseResponse;

public interface ErrorHandleCallback {
    boolean onError(BaseResponse baseResponse);
}
