/*
 * Holds dictionary entries in one static list, filled by an HTTP request in start and emptied in
 * stop, and answers lookups by type, code and code prefix. Every lookup goes through
 * getDictResultList, which appends nation entries from assets whenever no entry of type
 * "chinese_nation" is present. The result field tracks the request as initialized, process,
 * success or failed, and start uses it to skip a call while one is in process. Request
 * subscriptions go to the BaseComposite disposables, so stop can cancel them before clearing the
 * data.
 */
package com.cylatix.wuyiti.common.services.impl

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.cylatix.wuyiti.common.router.ServicesPath
import com.google.gson.reflect.TypeToken
import com.cylatix.wuyiti.common.bean.common.DictBean
import com.cylatix.wuyiti.common.enums.DictType
import com.cylatix.wuyiti.common.enums.StatusResult
import com.cylatix.wuyiti.common.services.IDictDataService
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.BaseComposite

/**
 * 字典数据服务，字典数据保存在静态列表中
 *
 */
@Route(path = ServicesPath.DICT_SERVICE)
class DictDataServiceImpl : BaseComposite(Utils.getApp().applicationContext), IDictDataService {

    /**
     * The list is static, so all instances share the same dictionary data.
     */
    companion object {
        private val dictList = mutableListOf<DictBean>()
    }

    private var result: StatusResult = StatusResult.initialized

    fun getResult(): StatusResult = result

    fun isFinish(): Boolean = result == StatusResult.success
            || result == StatusResult.failed

    fun isSuccess(): Boolean = result == StatusResult.success

    /**
     * The nation check runs on every lookup. After stop clears the list, or after the server data
     * has no "chinese_nation" entries, the next lookup appends the asset entries again.
     */
    private fun getDictResultList(): MutableList<DictBean> {
        // 民族数据未加载时，从assets中加载一次
        if (dictList.any { "chinese_nation".equals(it.type) }) {
            return dictList
        }

        val nationList = GsonUtils.fromJson<List<DictBean>>(
            ResUtils.getAssets("nation_list.json"),
            object : TypeToken<List<DictBean>>() {}.type
        )
            dictList.addAll(nationList!!)
        return dictList
    }

    /**
     * Delegates to the string version, using the enum constant's name as the type.
     */
    override fun getDictBean(code: String?, dictType: DictType): DictBean = getDictBean(code, dictType.name)

    override fun getDictBean(code: String?, dictType: String?): DictBean {
        val list = getDictResultList()
        // A blank code or type, or an empty list, returns an empty DictBean, never null.
        if (StringUtils.isTrimEmpty(code) || StringUtils.isTrimEmpty(dictType) || list.isEmpty()) {
            return DictBean()
        }
        return list.firstOrNull { dictType.equals(it.type) && code.equals(it.code) } ?: DictBean()
    }

    override fun getDictList(dictType: String?): List<DictBean> {
        val list = getDictResultList()
        if (list.isEmpty() || StringUtils.isTrimEmpty(dictType)) {
            return mutableListOf()
        }
        return list.filter { dictType.equals(it.type) }
    }

    /**
     * Keeps only entries of the given type whose code appears in codes. A null or empty codes
     * array returns an empty list, not every entry of the type.
     */
    override fun getDictList(dictType: String?, codes: Array<String>?): MutableList<DictBean> {
        val list = getDictResultList()
        if (list.isEmpty() || StringUtils.isTrimEmpty(dictType)) {
            return mutableListOf()
        }

        // 获取类型匹配且编码在codes中的字典数据
        val excludeList = codes?.toList()
        if (excludeList.isNullOrEmpty()) {
            return mutableListOf()
        }
        return list.filter { dictType.equals(it.type) && excludeList.contains(it.code) }.toMutableList()
    }

    /**
     * For codes "a", "a_1", "b" this drops "a_1", because it starts with "a_", and keeps "a" and
     * "b". A code never excludes itself, and entries with a null code are dropped.
     */
    override fun getDictListNotPrefixCode(dictType: String?): MutableList<DictBean> {
        val listByType = getDictList(dictType)
        if (listByType.isEmpty()) {
            return mutableListOf()
        }
        // 取出所有code，
        // 选择code不为空且不以其他code加下划线为前缀的字典表数据
        val initialCodes = listByType.map { it.code }
        return listByType.filter { dict ->
            dict.code?.let { initialCodes.none { code -> it.startsWith("${code}_") } } ?: false
        }.toMutableList()
    }

    override fun getDictListByPrefixCode(dictType: String?, prefix: String?): MutableList<DictBean> {
        if (StringUtils.isTrimEmpty(dictType) || StringUtils.isTrimEmpty(prefix)) {
            return mutableListOf()
        }
        // With prefix "a", codes "a_1" and "a_2" match, but "ab" and "a" do not, because the
        // underscore is required.
        return getDictList(dictType).filter { dict ->
            dict.code?.startsWith("${prefix}_") ?: false
        }.toMutableList()
    }

    override fun init(context: Context) {
        LogUtils.d("${javaClass.simpleName}-> init")
    }

    /**
     * 启动初始化，从服务端获取字典数据
     */
    override fun start()  {
        LogUtils.d("IDictDataService init result=${result}")
        // 如果当前正在执行中，则不继续执行了
        if (result == StatusResult.process) {
            return
        }

        // 标记为执行中
        result = StatusResult.process
        ConcatHttp.execute(
            CommonApi.queryDicByType(),
            object : RespCallback<MutableList<DictBean>>() {
                override fun onDataSuccess(data: MutableList<DictBean>?) {
                    saveDictList(data)
                    LogUtils.d("IDictDataService init data size=${dictList.size}")
                    result = StatusResult.success
                }

                override fun onSubscribe(d: Disposable) {
                    // Registering the disposable lets stop cancel a request that is still pending.
                    addDisposable(d)
                }

                // On failure the list is left unchanged, so earlier data or the asset nation
                // entries stay available.
                override fun onFailure(errorMsg: String?) {
                    // 请求失败
                    result = StatusResult.failed
                }
            }
        )
    }

    override fun stop() {
        // 取消请求并清空字典数据
        dispose()
        // Clears the list and resets result, so a later start loads the data again from scratch.
        saveDictList(null)
        result = StatusResult.initialized
    }

    /**
     * 保存字典表的数据
     */
    private fun saveDictList(list: MutableList<DictBean>?) {
        // The list is always replaced, never merged. A null or empty response leaves it empty
        // until the next lookup adds the nation entries.
        dictList.clear()
        if (CollectionUtils.isNotEmpty(list)) {
            dictList.addAll(list!!)
        }
    }
}
