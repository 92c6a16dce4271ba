// Stand-in for the outside ad SDK (com.pesonal.adsdk): shows no ads, see README.
package com.pesonal.adsdk;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * Stand-in for the outside ad SDK, with only the members the app calls. It shows no ads: an
 * interstitial goes straight on to its callback, and banners and natives leave their container as
 * laid out.
 */
public class AppManage {

    public static final String ADMOB = "admob";
    public static final String FACEBOOK = "facebook";
    public static final String ADMOB_I1 = "admob_interstitial_1";
    public static final String FACEBOOK_I1 = "facebook_interstitial_1";
    public static final String FACEBOOK_I2 = "facebook_interstitial_2";
    public static final String ADMOB_N1 = "admob_native_1";
    public static final String FACEBOOK_N1 = "facebook_native_1";
    public static final String ADMOB_B1 = "admob_banner_1";

    private static AppManage instance;

    public interface MyCallback {
        void callbackCall();
    }

    public static AppManage getInstance(Context context) {
        if (instance == null) {
            instance = new AppManage();
        }
        return instance;
    }

    public void loadintertialads(Activity activity, String admobId, String facebookId) {
    }

    public void show_INTERSTIAL(Activity activity, MyCallback callback, String network) {
        callback.callbackCall();
    }

    public void show_BANNER(ViewGroup container, String admobId, String facebookId) {
    }

    public void show_NATIVE(ViewGroup container, String admobId, String facebookId) {
    }

    public void show_NATIVE1(ViewGroup container, String admobId, String facebookId) {
    }
}
