/*
 * Shows one dimension's KPI categories as a scrolling list with a tab strip above it, and keeps
 * the two in step in both directions. initView reads the KpiPreviewParam passed by start, wires up
 * the list and its scroll listener, then calls querySubjectKpiList. That method runs the category
 * query, reshapes the result on an io thread and, on success, builds the tabs with onTabNavigator
 * before filling the adapter with the categories plus one footer node. Scrolling selects the tab
 * of the first visible category, and tapping a tab scrolls the list to that category's row; both
 * paths go through mFragmentContainerHelper.
 */
package com.cylatix.wuyiti.subject.v1.ui.archives.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.entity.node.BaseNode;
import com.cylatix.wuyiti.common.ui.ToolbarActivity;
import com.cylatix.wuyiti.common.view.CommonActionBar;
import com.cylatix.wuyiti.module.api.base.BaseResponse;
import com.cylatix.wuyiti.module.api.callback.RespCallback;
import com.cylatix.wuyiti.module.api.service.ConcatHttp;
import com.cylatix.wuyiti.subject.adapter.kpi2.base.ProviderType;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.adapter.kpi.preview.cate.KpiCatePreviewNodeAdapter;
import com.cylatix.wuyiti.subject.v1.bean.KpiCustomNodeBean;
import com.cylatix.wuyiti.subject.v1.bean.KpiTypeBean;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ActivityKpiPreviewBinding;
import com.cylatix.wuyiti.subject.v1.network.CreditApi;
import com.cylatix.wuyiti.subject.v1.utils.KpiExtKt;

import core.colin.basic.utils.display.ResUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.weldera.common.base.presenter.IBasePresenter;
import org.weldera.common.indicator.ScaleTransitionPagerTitleView;
import org.weldera.common.utils.MultiStateUtils;
import org.weldera.common.utils.RecyclerViewMoveManager;

public class KpiDimPreviewActivity extends ToolbarActivity<SubV1ActivityKpiPreviewBinding, IBasePresenter> {
    /**
     * Created in onTabNavigator, which runs before the adapter receives any rows, so the scroll
     * listener can only use it after it exists.
     */
    private FragmentContainerHelper mFragmentContainerHelper;
    private KpiCatePreviewNodeAdapter cateAdapter;
    /**
     * Read from the intent in initView; its ids, flow numbers and dimension decide which
     * categories are queried and what the title shows.
     */
    private KpiPreviewParam param;

    /**
     * Stores param under "key_extra", the key initView reads back; param must not be null, because
     * initView calls its getters without a check.
     */
    public static void start(Context context, KpiPreviewParam param) {
        Intent intent = new Intent(context, KpiDimPreviewActivity.class);
        intent.putExtra("key_extra", param);
        context.startActivity(intent);
    }

    @Override
    protected CommonActionBar.StyleMode styleMode() {
        return CommonActionBar.StyleMode.Dark;
    }

    @Override
    protected ShadowMode onShadowMode() {
        return ShadowMode.None;
    }

    @Override
    protected SubV1ActivityKpiPreviewBinding getContentViewBinding() {
        return SubV1ActivityKpiPreviewBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected IBasePresenter initPresenter() {
        // No presenter is used; the activity loads its own data in querySubjectKpiList.
        return null;
    }

    @Override
    protected void initView() {
        super.initView();
        param = getIntent().getParcelableExtra("key_extra");
        setTitle(param.getCurrDimensionName());
        tBinding.kpiTypeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cateAdapter = new KpiCatePreviewNodeAdapter();
        tBinding.kpiTypeRecyclerView.setAdapter(cateAdapter);
        tBinding.kpiTypeRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll steps of 2px or less leave the tab selection as it is.
                if (Math.abs(dy) > 2) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    // Despite the variable names, these are the first and last partly visible
                    // positions, not completely visible ones.
                    int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
                    Object itemBeanObj = cateAdapter.getItem(firstCompletelyVisibleItemPosition);
                    // Only category rows drive the tabs; if the footer is the first visible row,
                    // no tab is selected.
                    if (itemBeanObj instanceof KpiTypeBean) {
                        //滚动到底部时（最后一项不满一屏），选中最后一个tab
                        if (firstCompletelyVisibleItemPosition != 0) {
                            // The list ends with the footer, so count-2 is the last category. Once
                            // the list has left the top and the last category or the footer is in
                            // view, the last tab is chosen even though its row is not at the top.
                            // For example, with three single-row categories plus the footer, count
                            // is 4 and the selection becomes 2.
                            if (lastCompletelyVisibleItemPosition == cateAdapter.getItemCount() - 2 || lastCompletelyVisibleItemPosition == cateAdapter.getItemCount() - 1) {
                                firstCompletelyVisibleItemPosition = cateAdapter.getItemCount() - 2;
                            }
                        }
                        // The adapter position is passed to the indicator as the tab index.
                        mFragmentContainerHelper.handlePageSelected(firstCompletelyVisibleItemPosition);
                    }
                }
            }
        });

        querySubjectKpiList();
    }

    /**
     * Builds the tab strip from the category list and ends by selecting the first tab; a null or
     * empty list gives zero tabs through CollectionUtils.size.
     */
    public void onTabNavigator(List<KpiTypeBean> newsTabList) {
        mFragmentContainerHelper = new FragmentContainerHelper();
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        int paddingLeft = SizeUtils.dp2px(12);
        commonNavigator.setLeftPadding(paddingLeft);
        commonNavigator.setRightPadding(paddingLeft);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return CollectionUtils.size(newsTabList);
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setMinScale(1);
                scaleTransitionPagerTitleView.setText(newsTabList.get(index).getTypeName());
                scaleTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ResUtils.getDimens(R.dimen.text_title_17));
                scaleTransitionPagerTitleView.setSelectedColor(ResUtils.getColor(context, R.color.color_gray_dark1));
                scaleTransitionPagerTitleView.setNormalColor(ResUtils.getColor(context, R.color.color_gray_dark3));
                int paddingH = SizeUtils.dp2px(10);
                int paddingV = SizeUtils.dp2px(0);
                scaleTransitionPagerTitleView.setPadding(paddingH, paddingV, paddingH, paddingV);
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Selects the tab at once, then looks up the adapter row that holds this
                        // category and scrolls the list to it.
                        mFragmentContainerHelper.handlePageSelected(index);
                        int position = cateAdapter.getItemPosition(newsTabList.get(index));
                        RecyclerViewMoveManager.MoveToPositionView(tBinding.kpiTypeRecyclerView, position);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 20dp width set below rather than at the
                // title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setColors(ResUtils.getColor(context, R.color.colorPrimary));
                indicator.setLineWidth(SizeUtils.dp2px(20));
                indicator.setLineHeight(SizeUtils.dp2px(3));
                indicator.setRoundRadius(ResUtils.getDimens(R.dimen.round_radius_10));
                return indicator;
            }
        });
        tBinding.magicIndicator.setNavigator(commonNavigator);
        LinearLayout titleContainer = commonNavigator.getTitleContainer();
        titleContainer.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        titleContainer.setBackgroundColor(Color.TRANSPARENT);
        // A colorless drawable whose only role is its 10dp intrinsic width, which
        // SHOW_DIVIDER_MIDDLE inserts as a gap between neighbouring titles.
        ColorDrawable gradientDrawable = new ColorDrawable() {
            @Override
            public int getIntrinsicWidth() {
                return SizeUtils.dp2px(10);
            }
        };
        titleContainer.setDividerDrawable(gradientDrawable);
        // The indicator is attached before the first handlePageSelected call, so selecting tab 0
        // is applied to it.
        mFragmentContainerHelper.attachMagicIndicator(tBinding.magicIndicator);
        mFragmentContainerHelper.handlePageSelected(0);
    }

    private void querySubjectKpiList() {
                Observable<BaseResponse<List<KpiTypeBean>>> mObservable = CreditApi.querySubjectKpiList(
                param.getSubjectId(), null, param.getCurrDimension(), null,
                param.getFlowNum(), param.getReportId(), param.getNeedChangeContent()).observeOn(Schedulers.io())
                .flatMap((Function<BaseResponse<List<KpiTypeBean>>, ObservableSource<BaseResponse<List<KpiTypeBean>>>>) response -> {
                    // Runs on an io thread because of the observeOn above; structureCateData
                    // receives the audit flow number with the response list, and the same response
                    // object is passed on downstream.
                    KpiExtKt.structureCateData(param.getAuditFlowNum(), response.getData());
                    List<KpiTypeBean> list = response.getData();
                    response.setData(list);
                    return Observable.just(response);
                });
        // The loading state is shown before the request starts; each callback below replaces it
        // with the content, empty or error state.
        MultiStateUtils.Companion.toLoading(tBinding.multiStateView);
        ConcatHttp.execute(mObservable, new RespCallback<List<KpiTypeBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to the base class through addDisposable.
                addDisposable(d);
            }

            @Override
            public void onDataSuccess(List<KpiTypeBean> newsTabBeans) {
                MultiStateUtils.Companion.toContent(tBinding.multiStateView);
                // Tabs are built before the rows are set, so the helper exists by the time the
                // first scroll event arrives; an empty result leaves an indicator with no tabs.
                onTabNavigator(newsTabBeans);
                if (CollectionUtils.isNotEmpty(newsTabBeans)) {
                    List<BaseNode> list = new ArrayList<>(newsTabBeans);
                    // This trailing footer node is the reason the scroll listener treats count-2
                    // as the last category.
                    KpiCustomNodeBean footerBean = new KpiCustomNodeBean(ProviderType.footer.getType());
                    list.add(footerBean);
                    cateAdapter.setList(list);
                } else {
                    // A null or empty result replaces the content state set above with the empty
                    // state.
                    MultiStateUtils.Companion.toEmptySimple(tBinding.multiStateView);
                }
            }
            @Override
            public void onFailure(String errorMsg) {
                // The failure message is shown inside the error state in place of the list.
                MultiStateUtils.Companion.toErrorSimple(tBinding.multiStateView, errorMsg);
            }
        });
    }
}
