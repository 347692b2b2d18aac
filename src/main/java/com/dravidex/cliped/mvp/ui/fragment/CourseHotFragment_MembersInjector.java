/*
 * Dagger injector that fills a CourseHotFragment from four providers: the presenter, the layout
 * manager, the adapter and the course list. injectMembers asks each provider once per call. It
 * hands the presenter to the base fragment's injector, then writes the other three fields directly
 * through the static helpers.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.model.entity.CourseVideoBean;
import com.dravidex.cliped.mvp.presenter.CourseHotPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class CourseHotFragment_MembersInjector implements MembersInjector<CourseHotFragment> {
  private final Provider<CourseHotPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<CourseVideoBean>> courseVideoBeanListProvider;

  /**
   * Stores the four providers. Nothing is fetched until injectMembers runs.
   */
  public CourseHotFragment_MembersInjector(
      Provider<CourseHotPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<CourseVideoBean>> courseVideoBeanListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.courseVideoBeanListProvider = courseVideoBeanListProvider;
  }

  /**
   * Factory used by the generated component. It takes the providers in the same order as the
   * constructor.
   */
  public static MembersInjector<CourseHotFragment> create(
      Provider<CourseHotPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<CourseVideoBean>> courseVideoBeanListProvider) {
    return new CourseHotFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, courseVideoBeanListProvider);
  }

  /**
   * The presenter is set first, then the layout manager, adapter and list. Each get() happens
   * here, so the component's scope decides whether these instances are shared with anything else.
   */
  @Override
  public void injectMembers(CourseHotFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectCourseVideoBeanList(instance, courseVideoBeanListProvider.get());
  }

  /**
   * The static helpers assign the fragment's package-private fields, so this class must share the
   * fragment's package. Each helper can also be called alone to set one field.
   */
  public static void injectMLayoutManager(CourseHotFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CourseHotFragment instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectCourseVideoBeanList(CourseHotFragment instance,
      List<CourseVideoBean> courseVideoBeanList) {
    instance.courseVideoBeanList = courseVideoBeanList;
  }
}
