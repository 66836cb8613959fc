package com.cylatix.wuyiti.common.services

import com.alibaba.android.arouter.facade.template.IProvider
import com.cylatix.wuyiti.common.bean.common.DictBean
import com.cylatix.wuyiti.common.enums.DictType

/**
 * 字典服务，具体逻辑参考DictDataServiceImpl#class
 *
 */
interface IDictDataService : IProvider {

    /**
     * 启动初始化并更新字典
     */
    fun start()

    /**
     * 主动调用关闭，清理
     */
    fun stop()

    /**
     * @param code 字典编码
     * @param dictType 字典类型
     *
     * @return 字典实体
     */
    fun getDictBean(code: String?, dictType: DictType): DictBean

    /**
     * Same lookup keyed by the raw type string; the DictType overload passes its enum name here.
     */
    fun getDictBean(code: String?, dictType: String?): DictBean

    /**
     * 根据字典类型获取字典数据
     *
     * @param dictType 字典类型
     */
    fun getDictList(dictType: String?): List<DictBean>

    /**
     * 根据字典类型获取字典数据
     *
     * @param codes 有些情况下，某些字典数据不需要显示给用户，则需要排除，所以传入需要显示的字典值
     */
    fun getDictList(dictType: String?, codes: Array<String>?): List<DictBean>

    /**
     * 获取 字典编码不带有以业务编码加下划线为前缀的字典列表数据
     */
    fun getDictListNotPrefixCode(dictType: String?): List<DictBean>

    /**
     * 获取 从字典中根据code的前缀（前缀加下划线）获取字典列表
     *
     * @param dictType 字典类型
     * @param prefix 分类的编码
      */
    fun getDictListByPrefixCode(dictType: String?, prefix: String?): List<DictBean>
}
