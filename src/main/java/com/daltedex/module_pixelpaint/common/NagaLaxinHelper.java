package com.daltedex.module_pixelpaint.common;

import com.daltedex.dialer.base.pref.PrefUtil;

/**
 * Coupon amounts for naga laxin ads, and whether a package's install reward is recorded.
 */
public class NagaLaxinHelper {

    public static final int INSTALL_REWARD_COUPON_NUM = 50;
    public static final int OPEN_REWARD_COUPON_NUM = 35;

    /**
     * The package name does not change the amount: every package gets 50.
     */
    public static int getNagaLaxinInstallRewardCouponNum(String pkgName) {
        return INSTALL_REWARD_COUPON_NUM;
    }

    public static int getNagaLaxinOpenRewardCouponNum(String pkgName) {
        return OPEN_REWARD_COUPON_NUM;
    }

    public static boolean hasInstallReward(String pkgName) {
        // The flag is stored under naga_laxin_install_reward_ plus the package name, and it reads
        // false when it was never set.
        return PrefUtil.getKeyBoolean("naga_laxin_install_reward_" + pkgName, false);
    }
}
