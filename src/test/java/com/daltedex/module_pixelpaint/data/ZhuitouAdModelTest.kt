/*
 * Checks how ZhuitouAdModel is built from an ad material: which naga and install flags, naga type
 * and coupon amount follow from the SSP id, media type and open data. It also checks how the laxin
 * check string and the coupon amount depend on the coupon source and on install rewards recorded
 * in prefs, and that onDestroy releases the material once. Every case comes from material(), so
 * only the fields a test varies change.
 */
package com.daltedex.module_pixelpaint.data

import com.daltedex.dialer.base.pref.PrefUtil
import com.daltedex.module_pixelpaint.common.NagaLaxinHelper
import com.daltedex.module_pixelpaint.common.ZhuitouUtil
import com.mobutils.android.mediation.api.PlainEmbeddedMaterial
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ZhuitouAdModelTest {

    /**
     * The defaults are SSP id 7 and media type 1. The fourth argument fills the description slot,
     * which the tests read back as the package name.
     */
    private fun material(sspId: Int = 7, mediaType: Int = 1, openData: Map<String, Any>? = null) =
        PlainEmbeddedMaterial(sspId, "https://icon", mediaType, "com.a", "Title", openData)

    @Test
    fun generateFromMaterialTakesNagaFromSspAndInstallFromMediaType() {
        // sspId, mediaType -> isForNaga, isInstall, nagaType, coupon
        val cases = listOf(
            arrayOf(118, 0, true, true, ZhuitouAdModel.NAGA_TYPE_UNKNOWN, ZhuitouUtil.NAGA_INSTALL_REWARD_COUPON_NUM),
            arrayOf(118, 1, true, false, ZhuitouAdModel.NAGA_TYPE_UNKNOWN, ZhuitouUtil.NAGA_OPEN_REWARD_COUPON_NUM),
            arrayOf(7, 0, false, true, ZhuitouAdModel.NAGA_TYPE_NOT_NAGA, ZhuitouUtil.INSTALL_REWARD_COUPON_NUM),
            arrayOf(7, 1, false, false, ZhuitouAdModel.NAGA_TYPE_NOT_NAGA, ZhuitouUtil.OPEN_REWARD_COUPON_NUM))
        // SSP id 118 expects a naga ad and media type 0 an install ad. For example, 118 with 1
        // expects an open naga ad worth 15.
        for (case in cases) {
            val model = ZhuitouAdModel.generateFromMaterial(material(case[0] as Int, case[1] as Int))
            assertArrayEquals(case.sliceArray(2..5), arrayOf(model.isForNaga, model.isInstall, model.nagaType, model.couponNumber))
            assertEquals(case[0], model.sspid)
            assertEquals("com.a", model.pkgName)
            assertEquals("Title", model.appName)
            assertEquals("https://icon", model.iconUrl)
            assertTrue(model.isZhitouAd)
        }
    }

    @Test
    fun generateNagaNativeFromMaterialMapsPutAndTransformType() {
        // The native amounts are 40 for install and 25 for open, and isInstall is expected exactly
        // when the coupon is 40.
        val install = ZhuitouUtil.NAGA_NATIVE_INSTALL_REWARD_COUPON_NUM
        val open = ZhuitouUtil.NAGA_NATIVE_OPEN_REWARD_COUPON_NUM
        // open data -> nagaType, nagaPutType, coupon (isInstall follows the coupon)
        val cases = listOf(
            Triple(mapOf<String, Any>("put_type" to "1", "transform_type" to "1"), ZhuitouAdModel.NAGA_TYPE_INSTALL_REGISTER to 1, install),
            Triple(mapOf<String, Any>("put_type" to 1, "transform_type" to 1), ZhuitouAdModel.NAGA_TYPE_INSTALL_REGISTER to 1, install),
            Triple(mapOf<String, Any>("put_type" to 1, "transform_type" to "2"), ZhuitouAdModel.NAGA_TYPE_INSTALL_OPEN to 1, install),
            Triple(mapOf<String, Any>("put_type" to "1", "transform_type" to "x"), ZhuitouAdModel.NAGA_TYPE_INSTALL_OPEN to 1, install),
            Triple(mapOf<String, Any>("put_type" to "1"), ZhuitouAdModel.NAGA_TYPE_INSTALL_OPEN to 1, install),
            Triple(mapOf<String, Any>("put_type" to "2"), ZhuitouAdModel.NAGA_TYPE_OPEN to 2, open),
            Triple(mapOf<String, Any>("put_type" to 3), ZhuitouAdModel.NAGA_TYPE_OPEN to 3, open),
            Triple(mapOf<String, Any>("put_type" to 4), ZhuitouAdModel.NAGA_TYPE_UNKNOWN to 4, open),
            Triple(mapOf<String, Any>("put_type" to "abc"), ZhuitouAdModel.NAGA_TYPE_UNKNOWN to 0, open),
            Triple(mapOf<String, Any>("put_type" to 1L), ZhuitouAdModel.NAGA_TYPE_UNKNOWN to 0, open),
            Triple(mapOf<String, Any>(), ZhuitouAdModel.NAGA_TYPE_UNKNOWN to 0, open),
            Triple(null, ZhuitouAdModel.NAGA_TYPE_UNKNOWN to 0, open))
        // Put type 1, as a String or an Int, expects an install ad, where transform type 1 means
        // register and anything else means install-open. Put types 2 and 3 expect open, and 4
        // expects unknown but keeps 4. A non-numeric string, a Long, an empty map or null all give
        // unknown with put type 0.
        for ((openData, type, coupon) in cases) {
            val model = ZhuitouAdModel.generateNagaNativeFromMaterial(material(mediaType = 0, openData = openData))
            assertEquals("$openData", type, model.nagaType to model.nagaPutType)
            assertEquals("$openData", coupon, model.couponNumber)
            assertEquals("$openData", coupon == install, model.isInstall)
            assertTrue(model.isForNaga)
            assertFalse(model.isZhitouAd)
        }
    }

    @Test
    fun generateNagaNativeFromMaterialReadsLabelPackageStoreAndApk() {
        val full = ZhuitouAdModel.generateNagaNativeFromMaterial(material(openData = mapOf(
            "app_pkg_label" to "Label", "app_pkg_name" to "com.b",
            "switch_app_store" to "TRUE", "apk_url" to "https://a/b.apk")))
        assertEquals("Label", full.appName)
        assertEquals("com.b", full.pkgName)
        assertTrue(full.isGotoMarket)
        assertEquals("https://a/b.apk", full.downloadUrl)

        // An empty label falls back to the title and a non-string package gives null. The value
        // "yes" leaves the store switch off, where "TRUE" turned it on.
        val bad = ZhuitouAdModel.generateNagaNativeFromMaterial(material(openData = mapOf(
            "app_pkg_label" to "", "app_pkg_name" to 42, "switch_app_store" to "yes")))
        assertEquals("Title", bad.appName)
        assertNull(bad.pkgName)
        assertFalse(bad.isGotoMarket)
        assertNull(bad.downloadUrl)

        val none = ZhuitouAdModel.generateNagaNativeFromMaterial(material())
        assertEquals("Title", none.appName)
        assertNull(none.pkgName)
        assertFalse(none.isGotoMarket)
    }

    @Test
    fun nagaLaxinRewardCheckParamsOnlyForSource151() {
        val model = ZhuitouAdModel.generateFromMaterial(material())
        // With source 151 the check string is the package plus _download until culiuDay is set,
        // then _open plus the day, e.g. com.a_open2 for day 2. Source 150 gives null.
        model.setCouponSource(151)
        assertEquals("com.a_download", model.nagaLaxinRewardCheckParams)
        model.culiuDay = 2
        assertEquals("com.a_open2", model.nagaLaxinRewardCheckParams)
        model.setCouponSource(150)
        assertNull(model.nagaLaxinRewardCheckParams)
    }

    @Test
    fun couponNumMovesFromInstallToOpenOnceInstallRewardIsRecorded() {
        val model = ZhuitouAdModel.generateFromMaterial(material(mediaType = 0))
        model.setCouponSource(151)
        // After a refresh with source 151 the rewards are 50, 35, 35, and couponNumber starts at
        // the install amount of 50.
        model.refreshCouponNum()
        val install = NagaLaxinHelper.INSTALL_REWARD_COUPON_NUM
        val open = NagaLaxinHelper.OPEN_REWARD_COUPON_NUM
        assertArrayEquals(intArrayOf(install, open, open), model.rewardArray)
        assertEquals(install, model.couponNumber)

        // couponNum follows prefs as they change: a flag for another package leaves it at 50, the
        // flag for com.a gives 35, and rewardArray stays as refreshed.
        PrefUtil.setKey("naga_laxin_install_reward_com.other", true)
        assertEquals(install, model.couponNum)
        PrefUtil.setKey("naga_laxin_install_reward_com.a", true)
        assertEquals(open, model.couponNum)
        assertArrayEquals(intArrayOf(install, open, open), model.rewardArray)

        // Leaving source 151 falls back to the plain install amount of 20 for this non-naga
        // install ad.
        model.setCouponSource(150)
        assertEquals(ZhuitouUtil.INSTALL_REWARD_COUPON_NUM, model.couponNum)
    }

    @Test
    fun onDestroyReleasesMaterialOnce() {
        val material = material()
        val model = ZhuitouAdModel.generateFromMaterial(material)
        model.onDestroy()
        assertTrue(material.isDestroyed)
        assertNull(model.material)
        // A second onDestroy, with the material already released, must not throw.
        model.onDestroy()
    }

    @Test
    fun mockModelShowsInDebugText() {
        // Only the start, one run of middle fields and the end of the mock's toString output are
        // pinned.
        val text = ZhuitouAdModel.mock().toString()
        assertTrue(text, text.startsWith("ZhuitouAdModel{iconUrl=https://"))
        assertTrue(text, text.contains(", isInstall=false, pkgName=com.daltedex.smartdialer, appName=疯狂斗地主,"))
        assertTrue(text, text.endsWith(", couponNumber=0}"))
    }
}
