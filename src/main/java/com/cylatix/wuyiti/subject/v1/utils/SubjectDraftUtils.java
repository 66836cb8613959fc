/*
 * Saves and restores, per logged-in user, what was typed into the declaration forms, using one
 * SharedPreferences file. Each put/get pair builds its key from three parts: a domain-scoped
 * constant fixed at class load, then "_" and the current user id from getUserId, and for member
 * lists a further "_" and an index code. Values are stored as Gson JSON. A put with null or empty
 * data removes the key instead of writing, so a later get falls back to its default. The
 * record-tips flag is different: it is one JSON map from user id to a boolean string, shared under
 * a single key.
 */
package com.cylatix.wuyiti.subject.v1.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.cylatix.wuyiti.common.bean.subject.AgriBusinessInfoBean;
import com.cylatix.wuyiti.common.bean.subject.AgriBussMemberBean;
import com.cylatix.wuyiti.common.bean.subject.EnterpriseInfoBean;
import com.cylatix.wuyiti.common.bean.subject.EnterpriseMemberBean;
import com.cylatix.wuyiti.common.bean.subject.MemberBean;
import com.cylatix.wuyiti.common.bean.subject.VillageInfoBean;
import com.cylatix.wuyiti.common.bean.subject.VillageMemberBean;
import com.cylatix.wuyiti.common.services.IAppConfigService;
import com.cylatix.wuyiti.common.services.ICadreLoginService;
import com.cylatix.wuyiti.common.services.IPersonLoginService;

import core.colin.basic.utils.json.GsonConvert;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存用户手动填写的内容，用于申报过程中出现重登、被顶号等操作，保证尽量不会丢失录入过的数据
 *
 */
public class SubjectDraftUtils {

    /**
     * Name of the preferences file that holds every draft and the record-tips map.
     */
    private static final String SP_NAME = "SubjectDraft";

    /**
     * Every key constant is built once, when the class is initialised, from the domain
     * IAppConfigService reports at that moment. Drafts saved under one domain are not read under
     * another, and a domain that changes later is not picked up until the class is loaded again.
     */
    private static final String KEY_USER_RECORD_INFO_TIPS = ARouter.getInstance().navigation(IAppConfigService.class).getDomain() + "_user_record_tips";

    // 存储农户成员信息，缓存的key
    private static final String KEY_USER_FAMILY_INFO_DRAFT = ARouter.getInstance().navigation(IAppConfigService.class).getDomain() + "_user_family_info_draft";



    // 存储 农企信息缓存，缓存的key
    private static final String KEY_USER_AGRI_INFO_DRAFT = ARouter.getInstance().navigation(IAppConfigService.class).getDomain() +"_agri_info_draft";

    // 存储 农企成员信息缓存，缓存的key
    private static final String KEY_USER_AGRI_MEMBER_DRAFT = ARouter.getInstance().navigation(IAppConfigService.class).getDomain() +"_agri_member_draft";

    // 村级组织信息，缓存的key
    private static final String KEY_USER_VILLAGE_INFO_DRAFT = ARouter.getInstance().navigation(IAppConfigService.class).getDomain() +"_village_info_draft";

    // 村级组织成员信息，缓存的key
    private static final String KEY_USER_VILLAGE_MEMBER_DRAFT = ARouter.getInstance().navigation(IAppConfigService.class).getDomain() +"_village_member_draft";

    // 企业草稿
    private static final String KEY_USER_ENTERPRISE_INFO_DRAFT = ARouter.getInstance().navigation(IAppConfigService.class).getDomain() +"_enterprise_info_draft";

    // 企业成员
    private static final String KEY_USER_ENTERPRISE_MEMBER_DRAFT = ARouter.getInstance().navigation(IAppConfigService.class).getDomain() +"_enterprise_member_draft";


    /**
     * Bound when the singleton is constructed, so one preferences handle serves every call for the
     * life of the process.
     */
    private final SPUtils mSPUtils = SPUtils.getInstance(SP_NAME);


    /**
     * Private so that Holder.INSTANCE is the only instance.
     */
    private SubjectDraftUtils() {
    }

    /**
     * The instance is created lazily, on the first call, when Holder is initialised; the JVM runs
     * that class initialisation once.
     */
    public static SubjectDraftUtils getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * Uses the cadre login service unless IAppConfigService reports the person app. The id can be
     * null or empty; the draft methods append it to their keys as it is, while the tips methods
     * check it first.
     */
    private String getUserId(){
        if(!ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()){
            return ARouter.getInstance().navigation(ICadreLoginService.class).getUserId();
        }else {
            return ARouter.getInstance().navigation(IPersonLoginService.class).getUserId();
        }
    }


    /**
     * 减少多次新增记录提醒
     * @param isShow
     */
    public void putUserRecordTips(boolean isShow){
        // With no user id there is nothing to key the flag by, so the call does nothing.
        String userName = getUserId();
        if (userName==null||userName.isEmpty()){
            return;
        }
        String recordTipsStr=mSPUtils.getString(KEY_USER_RECORD_INFO_TIPS,"");
        Gson gson=new Gson();
        Map<String, String> recordTips=null;
        if (!TextUtils.isEmpty(recordTipsStr)){
            // A stored map that cannot be parsed is thrown away and a new one is built. Other
            // users' flags are lost, but the new value can still be saved.
            try{
                recordTips = gson.fromJson(recordTipsStr, new TypeToken<Map<String,String>>(){}.getType());
            }catch (Exception e){
                recordTips = null;
            }
        }
        if (recordTips==null){
            recordTips=new HashMap<>();
        }
        // The flag is stored as text, for example {"42":"false"}, and the whole map is written
        // back with a synchronous commit.
        recordTips.put(userName,Boolean.toString(isShow));
        mSPUtils.put(KEY_USER_RECORD_INFO_TIPS, gson.toJson(recordTips), true);
    }

    /**
     * 减少多次新增记录提醒
     * @return
     */
    public boolean getUserRecordTips(){
        // Returns true when the map is missing, fails to parse, has no entry for the user, or the
        // user id is null. Only a stored entry can give false, and Boolean.parseBoolean reads any
        // text other than a case-insensitive "true" as false.
        String userName = getUserId();
        String recordTipsStr=mSPUtils.getString(KEY_USER_RECORD_INFO_TIPS,"");
        if (!TextUtils.isEmpty(recordTipsStr)){
            try{
                Map<String, String> recordTips = new Gson().fromJson(recordTipsStr, new TypeToken<Map<String,String>>(){}.getType());
                if (userName!=null){
                    if (recordTips!=null&&!recordTips.isEmpty()){
                        String stateStr=recordTips.get(userName);
                        if (stateStr!=null&&!stateStr.isEmpty()){
                            return Boolean.parseBoolean(stateStr);
                        }
                    }
                }
            }catch (Exception e){
                // 解析失败时按默认值处理
            }
        }
        return true;
    }

    /**
     * 存储农户家庭成员录入的数据，用于恢复页面
     * @param familyMemberInfos 数据
     */
    public void putUserFamilyInfoDraft(List<MemberBean> familyMemberInfos) {
        String userId = getUserId();
        // A null or empty list deletes the family draft, so a later restore finds no key.
        if (CollectionUtils.isEmpty(familyMemberInfos)) {
            mSPUtils.remove(KEY_USER_FAMILY_INFO_DRAFT + "_" + userId);
        } else {
            mSPUtils.put(KEY_USER_FAMILY_INFO_DRAFT + "_" + userId, GsonConvert.toJson(familyMemberInfos), true);
        }
    }

    /**
     * 获取农户家庭成员录入的数据
     *
     * @return 数据
     */
    public List<MemberBean> getUserFamilyInfoDraft() {
        String userId = getUserId();
        // Unlike the other getters, this one reads with an empty-string default. What a missing
        // draft returns is decided by GsonConvert.fromJson.
        return GsonConvert.fromJson(mSPUtils.getString(KEY_USER_FAMILY_INFO_DRAFT + "_" + userId, ""), new TypeToken<List<MemberBean>>() {}.getType());
    }

    /**
     * 存储 农企信息缓存
     * @param agriBusinessInfoBean 数据
     */
    public void putUserAgriBusinessInfoDraft(AgriBusinessInfoBean agriBusinessInfoBean) {
        String userId = getUserId();
        // Null clears the business draft instead of storing a JSON null.
        if (agriBusinessInfoBean == null) {
            mSPUtils.remove(KEY_USER_AGRI_INFO_DRAFT + "_" + userId);
        } else {
            mSPUtils.put(KEY_USER_AGRI_INFO_DRAFT + "_" + userId, GsonConvert.toJson(agriBusinessInfoBean), true);
        }
    }

    /**
     * 获取农企信息缓存
     *
     * @return 数据
     */
    public AgriBusinessInfoBean getUserAgriBusinessInfoDraft() {
        String userId = getUserId();
        // A missing key passes null to GsonConvert.fromJson.
        return GsonConvert.fromJson(mSPUtils.getString(KEY_USER_AGRI_INFO_DRAFT + "_" + userId, null), AgriBusinessInfoBean.class);
    }


    /**
     * 存储 农企成员信息缓存
     * @param indexCode 数据
     */
    public void putUserAgriBusinessMemberDraft(String indexCode, List<AgriBussMemberBean> agriBussMemberBeanList) {
        String userId = getUserId();
        // Member drafts are also keyed by index code, so each entity keeps its own list. For
        // example, user 42 with code A1 gives <domain>_agri_member_draft_42_A1. A blank code or an
        // empty list removes the entry under the key built from that same code.
        if (StringUtils.isTrimEmpty(indexCode) || CollectionUtils.isEmpty(agriBussMemberBeanList)) {
            mSPUtils.remove(KEY_USER_AGRI_MEMBER_DRAFT + "_" + userId+"_"+indexCode);
        } else {
            mSPUtils.put(KEY_USER_AGRI_MEMBER_DRAFT + "_" + userId+"_"+indexCode, GsonConvert.toJson(agriBussMemberBeanList), true);
        }
    }

    /**
     * 获取 农企成员信息缓存
     *
     * @return 数据
     */
    public ArrayList<AgriBussMemberBean> getUserAgriBusinessMemberDraft(String indexCode) {
        String userId = getUserId();
        // The caller must pass the same index code used when saving, because the user id and the
        // code together pick the list.
        return GsonConvert.fromJson(mSPUtils.getString(KEY_USER_AGRI_MEMBER_DRAFT + "_" + userId + "_" + indexCode, null), new TypeToken<ArrayList<AgriBussMemberBean>>() {}.getType());
    }


    /**
     * 存储 企业信息缓存
     * @param bean 数据
     */
    public void putUserEnterpriseInfoDraft(EnterpriseInfoBean bean) {
        String userId = getUserId();
        if (bean == null) {
            mSPUtils.remove(KEY_USER_ENTERPRISE_INFO_DRAFT + "_" + userId);
        } else {
            mSPUtils.put(KEY_USER_ENTERPRISE_INFO_DRAFT + "_" + userId, GsonConvert.toJson(bean), true);
        }
    }

    /**
     * 获取企业信息缓存
     *
     * @return 数据
     */
    public EnterpriseInfoBean getUserEnterpriseInfoDraft() {
        String userId = getUserId();
        return GsonConvert.fromJson(mSPUtils.getString(KEY_USER_ENTERPRISE_INFO_DRAFT + "_" + userId, null), EnterpriseInfoBean.class);
    }

    /**
     * 存储 企业成员信息缓存
     * @param indexCode 数据
     */
    public void putUserEnterpriseMemberDraft(String indexCode, List<EnterpriseMemberBean> agriBussMemberBeanList) {
        String userId = getUserId();
        // Same keying and removal rule as the agricultural member drafts, under the
        // enterprise-member prefix.
        if (StringUtils.isTrimEmpty(indexCode) || CollectionUtils.isEmpty(agriBussMemberBeanList)) {
            mSPUtils.remove(KEY_USER_ENTERPRISE_MEMBER_DRAFT + "_" + userId+"_"+indexCode);
        } else {
            mSPUtils.put(KEY_USER_ENTERPRISE_MEMBER_DRAFT + "_" + userId+"_"+indexCode, GsonConvert.toJson(agriBussMemberBeanList), true);
        }
    }

    /**
     * 获取 企业成员信息缓存
     *
     * @return 数据
     */
    public ArrayList<EnterpriseMemberBean> getUserEnterpriseMemberDraft(String indexCode) {
        String userId = getUserId();
        return GsonConvert.fromJson(mSPUtils.getString(KEY_USER_ENTERPRISE_MEMBER_DRAFT + "_" + userId + "_" + indexCode, null), new TypeToken<ArrayList<EnterpriseMemberBean>>() {}.getType());
    }


    /**
     * 存储 村级组织信息缓存
     * @param bean 数据
     */
    public void putUserVillageDraft(VillageInfoBean bean) {
        String userId = getUserId();
        // Null clears the village draft.
        if (bean == null) {
            mSPUtils.remove(KEY_USER_VILLAGE_INFO_DRAFT + "_" + userId);
        } else {
            mSPUtils.put(KEY_USER_VILLAGE_INFO_DRAFT + "_" + userId, GsonConvert.toJson(bean), true);
        }
    }

    /**
     * 获取 村级组织信息缓存
     *
     * @return 数据
     */
    public VillageInfoBean getUserVillageDraft() {
        String userId = getUserId();
        return GsonConvert.fromJson(mSPUtils.getString(KEY_USER_VILLAGE_INFO_DRAFT + "_" + userId, null), VillageInfoBean.class);
    }

    /**
     * 存储 村级组织成员信息缓存
     * @param indexCode 数据
     */
    public void putUserVillageMemberDraft(String indexCode, List<VillageMemberBean> agriBussMemberBeanList) {
        String userId = getUserId();
        // Same keying and removal rule as the other member drafts, under the village-member
        // prefix.
        if (StringUtils.isTrimEmpty(indexCode) || CollectionUtils.isEmpty(agriBussMemberBeanList)) {
            mSPUtils.remove(KEY_USER_VILLAGE_MEMBER_DRAFT + "_" + userId+"_"+indexCode);
        } else {
            mSPUtils.put(KEY_USER_VILLAGE_MEMBER_DRAFT + "_" + userId+"_"+indexCode, GsonConvert.toJson(agriBussMemberBeanList), true);
        }
    }

    /**
     *  获取 村级组织成员信息缓存
     *
     * @return 数据
     */
    public ArrayList<VillageMemberBean> getUserVillageMemberDraft(String indexCode) {
        String userId = getUserId();
        return GsonConvert.fromJson(mSPUtils.getString(KEY_USER_VILLAGE_MEMBER_DRAFT + "_" + userId + "_" + indexCode, null), new TypeToken<ArrayList<VillageMemberBean>>() {}.getType());
    }



    /**
     * Holding the instance in a nested class delays construction, and so the SPUtils lookup, until
     * getInstance is first called.
     */
    private static class Holder {
        private static final SubjectDraftUtils INSTANCE = new SubjectDraftUtils();
    }
}
