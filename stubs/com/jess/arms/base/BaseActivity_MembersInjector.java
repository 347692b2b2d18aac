// Working replacement of MVPArms' generated BaseActivity_MembersInjector, written by hand.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets BaseActivity's presenter field (the members injectors of the app's screens call injectMPresenter).
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseActivity<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
