/*
 * Edits the KPI categories of one subject within one dimension, shown as a left list of categories
 * and a right list of category nodes. The presenter, built from the fragment arguments, loads data
 * through querySubjectKpiList. It reports back through onSubjectKpiListSuccess or
 * onSubjectKpiListFailed, which fill both adapters with the same KpiTypeBean objects. Saving goes
 * through doSaveContent, which parks one callback until the presenter answers with
 * onSubjectKpiSaveSuccess or onSubjectKpiSaveFailed. The two lists stay in step both ways: tapping
 * a left item scrolls the right list to it, and scrolling the right list selects the category at
 * its top on the left.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.collect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cylatix.wuyiti.common.enums.subject.KpiDimension;
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.adapter.kpi.base.OnKpiNodeListener;
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.KpiEditNodeAdapterV2;
import com.cylatix.wuyiti.subject.v1.adapter.kpi.collect.cate.KpiTypeSlideAdapter;
import com.cylatix.wuyiti.subject.v1.bean.KpiCustomNodeBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean;
import com.cylatix.wuyiti.subject.v1.contract.presenter.archives.KpiEditPresenter;
import com.cylatix.wuyiti.subject.v1.contract.view.archives.KpiEditView;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1FragmentKpiEditBinding;
import com.cylatix.wuyiti.subject.v1.dialog.KpiCateAddDialog;
import com.cylatix.wuyiti.subject.v1.ui.archives.collect2.item.IKpiEdit;

import core.colin.basic.utils.listener.SimpleCallback;
import core.colin.basic.utils.listener.SimpleDataCallback;
import core.colin.basic.utils.listener.SimpleListener;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.weldera.common.base.BaseFragment;
import org.weldera.common.decoration.LinearItemDecoration;
import org.weldera.common.utils.MultiStateUtils;
import org.weldera.common.utils.RecyclerViewMoveManager;
import org.weldera.common.utils.ToastMaker;

public class KpiEditFragment extends BaseFragment<SubV1FragmentKpiEditBinding, KpiEditPresenter> implements KpiEditView, OnKpiNodeListener, IKpiEdit {
    /**
     * Packs the arguments that initPresenter reads back. initPresenter calls getArguments()
     * without a null check, so create is the way to build this fragment.
     */
    public static KpiEditFragment create(String subjectId, String dimension, String dimensionName, boolean isPreview) {
        KpiEditFragment fragment = new KpiEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subjectId", subjectId);
        bundle.putString("dimension", dimension);
        bundle.putString("dimensionName", dimensionName);
        bundle.putBoolean("isPreview", isPreview);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.sub_v1_fragment_kpi_edit;
    }

    @Override
    protected KpiEditPresenter initPresenter() {
        String subjectId = getArguments().getString("subjectId");
        String dimension = getArguments().getString("dimension");
        boolean isPreview = getArguments().getBoolean("isPreview");
        return new KpiEditPresenter(subjectId, null, dimension, isPreview);
    }

    @Override
    protected SubV1FragmentKpiEditBinding getViewBinding(View view) {
        return SubV1FragmentKpiEditBinding.bind(view);
    }

    @Override
    protected void initView() {
        initCateSlideRecyclerView();
        initCateTypeRecyclerView();

        // Tapping the error state switches to loading and repeats the query with the current
        // only-mark setting.
        MultiStateUtils.Companion.setErrorClick(binding.multiStateView, new SimpleListener() {
            @Override
            public void onResult() {
                MultiStateUtils.Companion.toLoading(binding.multiStateView);
                reload();
            }
        });
    }

    //左侧滑动菜单
    private KpiTypeSlideAdapter kpiSlideAdapter;

    private void initCateSlideRecyclerView() {
        binding.kpiSlideRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // Turning off change animations stops changed rows from cross-fading when their selection
        // state is rebound. The cast relies on the animator being a SimpleItemAnimator, which the
        // default RecyclerView animator is.
        RecyclerView.ItemAnimator itemAnimator = binding.kpiSlideRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // A transparent divider of height 2 adds spacing between category rows.
        binding.kpiSlideRecyclerView.addItemDecoration(new LinearItemDecoration(getContext()).color(android.R.color.transparent).height(2));

        kpiSlideAdapter = new KpiTypeSlideAdapter();
        binding.kpiSlideRecyclerView.setAdapter(kpiSlideAdapter);

        //如果不是一般诚信信息类型,底部显示新建项目类型
        if (!KpiDimension.negative_info.name().equals(mPresenter.getDimension())) {
            View footerView = LayoutInflater.from(getContext()).inflate(R.layout.sub_v1_view_kpi_cate_footer_v2, null);
            kpiSlideAdapter.setFooterView(footerView);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The new category is filled in with this subject and dimension and flagged as
                    // custom before the add dialog edits it.
                    KpiTypeBean kpiTypeBean = new KpiTypeBean();
                    kpiTypeBean.setSubjectId(mPresenter.getSubjectId());
                    kpiTypeBean.setKpiDimensionType(mPresenter.getDimension());
                    kpiTypeBean.setCustom(true);
                    KpiCateAddDialog.with(getActivity()).withKpiCate(kpiTypeBean).setPreview(mPresenter.isPreview()).callback(new SimpleCallback<KpiTypeBean>() {
                        @Override
                        public void onResult(KpiTypeBean bean) {
                            // Inserts just before the last entry, which is the footer placeholder
                            // appended in onSubjectKpiListSuccess. With three categories the data
                            // is [t1, t2, t3, footer], size 4, so the new bean lands at index 3.
                            // onNodeUpdate(false) then rebuilds the left list from the right one.
                            cateAdapter.addData(cateAdapter.getData().size() - 1, bean);
                            onNodeUpdate(false);
                        }
                    }).show();
                }
            });
        }

        kpiSlideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The left list holds the same KpiTypeBean objects as the right list.
                // getItemPosition therefore finds the matching right row by identity, and the
                // right list is scrolled there.
                kpiSlideAdapter.selectPositionByPos(position);
                BaseNode node = (BaseNode) adapter.getItem(position);
                int selectPosition = cateAdapter.getItemPosition(node);
                RecyclerViewMoveManager.MoveToPositionView(binding.kpiTypeRecyclerView, selectPosition);
            }
        });
    }

    //右侧分类列表
    private KpiEditNodeAdapterV2 cateAdapter;

    private void initCateTypeRecyclerView() {
        binding.kpiTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        RecyclerView.ItemAnimator itemAnimator = binding.kpiTypeRecyclerView.getItemAnimator();
        if (itemAnimator != null) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        // The fragment is passed in as the node listener, so edits in the right list come back
        // through onNodeUpdate.
        cateAdapter = new KpiEditNodeAdapterV2(mPresenter.isPreview(), this);
        binding.kpiTypeRecyclerView.setAdapter(cateAdapter);
        binding.kpiTypeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //0:静止 ＞0:向上滚动 ＜0:向下滚动
                if (Math.abs(dy) > 2) {
                    LinearLayoutManager mLinearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

                    //第一个可见view的position
                    int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();
                    mLinearLayoutManager.findLastVisibleItemPosition();

                    BaseNode node = cateAdapter.getItem(firstVisibleItem);
                    if (node instanceof KpiTypeBean) {
                        KpiTypeBean typeBean = (KpiTypeBean) node;
                        kpiSlideAdapter.selectPositionById(typeBean.getId());
                    }
                }
            }
        });
    }

    @Override
    public void onNodeUpdate(boolean save) {
        // false means only the set of categories changed, so the left list is rebuilt from the
        // KpiTypeBean entries of the right list with no reload. true saves everything, then
        // reloads on success or shows the error as a long toast.
        if (!save) {
            //更新分类,列表不需要刷新
            //提取分类
            final List<KpiTypeBean> typeNodeList = cateAdapter.getData().stream().filter(baseNode -> baseNode instanceof KpiTypeBean)
                    .map(baseNode -> (KpiTypeBean) baseNode).collect(Collectors.toList());
            kpiSlideAdapter.setList(typeNodeList);
        } else {
            //保存内容，刷新列表
            doSaveContent(new SimpleDataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean success) {
                    reload();
                }

                @Override
                public void onFailure(String errorMsg) {
                    ToastMaker.showLong(errorMsg);
                }
            });
        }
    }

    private void reload() {
        // The only-mark checkbox decides which query runs; its value is handed back as
        // showOnlyMark in onSubjectKpiListSuccess.
        boolean showOnlyMark = binding.ivOnlyMark.isChecked();
        mPresenter.querySubjectKpiList(showOnlyMark);
    }

    @Override
    protected void onVisible(boolean visible) {
        super.onVisible(visible);
        // Each time the page becomes visible it shows loading and reloads. The check listener is
        // set again each time and replaces the previous one, so toggling the checkbox reloads with
        // its new state.
        if (visible) {
            MultiStateUtils.Companion.toLoading(binding.multiStateView);
            reload();

            binding.ivOnlyMark.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    reload();
                }
            });
        }
    }

    @Override
    public void onSubjectKpiListSuccess(boolean showOnlyMark, List<KpiTypeBean> list) {
        // A null or empty list shows the empty state and leaves both adapters unchanged.
        if (CollectionUtils.isEmpty(list)) {
            MultiStateUtils.Companion.toEmptySimple(binding.multiStateView);
        } else {
            MultiStateUtils.Companion.toContent(binding.multiStateView);
            // The only-mark row is visible only when the result came from a query made with
            // showOnlyMark true.
            binding.llOnlyMark.setVisibility(showOnlyMark ? View.VISIBLE : View.GONE);

            // Selection is reset to the first category before the new list is set.
            kpiSlideAdapter.setSelectPosition(0);
            kpiSlideAdapter.setList(list);
            List<BaseNode> typeList = new ArrayList<>();
            // The right list is built as an optional header placeholder (negative_info only), then
            // the categories, then a footer placeholder. With two categories under negative_info
            // this gives [header, t1, t2, footer]; in other dimensions it gives [t1, t2, footer].
            if (KpiDimension.negative_info.name().equals(mPresenter.getDimension())) {
                //一般诚信信息类型,头部显示占位数据
                typeList.add(new KpiCustomNodeBean(ProviderType.KpiNegativeInfo.getType()));
            }
            typeList.addAll(list);
            //尾部显示底部占位
            typeList.add(new KpiCustomNodeBean(ProviderType.footer.getType()));
            cateAdapter.setList(typeList);
        }
    }

    @Override
    public void onSubjectKpiListFailed(String errorMsg) {
        MultiStateUtils.Companion.toErrorSimple(binding.multiStateView, errorMsg);
    }

    @Override
    public void onSubjectKpiSaveSuccess(boolean save) {
        // When the save flag is set, the right list is rebound to show the saved state. Either way
        // the pending callback runs once and is cleared, so a later result cannot fire it again.
        if (save) {
            if (cateAdapter != null) {
                cateAdapter.notifyDataSetChanged();
            }
        }
        if (callback != null) {
            callback.onSuccess(true);
            callback = null;
        }
    }

    @Override
    public void onSubjectKpiSaveFailed(boolean save, String errorMsg) {
        // Same handling as the success path, except that the callback receives the error message.
        if (save) {
            if (cateAdapter != null) {
                cateAdapter.notifyDataSetChanged();
            }
        }
        if (callback != null) {
            callback.onFailure(errorMsg);
            callback = null;
        }
    }

    /**
     * Holds at most one pending save. A second doSaveContent before the presenter answers replaces
     * the first callback, which then never runs.
     */
    private SimpleDataCallback<Boolean> callback;

    @Override
    public void doSaveContent(SimpleDataCallback<Boolean> callback) {
        this.callback = callback;
        // The whole right list, placeholders included, is passed to the presenter, which answers
        // through onSubjectKpiSaveSuccess or onSubjectKpiSaveFailed.
        mPresenter.fillContent(cateAdapter.getData());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped along with the view, so a save result that arrives afterwards does not invoke
        // it.
        callback = null;
    }
}
