/*
 * Tests the settings area and the screens it opens, each checked against the in-process Backend.
 * `settings` logs in as PHONE, stores the account in `user` and opens SettingsActivity through the
 * Mine tab. `pick` plays the system gallery, using the `Gallery` provider to serve a freshly
 * written PNG, and `fetch` reads an uploaded file back from its URL. This lets the avatar and
 * feedback tests compare the stored bytes with the picked image byte for byte.
 */
package com.drarorel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.drarorel.ui.activity.LoginVerCodeActivity;
import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.activity.ServiceActivity;
import com.drarorel.ui.activity.WebActivity;
import com.drarorel.ui.fragment.MineFragment;
import com.drarorel.ui.mine.AboutUsActivity;
import com.drarorel.ui.mine.AccountActivity;
import com.drarorel.ui.mine.EditDataActivity;
import com.drarorel.ui.mine.ModifyPhoneActivity;
import com.drarorel.ui.mine.ModifyTutelagePwdActivity;
import com.drarorel.ui.mine.OpinionActivity;
import com.drarorel.ui.mine.SettingsActivity;
import com.drarorel.utils.UserUtils;
import com.luck.picture.lib.utils.DoubleUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.List;

import backend.Backend;

public class ProfileTest extends AppTest {
    private static final String PHONE = "13800000001";
    /**
     * Set by `settings` or by the test itself, and read afterwards to compare the backend's record
     * with the screens.
     */
    private Backend.User user;

    @Test
    public void settingsShowCacheAndVersionAndLogOut() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        // A 3000-byte cache file makes the cache size read in KB. Clearing it deletes the file,
        // and the size then reads "0.000B".
        Files.write(junk.toPath(), new byte[3000]);
        SettingsActivity s = settings();
        assertTrue(text(s, R.id.tv_cache).endsWith("KB"));
        assertEquals("V 1.0.7", text(s, R.id.tv_version_name));
        click(s, R.id.tv_cache);
        confirm();
        assertFalse(junk.exists());
        assertEquals("0.000B", text(s, R.id.tv_cache));

        // Logging out clears the login state, toasts, finishes settings and opens the login
        // screen.
        click(s, R.id.tv_logout);
        confirm();
        assertFalse(UserUtils.INSTANCE.isLogined());
        assertEquals("退出登录成功", toast());
        assertTrue(s.isFinishing());
        next(LoginVerCodeActivity.class);
    }

    @Test
    public void accountShowsPhoneAndChangesIt() {
        SettingsActivity s = settings();
        click(s, R.id.tv_account);
        AccountActivity a = next(AccountActivity.class);
        assertEquals(PHONE, text(a, R.id.tv_phone));
        click(a, R.id.ll_phone);
        ModifyPhoneActivity m = next(ModifyPhoneActivity.class);
        type(m, R.id.et_phone, "13900000009");
        click(m, R.id.tv_send);
        // The send button turns into a countdown once a code is sent, and the screen stays open.
        waitUntil(() -> text(m, R.id.tv_send).endsWith("秒后发送"));
        assertFalse(m.isFinishing());
        type(m, R.id.et_verifies, backend.lastCode("13900000009"));
        click(m, R.id.tv_confirm);
        waitUntil(m::isFinishing);
        assertEquals("13900000009", user.phone);
        // The backend keeps the same user under the new phone and drops the old key, and the app's
        // cached user info shows the new phone as well.
        assertEquals(user, backend.user("13900000009"));
        assertNull(backend.user(PHONE));
        assertEquals("13900000009", UserUtils.INSTANCE.getUserinfo().getPhone());

        click(a, R.id.tv_pwd);
        ModifyTutelagePwdActivity t = next(ModifyTutelagePwdActivity.class);
        click(t, R.id.img_back);
        assertTrue(t.isFinishing());
    }

    @Test
    public void editProfileUploadsAvatarAndRenames() throws Exception {
        user = login(PHONE);
        EditDataActivity e = start(EditDataActivity.class);
        waitUntil(() -> text(e, R.id.tv_name).equals(user.name));
        byte[] png = pick(e, R.id.ll_avatar);
        // The avatar is uploaded when it is picked, so the backend holds one file before the
        // profile is confirmed.
        settle(); // the upload's reply holds the avatar's address the confirm sends
        assertEquals(1, backend.files.size());
        click(e, R.id.ll_nickname);
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(d).getView()).setText("新昵称");
        confirm();
        assertEquals("新昵称", text(e, R.id.tv_name));
        click(e, R.id.tv_confirm);
        waitUntil(() -> "新昵称".equals(user.name));
        waitUntil(() -> "修改成功".equals(toast()));
        // The confirm stores the new name and the uploaded avatar's URL. Fetching that URL returns
        // the picked PNG unchanged.
        assertArrayEquals(png, fetch(user.avatar));
    }

    @Test
    public void aboutUsShowsVersionAndIdAndOpensPages() {
        SettingsActivity s = settings();
        click(s, R.id.tv_about_us);
        AboutUsActivity a = next(AboutUsActivity.class);
        assertEquals("V1.0.7", text(a, R.id.tv_version));
        assertEquals(String.valueOf(user.id), text(a, R.id.tv_user_id));
        String[][] pages = {{"用户协议", "VideoUserPrivacy.html"}, {"隐私协议", "VideoPrivacy.html"}, {"APP备案信息", null}};
        int[] links = {R.id.tv_opinion, R.id.tv_privacy, R.id.tv_app_filings};
        // The three links open WebActivity with type 1, 2 and 3 and their titles. Only the first
        // two are checked for the page they load.
        for (int i = 0; i < 3; i++) {
            click(a, links[i]);
            WebActivity w = next(WebActivity.class);
            assertEquals(i + 1, WebActivity.Companion.getType());
            assertEquals(pages[i][0], text(w, R.id.tv_title));
            if (pages[i][1] != null)
                assertTrue(shadowOf((WebView) w.findViewById(R.id.web_view)).getLastLoadedUrl().endsWith(pages[i][1]));
        }
    }

    @Test
    public void feedbackWithImageReachesBackend() throws Exception {
        SettingsActivity s = settings();
        click(s, R.id.tv_opinion);
        OpinionActivity o = next(OpinionActivity.class);
        // Submitting without text only toasts a prompt.
        click(o, R.id.tv_confirm);
        assertEquals("请输入您要反馈的问题", toast());
        type(o, R.id.et_opinion, "播放卡顿");
        // The counter tracks the typed length against a 500 limit: four characters read "4/500".
        assertEquals("4/500", text(o, R.id.tv_num));
        byte[] png = pick(o, R.id.tv_add);
        waitUntil(() -> "上传成功".equals(toast()));
        assertEquals(View.VISIBLE, o.findViewById(R.id.img_feedback).getVisibility());
        // The image is uploaded on its own, and feedback reaches the backend only on submit, with
        // the text as desc and the image URL under "avatar".
        assertTrue(backend.feedback.isEmpty());
        click(o, R.id.tv_confirm);
        waitUntil(o::isFinishing);
        assertEquals("提交成功", toast());
        assertEquals(1, backend.feedback.size());
        assertEquals("播放卡顿", backend.feedback.get(0).getString("desc"));
        List<?> images = backend.feedback.get(0).getJSONArray("avatar");
        assertEquals(1, images.size());
        assertArrayEquals(png, fetch((String) images.get(0)));
    }

    @Test
    public void customerServiceAsksWeChatAndServicePageDials() {
        SettingsActivity s = settings();
        while (started() != null) ;
        click(s, R.id.tv_service);
        // No WeChat app here: the request reaches the SDK, which refuses it; nothing opens.
        assertTrue(ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(l -> l.msg.startsWith("sendReq failed")));
        assertNull(started());
        assertFalse(s.isFinishing());

        ServiceActivity p = start(ServiceActivity.class);
        TextView phone = p.findViewById(R.id.tv_phone);
        assertTrue(phone.getText().toString().contains("13000000000"));
        // The service phone number is a clickable span. Clicking it starts a dial intent for that
        // number.
        ClickableSpan[] spans = ((Spanned) phone.getText()).getSpans(0, phone.length(), ClickableSpan.class);
        spans[0].onClick(phone);
        Intent dial = started();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }

    /** Logs in, opens the Mine tab until it has the user, and taps its settings entry. */
    private SettingsActivity settings() {
        user = login(PHONE);
        MainActivity main = start(MainActivity.class);
        main.selectTab(4);
        // Waits until the fragment's static user info holds this account, so the settings screen
        // is reached while logged in as it.
        waitUntil(() -> MineFragment.Companion.getUserInfo().getId() == user.id);
        click(main, R.id.tv_settings);
        return next(SettingsActivity.class);
    }

    /**
     * Taps the view that opens the system gallery and answers as the gallery does: with a content
     * Uri of a fresh PNG, served by a provider that gives its file path. Returns the PNG's bytes.
     */
    private byte[] pick(Activity a, int id) throws Exception {
        File f = new File(a.getCacheDir(), "pick.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8×8 bitmap compressed to PNG serves as the picked image.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Gallery.file = f;
        // Granting image read access lets the picker open without asking for permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        // The picker drops taps within 600 ms of its last one (a static clock time).
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Zeroing the static time and advancing the looper 1000 ms puts the tap well outside that
        // window.
        last.setLong(null, 0);
        run(1000);
        click(a, id);
        ShadowActivity.IntentForResult r = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, r.intent.getAction());
        // Answers the pick with a content Uri on the Gallery authority. The app resolves it
        // through that provider to the PNG.
        shadowOf(a).receiveResult(r.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.gallery/images/1")));
        // Lets the app handle the result before the bytes are returned.
        run(0);
        return Files.readAllBytes(f.toPath());
    }

    private static byte[] fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            // Reads the whole body at the URL. The tests use it to compare an upload's bytes with
            // the picked image.
            return in.readAllBytes();
        }
    }

    /** The gallery's media provider: one image, whose path it gives under _data. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by `pick` before the Uri is handed over. `query` and `openFile` both use it.
         */
        static File file;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            // Every query yields one row whose `_data` is the PNG's absolute path.
            c.addRow(new Object[]{file.getAbsolutePath()});
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            // Opens the same PNG read-only for callers that read the content stream rather than
            // the path.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }
}
