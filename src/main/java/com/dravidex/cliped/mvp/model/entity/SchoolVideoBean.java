package com.dravidex.cliped.mvp.model.entity;

import java.io.Serializable;

/**
 * One course of business/list. The course list draws a fixed card for it, so no member is read.
 */
public class SchoolVideoBean implements Serializable {
}
