/*
 * Supplies TagAllDataActivity's presenter: the provider given at construction is queried on each
 * injectMembers call and its result is handed to BaseActivity_MembersInjector.injectMPresenter.
 */
package com.dravidex.cliped.mvp.ui.activity;

import com.dravidex.cliped.app.BaseActivity_MembersInjector;
import com.dravidex.cliped.mvp.presenter.TagAllDataPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 不要轻易改变这里的代码, Dagger 将使用这里的代码进行依赖注入
 * 此类似于 {@link BaseActivity} 中的成员变量注入
 */
@SuppressWarnings({
        "unused",
})
public final class TagAllDataActivity_MembersInjector implements MembersInjector<TagAllDataActivity> {
    private final Provider<TagAllDataPresenter> mPresenterProvider;

    public TagAllDataActivity_MembersInjector(
            Provider<TagAllDataPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TagAllDataActivity> create(
            Provider<TagAllDataPresenter> mPresenterProvider) {
        return new TagAllDataActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TagAllDataActivity instance) {
        // Each call asks the provider anew, so whether the presenter is shared or fresh depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
