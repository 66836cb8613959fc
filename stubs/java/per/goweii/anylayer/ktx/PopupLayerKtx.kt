// Stand-in for the AnyLayer library (not served by any registry): only the members this app calls.
package per.goweii.anylayer.ktx

import android.view.View
import per.goweii.anylayer.Layer
import per.goweii.anylayer.popup.PopupLayer

fun <T : PopupLayer> T.setContentClip(clip: Boolean): T = apply { contentClip(clip) }

fun <T : PopupLayer> T.setOutsideInterceptTouchEvent(intercept: Boolean): T = apply { outsideInterceptTouchEvent(intercept) }

fun <T : PopupLayer> T.setOutsideTouchedToDismiss(toDismiss: Boolean): T = apply { outsideTouchedToDismiss(toDismiss) }

fun <T : PopupLayer> T.setContentView(view: View): T = apply { contentView(view) }

fun <T : PopupLayer> T.setContentAnimator(creator: Layer.AnimatorCreator): T = apply { contentAnimator(creator) }
