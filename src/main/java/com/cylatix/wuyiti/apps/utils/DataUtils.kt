/*
 * Maps industry type codes and credit or guarantee fields to display text and drawable ids. Every
 * function here is stateless. Those that need configuration or dictionary data fetch
 * IAppConfigService or IDictDataService through ARouter on each call, so those services must be
 * registered before any call. The industry functions share the codes "breeding_industry", "forest"
 * and "aquaculture", and send any other value to the planting case. getClaimName is the exception:
 * it checks "planting" explicitly and sends unknown codes to the dictionary.
 */
package com.cylatix.wuyiti.apps.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.StringUtils
import com.cylatix.wuyiti.apps.R
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.services.IAppConfigService
import com.cylatix.wuyiti.common.services.IDictDataService
import core.colin.basic.utils.display.ResUtils

object DataUtils {
    fun specialShowOrgName(
        orgId: String?,
        orgShowName: String?
    ): String? {
        // The replacement names apply only when both config checks return true. Otherwise
        // orgShowName passes through unchanged, null included.
        val appConfigService: IAppConfigService =
            ARouter.getInstance().navigation(IAppConfigService::class.java)
        return if (appConfigService.isHuaWei() && ARouter.getInstance()
                .navigation(IAppConfigService::class.java).isRelease()
        ) {
            // Three fixed org ids get a fixed display name. Any other id, or a null orgId, falls
            // back to orgShowName.
            if (orgId == "96659057514759188") {
                "广西巴马农村商业银行股份有限公司"
            } else if (orgId == "97466569289744384") {
                "中国建设银行股份有限公司河池分行"
            } else if (orgId == "115136050690715648") {
                "广西北部湾银行股份有限公司河池分行"
            } else {
                orgShowName
            }
        } else {
            orgShowName
        }
    }

    fun getInsuranceAddressTitle(industryType: String?): String {
        // "forest" and "planting" get the planting-address title. Every other value, null
        // included, gets the breeding-address title.
        return if (industryType == "forest"
            || industryType == "planting"
        ) {
            "种植地址"
        } else {
            "养殖地址"
        }
    }


    fun getIndustryDesc(industryType: String?): String {
        // Null or unrecognised codes fall to the crop examples, the same default that
        // getIndustryResId and getIndustryResBgId use.
        return if (industryType == "breeding_industry") {
            "养猪、养鸭、养鸡等"
        } else if (industryType == "forest") {
            "自然灾害、公益林、用材林、经济林等"
        } else if (industryType == "aquaculture") {
            "鱼、石斑鱼、螃蟹、桂鱼、虾等"
        } else {
            "水稻、小麦、芒果、红薯等"
        }
    }


    fun getIndustryResId(industryType: String?): Int {
        // This uses the same branch order as getIndustryResBgId, so keep the two in step to make
        // each icon match its background.
        return if (industryType == "breeding_industry") {
            R.drawable.insurance_type_farm
        } else if (industryType == "forest") {
            R.drawable.insurance_type_forestry
        } else if (industryType == "aquaculture") {
            R.drawable.insurance_type_fisheries
        } else {
            R.drawable.insurance_type_plant
        }
    }


    fun getIndustryResBgId(industryType: String?): Int {
        return if (industryType == "breeding_industry") {
            R.drawable.insurance_type_farm_bg
        } else if (industryType == "forest") {
            R.drawable.insurance_type_forestry_bg
        } else if (industryType == "aquaculture") {
            R.drawable.insurance_type_fisheries_bg
        } else {
            R.drawable.insurance_type_plant_bg
        }
    }


    fun getClaimName(industryType: String?): String? {
        return if (industryType == "breeding_industry") {
            "养殖险理赔"
        } else if (industryType == "forest") {
            "林业险理赔"
        } else if (industryType == "aquaculture") {
            "水产险理赔"
        } else if (industryType == "planting") {
            "种植险理赔"
        } else {
            // Unknown codes, null included, are resolved through the industry_type dictionary.
            ARouter.getInstance().navigation(IDictDataService::class.java)
                .getDictBean(industryType, DictType.industry_type).value
        }
    }

    /**
     * Example with preCreditId "p1", a blank orgShortName, orgName "X" and a null productName: the
     * result is "X • " followed by the precredit_product_record string. If preCreditId is blank
     * and every name is blank, both parts are null and the result is "".
     */
    fun formatLoanOrgInfo(
        preCreditId: String?,
        orgShortName: String? = null,
        orgName: String? = null,
        productName: String? = null
    ): String {
        var showOrgName: String? = null
        var showProductName: String? = null
        // A blank or null preCreditId marks a custom credit, and for a custom credit no
        // placeholder strings are added.
        val isCustomCredit = StringUtils.isTrimEmpty(preCreditId)
        // The short name wins, then the full name, then the placeholder.
        showOrgName = if (StringUtils.isTrimEmpty(orgShortName)) {
            if (!StringUtils.isTrimEmpty(orgName)) {
                orgName
            } else {
                if (!isCustomCredit) ResUtils.getString(R.string.precredit_record) else null
            }
        } else {
            orgShortName
        }
        showProductName = if (StringUtils.isTrimEmpty(productName)) {
            if (!isCustomCredit) ResUtils.getString(R.string.precredit_product_record) else null
        } else {
            productName
        }
        // Null parts are dropped so that no stray separator appears.
        return mutableListOf(showOrgName, showProductName).filterNotNull().joinToString(" • ")
    }


    fun showGuaranteeMode(guaranteeMode: String?): String {
        // Null or whitespace-only input yields "--".
        if (StringUtils.isTrimEmpty(guaranteeMode)) return "--"
        // Each comma-separated code is looked up in the guarantee_mode dictionary, and the labels
        // stay in input order.
        return guaranteeMode!!.split(",")
            .map {
                ARouter.getInstance().navigation(IDictDataService::class.java)
                    .getDictBean(it, DictType.guarantee_mode).value
            }.filter {
                // Blank labels are removed. For "a,b" where only a resolves, to "Y", the result is
                // "Y". If no label survives, the result is "--" rather than "".
                !StringUtils.isTrimEmpty(it)
            }.toMutableList().let {
                if (CollectionUtils.isEmpty(it)) "--" else it.joinToString(",")
            }
    }
}
