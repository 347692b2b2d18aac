/*
 * Fills a CourseSchoolFragment's injected fields from four providers. injectMembers sets the
 * presenter through the base fragment's injector and then assigns the layout manager, adapter and
 * section list in that order. Each call reads get() once per provider, so whether two fragments
 * share an instance depends on how each provider is scoped. The static inject methods write the
 * fragment's fields directly, so those fields must stay non-private and in this package.
 */
package com.dravidex.cliped.mvp.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.dravidex.cliped.app.BaseFragment_MembersInjector;
import com.dravidex.cliped.mvp.model.entity.SchoolSection;
import com.dravidex.cliped.mvp.presenter.CourseSchoolPresenter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CourseSchoolFragment_MembersInjector implements MembersInjector<CourseSchoolFragment> {
  // Each provider supplies one field; the presenter's provider is routed through
  // BaseFragment_MembersInjector because mPresenter belongs to the base class.
  private final Provider<CourseSchoolPresenter> mPresenterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<List<SchoolSection>> schoolSectionListProvider;

  public CourseSchoolFragment_MembersInjector(
      Provider<CourseSchoolPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<SchoolSection>> schoolSectionListProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.schoolSectionListProvider = schoolSectionListProvider;
  }

  // Static factory with the same argument order as the constructor; callers must pass the
  // providers in this order.
  public static MembersInjector<CourseSchoolFragment> create(
      Provider<CourseSchoolPresenter> mPresenterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<List<SchoolSection>> schoolSectionListProvider) {
    return new CourseSchoolFragment_MembersInjector(mPresenterProvider, mLayoutManagerProvider, mAdapterProvider, schoolSectionListProvider);
  }

  @Override
  public void injectMembers(CourseSchoolFragment instance) {
    // The presenter is set first, and the three fragment fields follow in their declaration order.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectSchoolSectionList(instance, schoolSectionListProvider.get());
  }

  // Writes the field directly, with no null check, so a provider that returns null leaves the
  // field null.
  public static void injectMLayoutManager(CourseSchoolFragment instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectMAdapter(CourseSchoolFragment instance,
      RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectSchoolSectionList(CourseSchoolFragment instance,
      List<SchoolSection> schoolSectionList) {
    instance.schoolSectionList = schoolSectionList;
  }
}
