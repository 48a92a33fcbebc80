/*
 * Chooses coupon amounts from fixed constants: the two getters that take a flag return the naga
 * amount when it is true and the plain amount otherwise, while the native getters return their
 * constants as they are.
 */
package com.daltedex.module_pixelpaint.common;

/**
 * Coupon amounts granted for direct-placement ads. The app has no server config, so each amount is
 * a constant.
 */
public class ZhuitouUtil {

    public static final int INSTALL_REWARD_COUPON_NUM = 20;
    public static final int OPEN_REWARD_COUPON_NUM = 10;
    public static final int NAGA_INSTALL_REWARD_COUPON_NUM = 30;
    public static final int NAGA_OPEN_REWARD_COUPON_NUM = 15;
    public static final int NAGA_NATIVE_INSTALL_REWARD_COUPON_NUM = 40;
    public static final int NAGA_NATIVE_OPEN_REWARD_COUPON_NUM = 25;

    /**
     * For example, true gives 30 and false gives 20.
     */
    public static int getInstallRewardCouponNum(boolean isForNaga) {
        return isForNaga ? NAGA_INSTALL_REWARD_COUPON_NUM : INSTALL_REWARD_COUPON_NUM;
    }

    /**
     * For example, true gives 15 and false gives 10.
     */
    public static int getOpenRewardCouponNum(boolean isForNaga) {
        return isForNaga ? NAGA_OPEN_REWARD_COUPON_NUM : OPEN_REWARD_COUPON_NUM;
    }

    public static int getNagaNativeInstallRewardCouponNum() {
        return NAGA_NATIVE_INSTALL_REWARD_COUPON_NUM;
    }

    public static int getNagaNativeOpenRewardCouponNum() {
        return NAGA_NATIVE_OPEN_REWARD_COUPON_NUM;
    }
}
