/*
 * Launches MainActivity from the package's launch intent and drives its controls by id. After each
 * click it idles the main looper, so that posted work such as fragment transactions finishes
 * before the assertions run. The tests cover the debug switches' saved flags and labels, the
 * settings control with and without a resolvable settings activity, the back control, and the
 * shake guide's window, callbacks and stat event, including after a recreation. Callback order is
 * read back from logs written under MainActivity.TAG.
 */
package com.game.matrix_crazygame

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.Button
import com.daltedex.dialer.base.pref.PrefUtil
import com.daltedex.dialer.base.stat.StatRecorder
import com.game.baseutil.withdraw.view.WithdrawShakeGuideFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun launch() {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        // Fails early if the manifest's launcher entry does not point at MainActivity.
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        // setup() runs create, start and resume, so the views exist and dialogs can show.
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        activity = controller.get()
    }

    private fun click(id: Int) {
        assertTrue(activity.findViewById<View>(id)!!.performClick())
        // Idling runs whatever the click posted, for example a fragment transaction.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns the messages only, in the order they were logged.
     */
    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun eachDebugSwitchFlipsItsFlagAndRelabels() {
        val switches = mapOf(
            R.id.toggle_delivery_game_view to "DeliveryGameView",
            R.id.toggle_game_library to "GameLibrary",
            R.id.toggle_my_game to "MyGame",
            R.id.toggle_recommend_card_group_view to "RecommendCardGroupView",
            R.id.toggle_recommend_horizontal_big_image_view to "RecommendHorizontalBigImageView",
            R.id.toggle_recommend_horizontal_card_view to "RecommendHorizontalCardView",
            R.id.toggle_recommend_new_game_view to "RecommendNewGameView",
            R.id.toggle_recommend_today_view to "RecommendTodayView")
        // Each switch starts labelled with its bare name. Two clicks flip its flag to false and
        // back to true, and the label's suffix changes each time.
        for ((id, name) in switches) {
            val button = activity.findViewById<Button>(id)!!
            assertEquals(name, button.text)
            click(id)
            // The default passed in is the opposite of the expected value, so the check passes
            // only if the flag was really stored.
            assertFalse(PrefUtil.getKeyBoolean("game_record_$name", true))
            assertEquals("$name:关", button.text)
            click(id)
            assertTrue(PrefUtil.getKeyBoolean("game_record_$name", false))
            assertEquals("$name:开", button.text)
        }
    }

    @Test
    fun settingsControlOpensSystemSettingsOnlyWhenHandledAndBodyClickIsSwallowed() {
        // With no activity resolving the settings action, the control starts nothing.
        click(R.id.net_error_settings)
        assertNull(shadowOf(activity).nextStartedActivity)
        click(R.id.net_error_widget)
        assertNull(shadowOf(activity).nextStartedActivity)

        val settings = ComponentName("com.android.settings", "com.android.settings.Settings")
        val packageManager = shadowOf(activity.packageManager)
        // Registering a settings activity with a default-category filter for that action makes the
        // intent resolvable, so the same click now starts it.
        packageManager.addActivityIfNotPresent(settings)
        val filter = IntentFilter("android.settings.SETTINGS")
        filter.addCategory(Intent.CATEGORY_DEFAULT)
        packageManager.addIntentFilterForActivity(settings, filter)
        click(R.id.net_error_settings)
        assertEquals("android.settings.SETTINGS", shadowOf(activity).nextStartedActivity.action)
        // A click on the body starts nothing either way.
        click(R.id.net_error_widget)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun titleBarBackFinishesActivity() {
        assertFalse(activity.isFinishing)
        click(R.id.title_bar_back)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun shakeGuideShowsFullScreenAndReportsClicks() {
        click(R.id.show_withdraw_shake_guide)
        val guide = activity.supportFragmentManager.findFragmentByTag("withdraw_shake_guide") as WithdrawShakeGuideFragment
        val dialog = guide.dialog!!
        assertTrue(dialog.isShowing)
        assertEquals(listOf("onShow"), logs(MainActivity.TAG))
        assertFalse(guide.isCancelable)
        assertFalse(shadowOf(dialog).isCancelable)
        // The window is expected to be top-aligned, the size of the display and undimmed.
        val attributes = dialog.window!!.attributes
        val display = activity.windowManager.defaultDisplay
        assertEquals(Gravity.TOP, attributes.gravity)
        assertEquals(display.width, attributes.width)
        assertEquals(display.height, attributes.height)
        assertEquals(0f, attributes.dimAmount)

        // A click on the empty area is reported but leaves the dialog open.
        assertTrue(guide.requireView().findViewById<View>(R.id.view_empty)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("onShow", "onEmptyAreaClick"), logs(MainActivity.TAG))
        assertTrue(dialog.isShowing)

        // A click on the container skips: it logs onSkip, records one stat event and dismisses the
        // guide, removing the fragment.
        assertTrue(guide.requireView().findViewById<View>(R.id.cl_container)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("onShow", "onEmptyAreaClick", "onSkip"), logs(MainActivity.TAG))
        assertEquals(listOf("path_shake_it shake_guide_skip"), logs(StatRecorder.TAG))
        assertFalse(dialog.isShowing)
        assertNull(activity.supportFragmentManager.findFragmentByTag("withdraw_shake_guide"))
    }

    @Test
    fun shownShakeGuideIsRestoredAfterRecreationAndStillDismisses() {
        click(R.id.show_withdraw_shake_guide)
        // After the recreation, the restored guide must still record the skip stat and dismiss.
        activity = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        val guide = activity.supportFragmentManager.findFragmentByTag("withdraw_shake_guide") as WithdrawShakeGuideFragment
        assertTrue(guide.dialog!!.isShowing)
        assertTrue(guide.requireView().findViewById<View>(R.id.view_empty)!!.performClick())
        assertTrue(guide.requireView().findViewById<View>(R.id.cl_container)!!.performClick())
        shadowOf(Looper.getMainLooper()).idle()
        // Only the skip is recorded as a stat; the empty-area click adds none.
        assertEquals(listOf("path_shake_it shake_guide_skip"), logs(StatRecorder.TAG))
        assertNull(activity.supportFragmentManager.findFragmentByTag("withdraw_shake_guide"))
    }

    @Test
    fun launchedScreenHoldsEveryControl() {
        // Each id must be in the launched layout, including those of the network-error views.
        for (id in listOf(R.id.title_bar_back, R.id.net_error_widget, R.id.net_error_settings, R.id.show_withdraw_shake_guide)) {
            assertNotNull(activity.findViewById<View>(id))
        }
    }
}
