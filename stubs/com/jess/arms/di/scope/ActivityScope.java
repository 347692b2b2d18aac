// Working replacement of MVPArms' ActivityScope, written from the app's calls.
package com.jess.arms.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;

import javax.inject.Scope;

import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * Scope of objects that live as long as one activity's component.
 */
@Scope
@Documented
@Retention(RUNTIME)
public @interface ActivityScope {
}
