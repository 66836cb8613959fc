/*
 * Parcelable record of an enterprise auth session: biz data, QR code URL, status and validity
 * fields, plus business licence details, legal-person identity, personal real-name details and two
 * certification flags. Every field is mutable and optional or defaulted, so an instance can be
 * built with no arguments.
 */
package com.cylatix.wuyiti.common.bean.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates parceling only from primary-constructor properties, so any new field must be
 * declared here to be carried.
 */
@Parcelize
data class EnterpriseAuthSessionBean(var bizGenData:String ?= null,
                                     var bizRespData:String ?= null,
                                     var bizType:String?= null,
                                     var id:String ?= null,
                                     var qrCodeUrl:String ?= null,
                                     var status:String ?= null,
                                     var validTime:String ?= null,

                                     var businessName:String ?= null,//营业执照名称
                                     var socialCreditCode:String?= null,//统一社会信用代码
                                     var legalPersonName:String?= null,//法人名称
                                     var legalPersonIdCard:String?= null,//法人身份证
                                     var isCertification:Boolean = false,//是否执行过实名认证
                                     var isAdvancedCertification:Boolean = false,//是否执行高级认证
                                     var personName:String?= null,//实名认证名字
                                     var personIdCard:String?= null,//身份证号
                                 ):Parcelable
