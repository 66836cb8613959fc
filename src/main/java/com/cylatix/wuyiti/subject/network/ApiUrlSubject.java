/*
 * Builds endpoint URLs for subject information collection, audit, evaluation and their V1
 * counterparts as string constants grouped in nested static classes. Each constant appends a fixed
 * path to BASE_URL, and callers pick the nested class for the feature they call. Several names
 * occur in more than one class with different paths: queryAuditRecord, addAuditMark,
 * initChangeSubject and querySubjectForChange exist in both ApiSubjectCollect (under /collect or
 * /crtSubject) and ApiSubjectCollectV1 (under /subjectV1), so callers must qualify them by class.
 * Constant names do not always match their path, for example queryReportTrendByYear points at
 * /evaluation/queryReportTrendByYear2.
 */
package com.cylatix.wuyiti.subject.network;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylatix.wuyiti.common.services.IAppConfigService;

/**
 * 主体
 *
 */
public class ApiUrlSubject {

    /**
     * The base URL is read from the config service found through ARouter, and this happens once,
     * when the class is initialized. BASE_URL is not a compile-time constant, so reading any
     * nested URL constant first initializes its nested class, which in turn initializes this
     * field. ARouter therefore has to be set up, with IAppConfigService reachable, before any URL
     * is read. Every URL keeps the base value from that moment, and a later change in the config
     * service does not reach them. Each path begins with a slash and is joined as it is, with no
     * separator added.
     */
    private static final String BASE_URL = ARouter.getInstance().navigation(IAppConfigService.class).getBaseUrl();

    // 主体信息采集接口
    public static final class ApiSubjectCollect {

        // 获取信息采集内容
        public static final String queryCollectContent = BASE_URL + "/collect/subject/queryCollectContent";
        // 采集数据新增和保存
        public static final String saveCollectContent = BASE_URL + "/collect/subject/saveCollectContent";

        // 乡镇的采集任务
        public static final String queryTownshipCollectList = BASE_URL + "/collect/subject/queryTownshipCollectList";

        // 村里的采集任务
        public static final String queryVillageCollectList = BASE_URL + "/collect/subject/queryVillageCollectList";

        // 提交数据和采集的模板一致性核验
        public static final String checkSubmitCollectTemplSame = BASE_URL + "/collect/subject/checkSubmitCollectTemplSame";


        // 查询枚举值
        public static final String queryAttrEnum = BASE_URL + "/collect/attr/queryAttrEnum";

        // 采集信息详情
        public static final String queryCollectSubjectDetail = BASE_URL + "/collect/subject/queryCollectSubjectDetail";

        // 采集数据时预测信用分接口
        public static final String querySubjectPredictCredit = BASE_URL + "/collect/audit/querySubjectPredictCredit";

        //获取农户的失信标签
        public static final String queryDishonestLabelList = BASE_URL + "/dishonest/queryDishonestLabelList";

        // 信息采集通过身份证查询相关人口姓名等信息
        public static final String queryPersonByIdCard = BASE_URL + "/credit/queryPersonByIdCard";

        //查询户主是否属于低保或建档立卡
        public static final String checkOwnerByIdCard = BASE_URL + "/credit/checkOwnerByIdCard";

        //查询绿色金融的相关数据
        public static final String getGreenIndCategoryTree = BASE_URL + "/greenFinance/getGreenIndCategoryTree";

        // 查询担保机构树
        public static final String queryGuaranteeDeptTree = BASE_URL + "/org/queryGuaranteeDeptTree";

        // 信息采集，评议采集任务时，判断该乡村是不是不可评议
        public static final String checkInvalidSubject = BASE_URL + "/collect/subject/checkInvalidSubject";

        // 企业关联三定方案的接口
        // 检查企业是否和三定方案关联
        public static final String checkEnterpriseHasRel = BASE_URL + "/greenFinance/checkEnterpriseHasRel";
        // 关联企业（验证关联企业的账号）
        public static final String relEnterprise = BASE_URL + "/greenFinance/relEnterprise";
        // 申请关联企业账号
        public static final String applyEnterpriseAccount = BASE_URL + "/greenFinance/applyEnterpriseAccount";
        // 查询企业列表
        public static final String queryEnterpriseList = BASE_URL + "/greenFinance/queryEnterpriseList";

        //获取村列表
        public static final String queryZtCorpList = BASE_URL + "/crtSubject/queryZtCorpList";

        //新型农业主体的统一社会信用代码验证接口
        public static final String checkNewAgrSocialCreditCode  = BASE_URL + "/crtSubject/checkNewAgrSocialCreditCode";

        // 提交采集
        public static final String submitCollect = BASE_URL + "/collect/audit/submitCollect";

        // 查询审核记录
        public static final String queryAuditRecord = BASE_URL + "/collect/audit/queryAuditRecord";

        // 撤回采集
        public static final String withdrawCollect = BASE_URL + "/collect/audit/withdrawCollect";

        // 主体评议审核
        public static final String auditCollect = BASE_URL + "/collect/audit/auditCollect";

        // 添加审核批注
        public static final String addAuditMark = BASE_URL + "/collect/audit/addAuditMark";

        // 删除审核批注
        public static final String deleteAuditMark = BASE_URL + "/collect/audit/deleteAuditMark";

        // 查询主体的批注
        public static final String queryMarkListByCollect = BASE_URL + "/collect/audit/queryMarkListByCollect";

        // 主体详情
        public static final String querySubjectDetail = BASE_URL + "/crtSubject/querySubjectDetail";

        // 主体变更
        public static final String initChangeSubject = BASE_URL + "/collect/subject/initChangeSubject";
        //查询要变更的主体详情
        public static final String querySubjectForChange = BASE_URL + "/crtSubject/querySubjectForChange";

        // 按名称查询新型农业主体
        public static final String queryNewAgriculturalByName = BASE_URL + "/credit/queryNewAgriculturalByName";

        // 查询主体指标内容
        public static final String querySubjectKpiContent = BASE_URL + "/crtSubject/querySubjectKpiContent";

        // 查询主体变更中的数量
        public static final String queryUnderChangeCountBySubject = BASE_URL + "/crtSubject/queryUnderChangeCountBySubject";

        // 拓展采集任务列表 判断采集的状态
        public static final String myExtCollectTemplList = BASE_URL + "/personCredit/myExtCollectTemplList";

        // 判断是否有维护企业主体的权限
        public static final String checkEnterpriseMaintainPerm = BASE_URL + "/personCredit/checkEnterpriseMaintainPerm";

        //查询高校列表
        public static final String queryUniversityList = BASE_URL + "/sys/queryUniversityList";
    }

    /**
     * 主体评议
     */
    public static final class ApiEvaluation {


        // 查询 评议结果汇总
        public static final String queryCadreEvaReport = BASE_URL + "/evaluation/queryCadreEvaReport";

        // 查询 评议情况趋势
        public static final String queryReportTrendByYear = BASE_URL + "/evaluation/queryReportTrendByYear2";

        // 查询 评议详情
        public static final String queryReportDetail = BASE_URL + "/evaluation/queryReportDetail";

        //查询授信列表
        public static final String queryMypEvaluationApplyPage = BASE_URL + "/evaluation/queryMypEvaluationApplyPage";

        //发起授信或评议
        public static final String applyEvaluation = BASE_URL + "/evaluation/applyEvaluation";

        //查询主体进行中的评议
        public static final String queryActiveEvaluationBySubject = BASE_URL + "/evaluation/queryActiveEvaluationBySubject";

        //授信或评议 诚信事件查询接口
        public static final String queryDishonestEventListForReport = BASE_URL + "/dishonest/queryDishonestEventListForReport";

        //新评议报告查询
        public static final String queryRegionReportByArea2 = BASE_URL + "/evaluation/queryRegionReportByArea2";

        //评议查询(查询我的评议报告)
        public static final String queryMyEvaReport = BASE_URL + "/evaluation/queryMyEvaReport";

        //下载评议报告可信证明
        public static final String downloadEvalReportCredentials = BASE_URL + "/evaluation/downloadEvalReportCredentials";
    }

    /**
     * 主体信息采集接口(V1)
     */
    public static final class ApiSubjectCollectV1 {
        // 查询公开的主体信息
        public static final String queryPubSubjectInfo = BASE_URL + "/subjectV1/queryPubSubjectInfo";
        // 从公开主体中移出
        public static final String takeOffPubSubject = BASE_URL + "/subjectV1/takeOffPubSubject";
        // 保存村集体信息
        public static final String saveVillageInfo = BASE_URL + "/subjectV1/saveVillageInfo";
        // 保存村集体成员
        public static final String saveVillageMemberList = BASE_URL + "/subjectV1/saveVillageMemberList";
        // 删除村集体成员
        public static final String deleteVillageMember = BASE_URL + "/subjectV1/deleteVillageMember";
        // 保存新型农业经营主体信息
        public static final String saveBusinessInfo = BASE_URL + "/subjectV1/saveBusinessInfo";
        // 保存新型农业经营主体成员
        public static final String saveMemberList = BASE_URL + "/subjectV1/saveMemberList";
        // 删除新型农业经营主体成员
        public static final String deleteBusinessMember = BASE_URL + "/subjectV1/deleteBusinessMember";
        // 保存企业信息
        public static final String saveEnterprise = BASE_URL + "/subjectV1/saveEnterprise";
        // 保存企业成员
        public static final String saveEnterpriseMemberList = BASE_URL + "/subjectV1/saveEnterpriseMemberList";
        // 删除企业成员
        public static final String deleteEnterpriseMember = BASE_URL + "/subjectV1/deleteEnterpriseMember";
        // 农户主体详情
        public static final String queryFarmerSubjectDetail = BASE_URL + "/subjectV1/queryFarmerSubjectDetail";
        // 新型农业经营主体详情
        public static final String queryAgriDetail = BASE_URL + "/subjectV1/queryAgriDetail";
        // 村集体详情
        public static final String queryVillageDetails = BASE_URL + "/subjectV1/queryVillageDetails";
        // 村集体详情(农户查询，脱敏)
        public static final String queryVillageDetailsByFarmer = BASE_URL + "/subjectV1/queryVillageDetailsByFarmer";
        // 企业详情
        public static final String queryEnterpriseDetail = BASE_URL + "/subjectV1/queryEnterpriseDetail";
        // 主体各维度指标统计
        public static final String querySubjectKpiStatistics = BASE_URL + "/subjectV1/querySubjectKpiStatistics";
        // 主体指标列表
        public static final String querySubjectKpiList = BASE_URL + "/subjectV1/querySubjectKpiList";
        // 主体失信指标列表
        public static final String querySubjectDishonestKpiList = BASE_URL + "/subjectV1/querySubjectDishonestKpiList";
        // 主体指标列表(含得分)
        public static final String querySubjectKpiListWithScore = BASE_URL + "/subjectV1/querySubjectKpiListWithScore";
        // 查询审核记录
        public static final String queryAuditRecord = BASE_URL + "/subjectV1/queryAuditRecord";
        // 查询属性key对应的值
        public static final String getAttrKeyValue = BASE_URL + "/subjectV1/getAttrKeyValue";
        // 查询属性key的枚举
        public static final String queryAttrKeyEnum = BASE_URL + "/subjectV1/queryAttrKeyEnum";
        // 填报指标内容
        public static final String fillContent = BASE_URL + "/subjectV1/fillContent";
        // 确认家庭成员
        public static final String confirmFamily = BASE_URL + "/subjectV1/confirmFamily";
        // 提交数据和指标模板一致性核验
        public static final String checkSubmitKpiTemplSame = BASE_URL + "/subjectV1/checkSubmitKpiTemplSame";
        // 提交主体指标审核
        public static final String submitSubjectKpi = BASE_URL + "/subjectV1/submitSubjectKpi";
        // 新增或修改指标分类
        public static final String saveSubjectKpiType = BASE_URL + "/subjectV1/saveSubjectKpiType";
        // 删除指标分类
        public static final String deleteSubjectKpiType = BASE_URL + "/subjectV1/deleteSubjectKpiType";
        // 新增或修改指标项
        public static final String saveSubjectKpiItem = BASE_URL + "/subjectV1/saveSubjectKpiItem";
        // 删除指标项
        public static final String deleteSubjectKpiItem = BASE_URL + "/subjectV1/deleteSubjectKpiItem";
        // 添加审核批注
        public static final String addAuditMark = BASE_URL + "/subjectV1/addAuditMark";
        // 主体审核
        public static final String auditSubject = BASE_URL + "/subjectV1/auditSubject";
        // 撤回主体审核
        public static final String withdrawSubjectKpi = BASE_URL + "/subjectV1/withdrawSubjectKpi";
        // 查询要变更的主体
        public static final String querySubjectForChange = BASE_URL + "/subjectV1/querySubjectForChange";
        // 主体变更
        public static final String initChangeSubject = BASE_URL + "/subjectV1/initChangeSubject";
    }

    /**
     * 主体评议(V1)
     */
    public static final class ApiEvaluationV1 {
        // 根据报告查询主体信息
        public static final String querySubjectInfoByReport = BASE_URL + "/evaluationV1/querySubjectInfoByReport";
        // 查询评议详情
        public static final String queryEvaluation = BASE_URL + "/evaluationV1/queryEvaluation";
    }

}
