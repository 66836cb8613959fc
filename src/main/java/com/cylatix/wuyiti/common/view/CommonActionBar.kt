/*
 * A reusable top bar that inflates a back icon, a close icon, a title, a menu button and a divider
 * into a vertical LinearLayout. Callers chain the setters, which return the bar, to pick
 * visibility, text, icons and divider shape. setStyleMode sets the background, icon tint and text
 * colors together, so any color set earlier by setMenuTextColor or setBackImageTintList is
 * overwritten; call those after it. Clicks on the back, close and menu views all arrive at onClick
 * and are sent to one optional listener.
 */
package com.cylatix.wuyiti.common.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.annotation.ColorInt

import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.R
import com.cylatix.wuyiti.common.databinding.ViewTopActionBarBinding

import core.colin.basic.utils.display.ResUtils

class CommonActionBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Null until setOnViewClickListener is called; while null, clicks are ignored.
     */
    private var mOnActionBarClickListener: OnActionBarClickListener? = null
    /**
     * Shared by setDefaultDivider and setLineDivider, which differ only in divider height.
     */
    private val mDivideLineColor = Color.parseColor("#F0F0F0")
    /**
     * Assigned in the init block; the setters use it, so they only work after construction.
     */
    private val binding: ViewTopActionBarBinding
    /**
     * 设置显示模式
     * @param styleMode
     */
    fun setStyleMode(styleMode: StyleMode?) {
        // A null mode and StyleMode.Light have no branch of their own and both fall through to the
        // else branch, a white bar with dark text.
        when (styleMode) {
            StyleMode.DarkBlue -> {
                setBackgroundColor(ResUtils.getColor(context, R.color.colorPrimaryDark))
                setBackImageTintList(ResUtils.getColor(context, android.R.color.white))
                binding.barTitle.setTextColor(
                    ResUtils.getColor(
                        context,
                        android.R.color.white
                    )
                )
                binding.barMenu.setTextColor(
                    ResUtils.getColor(
                        context,
                        android.R.color.white
                    )
                )
            }

            StyleMode.Dark -> {
                setBackgroundColor(ResUtils.getColor(context, R.color.colorPrimaryLight))
                setBackImageTintList(ResUtils.getColor(context, android.R.color.white))
                binding.barTitle.setTextColor(
                    ResUtils.getColor(
                        context,
                        android.R.color.white
                    )
                )
                binding.barMenu.setTextColor(
                    ResUtils.getColor(
                        context,
                        android.R.color.white
                    )
                )
            }

            StyleMode.TransWhite -> {
                setBackgroundColor(
                    ResUtils.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                setBackImageTintList(ResUtils.getColor(context, android.R.color.white))
                binding.barTitle.setTextColor(
                    ResUtils.getColor(
                        context,
                        android.R.color.white
                    )
                )
                binding.barMenu.setTextColor(
                    ResUtils.getColor(
                        context,
                        android.R.color.white
                    )
                )
            }

            StyleMode.TransBlack -> {
                setBackgroundColor(
                    ResUtils.getColor(
                        context,
                        android.R.color.transparent
                    )
                )
                // In this mode the icons take the same color as the title and menu text.
                setBackImageTintList(ResUtils.getColor(context, R.color.text_surface))
                binding.barTitle.setTextColor(ResUtils.getColor(context, R.color.text_surface))
                binding.barMenu.setTextColor(ResUtils.getColor(context, R.color.text_surface))
            }

            else -> {
                setBackgroundColor(ResUtils.getColor(context, android.R.color.white))
                setBackImageTintList(ResUtils.getColor(context, R.color.text_surface_light))
                binding.barTitle.setTextColor(ResUtils.getColor(context, R.color.text_surface_dark))
                binding.barMenu.setTextColor(ResUtils.getColor(context, R.color.text_surface_dark))
            }
        }
    }

    /**
     * Tints both the back and the close icon with one color. A value of 0 skips the call and keeps
     * the current tint, so a fully transparent tint (0) cannot be set this way.
     */
    fun setBackImageTintList(color: Int): CommonActionBar {
        if (color != 0) {
            binding.barBackView.setImageTintList(ColorStateList.valueOf(color))
            binding.barCloseView.setImageTintList(ColorStateList.valueOf(color))
        }
        return this
    }

    fun showBackView(isVisible: Boolean): CommonActionBar {
        binding.barBackView.visibility = if (isVisible) VISIBLE else GONE
        return this
    }

    fun showCloseView(isVisible: Boolean): CommonActionBar {
        binding.barCloseView.visibility = if (isVisible) VISIBLE else GONE
        return this
    }

    /**
     * 设置标题
     * @param title
     * @return
     */
    fun setTitle(title: CharSequence?): CommonActionBar {
        binding.barTitle.text = title
        return this
    }

    /**
     * 使用默认的10dp高度的分隔栏
     * @return
     */
    fun setDefaultDivider(): CommonActionBar {
        // Shows the divider before sizing it, so the divider is visible even if the layout hid it.
        binding.barDivide.visibility = VISIBLE
        setDivideViewBackgroundColor(mDivideLineColor)
        setDivideViewHeight(10)
        return this
    }

    fun setLineDivider(): CommonActionBar {
        binding.barDivide.visibility = VISIBLE
        setDivideViewBackgroundColor(mDivideLineColor)
        setDivideViewHeight(1)
        return this
    }

    /**
     * 设置右边的菜单图标
     * @param resId
     * @return
     */
    fun setMenuRightIcon(resId: Int): CommonActionBar {
        // Making the menu visible here means callers need not call showMenuButton as well.
        binding.barMenu.visibility = VISIBLE
        // Relative bounds put the icon at the end edge, which is the left in right-to-left
        // layouts. The 0 in the start slot clears any icon from setMenuLeftIcon, so only one icon
        // shows at a time.
        binding.barMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, resId, 0)
        return this
    }

    /**
     * 设置左边的菜单图标
     * @param resId
     * @return
     */
    fun setMenuLeftIcon(resId: Int): CommonActionBar {
        binding.barMenu.visibility = VISIBLE
        // Sets the start icon and clears the end one, the reverse of setMenuRightIcon.
        binding.barMenu.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
        return this
    }

    /**
     * 设置菜单标题
     * @param title
     * @return
     */
    fun setMenuTitle(title: CharSequence?): CommonActionBar {
        binding.barMenu.visibility = VISIBLE
        binding.barMenu.text = title
        return this
    }

    /**
     * 设置菜单标题颜色
     * @param color
     * @return
     */
    fun setMenuTextColor(@ColorInt color: Int): CommonActionBar {
        // Only the text color changes; compound icons keep their own colors.
        binding.barMenu.setTextColor(color)
        return this
    }

    fun showMenuButton(isVisible: Boolean): CommonActionBar {
        binding.barMenu.visibility = if (isVisible) VISIBLE else GONE
        return this
    }

    /**
     * 设置分隔栏的高度
     * @param height 高度
     * @return
     */
    fun setDivideViewHeight(height: Int): CommonActionBar {
        // The cast assumes the divider sits in a LinearLayout; other params would throw here.
        val params = binding.barDivide.layoutParams as LinearLayout.LayoutParams
        // The argument is in dp, not pixels. For example setDefaultDivider passes 10, which gives
        // 30 px on a screen whose density is 3.0.
        params.height = SizeUtils.dp2px(height.toFloat())
        // The params are set back so the view lays itself out again at the new height.
        binding.barDivide.layoutParams = params
        return this
    }

    /**
     * 设置分隔栏的背景色
     * @param color
     * @return
     */
    fun setDivideViewBackgroundColor(color: Int): CommonActionBar {
        binding.barDivide.setBackgroundColor(color)
        return this
    }

    override fun onClick(v: View) {
        // The target is found by comparing view ids, so each of the three views must have a
        // distinct id in the layout.
        if (v.id == binding.barBackView.id) {
            if (mOnActionBarClickListener != null) {
                mOnActionBarClickListener!!.onNavigationClick(v)
            }
        } else if (v.id == binding.barCloseView.id) {
            if (mOnActionBarClickListener != null) {
                mOnActionBarClickListener!!.onCloseClick(v)
            }
        } else if (v.id == binding.barMenu.id) {
            if (mOnActionBarClickListener != null) {
                mOnActionBarClickListener!!.onMenuClick(v)
            }
        }
    }

    /**
     * 设置点击监听
     * @param onActionBarClickListener
     */
    fun setOnViewClickListener(onActionBarClickListener: OnActionBarClickListener?) {
        mOnActionBarClickListener = onActionBarClickListener
    }

    /**
     * Each method has an empty default body, so an implementer overrides only the clicks it
     * handles.
     */
    interface OnActionBarClickListener {
        fun onNavigationClick(view: View) {}

        fun onCloseClick(view: View) {}

        fun onMenuClick(view: View) {}
    }

    /**
     * 显示类型
     */
    enum class StyleMode {
        Light,  //浅白
        DarkBlue,  //深蓝
        Dark,  //灰蓝
        TransWhite,  //白色透明
        TransBlack,  //淡黑透明
    }

    init {
        orientation = VERTICAL
        // Sets the bar's own params to full width and content height. A parent that adds the bar
        // can still replace them.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The two-argument inflate takes this bar as the parent for the layout's views.
        binding = ViewTopActionBarBinding.inflate(LayoutInflater.from(context), this)
        binding.barBackView.setOnClickListener(this)
        binding.barCloseView.setOnClickListener(this)
        binding.barMenu.setOnClickListener(this)
    }
}
