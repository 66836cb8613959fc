/*
 * Shows a bottom sheet for picking dictionary entries of one type in two lists: a main list, and a
 * sub list loaded by the code of the selected main entry. Both lists are fetched from
 * IDictDataService, looked up through ARouter on each load. Callers create it with with(), then
 * set dictType, the selection flags and the result callback, and finally call show(). The layer
 * callbacks read those fields when they run, so the setters must come before show(). Pressing OK
 * gathers the sub adapter's list or falls back to the selected main entry, passes the result to
 * the callback and dismisses; an empty result only shows a toast.
 */
package com.cylatix.wuyiti.apps.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.apps.adapter.org.DictMainAdapter;
import com.cylatix.wuyiti.apps.adapter.org.DictSubAdapter;
import com.cylatix.wuyiti.common.bean.common.DictBean;
import com.cylatix.wuyiti.common.enums.DictType;
import com.cylatix.wuyiti.common.services.IDictDataService;

import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.listener.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import org.weldera.common.utils.ToastMaker;

import per.goweii.anylayer.AnyLayer;
import per.goweii.anylayer.Layer;
import per.goweii.anylayer.dialog.DialogLayer;

/**
 * 字典
 */
public class LoanUseDialog {
    /**
     * Receives the chosen entries on OK; it may stay null, in which case OK only dismisses.
     */
    private SimpleCallback<List<DictBean>> callback;
    /**
     * Checked only when the sub list yields nothing: true then stops OK from falling back to the
     * main entry.
     */
    private boolean isLastLimit = false;//是否只能选末级菜单
    /**
     * Read on every sub list click, so it decides between setPos and addPos at click time.
     */
    private boolean isSingleSelect = false;//是否单选，默认多选
    /**
     * Type name compared against DictType enum names to pick the empty and prompt texts, and
     * passed to every service query.
     */
    private String dictType;

    /**
     * These views and adapters stay null until onInitialize runs; setSubList and the click
     * handlers use them without checks.
     */
    private RecyclerView mainRecyclerView;
    private DictMainAdapter mainAdapter;
    private RecyclerView subRecyclerView;
    private DictSubAdapter subAdapter;
    /**
     * Final and set once in the constructor, so one instance wraps exactly one layer.
     */
    private final DialogLayer mDialogLayer;


    /**
     * Private so instances come from with(); the chain below only configures the layer and
     * registers callbacks, and the data queries run inside those callbacks.
     */
    private LoanUseDialog(Context context) {
        mDialogLayer = AnyLayer.dialog(context);
        mDialogLayer
                .contentView(R.layout.dialog_loan_use)
                .gravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL)//底部弹出
                .backgroundDimDefault()
                .animStyle(DialogLayer.AnimStyle.BOTTOM)
                .cancelableOnTouchOutside(true)
                .cancelableOnClickKeyBack(true)
                .onInitialize(new Layer.OnInitialize() {
                    @Override
                    public void onInit(Layer layer) {
                        // Both ids must exist in dialog_loan_use, because the RecyclerViews are
                        // used right away without null checks.
                        mainRecyclerView = layer.getView(R.id.main_recycler_view);
                        subRecyclerView = layer.getView(R.id.sub_recycler_view);

                        LinearLayoutManager mainLayoutManager = new LinearLayoutManager(context);
                        mainRecyclerView.setLayoutManager(mainLayoutManager);
                        mainAdapter = new DictMainAdapter();
                        mainRecyclerView.setAdapter(mainAdapter);
                        View foot = new View(context);
                        // Adds 25 dp of empty space after the last row of the main list; the sub
                        // list gets the same footer below.
                        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(25));
                        foot.setLayoutParams(params);
                        mainAdapter.setFooterView(foot);
                        mainAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // Records the new selection and redraws every row so the old
                            // selection's row updates too, then replaces the sub list with entries
                            // for the clicked position.
                            mainAdapter.setSelectPos(position);
                            mainAdapter.notifyDataSetChanged();
                            setSubList(position);
                        });

                        LinearLayoutManager subLayoutManager = new LinearLayoutManager(context);
                        subRecyclerView.setLayoutManager(subLayoutManager);
                        subAdapter = new DictSubAdapter();
                        View subFoot = new View(context);
                        ViewGroup.LayoutParams subParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(25));
                        subFoot.setLayoutParams(subParams);
                        subAdapter.setFooterView(subFoot);
                        // Inflated with no parent; the empty view shows only the message, because
                        // its image is hidden.
                        View callEmptyView = LayoutInflater.from(context).inflate(R.layout.state_empty_card, null);
                        ImageView coverIv = callEmptyView.findViewById(R.id.iv_empty);
                        coverIv.setVisibility(View.GONE);
                        TextView messageTv = callEmptyView.findViewById(R.id.tv_empty);
                        // loan_purpose and accident_reason get their own texts; any other value,
                        // including a null dictType, gets the generic level text.
                        messageTv.setText(
                                DictType.loan_purpose.name().equals(dictType) ? ResUtils.getString(R.string.loan_use_empty_info) :
                                        DictType.accident_reason.name().equals(dictType) ? ResUtils.getString(R.string.accident_empty_info) : ResUtils.getString(R.string.level_empty_info));
                        subAdapter.setEmptyView(callEmptyView);
                        subRecyclerView.setAdapter(subAdapter);
                        subAdapter.setOnItemClickListener((adapter, view, position) -> {
                            // Single mode calls setPos and multi mode calls addPos; a full refresh
                            // follows so every row shows the new selection state.
                            if(isSingleSelect)
                                subAdapter.setPos(position);
                            else
                                subAdapter.addPos(position);
                            subAdapter.notifyDataSetChanged();
                        });
                    }
                })
                .bindData(layer -> {
                    //生成数据绑定到adpater里面
                    mainAdapter.setSelectPos(0);
                    // Runs after initialization: position 0 is selected first, the main list for
                    // dictType is loaded, then the sub list for index 0 is filled, so the first
                    // entry's items appear without a click.
                    List<DictBean> list = ARouter.getInstance().navigation(IDictDataService.class).getDictListNotPrefixCode(dictType);
                    mainAdapter.setList(list);
                    setSubList(0);
                })
                .onClick(new Layer.OnClickListener() {
                    @Override
                    public void onClick(Layer layer, View v) {
                        // Rule for OK: a non-empty sub adapter list wins; otherwise the selected
                        // main entry is used unless isLastLimit is true. Example: with an empty
                        // sub list, isLastLimit false and a main entry selected, the result has
                        // one element; with isLastLimit true it stays empty and the toast shows.
                        DictBean mainDict = mainAdapter.getSelectDict();
                        List<DictBean> selectList = subAdapter.getDictList();
                        List<DictBean> list = new ArrayList<>();
                        if (CollectionUtils.isNotEmpty(selectList)) {
                            list.addAll(selectList);
                        } else {
                            if (!isLastLimit) {
                                if (mainDict != null) {
                                    list.add(mainDict);
                                }
                            }
                        }
                        // An empty result keeps the dialog open and shows a prompt chosen by
                        // dictType, the same way the empty-view text is chosen.
                        if (CollectionUtils.isEmpty(list)) {
                            String showInfo = DictType.loan_purpose.name().equals(dictType) ?
                                    ResUtils.getString(R.string.select_loans_purpose) :
                                    (DictType.accident_reason.name().equals(dictType) ?
                                            ResUtils.getString(R.string.select_accident_reason) : ResUtils.getString(R.string.please_select_data));
                            ToastMaker.showLong(showInfo);
                            return;
                        }
                        if (callback != null) {
                            callback.onResult(list);
                        }
                        // Dismisses after the callback returns, and also when no callback was set.
                        dismiss();
                    }
                }, R.id.btn_ok)
                .onClickToDismiss(R.id.btn_cancel);

    }

    public static LoanUseDialog with(Context context) {
        return new LoanUseDialog(context);
    }

    private void setSubList(int position) {
        // Guards getItem against an empty main list; in that case parentCode stays null and the
        // service is queried with a null prefix.
        DictBean mainDict = CollectionUtils.isEmpty(mainAdapter.getData()) ? null : mainAdapter.getItem(position);
        String parentCode = null;
        if (mainDict != null) {
            parentCode = mainDict.getCode();
        }
        List<DictBean> items = ARouter.getInstance().navigation(IDictDataService.class).getDictListByPrefixCode(dictType, parentCode);
        subAdapter.setList(items);
    }

    /**
     * Must be set before show(), because the empty text and both queries read it when the layer
     * callbacks run.
     */
    public LoanUseDialog setDictType(String dictType) {
        this.dictType = dictType;
        return this;
    }

    public LoanUseDialog isLastLimit(boolean isLastLimit) {
        this.isLastLimit = isLastLimit;
        return this;
    }
    public LoanUseDialog isSingleSelect(boolean isSingleSelect) {
        this.isSingleSelect = isSingleSelect;
        return this;
    }

    /**
     * Replaces any earlier callback, so only one receiver is kept.
     */
    public LoanUseDialog onYes(SimpleCallback<List<DictBean>> callback) {
        this.callback = callback;
        return this;
    }

    public void dismiss() {
        if (mDialogLayer != null) {
            mDialogLayer.dismiss();
        }
    }

    /**
     * The builder methods return this, so a configuration chain can end with this call.
     */
    public void show() {
        if (mDialogLayer != null) {
            mDialogLayer.show();
        }
    }
}
