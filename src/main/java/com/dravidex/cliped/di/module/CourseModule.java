/*
 * Dagger module whose only binding makes CourseModel serve wherever the course contract's Model is
 * injected.
 */
package com.dravidex.cliped.di.module;

import com.dravidex.cliped.mvp.contract.CourseContract;
import com.dravidex.cliped.mvp.model.CourseModel;

import dagger.Binds;
import dagger.Module;

/**
 * desc : 课程Model依赖注入module
 */
@Module
public abstract class CourseModule {

    @Binds
    abstract CourseContract.Model bindCourseModel(CourseModel model);
}
