/*
 * Turns raw codes from subject and credit data into display text, colors and drawable ids.
 * Owner-relationship and residence descriptions are looked up through an IDictDataService fetched
 * from ARouter on each call. Credit level, credit score, subject type and MIME type are matched
 * against fixed values in this object. Input that matches nothing falls back to a default color,
 * placeholder formatting, "--", "" or the unknown-file icon, depending on the method.
 */
package com.cylatix.wuyiti.common.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.subject.ResidenceStatus
import com.cylatix.wuyiti.common.services.IDictDataService

import core.colin.basic.utils.CommonUtils
import core.colin.basic.utils.FileMimeType
import core.colin.basic.utils.MathUtils
import core.colin.basic.utils.MimeTypeUtils
import core.colin.basic.utils.display.ResUtils

object DataFormatUtils {

	/**
	 * An owner always gets the fixed owner string, and anyone else has ownerRelType resolved
	 * against the owner_rel_type dictionary.
	 */
	fun getOwnerDesc(isOwner: Boolean?, ownerRelType: String?): String? {
		return if (isOwner == true) {
			ResUtils.getString(R.string.text_is_owner)
		} else {
			ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(ownerRelType, DictType.owner_rel_type).value
		}
	}

	fun getResidenceStatusDesc(isOwner: Boolean, residenceStatus: String?): String? {
		// Owners are always treated as living in, so residenceStatus is ignored for them.
		val residenceStatusNew = if (isOwner) ResidenceStatus.`in`.status else residenceStatus
		return ARouter.getInstance().navigation(IDictDataService::class.java).getDictBean(residenceStatusNew, DictType.residence_status).value
	}

	/**
	 * A null or unrecognized type gets the same color as "farmer".
	 */
	fun getSubjectTagColor(subjectType: String?): Int {
		return when (subjectType) {
			"farmer" -> ResUtils.getColor(Utils.getApp(), R.color.subject_tag_farmer)
			"new_agriculture" -> ResUtils.getColor(Utils.getApp(), R.color.subject_tag_new_agriculture)
			"village" -> ResUtils.getColor(Utils.getApp(), R.color.subject_tag_village)
			"enterprise" -> ResUtils.getColor(Utils.getApp(), R.color.subject_tag_enterprise)
			"self_employed" -> ResUtils.getColor(Utils.getApp(), R.color.subject_tag_self_employed)
			"township" -> ResUtils.getColor(Utils.getApp(), R.color.subject_tag_township)
			else -> ResUtils.getColor(Utils.getApp(), R.color.subject_tag_farmer)
		}
	}

	// 失信等级
	fun isDishonest(creditLevel: String?): Boolean = "dishonest" == creditLevel

	/**
	 * "dishonest" is matched first whatever retract is. With retract false, every other level,
	 * including "AAAAA", goes to formatCharPlaceholder.
	 */
	fun formatCreditLevel(creditLevel: String?, retract: Boolean = true): String? {
		return if ("dishonest" == creditLevel) {
			ResUtils.getString(R.string.dishonest_person)
		} else if (retract && "AAAAA" == creditLevel) {
			"5A"
		} else if (retract && "AAAA" == creditLevel) {
			"4A"
		} else if (retract && "AAA" == creditLevel) {
			"3A"
		} else if (retract && "AA" == creditLevel) {
			"2A"
		} else {
			MathUtils.formatCharPlaceholder(creditLevel)
		}
	}

	fun formatCreditLevelDesc(creditLevel: String?): String {
		if (StringUtils.isTrimEmpty(creditLevel)) {
			return "--"
		}
		if ("dishonest" == creditLevel) {
			return "--"
		}
		// The index is the number of 'A' characters, capped at 5.
		val creditLevelDesc = arrayOf("非信用户", "信用差", "信用一般", "信用好", "信用良好", "信用极好")
		val chars = creditLevel!!.toCharArray()
		var num: Int = 0
		// Counts every 'A' anywhere in the string. For example, "AAA" gives 3 and selects
		// creditLevelDesc[3], "BBB" gives 0, and "AAAAAAA" gives 7, which is capped to index 5.
		for (char in chars) {
			if (char == 'A') {
				num++
			}
		}
		return if (num >= 5) creditLevelDesc[5] else creditLevelDesc[num]
	}

	fun formatCreditScore(creditScore: String?): String {
		// Only input that isFloat accepts is parsed; anything else returns an empty string.
		if (!CommonUtils.isFloat(creditScore)) return ""
		val score = creditScore!!.toFloat()
		// The thresholds are strict, so 85 lands in the second band, exactly 90 also falls to the
		// second band, and exactly 60 falls to the last.
		return when {
			score > 90 -> "极好"
			score > 80 -> "良好"
			score > 70 -> "好"
			score > 60 -> "一般"
			else -> "差"
		}
	}

	/**
	 * The extension is first resolved to a MIME type, so both methods share one icon mapping.
	 */
	fun getFileTypeIconFromExtension(extension: String?): Int {
		val mimeType: String? = MimeTypeUtils.getFileMimeTypeFromExtension(extension)
		return getFileTypeIconFromMimeType(mimeType)
	}

	fun getFileTypeIconFromMimeType(mimeType: String?): Int {
		// Checks run in order: the image, audio and video families first, then exact MIME matches
		// for document and archive types, with anything else getting ic_file_unkown.
		return if (MimeTypeUtils.isHasImage(mimeType)) {
			R.drawable.ic_file_image
		} else if (MimeTypeUtils.isHasAudio(mimeType)) {
			R.drawable.ic_file_audio
		} else if (MimeTypeUtils.isHasVideo(mimeType)) {
			R.drawable.ic_file_video
		} else if (mimeType == FileMimeType.pdf.mimeType) {
			R.drawable.ic_file_pdf
		} else if (mimeType == FileMimeType.doc.mimeType || mimeType == FileMimeType.docx.mimeType) {
			R.drawable.ic_file_doc
		} else if (mimeType == FileMimeType.ppt.mimeType || mimeType == FileMimeType.pptx.mimeType) {
			R.drawable.ic_file_ppt
		} else if (mimeType == FileMimeType.xls.mimeType || mimeType == FileMimeType.xlsx.mimeType) {
			R.drawable.ic_file_excel
		} else if (mimeType == FileMimeType.zip.mimeType || mimeType == FileMimeType.rar.mimeType) {
			R.drawable.ic_file_zip
		} else {
			R.drawable.ic_file_unkown
		}
	}
}
