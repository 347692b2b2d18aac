// Working replacement of RxPermissions' RxPermissions, written from the app's calls.
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Checks and asks for runtime permissions of an activity. Nothing happens at construction; a
 * request adds a headless fragment to the activity the first time it has to ask Android.
 */
public class RxPermissions {

    static final String TAG = "RxPermissions";

    private final FragmentActivity mActivity;

    public RxPermissions(@NonNull FragmentActivity activity) {
        this.mActivity = activity;
    }

    /** Whether Android reports the permission as granted now. */
    private boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Emits one Permission per name, in the given order, then completes. Permissions already
     * granted are answered at once; the others are asked for through the activity. Subscribe on
     * the main thread.
     */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.create(emitter -> {
            List<String> ask = new ArrayList<>();
            for (String permission : permissions) {
                if (!isGranted(permission)) {
                    ask.add(permission);
                }
            }
            if (ask.isEmpty()) {
                for (String permission : permissions) {
                    emitter.onNext(new Permission(permission, true, false));
                }
                emitter.onComplete();
                return;
            }
            getFragment().request(ask.toArray(new String[0]), answers -> {
                Map<String, Permission> byName = new HashMap<>();
                for (Permission answer : answers) {
                    byName.put(answer.name, answer);
                }
                for (String permission : permissions) {
                    Permission answer = byName.get(permission);
                    emitter.onNext(answer != null ? answer : new Permission(permission, isGranted(permission), false));
                }
                emitter.onComplete();
            });
        });
    }

    private RxPermissionsFragment getFragment() {
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof RxPermissionsFragment) {
            return (RxPermissionsFragment) fragment;
        }
        RxPermissionsFragment created = new RxPermissionsFragment();
        fragmentManager.beginTransaction().add(created, TAG).commitNowAllowingStateLoss();
        return created;
    }
}
