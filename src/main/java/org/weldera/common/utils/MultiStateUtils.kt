/*
 * Switches a MultiStateView between its loading, content, empty and error states and fills the
 * empty and error layouts. For those two states it looks up the image and text children with fixed
 * ids. It shows the icon only for a positive resource id and the text only when it is non-empty,
 * and hides each view otherwise. It then passes the state's root view to the optional callback.
 * The extension forms and the simple forms all delegate to the same four-argument functions. The
 * click setters put a listener on the whole empty or error root.
 */
package org.weldera.common.utils

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.kennyc.view.MultiStateView
import core.colin.basic.utils.display.ResUtils
import core.colin.basic.utils.display.gone
import core.colin.basic.utils.display.visible
import core.colin.basic.utils.listener.OnClickListener2
import core.colin.basic.utils.listener.SimpleCallback
import core.colin.basic.utils.listener.SimpleListener
import org.weldera.common.R

class MultiStateUtils {

    companion object {

        fun toLoading(view: MultiStateView) {
            view.viewState = MultiStateView.ViewState.LOADING
        }

        fun toContent(view: MultiStateView) {
            view.viewState = MultiStateView.ViewState.CONTENT
        }

        /**
         * The defaults are evaluated at each call. Omitting message or icon gives the stock string
         * or drawable, while passing null explicitly hides that view.
         */
        fun toEmpty(
            view: MultiStateView,
            message: String? = ResUtils.getString(R.string.common_data_empty),
            icon: Int? = R.drawable.basic_ui_ic_empty,
            callback: SimpleCallback<View>? = null
        ) {
            view.viewState = MultiStateView.ViewState.EMPTY
            // getView is null-safe here. When the state has no view, no child is updated and the
            // callback is not called.
            view.getView(MultiStateView.ViewState.EMPTY)?.apply {
                val ivEmpty = findViewById<ImageView?>(R.id.iv_empty)
                val tvEmpty = findViewById<TextView?>(R.id.tv_empty)
                ivEmpty?.run {
                    // Zero or negative ids count as no icon. For example, toEmptySimple passes
                    // null, so the icon is hidden and only the message shows.
                    if (icon != null && icon > 0) {
                        setImageResource(icon)
                        visible(this)
                    } else {
                        // Clears any image left on this ImageView by an earlier call before it is
                        // hidden.
                        setImageDrawable(ColorDrawable(Color.TRANSPARENT))
                        gone(this)
                    }
                }
                tvEmpty?.run {
                    if (message.isNullOrEmpty()) {
                        text = ""
                        gone(this)
                    } else {
                        text = message
                        visible(this)
                    }
                }
                // Runs after both children are set, so the callback can change other parts of the
                // state layout.
                callback?.onResult(this)
            }
        }

        /**
         * Mirrors toEmpty, with the error ids, string and drawable.
         */
        fun toError(
            view: MultiStateView,
            message: String? = ResUtils.getString(R.string.common_data_error),
            icon: Int? = R.drawable.basic_ui_ic_error,
            callback: SimpleCallback<View>? = null
        ) {
            view.viewState = MultiStateView.ViewState.ERROR
            view.getView(MultiStateView.ViewState.ERROR)?.apply {
                val ivError = findViewById<ImageView?>(R.id.iv_error)
                val tvError = findViewById<TextView?>(R.id.tv_error)
                ivError?.run {
                    if (icon != null && icon > 0) {
                        setImageResource(icon)
                        visible(this)
                    } else {
                        setImageDrawable(ColorDrawable(Color.TRANSPARENT))
                        gone(this)
                    }
                }
                tvError?.run {
                    if (message.isNullOrEmpty()) {
                        text = ""
                        gone(this)
                    } else {
                        text = message
                        visible(this)
                    }
                }
                callback?.onResult(this)
            }
        }

        /**
         * The listener goes on the empty state's root view. A null listener still installs a
         * handler whose click does nothing, and nothing is installed when the state view is null.
         */
        fun setEmptyClick(view: MultiStateView, listener: SimpleListener? = null) {
            view.getView(MultiStateView.ViewState.EMPTY)
                ?.apply {
                    setOnClickListener(object : OnClickListener2() {
                        override fun onClick2(v: View) {
                            listener?.onResult()
                        }
                    })
                }
        }

        /**
         * Empty state with the message only, no icon.
         */
        @JvmOverloads
        fun toEmptySimple(view: MultiStateView, message: String? = ResUtils.getString(R.string.common_data_empty)) =
            toEmpty(view, message, null)

        /**
         * Error state with the message only, no icon.
         */
        fun toErrorSimple(view: MultiStateView, message: String?) = toError(view, message, null)

        // The same calls in extension form, for callers that import them from the companion.
        @JvmName("toLoadingExt") fun MultiStateView.toLoading() = toLoading(this)
        @JvmName("toContentExt") fun MultiStateView.toContent() = toContent(this)
        /**
         * Repeats the defaults of toEmpty, so omitting an argument here gives the same result as
         * in the plain call.
         */
        @JvmName("toEmptyExt") fun MultiStateView.toEmpty(
            message: String? = ResUtils.getString(R.string.common_data_empty),
            icon: Int? = R.drawable.basic_ui_ic_empty,
            callback: SimpleCallback<View>? = null
        ) = toEmpty(this, message, icon, callback)
        @JvmName("toErrorExt") fun MultiStateView.toError(
            message: String? = ResUtils.getString(R.string.common_data_error),
            icon: Int? = R.drawable.basic_ui_ic_error,
            callback: SimpleCallback<View>? = null
        ) = toError(this, message, icon, callback)
        /**
         * Passes message straight through, so a null or empty message hides the text as well as
         * the icon.
         */
        @JvmName("toErrorSimpleExt") fun MultiStateView.toErrorSimple(message: String?) = toErrorSimple(this, message)
        @JvmName("setErrorClickExt") fun MultiStateView.setErrorClick(listener: SimpleListener? = null) = setErrorClick(this, listener)

        /**
         * Same as setEmptyClick, but for the error state's root view.
         */
        fun setErrorClick(view: MultiStateView, listener: SimpleListener? = null) {
            view.getView(MultiStateView.ViewState.ERROR)?.apply {
                setOnClickListener(object : OnClickListener2() {
                    override fun onClick2(v: View) {
                        listener?.onResult()
                    }
                })
            }
        }
    }
}
