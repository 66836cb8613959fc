/*
 * Binds subject object tiles, each showing a name, a mark count, either an icon or a one-character
 * text tag, a delete button for custom objects and a filled or unfilled badge. Items may be null,
 * and an item flagged as the custom footer is drawn as an add tile with no badge. Icons load
 * through Glide, and when a load fails the tile falls back to the same text tag used when no icon
 * path is given. Optional visibility providers hide the right and bottom line views inside each
 * tile by position; they are read at bind time, so setting one later affects only tiles bound
 * afterwards.
 */
package com.cylatix.wuyiti.subject.adapter.kpi2.collect

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.blankj.utilcode.util.StringUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.freddy.silhouette.widget.button.SleTextButton
import com.cylatix.wuyiti.common.bean.subject2.KpiObjBean
import com.cylatix.wuyiti.subject.R
import core.colin.basic.utils.display.ResUtils
import org.weldera.common.decoration.FlexibleDividerDecoration
import java.util.regex.Pattern

class SubjectAttrAdapter(
    dataList: MutableList<KpiObjBean?>? = null,
    private val isShowFinish: Boolean = true,
    private val isPreview: Boolean = false
) :
    BaseQuickAdapter<KpiObjBean?, BaseViewHolder>(R.layout.item_attr_obj, dataList) {
    private var rightVisibilityProvider: FlexibleDividerDecoration.VisibilityProvider? = null
    private var bottomVisibilityProvider: FlexibleDividerDecoration.VisibilityProvider? = null
    override fun convert(helper: BaseViewHolder, item: KpiObjBean?) {
        val title = item?.showName
        val markCount = item?.markCount ?: 0
        helper.setText(R.id.tv_name, title)
        helper.setText(R.id.tv_mark_count, "已标注 $markCount")
        // The count is hidden for null items, for custom items and for counts of zero or less.
        helper.setGone(R.id.tv_mark_count, item == null || item.isCustom || markCount <= 0)
        // The delete button shows only outside preview mode, for a non-null custom item that is
        // not the footer tile.
        helper.setGone(R.id.btn_delete_item, isPreview || item != null && item.isCustomFooter || item == null || !item.isCustom)
        val icon = item?.iconPath
        if (item?.isCustomFooter == true) {
            helper.setGone(R.id.tv_tag, true)
            helper.setVisible(R.id.iv_icon, true)
            helper.setImageResource(R.id.iv_icon, R.drawable.ic_common_add)
        } else if (!StringUtils.isTrimEmpty(icon)) {
            helper.setGone(R.id.tv_tag, true)
            helper.setVisible(R.id.iv_icon, true)
            Glide.with(context)
                .load(icon)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Runs when Glide reports a failure and swaps the image for the text tag
                        // derived from the title.
                        helper.setText(R.id.tv_tag, replaceAllHold(title))
                        helper.setVisible(R.id.tv_tag, true)
                        helper.setGone(R.id.iv_icon, true)
                        // Returning false lets Glide go on with its own failure handling on the
                        // target.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide set the loaded drawable on the image view.
                        return false
                    }
                })
                .into(helper.getView<ImageView>(R.id.iv_icon))
        } else {
            helper.setText(R.id.tv_tag, replaceAllHold(title))
            helper.setVisible(R.id.tv_tag, true)
            helper.setGone(R.id.iv_icon, true)
        }
        val finishTextView = helper.getView<SleTextButton>(R.id.tv_finish)
        // Null items reach the else branch and show the unfilled state, because their fill flag is
        // not true.
        if (!isShowFinish || item?.isCustomFooter == true) {
            finishTextView.visibility = View.GONE
        } else {
            finishTextView.visibility = View.VISIBLE
            if (item?.isHasFillContent == true) {
                finishTextView.setText(ResUtils.getString(R.string.data_filled_content))
                finishTextView.setColor(ResUtils.getColor(context, R.color.color_attr_finish))
                finishTextView.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.color_attr_text_finish
                    )
                )
            } else {
                finishTextView.setText(ResUtils.getString(R.string.data_not_fill_content_empty))
                finishTextView.setColor(ResUtils.getColor(context, R.color.color_attr_un_finish))
                finishTextView.setTextColor(
                    ResUtils.getColor(
                        context,
                        R.color.color_attr_text_un_finish
                    )
                )
            }
        }
        // Copied to a local so the null check smart-casts, and the provider gets the absolute
        // position along with the attached list.
        val visibilityRightProvider = rightVisibilityProvider
        if (visibilityRightProvider != null) {
            helper.setGone(
                R.id.view_right_line,
                visibilityRightProvider.shouldHideDivider(
                    helper.absoluteAdapterPosition, recyclerView
                )
            )
        }
        val visibilityBottomProvider = bottomVisibilityProvider
        if (visibilityBottomProvider != null) {
            helper.setGone(
                R.id.view_bottom_line,
                visibilityBottomProvider.shouldHideDivider(
                    helper.absoluteAdapterPosition, recyclerView
                )
            )
        }
    }


    /**
     * Strips the listed marks (period, comma, straight and curly double quotes, question mark,
     * exclamation mark, colon, apostrophe, asterisk) and returns the first remaining character,
     * e.g. "*Sales" becomes "Sales" and then "S". A title made only of such marks yields an empty
     * string, and null stays null.
     */
    internal fun replaceAllHold(stringInfo: String?): String? {
        if (stringInfo == null) {
            return null
        }
        val matcher = Pattern.compile("[.,\"\\?!:'*\u201c\u201d]").matcher(stringInfo)
        val stringReplace = matcher.replaceAll("")
        return if (StringUtils.length(stringReplace) > 0) {
            stringReplace.substring(0, 1)
        } else stringReplace
    }

    /**
     * Consulted on each tile bind; when null, the right line's visibility is left untouched.
     */
    fun setRightVisibilityProvider(provider: FlexibleDividerDecoration.VisibilityProvider?) {
        this.rightVisibilityProvider = provider
    }

    /**
     * Consulted on each tile bind; when null, the bottom line's visibility is left untouched.
     */
    fun setBottomVisibilityProvider(provider: FlexibleDividerDecoration.VisibilityProvider?) {
        this.bottomVisibilityProvider = provider
    }
}
