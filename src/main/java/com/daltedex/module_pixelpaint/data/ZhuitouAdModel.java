/*
 * Holds one ad's display and coupon-reward data, built from a mediation IEmbeddedMaterial by one
 * of two factories. generateFromMaterial copies the material's getters directly, while
 * generateNagaNativeFromMaterial reads the material's open-data map and derives nagaType and
 * isInstall from it. The coupon count is set at creation and can be recomputed by getCouponNum,
 * which uses NagaLaxinHelper per-package values once couponSource is 151. For that reason,
 * setCouponSource and culiuDay should be set before getCouponNum or getNagaLaxinRewardCheckParams
 * are called. onDestroy releases the material, after which only the copied fields remain.
 */
package com.daltedex.module_pixelpaint.data;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.daltedex.module_pixelpaint.common.NagaLaxinHelper;
import com.daltedex.module_pixelpaint.common.ZhuitouUtil;
import com.mobutils.android.mediation.api.IEmbeddedMaterial;

import java.io.Serializable;
import java.util.Map;

public class ZhuitouAdModel implements Serializable {

    public static final String TAG = "zhuitou";

    public String iconUrl;
    public boolean isInstall;
    public String pkgName;
    public String appName;
    public int sspid;
    /**
     * Released and set to null by onDestroy.
     */
    public IEmbeddedMaterial material;
    /**
     * Defaults to true; only generateNagaNativeFromMaterial clears it.
     */
    public boolean isZhitouAd = true;
    public boolean isForNaga;

    /**
     * not naga laxin type
     */
    public static final int NAGA_TYPE_NOT_NAGA = 0;
    /**
     * no data type
     */
    public static final int NAGA_TYPE_UNKNOWN = 1;
    /**
     * naga laxin install register type
     */
    public static final int NAGA_TYPE_INSTALL_REGISTER = 2;
    /**
     * naga laxin install open type
     */
    public static final int NAGA_TYPE_INSTALL_OPEN = 3;
    /**
     * naga laxin open type
     */
    public static final int NAGA_TYPE_OPEN = 4;
    /**
     * one of the NAGA_TYPE_* values
     */
    public int nagaType;
    /**
     * naga put_type from the material's open data, -1 if not set
     */
    public int nagaPutType = -1;

    /**
     * whether to switch to the app store
     */
    public boolean isGotoMarket;
    /**
     * apk download url
     */
    public String downloadUrl;

    /**
     * Not assigned in this class; at its default of 0, getNagaLaxinRewardCheckParams returns the
     * download key instead of an open key.
     */
    public int culiuDay;

    /**
     * The value 151 switches getCouponNum and getNagaLaxinRewardCheckParams to the per-package
     * NagaLaxinHelper path.
     */
    public int couponSource;

    public int couponNumber;

    /**
     * only naga laxin has this value
     * [0] is install, [1] and [2] are open rewards
     */
    public int[] rewardArray;

    /**
     * True only for a non-null material whose ZGSSP id is 118.
     */
    private static boolean isForNaGa(IEmbeddedMaterial material) {
        return material != null && 118 == material.getZGSSPId();
    }

    /**
     * The material must be non-null because it is dereferenced at once. Media type 0 marks an
     * install ad, and the package name is taken from the description. The coupon count depends on
     * both the install/open choice and the naga flag.
     */
    public static ZhuitouAdModel generateFromMaterial(IEmbeddedMaterial material) {
        ZhuitouAdModel zhuitouAdModel = new ZhuitouAdModel();
        zhuitouAdModel.iconUrl = material.getIconUrl();
        zhuitouAdModel.isInstall = material.getMediaType() == 0;
        zhuitouAdModel.pkgName = material.getDescription();
        zhuitouAdModel.appName = material.getTitle();
        zhuitouAdModel.material = material;
        zhuitouAdModel.sspid = material.getZGSSPId();
        zhuitouAdModel.isForNaga = isForNaGa(material);
        zhuitouAdModel.nagaType = zhuitouAdModel.isForNaga ? NAGA_TYPE_UNKNOWN : NAGA_TYPE_NOT_NAGA;
        zhuitouAdModel.couponNumber = zhuitouAdModel.isInstall ? ZhuitouUtil.getInstallRewardCouponNum(zhuitouAdModel.isForNaga) : ZhuitouUtil.getOpenRewardCouponNum(zhuitouAdModel.isForNaga);
        return zhuitouAdModel;
    }

    /**
     * naga native model
     */
    public static ZhuitouAdModel generateNagaNativeFromMaterial(IEmbeddedMaterial material) {
        // Unlike generateFromMaterial, the package name, label, install flag and store settings
        // come from the material's open-data map.
        ZhuitouAdModel zhuitouAdModel = new ZhuitouAdModel();
        zhuitouAdModel.iconUrl = material.getIconUrl();
        zhuitouAdModel.appName = material.getTitle();
        zhuitouAdModel.material = material;
        zhuitouAdModel.sspid = material.getZGSSPId();
        zhuitouAdModel.isForNaga = true;
        zhuitouAdModel.isZhitouAd = false;

        // If the map is null, each lookup below throws inside its try, so both types fall back to
        // 0, the names stay null, isGotoMarket stays false and downloadUrl stays null.
        Map<String, Object> openData = material.getOpenData();
        Log.i(TAG, String.format("open_data: %s", String.valueOf(openData)));
        int putType;
        // put_type may arrive as a String or an Integer. A non-numeric string throws
        // NumberFormatException and any other type is ignored, and both cases give 0.
        try {
            Object put_type = openData.get("put_type");
            if (put_type instanceof String) {
                putType = Integer.parseInt((String) put_type);
            } else if (put_type instanceof Integer) {
                putType = (Integer) put_type;
            } else {
                putType = 0;
            }
        } catch (Exception e) {
            putType = 0;
        }

        int transformType;
        try {
            Object transform_type = openData.get("transform_type");
            if (transform_type instanceof String) {
                transformType = Integer.parseInt((String) transform_type);
            } else if (transform_type instanceof Integer) {
                transformType = (Integer) transform_type;
            } else {
                transformType = 0;
            }
        } catch (Exception e) {
            transformType = 0;
        }

        String pkgName = null;
        try {
            // A value that is not a String throws ClassCastException and leaves pkgName null.
            pkgName = (String) openData.get("app_pkg_name");
        } catch (Exception e) {
        }

        String appName = null;
        try {
            appName = (String) openData.get("app_pkg_label");
        } catch (Exception e) {
        }

        Log.i(TAG, String.format("putType: %s, transformType: %s, pkgName: %s, appName: %s, mediaType: %s",
                putType, transformType, pkgName, appName, material.getMediaType()));

        zhuitouAdModel.nagaPutType = putType;
        zhuitouAdModel.pkgName = pkgName;
        // The material title is kept unless the open data supplies a non-empty label.
        if (!TextUtils.isEmpty(appName)) {
            zhuitouAdModel.appName = appName;
        }
        int nagaType;
        // Example: put_type "1" with transform_type missing gives 1 and 0, so the result is
        // INSTALL_OPEN. Only 1 and 1 gives INSTALL_REGISTER. Values 2 or 3 give OPEN, and anything
        // else, including the 0 fallback, gives UNKNOWN.
        if (putType == 1) {
            if (transformType == 1) {
                nagaType = NAGA_TYPE_INSTALL_REGISTER;
            } else {
                nagaType = NAGA_TYPE_INSTALL_OPEN;
            }
        } else if (putType == 2 || putType == 3) {
            nagaType = NAGA_TYPE_OPEN;
        } else {
            nagaType = NAGA_TYPE_UNKNOWN;
        }
        zhuitouAdModel.nagaType = nagaType;

        // Here the install flag follows nagaType, not the media type.
        zhuitouAdModel.isInstall = nagaType == NAGA_TYPE_INSTALL_REGISTER || nagaType == NAGA_TYPE_INSTALL_OPEN;

        zhuitouAdModel.couponNumber = zhuitouAdModel.isInstall ? ZhuitouUtil.getNagaNativeInstallRewardCouponNum() : ZhuitouUtil.getNagaNativeOpenRewardCouponNum();

        try {
            // A missing key becomes the string "null", which parses to false. Only a
            // case-insensitive "true" text, or Boolean.TRUE, sets the flag.
            zhuitouAdModel.isGotoMarket = Boolean.parseBoolean(String.valueOf(openData.get("switch_app_store")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            zhuitouAdModel.downloadUrl = (String) openData.get("apk_url");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return zhuitouAdModel;
    }

    public void setCouponSource(int couponSource) {
        this.couponSource = couponSource;
    }

    /**
     * Applies only when couponSource is 151; every other source gets null. Example: package "a.b"
     * with culiuDay 2 gives "a.b_open2", and with culiuDay 0 it gives "a.b_download".
     */
    public String getNagaLaxinRewardCheckParams() {
        if (this.couponSource == 151) {
            if (this.culiuDay > 0) {
                return String.format("%s_open%s", pkgName, culiuDay);
            } else {
                return String.format("%s_download", pkgName);
            }
        }
        return null;
    }

    /**
     * Recomputes couponNumber as a side effect and discards the returned value.
     */
    public void refreshCouponNum() {
        getCouponNum();
    }

    /**
     * For source 151, rewardArray is rebuilt on each call, and slots 1 and 2 hold the same open
     * value. Otherwise the general ZhuitouUtil formula is used, so on a model from
     * generateNagaNativeFromMaterial the native counts set at creation are replaced.
     */
    public int getCouponNum() {
        if (couponSource == 151) {
            rewardArray = new int[3];
            rewardArray[0] = NagaLaxinHelper.getNagaLaxinInstallRewardCouponNum(pkgName);
            rewardArray[1] = NagaLaxinHelper.getNagaLaxinOpenRewardCouponNum(pkgName);
            rewardArray[2] = NagaLaxinHelper.getNagaLaxinOpenRewardCouponNum(pkgName);
            // Once the install reward has been granted, the next reward offered is the open
            // reward; until then it is the install reward.
            if (NagaLaxinHelper.hasInstallReward(pkgName)) {
                couponNumber = NagaLaxinHelper.getNagaLaxinOpenRewardCouponNum(pkgName);
                Log.i("naga_laxin", String.format("getCouponNum open %s %s", pkgName, couponNumber));
            } else {
                couponNumber = NagaLaxinHelper.getNagaLaxinInstallRewardCouponNum(pkgName);
                Log.i("naga_laxin", String.format("getCouponNum install %s %s", pkgName, couponNumber));
            }
        } else {
            couponNumber = isInstall ? ZhuitouUtil.getInstallRewardCouponNum(isForNaga) : ZhuitouUtil.getOpenRewardCouponNum(isForNaga);
        }
        return couponNumber;
    }

    /**
     * Nulling the field after destroy makes repeated calls do nothing.
     */
    public void onDestroy() {
        if (material != null) {
            material.destroy();
            material = null;
        }
    }

    /**
     * Fixed sample values with no material, so onDestroy does nothing here and couponNumber stays
     * 0.
     */
    public static ZhuitouAdModel mock() {
        ZhuitouAdModel zhuitouAdModel = new ZhuitouAdModel();
        zhuitouAdModel.iconUrl = "https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=3171056764,3120940658&fm=26&gp=0.jpg";
        zhuitouAdModel.isInstall = false;
        zhuitouAdModel.appName = "疯狂斗地主";
        zhuitouAdModel.pkgName = "com.daltedex.smartdialer";
        return zhuitouAdModel;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out material, sspid and rewardArray.
        return "ZhuitouAdModel{" +
                "iconUrl=" + iconUrl +
                ", isInstall=" + isInstall +
                ", pkgName=" + pkgName +
                ", appName=" + appName +
                ", isZhitouAd=" + isZhitouAd +
                ", isForNaga=" + isForNaga +
                ", nagaType=" + nagaType +
                ", nagaPutType=" + nagaPutType +
                ", isGotoMarket=" + isGotoMarket +
                ", downloadUrl=" + downloadUrl +
                ", culiuDay=" + culiuDay +
                ", couponSource=" + couponSource +
                ", couponNumber=" + couponNumber +
                '}';
    }
}
