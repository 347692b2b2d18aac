package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * The data of user/publishList as MyPublishService declares it. No screen reads that call (the
 * published list comes as MyReleaseListMode), so no member is read.
 */
public class MyPublishBean implements Serializable {
}
