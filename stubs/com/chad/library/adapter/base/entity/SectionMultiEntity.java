// Working replacement of BRVAH 2.x's SectionMultiEntity, written from the app's calls.
package com.chad.library.adapter.base.entity;

/**
 * A row of a sectioned list whose item rows may have several view types (see MultiItemEntity).
 */
public abstract class SectionMultiEntity<T> extends SectionEntity<T> implements MultiItemEntity {

    /** A header row with its title. */
    public SectionMultiEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    /** An item row. */
    public SectionMultiEntity(T t) {
        super(t);
    }
}
