/*
 * Three callbacks that MainActivity implements by logging each one's name.
 */
package com.game.baseutil.withdraw.view

interface WithdrawShakeListener {
    fun onSkip()

    fun onEmptyAreaClick()

    fun onShow()
}
