/*
 * Builds MagicIndicator navigators for pagers, wires each one to its pager's scroll events, and
 * puts red count badges on tab titles. Each builder creates a navigator, styles it, assigns it to
 * the indicator, hooks the pager so scroll and selection events reach the indicator, then returns
 * the navigator. The dot builders show one circle per page. The two tab builders read their count
 * and titles from the pager's adapter. The badge helpers work on BadgePagerTitleView wrappers,
 * like those made by commonNavigatorV1, and inflate a count view into them.
 */
package com.cylatix.wuyiti.common.utils

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

import com.blankj.utilcode.util.SizeUtils
import com.cylatix.wuyiti.common.R

import core.colin.basic.utils.Utils
import core.colin.basic.utils.display.ResUtils

import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.abs.IPagerNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ClipPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

import org.weldera.common.indicator.ScaleCircleNavigator
import org.weldera.common.indicator.ScaleTransitionPagerTitleView

/**
 * Holds no state. Every call builds a fresh navigator and replaces whatever navigator the given
 * indicator already had.
 */
object MagicIndicatorUtils {
  /**
   * For ViewPager2 the pager is hooked by hand: a page-change callback forwards each scroll,
   * selection and scroll-state event to mi, where the ViewPager overload uses ViewPagerHelper.bind
   * instead.
   */
  fun circleNavigator(
    count: Int,
    mi: MagicIndicator,
    vp: ViewPager2,
    selectedColor: Int,
    normalColor: Int
  ): IPagerNavigator {
    val circleNavigator = ScaleCircleNavigator(vp.context)
    circleNavigator.circleCount = count
    // Circle spacing is set to 10dp only in this overload; the ViewPager overload keeps the
    // navigator's own spacing.
    circleNavigator.circleSpacing = SizeUtils.dp2px(10f)
    circleNavigator.selectedCircleColor = selectedColor
    circleNavigator.normalCircleColor = normalColor
    // 页面滚动到相邻tab时是否需要从当前tab的位置直接滚动到相邻tab的位置而中间tab不作停留
    circleNavigator.setSkimOver(true)
    // 页面滚动到相邻tab时是否需要立即显示相邻tab的滚动效果
    circleNavigator.isFollowTouch = true

    // The navigator is attached before the callback is registered, so every forwarded event
    // reaches a navigator that is already in place.
    mi.navigator = circleNavigator

    vp.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
      override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
      ) {
        mi.onPageScrolled(position, positionOffset, positionOffsetPixels)
      }

      override fun onPageSelected(position: Int) {
        mi.onPageSelected(position)
      }

      override fun onPageScrollStateChanged(state: Int) {
        mi.onPageScrollStateChanged(state)
      }
    })

    return circleNavigator
  }

  /**
   * Does the same for a classic ViewPager, but does not change the circle spacing.
   */
  fun circleNavigator(
    count: Int,
    mi: MagicIndicator,
    vp: ViewPager,
    selectedColor: Int,
    normalColor: Int
  ): IPagerNavigator {
    val circleNavigator = ScaleCircleNavigator(vp.context)
    circleNavigator.circleCount = count
    circleNavigator.selectedCircleColor = selectedColor
    circleNavigator.normalCircleColor = normalColor
    // 页面滚动到相邻tab时是否需要从当前tab的位置直接滚动到相邻tab的位置而中间tab不作停留
    circleNavigator.setSkimOver(true)
    // 页面滚动到相邻tab时是否需要立即显示相邻tab的滚动效果
    circleNavigator.isFollowTouch = true

    mi.navigator = circleNavigator

    // Registers a listener on vp that passes page scroll and selection events on to mi, so the
    // dots follow swipes.
    ViewPagerHelper.bind(mi, vp)

    return circleNavigator
  }

  /**
   * Text tabs with a short underline. Style 2 gives bold white 18-size titles, a white line and
   * 20dp side padding. Style 0 gives a dark gray line. Style 1 and any other value give a
   * primary-color line. Every style except 2 shares 16-size gray titles and 8dp padding, so style
   * 5 looks exactly like style 1.
   */
  fun commonNavigatorV1(
    style: Int,
    mi: MagicIndicator,
    vp: ViewPager,
    adapter: PagerAdapter
  ): CommonNavigator {
    //绑定管理
    val navigator = CommonNavigator(vp.context)
    val padding = if (style == 2) SizeUtils.dp2px(20f) else SizeUtils.dp2px(8f)
    navigator.leftPadding = padding
    navigator.rightPadding = padding
    navigator.adapter = object : CommonNavigatorAdapter() {


      // The tab count and the titles come from the pager's own adapter, so there is one tab for
      // each page.
      override fun getCount(): Int = adapter.count

      override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        // Each title is wrapped in a BadgePagerTitleView so the badge helpers below can attach a
        // count to it later.
        val badgePagerTitleView =
          BadgePagerTitleView(context)
        val simplePagerTitleView: ScaleTransitionPagerTitleView =
          ScaleTransitionPagerTitleView(context)
        simplePagerTitleView.minScale = 1.0f
        simplePagerTitleView.setText(adapter.getPageTitle(index))


        when (style) {
          2 -> {
            simplePagerTitleView.typeface = Typeface.DEFAULT_BOLD
            simplePagerTitleView.setTextSize(
              TypedValue.COMPLEX_UNIT_PX,
              ResUtils.getDimens(R.dimen.text_title_18)
            )//显示的文字的字体大小
            simplePagerTitleView.selectedColor =
              ResUtils.getColor(context, R.color.color_white) // 选择时字体颜色
            simplePagerTitleView.normalColor =
              ResUtils.getColor(context, R.color.color_white_a60) // 未选字体颜色
          }
          else -> {
            simplePagerTitleView.setTextSize(
              TypedValue.COMPLEX_UNIT_PX,
              ResUtils.getDimens(R.dimen.text_content_16)
            )//显示的文字的字体大小
            simplePagerTitleView.selectedColor =
              ResUtils.getColor(context, R.color.color_gray_dark1) // 选择时字体颜色
            simplePagerTitleView.normalColor =
              ResUtils.getColor(context, R.color.color_gray_dark3) // 未选字体颜色
          }
        }
        val padding: Int = SizeUtils.dp2px(10f)
        // Zero top and bottom padding; only the 10dp left and right padding spaces the titles.
        val paddings: Int = SizeUtils.dp2px(0f)

        simplePagerTitleView.setPadding(padding, paddings, padding, paddings)

        // A tap only changes the pager's page. The indicator then moves through the
        // ViewPagerHelper binding set up below.
        simplePagerTitleView.setOnClickListener {
          vp.setCurrentItem(index)
        }

        badgePagerTitleView.innerPagerTitleView = simplePagerTitleView

        // With auto-cancel off, selecting a tab does not remove its badge. The badge goes away
        // only when a badge helper is called with a count of 0 or less.
        badgePagerTitleView.isAutoCancelBadge = false

        return badgePagerTitleView
      }

      override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // MODE_EXACTLY draws the line at the fixed 20dp lineWidth under every tab, whatever the
        // title's width.
        indicator.mode = LinePagerIndicator.MODE_EXACTLY
        when (style) {
          0 -> indicator.setColors(ResUtils.getColor(context, R.color.color_gray_dark1))
          1 -> indicator.setColors(ResUtils.getColor(context, R.color.colorPrimary))
          2 -> indicator.setColors(ResUtils.getColor(context, R.color.color_white))
          else -> indicator.setColors(ResUtils.getColor(context, R.color.colorPrimary))
        }
        indicator.lineWidth = SizeUtils.dp2px(20f).toFloat()
        indicator.lineHeight = SizeUtils.dp2px(3f).toFloat()
        indicator.roundRadius = ResUtils.getDimens(R.dimen.round_radius_10)
        return indicator
      }

    }
    mi.navigator = navigator
    ViewPagerHelper.bind(mi, vp)
    return navigator
  }

  /**
   * Pill-style tabs. The indicator fills the navigator's full height behind the selected title,
   * and a 10dp gap separates the titles. Style 1 uses an orange pill and gray backgrounds on
   * unselected tabs. Every other style uses a dark gray pill and white backgrounds.
   */
  fun commonNavigatorV2(
    style: Int,
    mi: MagicIndicator,
    vp: ViewPager,
    adapter: PagerAdapter
  ): CommonNavigator {
    //绑定管理
    val commonNavigator: CommonNavigator = CommonNavigator(vp.context)
    // 关系到tab左右间距
    val leftRightPadding = SizeUtils.dp2px(18f)
    commonNavigator.leftPadding = leftRightPadding
    commonNavigator.rightPadding = leftRightPadding
    commonNavigator.adapter = object : CommonNavigatorAdapter() {

      override fun getCount(): Int = adapter.count

      override fun getTitleView(context: Context, index: Int): IPagerTitleView {

        // The selected tab gets a transparent background so the indicator pill behind it shows.
        // Unselected tabs get a gray drawable for style 1 or a white drawable otherwise.
        val clipPagerTitleView: ClipPagerTitleView = object : ClipPagerTitleView(context) {
          override fun onSelected(index: Int, totalCount: Int) {
            super.onSelected(index, totalCount)
            setBackgroundResource(android.R.color.transparent)
          }

          override fun onDeselected(index: Int, totalCount: Int) {
            super.onDeselected(index, totalCount)
            if (style == 1) {
              setBackgroundResource(R.drawable.tab_v2_gray_bg)
            } else {
              setBackgroundResource(R.drawable.tab_v2_white_bg)
            }
          }
        }
        clipPagerTitleView.text = adapter.getPageTitle(index).toString()
        clipPagerTitleView.textSize = ResUtils.getDimens(R.dimen.text_content_14)
        clipPagerTitleView.textColor = ResUtils.getColor(context, R.color.text_surface)
        // The clip color paints the part of the text covered by the indicator, so the selected
        // title turns white on the pill while the rest keeps the surface color.
        clipPagerTitleView.clipColor = ResUtils.getColor(context, R.color.color_white)
        // 关系到tab选中时被裁剪部分的间距
        val padding: Int = SizeUtils.dp2px(12f)
        val paddings: Int = SizeUtils.dp2px(0f)
        clipPagerTitleView.setPadding(padding, paddings, padding, paddings)
        // 点击监听
        clipPagerTitleView.setOnClickListener { vp.currentItem = index }
        return clipPagerTitleView
      }

      override fun getIndicator(context: Context): IPagerIndicator {
        val indicator = LinePagerIndicator(context)
        // The height is 0 until mi has been laid out. In that case the common_navigator_height_v2
        // dimension is used so the pill still has a height.
        var lineHeight: Float = mi.height.toFloat()
        if (lineHeight <= 0) {
          lineHeight = ResUtils.getDimens(R.dimen.common_navigator_height_v2) * 1.0f
        }
        indicator.lineHeight = lineHeight
        // Half the height as the corner radius rounds the ends fully. For example, a 32px line
        // gets a 16px radius.
        indicator.roundRadius = lineHeight / 2 //圆角
        if (style == 1) {
          indicator.setColors(ResUtils.getColor(context, R.color.color_accent_orange_dark))
        } else {
          indicator.setColors(ResUtils.getColor(context, R.color.color_gray_dark1))
        }
        return indicator
      }

    }
    mi.navigator = commonNavigator
    // titleContainer is read only after the navigator is assigned to mi, because CommonNavigator
    // builds its layout when it is attached.
    val titleContainer = commonNavigator.titleContainer
    titleContainer.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
    // A ColorDrawable with no color draws nothing. Its 10dp intrinsic width, with
    // SHOW_DIVIDER_MIDDLE, leaves a 10dp gap between neighboring titles but none at the outer
    // edges.
    titleContainer.dividerDrawable = object : ColorDrawable() {
      override fun getIntrinsicWidth(): Int {
        return SizeUtils.dp2px(10f)
      }
    }
    ViewPagerHelper.bind(mi, vp)
    return commonNavigator
  }

  /**
   * The badge is moved further left as its text gets wider. For example, 150 shows "99+" shifted
   * 26dp left of the title's right edge center, 42 shifts 18dp, and 7 shifts 12dp. Each badge sits
   * 4dp from the top edge center. The anchor rules are set even when a count of 0 removes the
   * badge.
   */
  fun setV1BadgeView(badgePagerTitleView: BadgePagerTitleView, count: Int) {
    setBadgePagerTitleView(badgePagerTitleView, count, true)
    if (count > 99) {
      badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.RIGHT_EDGE_CENTER_X, -SizeUtils.dp2px(26f)))
    } else if (count >= 10) {
      badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.RIGHT_EDGE_CENTER_X, -SizeUtils.dp2px(18f)))
    } else {
      badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.RIGHT_EDGE_CENTER_X, -SizeUtils.dp2px(12f)))
    }
    badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.TOP_EDGE_CENTER_Y, SizeUtils.dp2px(4f)))
  }

  /**
   * Shows the full number with no "99+" cap. The badge is anchored 26dp left of the content's
   * right edge and 24 raw pixels from the content top; that 24 is not converted from dp, unlike
   * the other offsets.
   */
  fun setV3BadgeView(badgePagerTitleView: BadgePagerTitleView, num: Int) {
    setBadgePagerTitleView(badgePagerTitleView, num, false)
    badgePagerTitleView.setXBadgeRule(BadgeRule(BadgeAnchor.CONTENT_RIGHT, -SizeUtils.dp2px(26f)))
    badgePagerTitleView.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, 24))
  }

  // showMaxCount: counts above 99 are shown as "99+"
  private fun setBadgePagerTitleView(badgePagerTitleView: BadgePagerTitleView, num: Int, showMaxCount: Boolean) {
    // A count of zero or less clears the badge view, which hides any badge shown before.
    if (num <= 0) {
      badgePagerTitleView.setBadgeView(null)
    } else {
      // The view is inflated with the application context and no parent. The cast needs the
      // layout's root to be a TextView, or it throws ClassCastException.
      val gray: TextView =
        LayoutInflater.from(Utils.getAppContext()).inflate(R.layout.badge_red_dot_count, null) as TextView
      // The "99+" cap applies only when showMaxCount is true. For example, 120 shows "99+" from
      // setV1BadgeView but "120" from setV3BadgeView.
      if (showMaxCount && num > 99) {
        gray.text = "99+"
      } else {
        gray.text = num.toString()
      }

      badgePagerTitleView.setBadgeView(gray)
    }
  }
}
