/*
 * Shows a bottom sheet that lists the subjects passed in as arguments, each row with a take
 * button, and lets the user pick one. Tapping a take button opens a TipNewDialog confirmation that
 * names the item's owner. Confirming passes that item to the callback set through callback() and
 * closes the sheet. Tapping the cancel button or the title runs the dismissCallback and closes it.
 * The back key, outside taps and cancel are all turned off, so within this class the sheet closes
 * only through those two paths. Build it with with(list), chain the callbacks, then call
 * show(context).
 */
package com.cylatix.wuyiti.subject.v1.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.cylatix.wuyiti.common.bean.subject.SubjectDetailBean;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.adapter.SubjectTakeAdapter;

import core.colin.basic.utils.Utils;
import core.colin.basic.utils.display.ResUtils;
import core.colin.basic.utils.listener.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import org.weldera.common.dialog.BottomDialogFragment;
import org.weldera.common.dialog.TipNewDialog;

public class SubjectTakeDialog extends BottomDialogFragment implements View.OnClickListener {
    private RecyclerView itemRecyclerView;
    private View cancelBtn;
    private View tv_title;
    private SubjectTakeAdapter takeAdapter;

    /**
     * Read from the arguments in onCreate and handed to the adapter as is in onViewCreated.
     */
    private List<SubjectDetailBean> subjectList;
    //点击btn_take的回调
    private SimpleCallback<SubjectDetailBean> callback;
    //点击取消关闭的回调
    private SimpleCallback<Void> dismissCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is stored by with() under key_extra. getArguments() is null when no arguments
        // were set, so with() is the expected way to create this dialog.
        subjectList = getArguments().getParcelableArrayList("key_extra");
    }

    @Override
    protected DialogInterface.OnKeyListener getOnKeyListener() {
        return new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consumes the back key by returning true, so back cannot close the sheet; any
                // other key is left to default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        };
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment machinery attaches the returned
        // view itself. The three views kept here are wired up in onViewCreated and checked in
        // onClick.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sub_v1_dialog_subject_take, container, false);
        itemRecyclerView = view.findViewById(R.id.recycler_view);
        cancelBtn = view.findViewById(R.id.btn_cancel);
        tv_title = view.findViewById(R.id.tv_title);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        itemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        takeAdapter = new SubjectTakeAdapter();
        itemRecyclerView.setAdapter(takeAdapter);
        takeAdapter.setList(subjectList);

        // Child clicks reach the listener below only for ids registered here; without this line,
        // taps on btn_take would be ignored.
        takeAdapter.addChildClickViewIds(R.id.btn_take);
        takeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.btn_take) {
                    // The item is fetched at tap time and captured by the confirm lambda, so the
                    // callback receives exactly the row that was tapped.
                    SubjectDetailBean item = takeAdapter.getItem(position);

                    TipNewDialog.with(getContext())
                            .message(ResUtils.getString(R.string.take_subject_tips_sure, item.getOwnerName()))
                            .onYes(v -> {
                                // The callback is optional; the sheet still closes after
                                // confirmation even when none is set.
                                if (callback != null) {
                                    callback.onResult(item);
                                }
                                dismiss();
                            }).show();
                }
            }
        });

        tv_title.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The title works as a second close control next to the cancel button. dismissCallback
        // receives null because its type is Void.
        if (v == cancelBtn || v == tv_title) {
            if (dismissCallback != null) {
                dismissCallback.onResult(null);
            }
            dismiss();
        }
    }

    public static SubjectTakeDialog with(List<SubjectDetailBean> subjectList) {
        SubjectTakeDialog subjectCreateDialog = new SubjectTakeDialog();
        Bundle bundle = new Bundle();

        // The cast requires an ArrayList; any other List implementation throws ClassCastException
        // here.
        bundle.putParcelableArrayList("key_extra", (ArrayList<SubjectDetailBean>) subjectList);
        subjectCreateDialog.setArguments(bundle);
        return subjectCreateDialog;
    }

    public void show(Context context) {
        // Needs a context backed by a FragmentActivity. An application or service context falls
        // through to the error log, and nothing is shown.
        Activity activity = Utils.getActivity(context);
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();

            FragmentTransaction ft = fm.beginTransaction();
            // Tagged with the class's simple name. commitAllowingStateLoss avoids the exception a
            // plain commit throws after the activity has saved its state.
            // executePendingTransactions runs the add at once instead of on a later loop.
            ft.add(this, getClass().getSimpleName());
            ft.commitAllowingStateLoss();
            fm.executePendingTransactions();
        } else {
            LogUtils.e("无法从Context获取Activity，请确保传入的不是ApplicationContext或Service等");
        }
    }

    /**
     * Returns this so calls chain, e.g. with(list).callback(cb).dismissCallback(d).show(context).
     * Both fields are read at click time, so setting them after show still takes effect.
     */
    public SubjectTakeDialog callback(SimpleCallback<SubjectDetailBean> callback) {
        this.callback = callback;
        return this;
    }

    public SubjectTakeDialog dismissCallback(SimpleCallback<Void> dismissCallback) {
        this.dismissCallback = dismissCallback;
        return this;
    }

    /**
     * Together with isCancelable and the key listener, this stops taps outside the sheet and
     * system cancel from closing it.
     */
    @Override
    protected boolean isCancelableOutside() {
        return false;
    }

    @Override
    public boolean isCancelable() {
        return false;
    }
}
