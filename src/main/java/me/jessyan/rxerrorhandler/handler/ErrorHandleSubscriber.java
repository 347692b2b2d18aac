package me.jessyan.rxerrorhandler.handler;

import android.os.Handler;
import android.os.Looper;

import com.dravidex.cliped.basic.network.ApiException;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.basic.network.DownlineCallback;
import com.dravidex.cliped.basic.network.DownlineUserMode;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import timber.log.Timber;

/**
 * The app's subscriber for server calls. A value goes to {@link #onResult}; an error goes to the
 * app's error listener. A "logged in elsewhere" answer (code 1001, as a value or as the
 * ApiException RxUtils makes of it) goes to the DownlineCallback instead, as a DownlineUserMode.
 */
public abstract class ErrorHandleSubscriber<T> implements Observer<T> {

    /** Marks activities that are closed when the user is logged out by a login elsewhere. */
    public interface UserDownlineCloseActivity {
    }

    private static final Gson GSON = new Gson();

    private static volatile DownlineCallback sDownlineCallback;

    private final ErrorHandlerFactory mHandlerFactory;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        // A presenter that was already destroyed passes null; its errors are then only logged.
        this.mHandlerFactory = rxErrorHandler == null ? null : rxErrorHandler.getHandlerFactory();
    }

    /** Sets (or with null clears) the one callback told about "logged in elsewhere" answers. */
    public static void setDownlineCallback(DownlineCallback callback) {
        sDownlineCallback = callback;
    }

    /** Receives each value, unless it is a "logged in elsewhere" answer. */
    public abstract void onResult(T t);

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse && ((BaseResponse<?>) t).getCode() == BaseResponse.CODE_DOWNLINE) {
            notifyDownline((BaseResponse<?>) t);
            return;
        }
        onResult(t);
    }

    @Override
    public void onError(Throwable t) {
        if (t instanceof ApiException && ((ApiException) t).getCode() == BaseResponse.CODE_DOWNLINE) {
            notifyDownline(((ApiException) t).getResponse());
            return;
        }
        if (mHandlerFactory != null) {
            mHandlerFactory.handleError(t);
        } else {
            Timber.w(t, "request failed");
        }
    }

    @Override
    public void onComplete() {
    }

    /** Hands the answer, as a DownlineUserMode, to the callback on the main thread. */
    private static void notifyDownline(BaseResponse<?> response) {
        DownlineUserMode mode = new DownlineUserMode(
                new DownlineUserMode.DataBean(userIdOf(response.getData())));
        Runnable notify = () -> {
            DownlineCallback callback = sDownlineCallback;
            if (callback != null) {
                callback.onError(mode);
            } else {
                Timber.w("logged in elsewhere, but no DownlineCallback is set");
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            notify.run();
        } else {
            new Handler(Looper.getMainLooper()).post(notify);
        }
    }

    /** The "userId" of the answer's data, whatever type it was parsed into, or null. */
    private static String userIdOf(Object data) {
        if (data == null) {
            return null;
        }
        JsonElement tree = GSON.toJsonTree(data);
        if (tree.isJsonObject()) {
            JsonElement userId = ((JsonObject) tree).get("userId");
            if (userId != null && userId.isJsonPrimitive()) {
                return userId.getAsString();
            }
        }
        return null;
    }
}
