/*
 * Framework lifecycle hook that sets up logging and leak watching for the application. In a
 * debuggable app, onCreate enables ButterKnife debug mode and plants a Timber tree that passes
 * debug, info, warn and error messages to android.util.Log and drops verbose and assert. Otherwise
 * it plants a tree whose log body has only empty branches, so Timber calls print nothing. In both
 * cases a disabled RefWatcher is put into the app component's extras under IntelligentCache's keep
 * key built from RefWatcher's class name. attachBaseContext and onTerminate do nothing.
 */
package com.dravidex.cliped.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import timber.log.Timber;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        // Debug features follow the manifest's debuggable flag, not a build constant.
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            LeakCanary.isInAnalyzerProcess(application);
            ButterKnife.setDebug(true);
        }
        //Timber 初始化
        //Timber 是一个日志框架容器,外部使用统一的Api,内部可以动态的切换成任何日志框架(打印策略)进行日志打印
        //并且支持添加多个日志框架(打印策略),做到外部调用一次 Api,内部却可以做到同时使用多个策略
        //比如添加三个 Tree,一个打印日志,一个将日志保存本地,一个将日志上传服务器
        if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // The tree checks the debuggable flag again on every message before writing anything
            // to Log.
            Timber.plant(new Timber.DebugTree() {
                @Override
                protected void log(int priority, String tag, @NonNull String message, @Nullable Throwable t) {
                    if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                        switch (priority) {
                            case Log.DEBUG:
                                if (t != null) {
                                    Log.d(tag, message);
                                } else {
                                    Log.d(tag, message, t);
                                }
                                break;
                            case Log.INFO:
                                if (t != null) {
                                    Log.i(tag, message);
                                } else {
                                    Log.i(tag, message, t);
                                }
                                break;
                            case Log.WARN:
                                if (t != null) {
                                    Log.w(tag, message);
                                } else {
                                    Log.w(tag, message, t);
                                }
                                break;
                            case Log.ERROR:

                                if (t != null) {
                                    Log.e(tag, message);
                                } else {
                                    Log.e(tag, message, t);
                                }

                                break;
                            case Log.ASSERT:
                                break;
                            case Log.VERBOSE:
                                break;
                            default:
                                break;

                        }
                    }
                }
            });
        } else {
            // A tree is planted in this case too, but its branches are empty, so nothing is
            // printed.
            Timber.plant(new Timber.DebugTree() {
                @Override
                protected void log(int priority, String tag, @NonNull String message, @Nullable Throwable t) {
                    if ((application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                    } else {
                    }
                }
            });
        }

        //leakCanary内存泄露检查，使用禁用的 RefWatcher
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
