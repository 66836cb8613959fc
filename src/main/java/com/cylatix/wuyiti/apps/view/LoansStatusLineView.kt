package com.cylatix.wuyiti.apps.view

import android.content.Context
import android.util.AttributeSet

/**
 * The loan's status steps as used by the loan detail and finish pages; the drawing is LoansStatusLineView2's.
 */
class LoansStatusLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LoansStatusLineView2(context, attrs, defStyleAttr)
