package core.colin.basic.utils.display

import android.view.View

fun gone(vararg views: View?) = views.forEach { it?.visibility = View.GONE }

fun visible(vararg views: View?) = views.forEach { it?.visibility = View.VISIBLE }
