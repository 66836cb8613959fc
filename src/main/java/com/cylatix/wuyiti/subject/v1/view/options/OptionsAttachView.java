/*
 * Shows one KPI attribute whose value is a set of attachments: a title, a required marker, a unit
 * tip, a divider and an attachment list. convert fills all of these from a KpiAttrBean and turns
 * the stored value into LocalMedia items for the list. Selections made in the list reach the
 * listener set through setOnAttachViewListener, with this row reported as the source view.
 */
package com.cylatix.wuyiti.subject.v1.view.options;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.luck.picture.lib.entity.LocalMedia;
import com.cylatix.wuyiti.common.utils.DataProcessExtKt;
import com.cylatix.wuyiti.common.view.attach.OnAttachViewListener;
import com.cylatix.wuyiti.subject.v1.R;
import com.cylatix.wuyiti.subject.v1.bean.KpiAttrBean;
import com.cylatix.wuyiti.subject.v1.databinding.SubV1ViewOptionsAttachBinding;

import java.util.List;

public class OptionsAttachView extends LinearLayout {

    private final SubV1ViewOptionsAttachBinding binding;
    private OnAttachViewListener onAttachViewListener;

    public OptionsAttachView(Context context) {
        this(context, null);
    }

    public OptionsAttachView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionsAttachView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        binding = SubV1ViewOptionsAttachBinding.inflate(LayoutInflater.from(context), this);

        {
            // Reads sub_v1_line_right_margin from the shared sub_v1_OptionsAttrView styleable,
            // defaulting to 0, and applies it to both the tip and the divider.
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.sub_v1_OptionsAttrView);
            int mLineRightMargin = ta.getDimensionPixelSize(R.styleable.sub_v1_OptionsAttrView_sub_v1_line_right_margin, 0);
            setLineRightMargin(mLineRightMargin);
            ta.recycle();
        }

        // Preview starts off and is set again by convert.
        binding.attachRecyclerView.setPreview(false);

        // Re-sends the inner list's selection with this row in place of the inner view, so a
        // caller with several rows can tell which one changed. Nothing is sent while no listener
        // is set.
        binding.attachRecyclerView.setOnAttachmentListener(new OnAttachViewListener() {
            @Override
            public void onAttachSelected(View view, List<LocalMedia> list) {
                if(onAttachViewListener != null){
                    onAttachViewListener.onAttachSelected(OptionsAttachView.this, list);
                }
            }
        });
    }

    /**
     * 设置标题宽度
     *
     * @param width
     */
    public void setTitleWidth(int width) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.tvTitle.getLayoutParams();
        lp.width = width;
        binding.tvTitle.setLayoutParams(lp);
    }

    /**
     * 设置分隔符右边间距
     *
     * @param rightMargin
     */
    public void setLineRightMargin(int rightMargin) {
        ((LinearLayout.LayoutParams) binding.tvTips.getLayoutParams()).rightMargin = rightMargin;
        ((LinearLayout.LayoutParams) binding.viewLine.getLayoutParams()).rightMargin = rightMargin;
    }

    /**
     * 赋值
     *
     * @param canEdit
     * @param data
     */
    public void convert(boolean canEdit, KpiAttrBean data) {
        boolean isChanged = data.getChanged() != null && data.getChanged();

        {
            boolean required = data.isRequired();
            // INVISIBLE keeps the marker's space, so the title does not shift between required and
            // optional rows.
            if (required) { // 是否必填项
                binding.tvRequired.setVisibility(View.VISIBLE);
            } else {
                binding.tvRequired.setVisibility(View.INVISIBLE);
            }
        }

        // 指标名称
        binding.tvTitle.setText(data.getAttrDesc());

        // 右侧单位说明
        if (canEdit) {
            // The unit tip only appears when the row is read-only; in edit mode it is GONE and
            // takes no space.
            binding.tvTips.setVisibility(View.GONE);
        } else {
            binding.tvTips.setVisibility(View.VISIBLE);
            binding.tvTips.setText(data.getAttrUnit());
        }

        // 附件预览模式
        binding.attachRecyclerView.setPreview(canEdit);

        // DataProcessExtKt converts the stored attribute value into media items, which replace the
        // list's contents.
        List<LocalMedia> list = DataProcessExtKt.toLocalMediaListByMediaType(data.getAttrValue());
        setList(list);
    }

    public void setPreview(boolean preview) {
        binding.attachRecyclerView.setPreview(preview);
    }

    public void setList(List<LocalMedia> list) {
        binding.attachRecyclerView.setList(list);
    }

    public List<LocalMedia> getData() {
        return binding.attachRecyclerView.getData();
    }

    public void setOnAttachViewListener(OnAttachViewListener onAttachViewListener) {
        this.onAttachViewListener = onAttachViewListener;
    }
}
