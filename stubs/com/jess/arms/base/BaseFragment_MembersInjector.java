// Working replacement of MVPArms' generated BaseFragment_MembersInjector, written by hand.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

/**
 * Sets BaseFragment's presenter field (the members injectors of the app's screens call injectMPresenter).
 */
public final class BaseFragment_MembersInjector {
  private BaseFragment_MembersInjector() {
  }

  public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
