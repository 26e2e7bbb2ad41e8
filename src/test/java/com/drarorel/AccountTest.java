/*
 * Robolectric tests that drive the login, registration and password reset screens through their
 * views and check the results in UserUtils and in the test backend's users, codes and tokens. The
 * happy-path tests poll asynchronous replies with waitUntil; the validation tests expect a toast
 * straight after each click, then check that nothing reached the backend. The refusal tests send a
 * wrong code or password and expect the server's message, with nobody logged in. Helpers at the
 * end fetch a sent code, turn a wheel with its listener and collect views by type.
 */
package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.drarorel.ui.activity.ForgetActivity;
import com.drarorel.ui.activity.LoginPwdActivity;
import com.drarorel.ui.activity.LoginVerCodeActivity;
import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.activity.RegisterActivity;
import com.drarorel.utils.UserUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

public class AccountTest extends AppTest {
    /**
     * Shared by the login tests; registration uses a second number so it meets no existing user.
     */
    private static final String PHONE = "13800000001";

    @Test
    public void smsLoginHoldsTokenAndUser() {
        Backend.User u = login(PHONE);
        assertTrue(UserUtils.INSTANCE.isLogined());
        // The saved token carries a "Bearer " prefix; stripped, it must key the backend's token
        // map to the very same user object.
        assertSame(u, backend.tokens.get(UserUtils.INSTANCE.getToken().replace("Bearer ", "")));
        assertEquals(u.id, UserUtils.INSTANCE.getUserinfo().getId());
        UserUtils.INSTANCE.saveInfo(null); // a user-info reply without its data
        start(MainActivity.class); // the theater reads the saved user back
    }

    @Test
    public void passwordLoginLogsIn() {
        Backend.User u = login(PHONE);
        u.password = "secret1";
        // Clearing the saved login makes the later isLogined check prove that the password screen
        // logged in by itself.
        UserUtils.INSTANCE.clear();
        LoginPwdActivity a = start(LoginPwdActivity.class);
        type(a, R.id.et_phone, PHONE);
        type(a, R.id.et_pwd, "secret1");
        click(a, R.id.tv_login);
        waitUntil(a::isFinishing);
        assertTrue(UserUtils.INSTANCE.isLogined());
        assertSame(u, backend.tokens.get(UserUtils.INSTANCE.getToken().replace("Bearer ", "")));
    }

    @Test
    public void registerWithPickedLocation() {
        RegisterActivity a = start(RegisterActivity.class);
        List<NumberPicker> wheels = new ArrayList<>();
        // The whole open-and-collect step is retried: an empty tree shows one blank entry, so
        // length 3 means the provinces of the test tree have reached the wheel.
        waitUntil(() -> {
            wheels.clear();
            click(a, R.id.tv_location);
            views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class, wheels);
            return wheels.get(0).getDisplayedValues().length == 3;
        });
        assertEquals("北京市", wheels.get(0).getDisplayedValues()[0]);
        // turn rather than setValue, so the picker's listener refills the city wheel.
        turn(wheels.get(0), 1);
        assertEquals("广州市,深圳市", String.join(",", wheels.get(1).getDisplayedValues()));
        turn(wheels.get(1), 1);
        assertEquals("福田区,南山区", String.join(",", wheels.get(2).getDisplayedValues()));
        // Plain setValue is enough for the last wheel, whose value matters only when confirming.
        wheels.get(2).setValue(1);
        byText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
        // The expected text is the three picked names joined by single spaces.
        assertEquals("广东省 深圳市 南山区", text(a, R.id.tv_location));

        String code = sendCode(a, "13800000002");
        type(a, R.id.et_verifies, code);
        type(a, R.id.et_pwd, "secret2");
        type(a, R.id.et_pwd_again, "secret2");
        click(a, R.id.tv_register);
        waitUntil(a::isFinishing);
        Backend.User u = backend.user("13800000002");
        assertEquals("secret2", u.password);
        // The registration reaches the backend as area codes, not names: the codes of the picked
        // province, city and district.
        assertEquals(440000, u.province);
        assertEquals(440300, u.city);
        assertEquals(440305, u.district);
    }

    @Test
    public void forgottenPasswordIsReset() {
        Backend.User u = login(PHONE);
        u.password = "old";
        ForgetActivity a = start(ForgetActivity.class);
        String code = sendCode(a, PHONE);
        type(a, R.id.et_verifies, code);
        type(a, R.id.et_pwd, "new1");
        type(a, R.id.et_pwd_again, "new1");
        click(a, R.id.tv_reset);
        // Both the stored password and the toast are polled, since the reset reply arrives
        // asynchronously.
        waitUntil(() -> "new1".equals(u.password));
        waitUntil(() -> "密码已重置".equals(toast()));
    }

    @Test
    public void loginScreenChecksInputBeforeSending() {
        LoginVerCodeActivity a = start(LoginVerCodeActivity.class);
        type(a, R.id.et_phone, "12345678901");
        click(a, R.id.tv_send);
        assertEquals("请输入正确的手机号", toast());
        type(a, R.id.et_phone, PHONE);
        type(a, R.id.et_verifies, "123456");
        click(a, R.id.tv_login);
        assertEquals("请阅读并同意晨星用户协议以及隐私政策", toast());
        click(a, R.id.cb_agree);
        type(a, R.id.et_verifies, "");
        click(a, R.id.tv_login);
        assertEquals("请输入验证码", toast());
        type(a, R.id.et_phone, "13800000002");
        click(a, R.id.tv_send);
        waitUntil(() -> backend.lastCode("13800000002") != null);
        // Of all the sends above, only the last one passed the local checks: one code issued and
        // no user created.
        assertEquals(1, backend.codes.size());
        assertTrue(backend.users.isEmpty());
        assertFalse(UserUtils.INSTANCE.isLogined());

        LoginPwdActivity p = start(LoginPwdActivity.class);
        type(p, R.id.et_phone, "1380000");
        type(p, R.id.et_pwd, "x");
        click(p, R.id.tv_login);
        assertEquals("请输入正确的手机号", toast());
        type(p, R.id.et_phone, PHONE);
        type(p, R.id.et_pwd, "");
        click(p, R.id.tv_login);
        assertEquals("请输入密码", toast());
        assertFalse(p.isFinishing());
    }

    @Test
    public void registerChecksInputBeforeSending() {
        RegisterActivity a = start(RegisterActivity.class);
        type(a, R.id.et_phone, "13800000002");
        type(a, R.id.et_verifies, "123456");
        type(a, R.id.et_pwd, "a");
        type(a, R.id.et_pwd_again, "a");
        click(a, R.id.tv_register);
        assertEquals("请选择位置", toast());
        ((TextView) a.findViewById(R.id.tv_location)).setText("北京市 北京市 东城区");
        type(a, R.id.et_pwd_again, "b");
        click(a, R.id.tv_register);
        assertEquals("两次密码不一致", toast());
        type(a, R.id.et_pwd_again, "a");
        type(a, R.id.et_verifies, "");
        click(a, R.id.tv_register);
        assertEquals("请输入验证码", toast());
        // A ten-digit number must be refused before any request.
        type(a, R.id.et_phone, "2380000000");
        click(a, R.id.tv_send);
        assertEquals("请输入正确的手机号", toast());
        sendCode(a, "13800000002");
        // Only the valid send reached the backend, and no user came of the incomplete
        // registration.
        assertEquals(1, backend.codes.size());
        assertTrue(backend.users.isEmpty());
        assertFalse(a.isFinishing());
    }

    @Test
    public void serverRefusalsShowItsMessage() {
        LoginVerCodeActivity a = start(LoginVerCodeActivity.class);
        type(a, R.id.et_phone, PHONE);
        click(a, R.id.tv_send);
        waitUntil(() -> backend.lastCode(PHONE) != null);
        // Picks a code that is sure to differ from the one issued.
        type(a, R.id.et_verifies, backend.lastCode(PHONE).equals("000000") ? "111111" : "000000");
        click(a, R.id.cb_agree);
        click(a, R.id.tv_login);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(UserUtils.INSTANCE.isLogined());
        assertNull(backend.user(PHONE));
        assertFalse(a.isFinishing());

        RegisterActivity r = start(RegisterActivity.class);
        ((TextView) r.findViewById(R.id.tv_location)).setText("北京市 北京市 东城区");
        sendCode(r, PHONE);
        type(r, R.id.et_verifies, "x");
        type(r, R.id.et_pwd, "a");
        type(r, R.id.et_pwd_again, "a");
        click(r, R.id.tv_register);
        waitUntil(() -> "验证码错误".equals(toast()));
        assertNull(backend.user(PHONE));

        LoginPwdActivity p = start(LoginPwdActivity.class);
        type(p, R.id.et_phone, PHONE);
        type(p, R.id.et_pwd, "wrong");
        click(p, R.id.tv_login);
        waitUntil(() -> "手机号或密码错误".equals(toast()));
        assertFalse(UserUtils.INSTANCE.isLogined());
        assertFalse(p.isFinishing());
    }

    /** Types the phone, taps send and waits for the code the backend issued and the countdown. */
    private String sendCode(Activity a, String phone) {
        type(a, R.id.et_phone, phone);
        click(a, R.id.tv_send);
        // Both conditions are needed: the code exists once the backend has handled the request,
        // and the label changes once the reply has reached the screen.
        waitUntil(() -> backend.lastCode(phone) != null && text(a, R.id.tv_send).endsWith("秒后发送"));
        return backend.lastCode(phone);
    }

    /** Turns a wheel as a user's scroll does: the value changes and the listener hears it. */
    private static void turn(NumberPicker wheel, int value) {
        int old = wheel.getValue();
        wheel.setValue(value);
        // NumberPicker.setValue does not notify its listener, so the test calls the listener held
        // by Robolectric's shadow with the old and new values.
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * Depth-first walk that adds every view of type c, the root included, in layout order, so the
     * picker's wheels come out province, city, county.
     */
    private static <T extends View> void views(View v, Class<T> c, List<T> out) {
        if (c.isInstance(v)) out.add(c.cast(v));
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), c, out);
    }
}
