/*
 * Gathers the string field keys for each kind of subject record into enums whose field property
 * holds the key. KpiObjKey names the record kinds, and its companion sorts raw key strings into
 * basic-info keys and member keys by comparing them with literal strings. Each *Filed or Field
 * enum lists the keys of one record kind. Several member enums map a differently named constant to
 * subjectId, so callers must go by field, not by constant name. EnterpriseInfoFiled also has a
 * check for keys that count as not editable.
 */
package com.cylatix.wuyiti.common.enums.subject

object KpiObjKeyField {

    //获取各实例信息对应的字段
    enum class KpiObjKey {
        //个人
        personInfo,

        //农业经营主体信息
        agriculturalBusinessInfo,

        //农业经营主体成员信息
        agriculturalBusinessMember,

        //客户准入-村级经济组织信息
        villageBusinessInfo,

        //客户准入-村级经济组织成员信息
        villageBusinessMember,

        //客户准入-企业信息
        enterpriseInfo,

        //客户准入-企业法人信息
        enterpriseMember,

        //客户准入-乡镇经济组织信息
        townshipInfo,

        //客户准入-乡镇经济组织成员信息
        townshipMember;

        companion object {
            /**
             * A key counts when it is either a basic-info key or a member key. personInfo matches
             * neither, so "personInfo" returns false.
             */
            fun isObjKeyField(objKey: String?): Boolean {
                return isBasicInfo(objKey) || isBasicInfoMember(objKey)
            }

            /**
             * The comparison uses literal strings, not the enum constants, so renaming a constant
             * does not change the result. Null returns false.
             */
            fun isBasicInfo(objKey: String?): Boolean {
                return objKey == "agriculturalBusinessInfo"
                        || objKey == "villageBusinessInfo"
                        || objKey == "enterpriseInfo"
                        || objKey == "townshipInfo"
            }

            /**
             * townshipMember is matched by prefix, so both "townshipMember" and "townshipMember2"
             * count, while the other three need exact equality. For null, the safe call yields
             * null, and null == true is false.
             */
            fun isBasicInfoMember(objKey: String?): Boolean {
                return objKey == "agriculturalBusinessMember"
                        || objKey == "villageBusinessMember"
                        || objKey == "enterpriseMember"
                        || objKey?.startsWith("townshipMember") == true
            }
        }
    }

    //---------------------------------------农业经营主体信息---------------------------------------//
    //农业经营主体信息
    enum class AgriculturalBusinessInfoFiled(val field: String) {
        /**
         * Several of these keys also appear in EnterpriseInfoFiled, for example businessName,
         * socialCreditCode, the legalPerson keys, businessScope and businessLicensePic.
         */
        id("id"),                     //经营单位信息id
        regionAddr("regionAddr"),               //所在地区
        businessName("businessName"),             //经营主体名称
        socialCreditCode("socialCreditCode"),          //统一社会信用代码
        businessEntityType("businessEntityType"),         //经营单位类别
        legalPersonName("legalPersonName"),            //法定代表人姓名
        legalPersonIdCard("legalPersonIdCard"),          //法定代表人身份证号
        legalPersonPhone("legalPersonPhone"),          //法定代表人电话
        establishTime("establishTime"),               //成立时间
        businessAddr("businessAddr"),              //经营地址
        actualMemberNum("actualMemberNum"),           //实有成员总数
        farmerCount("farmerCount"),                //其中：农户数
        poorMemberNum("poorMemberNum"),              //其中：脱贫户数
        businessScope("businessScope"),              //经营范围
        businessLicensePic("businessLicensePic");          //营业执照
    }

    //农业经营主体成员信息
    enum class AgriculturalBusinessInfoMemberFiled(val field: String) {
        id("id"),
        /**
         * The constant is agriId but the key is subjectId, the same key the village and enterprise
         * member sets use for their parent record id.
         */
        agriId("subjectId"),                        //经营单位信息id
        /**
         * The constant is names while the key is name. The same pairing recurs in every member and
         * farmer set below.
         */
        names("name"),                          //姓名
        sex("sex"),                           //性别
        idCard("idCard"),                        //身份证号
        familyAddr("familyAddr"),                    //家庭住址
        eduLevel("eduLevel"),                      //文化程度
        healthStatus("healthStatus"),                  //健康状况
        maritalStatus("maritalStatus"),                 //婚姻状况
        technicalTitle("technicalTitle"),                //技术职称
        job("job"),                            //工作（任职）岗位
        takeOfficeDate("takeOfficeDate")               //任职时间
    }
    //---------------------------------------农业经营主体信息---------------------------------------//

    //---------------------------------------客户准入-村级经济组织---------------------------------------//
    //村级经济组织信息
    enum class VillageBusinessInfoFiled(val field: String) {
        id("id"),                           //村级经济组织信息id

        /**
         * regionAddr is the same key used by the agricultural, township, enterprise and farmer
         * field sets.
         */
        regionAddr("regionAddr"),
        villageName("villageName"),                 //村级经济组织名称
        contactName("contactName"),                 //联系人
        contactPhone("contactPhone"),                //电话
        postalCode("postalCode"),                  //邮政编号

        farmerCount("farmerCount"),                 //农户数（人）
        expectCollectedCount("expectCollectedCount"),        //应采集数（人）
        villageEntityCount("villageEntityCount"),          //应采集主体数（个）
        totalCollectedFarmerCount("totalCollectedFarmerCount"),    //累计采集农户数（人）
        totalCreditFarmerCount("totalCreditFarmerCount"),       //累计授信农户数（人）
        /**
         * Both rates are in percent, per their descriptions, and sit beside the counts they relate
         * to. No calculation is done in this enum.
         */
        creditFarmerPassRate("creditFarmerPassRate"),         //授信入园率（%）
        creditFarmerRate("creditFarmerRate"),              //授信覆盖率（%）
        totalLoanFarmerCount("totalLoanFarmerCount"),        //累计贷款农户数（人）
        repayScheduledCount("repayScheduledCount"),         //应还款人数（人）
        totalLoan("totalLoan"),                //累计放款金额（万元）
        nonPerformingLoanBalance("nonPerformingLoanBalance"),    //不良贷款余额（万元）
        repayScheduledFarmerRate("repayScheduledFarmerRate"),     //正常还款占应还款户比例（%）
        nonPerformingLoanRate("nonPerformingLoanRate"),        //不良贷款率（%）

        /**
         * The last five keys carry no inline description, and none of them is checked by any
         * method shown here.
         */
        nonPerformingLoanCount("nonPerformingLoanCount"),
        isThreeRuralFinancial("isThreeRuralFinancial"),
        isHighPrestige("isHighPrestige"),
        nonPerformingLoanRecords("nonPerformingLoanRecords"),
        supportFinancialWork("supportFinancialWork");
    }

    //村级经济组织成员信息
    enum class VillageBusinessMemberFiled(val field: String) {
        id("id"),
        /**
         * The key subjectId links a member to its village economic organization record, even
         * though the constant is named villageId.
         */
        villageId("subjectId"),                     //村级经济组织信息id
        names("name"),                          //姓名
        idCard("idCard"),                        //身份证号
        sex("sex"),                           //性别
        nation("nation"),                         //民族
        eduLevel("eduLevel"),                      //文化水平
        healthStatus("healthStatus"),                   //健康状态
        phone("phone"),                         //联系电话
        job("job"),                           //在村（社）任职
    }
    //---------------------------------------客户准入-村级经济组织---------------------------------------//

    //---------------------------------------客户准入-乡镇---------------------------------------//
    //乡镇经济组织信息
    enum class TownshipInfoFiled(val field: String) {
        id("id"),
        regionAddr("regionAddr"),                  //所在地区
        townshipName("townshipName"),                 //经营主体名称（乡镇）
        contactName("contactName"),                 //联系人
        contactPhone("contactPhone"),                //电话
        villageNum("villageNum"),                 //行政村数量
        communityNum("communityNum"),               //社区数量
        farmerHouseholds("farmerHouseholds"),            //农户数
        farmerPopuTotal("farmerPopuTotal"),             //农业人口总数
        fillStatYear("fillStatYear");                 //填报统计年
    }

    //乡镇经济成员信息
    enum class TownshipMemberFiled(val field: String) {
        /**
         * Unlike the other member sets, this one has no id or subjectId key, only name and sex.
         */
        names("name"),                          //姓名
        sex("sex"),                           //性别
    }
    //---------------------------------------客户准入-乡镇---------------------------------------//

    //---------------------------------------客户准入-企业---------------------------------------//
    //企业 经营主体信息
    enum class EnterpriseInfoFiled(val field: String) {
        /**
         * This set uses businessType where the agricultural set uses businessEntityType, and
         * registeredAddr where it uses businessAddr. Code shared between the two must not assume
         * the keys match.
         */
        id("id"),
        regionAddr("regionAddr"),                 //所在地区
        businessName("businessName"),                //企业主体名称
        socialCreditCode("socialCreditCode"),            //统一信用代码
        businessType("businessType"),                //注册主体类型
        legalPersonName("legalPersonName"),             //法定代表人姓名
        legalPersonIdCard("legalPersonIdCard"),           //法定代表人身份证号
        legalPersonPhone("legalPersonPhone"),           //法定代表人电话
        establishTime("establishTime"),               //成立时间
        registeredAddr("registeredAddr"),              //注册地址
        registeredCapital("registeredCapital"),            //注册资本（万元）
        paidCapital("paidCapital"),                 //实缴资本（万元）
        employeeCount("employeeCount"),              //从业人数
        industryType("industryType"),                 //行业类型
        enterpriseScale("enterpriseScale"),             //企业规模
        registrationNo("registrationNo"),              //工商登记号
        businessStatus("businessStatus"),                //经营状态
        enterpriseCultivation("enterpriseCultivation"),        //是否上市辅导企业
        businessTermStart("businessTermStart"),            //营业期限开始时间
        businessTermEnd("businessTermEnd"),              //营业期限结束时间
        insuredPersonNum("insuredPersonNum"),            //参加五险职工人数
        businessScope("businessScope"),               //经营范围
        businessLicensePic("businessLicensePic");          //营业执照

        companion object {
            /**
             * Returns true for exactly six keys. Null or any other key, including regionAddr and
             * legalPersonName, returns false. Since each field here equals its constant name,
             * either string works as input.
             */
            fun isNotEditField(field: String?): Boolean {
                return "businessName" == field
                        || "socialCreditCode" == field
                        || "businessType" == field
                        || "businessScope" == field
                        || "industryType" == field
                        || "businessTermStart" == field
            }
        }
    }

    //企业 经营主体成员信息
    enum class EnterpriseInfoMemberFiled(val field: String) {
        id("id"),
        /**
         * The constant enterInfoId maps to the key subjectId, matching the agriId and villageId
         * pattern.
         */
        enterInfoId("subjectId"),                    //经营单位信息id
        names("name"),                          //姓名
        sex("sex"),                           //性别
        idCard("idCard"),                        //身份证号
        familyAddr("familyAddr"),                    //家庭住址
        eduLevel("eduLevel"),                      //文化程度
        healthStatus("healthStatus"),                  //健康状况
        maritalStatus("maritalStatus"),                 //婚姻状况
        technicalTitle("technicalTitle"),                //技术职称
        job("job"),                            //工作（任职）岗位
        takeOfficeDate("takeOfficeDate"),               //任职时间

        /**
         * These two keys are only in the enterprise member set, not in the agricultural member set
         * it otherwise mirrors.
         */
        shareholdingRatio("shareholdingRatio"),            //持股比例
        personalCredit("personalCredit"),               //人行征信
    }
    //---------------------------------------客户准入-企业---------------------------------------//

    //---------------------------------------农户信息---------------------------------------//
    enum class FarmerMemberField(val field: String) {
        /**
         * Farmer records use personId instead of id and have no subjectId. isOwner and
         * ownerRelType tie each member to the household head.
         */
        personId("personId"),
        isOwner("isOwner"),                      // 是否为户主
        farmerAttr("farmerAttr"),                   //是否为本地
        ownerRelType("ownerRelType"),                 //户主关系
        residenceStatus("residenceStatus"),              //居民身份类别
        regionAddr("regionAddr"),                    //所在地区
        monitorType("monitorType"),                              //监测对象类别

        names("name"),                                     //名字
        idCardPic("idCardPic"),                          //身份证照片
        idCard("idCard"),                                        //身份证号
        idCardAddress("idCardAddress"),                            //身份证地址
        mobile("mobile"),                                        //电话

        sex("sex"),                                      //性别
        birthday("birthday"),                                  //出生日期
        nation("nation"),                                    //民族
        healthStatus("healthStatus"),                              //健康状况
        maritalStatus("maritalStatus"),                             //婚姻状况
        eduLevel("eduLevel"),                           //文化程度
        currStudentStatus("currStudentStatus"),                                      //是否在校就读学生
        occupation("occupation"),                            //从事工作
        occupationDate("occupationDate"),                           //从事工作时间
        laborLevel("laborLevel"),                                  //农业工人身份类型
        politicalStatus("politicalStatus"),                            //政治面貌

        householderPic("householderPic"),                                    //户主银行账号照片
        familyAddr("familyAddr"),                             //家庭地址
        /**
         * Two account groups follow the same pattern: account number, opening bank, and bank
         * remark. One group is for hnykt and the other for the social security card.
         */
        hnyktAccNo("hnyktAccNo"),                        //河南一卡通账号
        hnyktAccBank("hnyktAccBank"),                         //河南一卡通开户行
        hnyktAccBankRemark("hnyktAccBankRemark"),                   //河南一卡通开户行备注
        socialAccNo("socialAccNo"),                          //社保卡账号
        socialAccBank("socialAccBank"),                          //社保卡开户行
        socialAccBankRemark("socialAccBankRemark");                //社保卡开户行备注
    }
    //---------------------------------------农户信息---------------------------------------//
}
