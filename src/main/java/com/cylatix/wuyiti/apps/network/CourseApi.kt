/*
 * Builds RxJava Observables for the course endpoints by calling RxUtils.request with a URL from
 * ApiUrlApps.ApiCourse and a Gson type, so each reply is parsed into BaseResponse with the
 * matching payload. The first three calls use named arguments and add a signWay header of
 * "IF_NONE_TOKEN_THEN_SIGN". The last three pass url, type and a string map by position and send
 * no header. The object holds no state.
 */
package com.cylatix.wuyiti.apps.network

import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.apps.bean.course.CourseBean
import com.cylatix.wuyiti.apps.bean.course.CourseCategoryBean
import com.cylatix.wuyiti.apps.bean.course.CourseRecordBean
import com.cylatix.wuyiti.common.bean.entity.PageBean
import com.cylatix.wuyiti.module.api.base.BaseResponse
import com.cylatix.wuyiti.module.api.base.HttpReqParams
import com.cylatix.wuyiti.module.api.convert.RxUtils
import io.reactivex.Observable

object CourseApi {
    /**
     * 查询课程类别列表
     */
    fun queryCourseCategoryList():
            Observable<BaseResponse<List< CourseCategoryBean>>> {
        // The anonymous TypeToken subclass keeps the full generic type, List of
        // CourseCategoryBean, which erasure would otherwise lose before Gson parses the reply.
        return RxUtils.request("GET", url = ApiUrlApps.ApiCourse.queryCourseCategoryList,
            headers = mutableMapOf("signWay" to "IF_NONE_TOKEN_THEN_SIGN"), type = object : TypeToken<BaseResponse<List< CourseCategoryBean>>>() {
            }.type)
    }

    /**
     * 查询课程信息分页列表(可选参数:课程分类id)
     */
    fun queryAppTrainingCoursePage(
        categoryId:String? = null,
        pointsFlag:Boolean? = null,
        pageNo:Int? = null,
        pageSize:Int? = null)
            : Observable<BaseResponse<PageBean<CourseBean>>> {
        // Every parameter defaults to null, so a call with no arguments still goes out with all
        // four keys put.
        return RxUtils.request("GET", url = ApiUrlApps.ApiCourse.queryAppTrainingCoursePage,
            headers = mutableMapOf("signWay" to "IF_NONE_TOKEN_THEN_SIGN"),
            params = HttpReqParams().apply {
                put("categoryId", categoryId)
                // Boolean and Int values are sent as text, for example true becomes "true" and 2
                // becomes "2"; a null argument stays null.
                put("pointsFlag", pointsFlag?.toString())
                put("pageNo",pageNo?.toString())
                put("pageSize",pageSize?.toString())
            },
            type = object : TypeToken<BaseResponse<PageBean<CourseBean>>>() {
            }.type)
    }

    /**
     * 查询课程详情
     * @id 课程id
     */
    fun queryTrainingCourseDetail(
        id: String?)
            : Observable<BaseResponse<CourseBean>> {
        return RxUtils.request("GET", url = ApiUrlApps.ApiCourse.queryTrainingCourseDetail,
            headers = mutableMapOf("signWay" to "IF_NONE_TOKEN_THEN_SIGN"),
            params = HttpReqParams().apply {
                put("id", id)
            },
            type = object : TypeToken<BaseResponse<CourseBean>>() {
            }.type)
    }

    /**
     * 学习课程
     * @sectionId: 章节ID
     */
    fun learnTrainingCourse(
        sectionId: String?)
            : Observable<BaseResponse<String>> {
        // The section id goes in a plain map passed by position after the response type, not
        // through HttpReqParams.
        return RxUtils.request("POST", ApiUrlApps.ApiCourse.learnTrainingCourse,
            object : TypeToken<BaseResponse<String>>() {
            }.type,
            mutableMapOf<String, String?>("sectionId" to sectionId))
    }

    /**
     * 查询自己的课程学分
     * :返回:Integer
     */
    fun queryMyTrainingCoursePoints()
            : Observable<BaseResponse<Int>> {
        // The empty map means no parameters are sent.
        return RxUtils.request("GET", ApiUrlApps.ApiCourse.queryMyTrainingCoursePoints,
            object : TypeToken<BaseResponse<Int>>() {
            }.type,
            mutableMapOf<String, String?>())
    }

    /**
     * 查询课程记录列表(查询本人的)
     */
    fun queryMyCoursePointsRecord(pageNo:Int? = null, pageSize:Int? = null)
            :Observable<BaseResponse<PageBean<CourseRecordBean>>> {
        // Both keys are always in the map, for example pageNo 1 gives "1" and an omitted pageSize
        // gives null.
        return RxUtils.request("GET", ApiUrlApps.ApiCourse.queryMyCoursePointsRecord,
            object : TypeToken<BaseResponse<PageBean<CourseRecordBean>>>() {
            }.type,
            mutableMapOf<String, String?>("pageNo" to pageNo?.toString(),"pageSize" to pageSize?.toString()))
    }
}
