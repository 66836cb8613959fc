/*
 * Each entry pairs a display label with a drawable resource for one function tile on the "mine"
 * page.
 */
package com.cylatix.wuyiti.user.ui.mine

import androidx.annotation.DrawableRes
import com.cylatix.wuyiti.user.R

/**
 *  我的模块功能
 */
enum class FuncMineEnum(val funcName: String, @DrawableRes val funcResId: Int) {
    /**
     * The constructor's first argument is the tile label and the second is its drawable.
     */
    func_mine_luck("幸运抽奖",R.drawable.func_mine_luck),
    func_mine_copun("消费券",R.drawable.func_mine_copun),
    func_mine_help("联系客服",R.drawable.func_mine_help),
    func_mine_share("分享APP",R.drawable.func_mine_share),
}
