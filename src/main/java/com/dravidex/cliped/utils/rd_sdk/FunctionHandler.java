package com.dravidex.cliped.utils.rd_sdk;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.dravidex.cliped.mvp.ui.fragment.HomeFragment;
import com.dravidex.cliped.mvp.ui.fragment.Tool2Fragment;

/**
 * The single-function result handlers of {@link HomeFunctionHandler}, for the tools tab. The two
 * fragments use the same request codes and handler signature, so each home handler is registered
 * under its code as a {@link Tool2Fragment.ActivityResultHandler}.
 */
public class FunctionHandler {

    private final HomeFunctionHandler homeFunctionHandler = new HomeFunctionHandler();

    /**
     * Adds the handlers to array; an entry already under one of their codes is replaced.
     */
    public void registerActivityResultHandler(@NonNull SparseArray<Tool2Fragment.ActivityResultHandler> array) {
        SparseArray<HomeFragment.ActivityResultHandler> homeHandlers = new SparseArray<>();
        homeFunctionHandler.registerActivityResultHandler(homeHandlers);
        for (int i = 0; i < homeHandlers.size(); i++) {
            HomeFragment.ActivityResultHandler handler = homeHandlers.valueAt(i);
            array.put(homeHandlers.keyAt(i), handler::onActivityResult);
        }
    }
}
