/*
 * Static helpers that prepare subject data for editing and upload. processKpiData walks the KPI
 * tree of types, items, marks, contents and content attributes, stamps each with the subject id,
 * and hands each content to KpiContentBean.processContentOption. toContentJson turns content beans
 * into a JSON array of maps for upload. The member helpers create or fill a MemberBean from the
 * cadre's region, a member record and ID card data. getKpiDimensionTitle turns a dimension code
 * into a display title.
 */
package com.cylatix.wuyiti.subject.v1.utils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cylatix.wuyiti.common.bean.common.DictBean;
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean;
import com.cylatix.wuyiti.common.bean.subject.MemberBean;
import com.cylatix.wuyiti.common.bean.subject.MemberInfoBean;
import com.cylatix.wuyiti.common.enums.DictType;
import com.cylatix.wuyiti.common.enums.subject.KpiContentType;
import com.cylatix.wuyiti.common.enums.subject.KpiDimension;
import com.cylatix.wuyiti.common.services.IAppConfigService;
import com.cylatix.wuyiti.common.services.ICadreLoginService;
import com.cylatix.wuyiti.common.services.IDictDataService;
import com.cylatix.wuyiti.subject.v1.bean.IdCardMemberBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiContentBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean;

import core.colin.basic.utils.regex.IdCardUtil;
import core.colin.basic.utils.time.DateTimeUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class DataProcess {

    /**
     * 处理指标数据
     */
    public static void processKpiData(String subjectId, String kpiDimensionType, List<KpiTypeBean> kpiTypeList) {
        // A null or empty list is a no-op, and null types are skipped. Each type's item list and
        // each item's mark list are iterated without a check, so they must be non-null.
        if (CollectionUtils.isEmpty(kpiTypeList)) return;
        kpiTypeList.stream()
                .filter(obj -> obj != null)
                .forEach(kpiTypeBean -> {
                    kpiTypeBean.setSubjectId(subjectId);
                    // A blank dimension type leaves each bean's existing dimension as it is rather
                    // than clearing it.
                    if (!StringUtils.isTrimEmpty(kpiDimensionType)) {
                        kpiTypeBean.setKpiDimensionType(kpiDimensionType);
                    }

                    kpiTypeBean.getItemList().stream().forEach(kpiItemBean -> {
                        kpiItemBean.setSubjectId(subjectId);

                        kpiItemBean.getMarkList().stream().forEach(kpiMarkBean -> {
                            kpiMarkBean.setSubjectId(subjectId);
                        });

                        // 处理内容和选项的字段
                        processKpiContentOptionData(subjectId, kpiItemBean.getContentList());
                    });

                });

    }

    /**
     * 处理内容和选项的字段
     */
    private static void processKpiContentOptionData(String subjectId, List<KpiContentBean> contentList) {
        // An empty content list returns early, and attribute lists are only walked when they are
        // non-empty.
        if(CollectionUtils.isEmpty(contentList)) return;
        contentList.stream().forEach(kpiContentBean -> {

            kpiContentBean.setSubjectId(subjectId);

            if(CollectionUtils.isNotEmpty(kpiContentBean.getAttrList())) {
                kpiContentBean.getAttrList().stream().forEach(attr->attr.setSubjectId(subjectId));
            }

            // Runs only after the subject id has been stamped on the content and its attributes.
            KpiContentBean.processContentOption(kpiContentBean);
        });
    }

    /**
     * 指标内容中的单选复选 使用json格式上传
     */
    public static String toContentJson(List<KpiContentBean> contentList) {

        // Returns null rather than an empty JSON array, both when the input is empty and when
        // every entry is filtered out.
        if (CollectionUtils.isEmpty(contentList))
            return null;

        List<Map<String, Object>> collect = contentList.stream()
                // 过滤 负面信息
                .filter(obj -> !obj.isNegativeContent() && !StringUtils.isTrimEmpty(obj.getContentType()))
                .map(obj -> {
                    Map<String, Object> map = new HashMap<>();

                    map.put("id", obj.getId());
                    map.put("subjectId", obj.getSubjectId());
                    map.put("itemId", obj.getItemId());
                    map.put("libraryContentId", obj.getLibraryContentId());
                    map.put("contentType", obj.getContentType());

                    // Option contents add optionData, and object gap-fill contents add objectData.
                    // Any other type sends only the five base fields.
                    if (KpiContentType.isOptionContent(obj.getContentType())) {
                        map.put("optionData", obj.toOptionDatas());
                    } else if (KpiContentType.object_gapfill.name().equals(obj.getContentType())) {
                        map.put("objectData", obj.toObjectDatas());
                    }
                    return map;
                }).collect(Collectors.toList());

        if (CollectionUtils.isEmpty(collect))
            return null;

        return GsonUtils.toJson(collect);
    }

    /**
     * 新增时候 创建
     * 自动填入当前的干部登录的区划信息
     */
    public static MemberBean toNewMemberBean() {
        MemberBean bean = new MemberBean();


        // The new member is pre-filled from the logged-in cadre's region only outside the person
        // app; inside the person app the bean stays empty.
        if (!ARouter.getInstance().navigation(IAppConfigService.class).isPersonApp()) {
            ICadreLoginService serviceByClass = ARouter.getInstance().navigation(ICadreLoginService.class);
            bean.setMemberRegionInfo(serviceByClass.getRegionInfoList());

            // Both addresses start from the region address derived from the region info just set.
            bean.setIdCardAddress(bean.getRegionAddr());
            bean.setFamilyAddr(bean.getRegionAddr());
        }

        return bean;
    }

    /**
     * 更新成员的时候  回显处理
     */
    public static MemberBean updateMemberBean(MemberBean orgBean
            , MemberInfoBean memberInfoBean, String idCard) {
        // A null bean is replaced with a fresh one, so the region defaults from toNewMemberBean
        // apply before the member record is merged in.
        if (orgBean == null) {
            orgBean = toNewMemberBean();
        }

        // The record is merged first; the ID card number then fills only the fields the record
        // left blank.
        orgBean.toMemberBean(memberInfoBean);

        IdCardUtil cardUtil = new IdCardUtil(idCard);
        // Only a valid ID card number contributes. The id number, sex and birthday are each taken
        // from the card when the record is null or has that field blank.
        if (cardUtil.isValidate()) {
            if (memberInfoBean == null || StringUtils.isTrimEmpty(memberInfoBean.getIdCard()))
                orgBean.setIdCard(cardUtil.getIdCardNum());//身份证号

            if (memberInfoBean == null || StringUtils.isTrimEmpty(memberInfoBean.getSex()))
                orgBean.setFemale(cardUtil.isFemale()); //性别

            if (memberInfoBean == null || StringUtils.isTrimEmpty(memberInfoBean.getBirthday())) {
                //出生日期
                String birthday = DateTimeUtils.formatTime(cardUtil.getBirthday(), "yyyyMMdd", "yyyy-MM-dd");

                // The card's birth date is reformatted from yyyyMMdd to yyyy-MM-dd, turning the
                // digits 19900102 into 1990-01-02; a blank result leaves the birthday unchanged.
                if (!StringUtils.isTrimEmpty(birthday))
                    orgBean.setBirthday(birthday);
            }
        }

        // The family address falls back to the ID card address when it is still blank after the
        // merge.
        if (StringUtils.isTrimEmpty(orgBean.getFamilyAddr()))
            orgBean.setFamilyAddr(orgBean.getIdCardAddress());//家庭地址

        return orgBean;
    }


    /**
     * Overload for recognised ID card data. Unlike the id-number overload, card values override
     * the merged record whenever they are non-blank.
     */
    public static MemberBean updateMemberBean(MemberBean orgBean, MemberInfoBean memberInfoBean
            , IdCardInfoBean cardInfoBean) {

        if (orgBean == null) {
            orgBean = toNewMemberBean();
        }

        orgBean.toMemberBean(memberInfoBean);

        if (cardInfoBean != null) {
            // Sex is always taken from the card when card data is present; the other fields only
            // overwrite when the card value is non-blank.
            orgBean.setFemale(cardInfoBean.isFemale());

            if (!StringUtils.isTrimEmpty(cardInfoBean.getName())) {
                orgBean.setName(cardInfoBean.getName()); //姓名
            }

            if (!StringUtils.isTrimEmpty(cardInfoBean.getNumber())) {
                orgBean.setIdCard(cardInfoBean.getNumber());//身份证号
            }

            if (!StringUtils.isTrimEmpty(cardInfoBean.getBirthday())) {
                orgBean.setBirthday(cardInfoBean.getBirthday());//出生日期
            }

            if (!StringUtils.isTrimEmpty(cardInfoBean.getNation())) {
                orgBean.setNation(cardInfoBean.getNation());//民族
            }

            if (!StringUtils.isTrimEmpty(cardInfoBean.getAddress())) {
                orgBean.setIdCardAddress(cardInfoBean.getAddress());//身份证地址
            }

            if (!StringUtils.isTrimEmpty(cardInfoBean.getIdCardPic())) {
                orgBean.setIdCardPic(cardInfoBean.getIdCardPic());
            }
        }

        if (StringUtils.isTrimEmpty(orgBean.getFamilyAddr()))
            orgBean.setFamilyAddr(orgBean.getIdCardAddress());//家庭地址

        return orgBean;
    }

    /**
     * 身份证识别信息与按身份证号查询到的人员信息合并
     */
    public static IdCardMemberBean updateMemberInfo(IdCardInfoBean cardInfoBean, MemberInfoBean memberInfoBean) {
        return new IdCardMemberBean(cardInfoBean, memberInfoBean);
    }

    public static String getKpiDimensionTitle(String kpiDimensionType) {
        // The negative-info dimension uses its enum description; every other code is looked up in
        // the kpi_dimension dictionary.
        if (KpiDimension.negative_info.name().equals(kpiDimensionType))
            return KpiDimension.negative_info.getDesc();

        DictBean dictBean = ARouter.getInstance().navigation(IDictDataService.class)
                .getDictBean(kpiDimensionType, DictType.kpi_dimension);

        String dimWordText = dictBean.getValue();
        // A null dictionary value gives an empty title.
        if (dimWordText == null) return "";

        // Removes every occurrence of the literal 指标 from the dictionary text to form the shorter
        // title.
        dimWordText = dimWordText.replace("指标", "");
        return dimWordText;
    }
}
