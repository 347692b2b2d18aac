/*
 * Contract for the home screen. The Model supplies tools, tag groups, banners, settings, a
 * PretendBean, per-tag video lists and template details, each as an Observable of BaseResponse.
 * The View takes banners, tags, tools and per-tag video lists through setters, and switches a
 * multi-state layout by an int status.
 */
package com.dravidex.cliped.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dravidex.cliped.basic.network.BaseResponse;
import com.dravidex.cliped.mvp.model.entity.HomeAEBean;
import com.dravidex.cliped.mvp.model.entity.HomeVideoBean;
import com.dravidex.cliped.mvp.model.entity.PretendBean;
import com.dravidex.cliped.mvp.model.entity.SchoolBannerBean;
import com.dravidex.cliped.mvp.model.entity.SettingsBean;
import com.dravidex.cliped.mvp.model.entity.TagBean;
import com.dravidex.cliped.mvp.model.entity.TagGroupBean;
import com.dravidex.cliped.mvp.model.entity.ToolBean;
import com.dravidex.cliped.mvp.model.entity.ToolDataBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {
    interface View extends IView {

        void setBannerData(List<SchoolBannerBean> banners);

        void setTagList(List<TagBean> tagBeans);

        void setToolData(List<ToolBean> tools);

        /**
         * Pairs one tag with its video list, the List of HomeVideoBean that getTagPublicity emits
         * for a tag id.
         */
        void setTagPublicity(TagBean mTagBean, List<HomeVideoBean> homeVideoBeans);

        /**
         * Same shape as setTagPublicity plus an int position, which tells the View which tag entry
         * the list belongs to.
         */
        void setSelectTagPublicity(TagBean mTagBean, List<HomeVideoBean> homeVideoBeans, int position);

        void setMultiViewStatus(int status);

        Activity getActivity();
    }
    interface Model extends IModel {
        /**
         * Emits ToolDataBean items while setToolData takes ToolBean items. Because the two types
         * differ, a result cannot be passed to the View as is.
         */
        Observable<BaseResponse<List<ToolDataBean>>> getToolData();

        Observable<BaseResponse<List<HomeVideoBean>>> getTagPublicity(int tagId);

        /**
         * Returns groups of tags, while setTagList takes a flat List of TagBean.
         */
        Observable<BaseResponse<List<TagGroupBean>>> getAllTags();

        Observable<BaseResponse<List<SchoolBannerBean>>> getBannerList();

        Observable<BaseResponse<SettingsBean>> getSettings();

        Observable<BaseResponse<PretendBean>> getPretend();

        Observable<BaseResponse<HomeAEBean.TemplateBean>> getTemplateDetail(int id);

    }
}
