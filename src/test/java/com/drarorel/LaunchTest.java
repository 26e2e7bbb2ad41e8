/*
 * Checks the app's start-up: splash to the main screen with its five tabs and four SDKs started,
 * the update offer driven by backend settings with a failed and then a working download, the
 * forced notice whose close button counts down followed by a first-install prompt on one launch
 * only, and the side-job tab that launches WeChat mini programs or toasts that a job is not ready.
 */
package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.nov.api.NovSdk;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.drarorel.ui.activity.ArticleActivity;
import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.activity.SplashADActivity;
import com.drarorel.utils.WeChatUtils;
import com.google.android.material.tabs.TabLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public class LaunchTest extends AppTest {
    @Test
    public void launchStartsSdksAndShowsFiveTabs() {
        start(SplashADActivity.class);
        // The splash screen must start the main screen, which next() checks and starts.
        TabLayout tabs = next(MainActivity.class).findViewById(R.id.tabLayout);
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) names.append(tabs.getTabAt(i).getText()).append(' ');
        assertEquals("剧场 短视频 增收副业 福利 我的 ", names.toString());
        // The SDKs start asynchronously, so the test polls until all four report success.
        waitUntil(() -> TTAdSdk.isSdkReady() && DJXSdk.isStartSuccess() && NovSdk.INSTANCE.isStartSuccess()
                && DPSdk.isStartSuccess());
    }

    @Test
    public void newerVersionDownloadsAndAsksToInstall() {
        // A version code one above the running app's makes the app offer an update.
        backend.settings.put("video_version", AppUtils.getAppVersionCode() + 1);
        // The first download address fails, as the failure toast below shows.
        System.setProperty("drarorel.updateUrl", "http://127.0.0.1:" + backend.port() + "/missing.apk");
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        start(MainActivity.class);
        // Drops activities started at launch so started() below sees only what the update flow
        // starts.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(allText(update.getWindow().getDecorView()).contains("修复已知问题"));
        update.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> "下载失败，请稍后再试……".equals(toast()));
        // A failed download starts nothing and leaves the same dialog up, so its confirm button
        // can be clicked again.
        assertNull(started());
        System.setProperty("drarorel.updateUrl", "http://127.0.0.1:" + backend.port() + "/video.apk");
        update.findViewById(R.id.tv_confirm).performClick();
        Intent[] install = new Intent[1];
        waitUntil(() -> (install[0] = started()) != null);
        // The working download is saved as a non-empty file under the app's external files, handed
        // to an install intent with the APK MIME type, and the dialog closes.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(new File(PathUtils.getExternalAppFilesPath(), "video.apk").length() > 0);
        assertFalse(update.isShowing());
    }

    @Test
    public void forcedNoticeThenFirstInstallPromptOnce() {
        backend.settings.put("video_is_force", true);
        // Force mode with a two-second countdown; the loop launches twice to see the notice each
        // time but the prompt only once.
        backend.settings.put("video_force_sec", 2);
        AlertDialog prompt = null;
        for (int run = 0; run < 2; run++) {
            Dialog before = ShadowDialog.getLatestDialog();
            start(MainActivity.class);
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            // Waits for a dialog other than the one the earlier launch left, so the second run
            // does not reuse the first notice.
            waitUntil(() -> ShadowDialog.getLatestDialog() != before);
            Dialog notice = ShadowDialog.getLatestDialog();
            TextView close = notice.findViewById(R.id.tv_confirm);
            // The label shows the seconds left, 1 or 2 depending on time already passed, and a
            // click meanwhile does not close the notice.
            assertTrue(close.getText().toString().matches("关闭（[12]）"));
            close.performClick();
            assertTrue(notice.isShowing());
            // After two seconds the label drops its count and a click dismisses the notice.
            run(2000);
            assertEquals("关闭", close.getText().toString());
            close.performClick();
            run(0);
            assertFalse(notice.isShowing());
            // Only the first launch follows with an alert prompt whose confirm opens the article
            // screen.
            if (run == 0) {
                prompt = ShadowAlertDialog.getLatestAlertDialog();
                assertNotNull(prompt);
                confirm();
                next(ArticleActivity.class);
            }
        }
        // The same latest alert means the second launch showed no new prompt.
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void sideJobsLaunchMiniProgramsOrSayComingSoon() {
        List<String> sent = new ArrayList<>();
        // The WeChat API is replaced by a dynamic proxy that records the user name of each mini
        // program request passed to it.
        WeChatUtils.INSTANCE.setWxApi((IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(),
                new Class<?>[]{IWXAPI.class}, (proxy, m, args) -> sent.add(((WXLaunchMiniProgram.Req) args[0]).userName)));
        MainActivity main = start(MainActivity.class);
        main.selectTab(2);
        click(main, R.id.rl_job1);
        click(main, R.id.rl_job2);
        // Jobs 1 and 2 launch their mini programs in tap order; jobs 3 and 4 each toast once, two
        // toasts in all.
        assertEquals(List.of("gh_placeholder1", "gh_placeholder2"), sent);
        click(main, R.id.rl_job3);
        click(main, R.id.rl_job4);
        assertEquals("正在开发，即将上线", toast());
        assertEquals(2, ShadowToast.shownToastCount());
    }
}
