// Working replacement of BRVAH 2.x's MultiItemEntity, written from the app's calls.
package com.chad.library.adapter.base.entity;

/**
 * An item that tells a multi-type adapter which view type (and so which layout) it needs.
 */
public interface MultiItemEntity {
    int getItemType();
}
