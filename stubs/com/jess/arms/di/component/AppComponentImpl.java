// Working replacement of MVPArms' generated app component, written by hand from the app's calls.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.IntelligentCache;

import java.io.File;
import java.util.concurrent.TimeUnit;

import dagger.internal.DoubleCheck;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the application-wide objects from the GlobalConfigModule: Gson, an OkHttp client that
 * runs the GlobalHttpHandler around every call, Retrofit (Gson converter, RxJava 2 call adapter,
 * the configured base URL) and RxCache (both built on first use), the error handler, the activity
 * manager and the extras cache.
 */
public class AppComponentImpl implements AppComponent {

    /** How much of a text response body the GlobalHttpHandler gets to see. */
    private static final long MAX_PEEK_BYTES = 1024 * 1024;

    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final OkHttpClient mOkHttpClient;
    private final RxErrorHandler mRxErrorHandler;
    private final IRepositoryManager mRepositoryManager;
    private final ImageLoader mImageLoader = new ImageLoader();
    private final Cache<String, Object> mExtras = new IntelligentCache<>();

    public AppComponentImpl(Application application, AppManager appManager, GlobalConfigModule config) {
        this.mApplication = application;
        this.mAppManager = appManager;

        GsonBuilder gsonBuilder = new GsonBuilder();
        if (config.provideGsonConfiguration() != null) {
            config.provideGsonConfiguration().configGson(application, gsonBuilder);
        }
        this.mGson = gsonBuilder.create();

        // MVPArms also applies the GlobalConfigModule's OkHttp, Retrofit and RxCache
        // configurations to its builders, but this stub applies only the Gson configuration and
        // fixes the rest.
        OkHttpClient.Builder okHttp = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS);
        GlobalHttpHandler handler = config.provideGlobalHttpHandler();
        if (handler != null) {
            okHttp.addInterceptor(chain -> {
                Request request = handler.onHttpRequestBefore(chain, chain.request());
                Response response = chain.proceed(request);
                String body = null;
                ResponseBody responseBody = response.body();
                if (responseBody != null && isText(responseBody.contentType())) {
                    body = response.peekBody(MAX_PEEK_BYTES).string();
                }
                return handler.onHttpResultResponse(body, chain, response);
            });
        }
        this.mOkHttpClient = okHttp.build();

        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.provideResponseErrorListener())
                .build();

        this.mRepositoryManager = new RepositoryManager(
                DoubleCheck.lazy(() -> new Retrofit.Builder()
                        .baseUrl(config.provideBaseUrl())
                        .client(mOkHttpClient)
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .addConverterFactory(GsonConverterFactory.create(mGson))
                        .build()),
                DoubleCheck.lazy(() -> new RxCache.Builder()
                        .persistence(new File(config.provideCacheFile(application), "RxCache"), mGson)));
    }

    /** A body without a type, or of a text, JSON or XML type. */
    private static boolean isText(MediaType type) {
        if (type == null) {
            return true;
        }
        String subtype = type.subtype() == null ? "" : type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("x-www-form-urlencoded");
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }
}
