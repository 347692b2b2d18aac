package com.dravidex.cliped;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The aapt step: the app's resources apk and R classes reach Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class BuildFrameTest {
    @Test
    public void appResourcesLoad() {
        assertEquals("快剪", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
