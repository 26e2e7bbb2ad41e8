package com.drarorel;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.nov.api.NovSdk;
import com.drarorel.bean.UserInfoBean;
import com.drarorel.ui.fragment.MineFragment;
import com.drarorel.utils.UserUtils;
import com.drarorel.utils.WeChatUtils;
import com.yd.saas.ydsdk.manager.YdConfig;

import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The App each test runs (Robolectric picks it by its name). Static state outlives a test's
 * Application under Robolectric, so before the app starts: the SDK stand-ins get this Application as
 * at a first start, no user, preference, WeChat client or update address is held over, and media
 * plays as a one-second clip.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        DJXSdk.init(this, "", null);
        NovSdk.init(this, "", null);
        DPSdk.init(this, "", null);
        YdConfig.getInstance().init(this, "");
        Utils.init(this);
        SPUtils.getInstance().clear(true);
        UserUtils.INSTANCE.setUserinfo(new UserInfoBean.DataBean());
        MineFragment.Companion.setUserInfo(new UserInfoBean.DataBean());
        WeChatUtils.INSTANCE.setWxApi(null);
        System.clearProperty("drarorel.updateUrl");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        super.onCreate();
    }
}
