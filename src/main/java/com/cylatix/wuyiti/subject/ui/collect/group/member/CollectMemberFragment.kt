/*
 * Base fragment for editing the members of the current collect object, with a horizontal member
 * strip above an attribute-field form. When the fragment first becomes visible, the object's
 * contentList goes to the member adapter at the position that initSelectPosition picks. Picking a
 * member rebuilds the form from that member's attribute list. Subclasses supply the name, sex and
 * owner checks, member deletion, and handling of ID-card data read from one picked photo.
 * memberEditAdapter is a lateinit set in initView, so onVisible and every subclass hook need
 * initView to have run first.
 */
package com.cylatix.wuyiti.subject.ui.collect.group.member

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.blankj.utilcode.util.CollectionUtils
import com.cylatix.wuyiti.common.bean.common.IdCardInfoBean
import com.cylatix.wuyiti.common.bean.subject2.KpiAttrContentBean
import com.cylatix.wuyiti.module.api.callback.RespCallback
import com.cylatix.wuyiti.module.api.service.CommonApi
import com.cylatix.wuyiti.module.api.service.ConcatHttp
import com.cylatix.wuyiti.subject.R
import com.cylatix.wuyiti.subject.adapter.kpi2.collect.ObjMemberListAdapter
import com.cylatix.wuyiti.subject.databinding.FragmentCollectMemberBinding
import com.cylatix.wuyiti.subject.ui.collect.group.ICollectFragment
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter
import com.cylatix.wuyiti.subject.view.attrfiled.IAttrFieldView
import core.colin.basic.utils.display.ResUtils
import io.reactivex.disposables.Disposable
import org.weldera.common.base.presenter.IBasePresenter
import org.weldera.common.picture.PictureSelectorUtils
import org.weldera.common.utils.MultiStateUtils
import org.weldera.common.utils.ToastMaker

abstract class CollectMemberFragment(override val objIdKey: String?) :
    ICollectFragment<FragmentCollectMemberBinding, IBasePresenter<*>>(objIdKey),
    View.OnClickListener, AttrFieldViewMultiAdapter.OnAttrFieldViewMultiAdapterListener {


    final override fun getLayoutRes(): Int {
        return R.layout.fragment_collect_member
    }

    final override fun getViewBinding(view: View): FragmentCollectMemberBinding {
        return FragmentCollectMemberBinding.bind(view)
    }

    final override fun initPresenter(): IBasePresenter<*>? = null

    override fun initView() {
        initMemberRecyclerView()
        // The ID-card button is hidden in preview mode and shown otherwise; subclasses may
        // override this after calling super.
        binding.btnIdcard.visibility = if (isPreview) View.GONE else View.VISIBLE
        binding.btnIdcard.setOnClickListener(this)
    }

    private fun initMemberRecyclerView() {
        binding.memberRecyclerView.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        //成员列表
        memberEditAdapter =
            object : ObjMemberListAdapter(requireContext(), isPreview) {
                // A new member starts from the full attribute list of the current object. When
                // there is no current object this yields an empty list, and fillNewMemberData is
                // still called with it.
                override fun toNewMemberBean(): MutableList<KpiAttrContentBean> {
                    // Read once into a local so that the null check and the list read see the same
                    // object.
                    val handleObjBean = currObjBean
                    val result = handleObjBean?.allAttrContentList ?: mutableListOf()
                    // The hook receives the same list instance that is returned, so a subclass
                    // fills the new member's defaults in place.
                    fillNewMemberData(result)
                    return result
                }

                override fun isOwner(item: MutableList<KpiAttrContentBean>?): Boolean {
                    return this@CollectMemberFragment.isOwner(item)
                }

                override fun getName(item: MutableList<KpiAttrContentBean>?): String? {
                    return this@CollectMemberFragment.getName(item)
                }

                override fun isFemale(item: MutableList<KpiAttrContentBean>?): Boolean {
                    return this@CollectMemberFragment.isFemale(item)
                }
            }.apply {
                onAttachedToRecyclerView(binding.memberRecyclerView)
                setOnMemberItemListener(object : ObjMemberListAdapter.OnMemberItemListener {
                    override fun onItemSelected(
                        position: Int,
                        item: MutableList<KpiAttrContentBean>?
                    ) {
                        // Each selection rebinds the whole form to the chosen member's attribute
                        // list.
                        updateAttrFieldViewList(item)
                        // Scrolls back to the top so the newly bound form starts at its first
                        // field.
                        binding.scrollView.smoothScrollTo(0, 0)
                    }

                    override fun onItemDelete(
                        position: Int,
                        item: MutableList<KpiAttrContentBean>?
                    ) {
                        this@CollectMemberFragment.onDeleteMember(position, item)
                    }
                })
            }
        binding.memberRecyclerView.adapter = memberEditAdapter
    }


    /**
     * Assigned only in initMemberRecyclerView; subclasses call deleteMember and
     * notifyItemChangedNoSelected on it.
     */
    protected lateinit var memberEditAdapter: ObjMemberListAdapter

    /**
     * These three defaults feed the adapter's per-member labels: no name, not female and not owner
     * unless a subclass overrides them.
     */
    open fun getName(item: MutableList<KpiAttrContentBean>?): String? = null

    open fun isFemale(item: MutableList<KpiAttrContentBean>?): Boolean = false

    open fun isOwner(item: MutableList<KpiAttrContentBean>?): Boolean = false

    abstract fun onDeleteMember(
        position: Int,
        item: MutableList<KpiAttrContentBean>?
    )

    /**
     * The member list is loaded only on the first visibility; later visibility leaves the adapter
     * as it is.
     */
    override fun onVisible(isFirstVisible: Boolean) {
        super.onVisible(isFirstVisible)
        if (isFirstVisible) {
            val objBean = currObjBean
            //是否共属（有多少人）
            val contentList = objBean?.contentList
            // With the default initSelectPosition, a list of three members opens with index 0
            // selected.
            val selectMemberPos = initSelectPosition(contentList)
            //设置
            memberEditAdapter.setNewInstance(selectMemberPos, contentList)
            //共属列表
            if (isPreview && CollectionUtils.isEmpty(contentList)) {
                MultiStateUtils.toEmpty(
                    binding.multiStateView,
                    ResUtils.getString(R.string.data_not_fill_info)
                )
            } else
                MultiStateUtils.toContent(binding.multiStateView)
        }
    }

    /**
     * Subclasses may override this to open on a different member than the first.
     */
    open fun initSelectPosition(contentList: MutableList<MutableList<KpiAttrContentBean>>?): Int = 0

    open fun fillNewMemberData(allAttrContent: MutableList<KpiAttrContentBean>?) {

    }

    private fun updateAttrFieldViewList(item: MutableList<KpiAttrContentBean>?) {
        binding.attrFieldLayout.apply {
            // Preview flag and listener are set again before every bind, and collectId and
            // subjectType come from the base fragment.
            setPreview(this@CollectMemberFragment.isPreview)
            setOnAttrFieldViewMultiAdapterListener(this@CollectMemberFragment)
            setListAdapter(item, collectId, subjectType)
        }
    }

    /**
     * The form layout is itself the multi-adapter, so this returns the binding view directly.
     */
    val attrFieldAdapter: AttrFieldViewMultiAdapter? get() {
        return binding.attrFieldLayout
    }

    val childAttrFieldView: List<IAttrFieldView>? get() {
        return attrFieldAdapter?.childAttrFieldView
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnIdcard.id -> {
                // Limits the picker to one item, and only the first result is sent for
                // recognition.
                PictureSelectorUtils.selectMultiplePhotoAndVideo(activity, 1) {
                    // An empty or null selection returns before the loading dialog is shown.
                    if (CollectionUtils.isEmpty(it)) return@selectMultiplePhotoAndVideo
                    showLoadingDialog()
                    ConcatHttp.execute(CommonApi.getIdCardInfo(it!![0]),
                        object : RespCallback<IdCardInfoBean>() {
                            override fun onSubscribe(d: Disposable) {
                                // The subscription is handed to the base fragment's addDisposable.
                                addDisposable(d)
                            }

                            override fun onDataSuccess(data: IdCardInfoBean?) {
                                dismissLoadingDialog()
                                // A null result shows a short toast and does not call
                                // identifyIdCard.
                                if (data == null) {
                                    ToastMaker.showShort(R.string.data_idenify_empty)
                                    return
                                }
                                identifyIdCard(data)
                            }

                            // The loading dialog is dismissed on both the success and failure
                            // paths; a failure shows the error message as a long toast.
                            override fun onFailure(errorMsg: String?) {
                                dismissLoadingDialog()
                                ToastMaker.showLong(errorMsg)
                            }
                        })
                }
            }
        }
    }

    abstract fun identifyIdCard(idCardInfo: IdCardInfoBean)

}
