// Working replacement of XBanner's Transformer, written from the app's calls.
package com.stx.xhb.xbanner.transformers;

/**
 * Page change effects of an XBanner; the app uses the default one alone.
 */
public enum Transformer {
    /** Pages slide side by side. */
    Default
}
