/*
 * Sets up the main screen. Each debug button gets a click listener that its toggle class builds
 * from that button, and one more button shows the withdraw shake guide, passing this activity to
 * it. The activity implements WithdrawShakeListener by logging each callback's name under TAG, and
 * MainActivityTest reads those logs back to check the order of the callbacks.
 */
package com.game.matrix_crazygame

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import com.daltedex.smartdialer.debug.DeliveryGameViewToggle
import com.daltedex.smartdialer.debug.GameLibraryToggle
import com.daltedex.smartdialer.debug.MyGameToggle
import com.daltedex.smartdialer.debug.RecommendCardGroupViewToggle
import com.daltedex.smartdialer.debug.RecommendHorizontalBigImageViewToggle
import com.daltedex.smartdialer.debug.RecommendHorizontalCardViewToggle
import com.daltedex.smartdialer.debug.RecommendNewGameViewToggle
import com.daltedex.smartdialer.debug.RecommendTodayViewToggle
import com.game.baseutil.withdraw.view.WithdrawShakeGuideFragment
import com.game.baseutil.withdraw.view.WithdrawShakeListener

/**
 * The app's screen: the network-error title bar, the debug switches and the withdraw shake guide.
 */
class MainActivity : FragmentActivity(), WithdrawShakeListener {

    companion object {
        /**
         * The tests filter the log by this tag to see which callbacks ran.
         */
        const val TAG = "MainActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        bindToggle(R.id.toggle_delivery_game_view, ::DeliveryGameViewToggle)
        bindToggle(R.id.toggle_game_library, ::GameLibraryToggle)
        bindToggle(R.id.toggle_my_game, ::MyGameToggle)
        bindToggle(R.id.toggle_recommend_card_group_view, ::RecommendCardGroupViewToggle)
        bindToggle(R.id.toggle_recommend_horizontal_big_image_view, ::RecommendHorizontalBigImageViewToggle)
        bindToggle(R.id.toggle_recommend_horizontal_card_view, ::RecommendHorizontalCardViewToggle)
        bindToggle(R.id.toggle_recommend_new_game_view, ::RecommendNewGameViewToggle)
        bindToggle(R.id.toggle_recommend_today_view, ::RecommendTodayViewToggle)
        findViewById<View?>(R.id.show_withdraw_shake_guide)?.setOnClickListener {
            // The tag lets the fragment be found again, as the tests do after a click and after a
            // recreation.
            WithdrawShakeGuideFragment.newInstance(this).show(supportFragmentManager, "withdraw_shake_guide")
        }
    }

    /**
     * Returns without binding when the layout has no button with this id. Otherwise the toggle
     * receives the same button it is bound to.
     */
    private fun bindToggle(id: Int, toggle: (Button) -> View.OnClickListener) {
        val button = findViewById<Button?>(id) ?: return
        button.setOnClickListener(toggle(button))
    }

    override fun onSkip() {
        Log.i(TAG, "onSkip")
    }

    override fun onEmptyAreaClick() {
        Log.i(TAG, "onEmptyAreaClick")
    }

    override fun onShow() {
        Log.i(TAG, "onShow")
    }
}
