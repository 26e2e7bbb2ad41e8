/*
 * Tests membership buying and the member center against the backend. A fake WeChat package
 * carrying the signing certificate is installed, with a content provider under the SDK's
 * authority, so a pay mini program launch arrives as a query whose arguments the provider keeps.
 * Buying checks the order the backend records, whether it is a renewal by the user's roles, that a
 * pay method and loaded plans are both needed, and which pay option hands off to WeChat. The
 * member center test checks the user's name, avatar and plans and that each sub-screen opens and
 * closes with its back button.
 */
package com.drarorel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson2.JSONObject;
import com.drarorel.ui.activity.GuideActivity;
import com.drarorel.ui.activity.MainActivity;
import com.drarorel.ui.fragment.MineFragment;
import com.drarorel.ui.mine.EquityActivity;
import com.drarorel.ui.mine.MemberActivity;
import com.drarorel.ui.mine.MemberRecordActivity;
import com.drarorel.ui.mine.VipActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

public class MemberTest extends AppTest {
    /** WeChat's signing certificate, which the WeChat SDK checks before it sends a request. */
    private static final String WECHAT_CERT = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a170d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e0603550403130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb1323670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c373550ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93ece5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    /** WeChat's side of a mini program launch: the SDK hands the request over as query arguments. */
    public static class WeChat extends ContentProvider {
        /**
         * Static, so it outlives any one provider instance and must be cleared per test; each
         * entry is one launch's selection arguments.
         */
        static final List<String[]> launches = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Cursor query(Uri uri, String[] p, String s, String[] args, String o) {
            // Only the mini program launch path is recorded; every query answers with no cursor.
            if (uri.getPath().equals("/launchWXMiniprogram")) launches.add(args);
            return null;
        }

        @Override public String getType(Uri uri) { return null; }

        @Override public Uri insert(Uri uri, ContentValues v) { return null; }

        @Override public int delete(Uri uri, String s, String[] a) { return 0; }

        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private static void installWeChat() {
        PackageInfo wx = new PackageInfo();
        wx.packageName = "com.tencent.mm";
        // The SDK compares this signature before it talks to the provider, so without it no launch
        // would reach WeChat.launches.
        wx.signatures = new Signature[]{new Signature(WECHAT_CERT)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wx);
        // Registers the provider under the authority the SDK queries.
        Robolectric.setupContentProvider(WeChat.class, "com.tencent.mm.sdk.comm.provider");
        // Cleared after setup because the list is static and earlier tests in the same run may
        // have filled it.
        WeChat.launches.clear();
    }

    /**
     * Lays the list out first, since the row's view holder exists only once laid out.
     */
    private static String plan(RecyclerView rv, int i) {
        return text(row(rv, i), R.id.tv_name);
    }

    @Test
    public void buyingMakesUnpaidOrderAndOpensWeChatPay() {
        installWeChat();
        Backend.User u = login("13800000051");
        VipActivity v = start(VipActivity.class);
        RecyclerView rv = v.findViewById(R.id.recycler_view);
        settle(); // the screen asks for its first list twice: no late reply may follow the tab switch
        // The first tab lists three plans; the second lists one, checked by name below.
        assertEquals(3, rows(rv));
        assertEquals("月卡会员 季卡会员 年卡会员", plan(rv, 0) + " " + plan(rv, 1) + " " + plan(rv, 2));
        click(v, R.id.rb2);
        waitUntil(() -> rows(rv) == 1);
        assertEquals("代理商（年）", plan(rv, 0));
        click(v, R.id.rb1);
        waitUntil(() -> rows(rv) == 3);
        // Selecting the second plan and the second pay option gives an order with member_id 2 and
        // type 2.
        row(rv, 1).performClick();
        click(v, R.id.rb_type2);
        click(v, R.id.tv_buy);
        waitUntil(() -> WeChat.launches.size() == 1);
        JSONObject order = backend.orders.get(0);
        // A user with no role gets a purchase, not a renewal, and the order stays unpaid, so no
        // role is granted yet.
        assertEquals(List.of(2, 2, false, false, u.phone), List.of(order.getIntValue("member_id"),
                order.getIntValue("type"), order.getBooleanValue("renewal"), order.getBooleanValue("paid"), order.getString("phone")));
        assertTrue(u.roles.isEmpty());
        // The provider receives the pay mini program's user name at index 1 and, at index 2, a
        // path carrying the order id the backend assigned.
        assertEquals("gh_pay_placeholder", WeChat.launches.get(0)[1]);
        assertEquals("pages/pay/index?pay_order_id=" + order.getString("pay_order_id") + "&s=app", WeChat.launches.get(0)[2]);
    }

    @Test
    public void holderOfRoleRenewsOthersBuyAndPayMethodIsNeeded() {
        installWeChat();
        Backend.User u = login("13800000052");
        // Holding the role makes orders for the held plan renewals.
        u.roles.add("会员");
        VipActivity v = start(VipActivity.class);
        RecyclerView rv = v.findViewById(R.id.recycler_view);
        settle();
        assertEquals(3, rows(rv));
        click(v, R.id.tv_buy);
        // No pay method chosen: a toast, ending with the custom view's line end, and no order.
        assertEquals("请选择支付方式\n", lastToast());
        assertTrue(backend.orders.isEmpty());
        VipActivity[] unloaded = new VipActivity[1];
        // A screen whose plan request failed has nothing to buy, so buying from it sends no order
        // even with a pay method.
        offline(() -> unloaded[0] = start(VipActivity.class)); // no plans came
        click(unloaded[0], R.id.rb_type1);
        click(unloaded[0], R.id.tv_buy);
        settle();
        assertTrue(backend.orders.isEmpty());

        // With no row tapped the first plan, member_id 1, is ordered as a renewal; this pay option
        // only toasts that the order awaits payment.
        click(v, R.id.rb_type1);
        click(v, R.id.tv_buy);
        waitUntil(() -> backend.orders.size() == 1);
        waitUntil(() -> "订单已创建，等待支付\n".equals(lastToast()));
        assertTrue(backend.orders.get(0).getBooleanValue("renewal"));
        assertEquals(1, backend.orders.get(0).getIntValue("member_id"));

        // The second tab's plan is not held, so its order is a purchase with member_id 11; the pay
        // choice carries over, the role list is unchanged and WeChat is never launched.
        click(v, R.id.rb2);
        waitUntil(() -> rows(rv) == 1);
        click(v, R.id.tv_buy);
        waitUntil(() -> backend.orders.size() == 2);
        assertEquals(false, backend.orders.get(1).getBooleanValue("renewal"));
        assertEquals(11, backend.orders.get(1).getIntValue("member_id"));
        assertEquals(List.of("会员"), u.roles);
        assertTrue(WeChat.launches.isEmpty());
    }

    @Test
    public void memberCenterShowsUserAndPlansAndOpensRecordsRightsGuide() {
        Backend.User u = login("13800000053");
        // Name and avatar are set on the backend user after login, so the screens must fetch them.
        u.name = "小明";
        u.avatar = "http://127.0.0.1:" + backend.port() + "/img/e53935.png";
        MineFragment f = tab(start(MainActivity.class), 4, MineFragment.class);
        // The mine tab shows the user's id in its name field, so waiting for it means the profile
        // reply has arrived.
        waitUntil(() -> text(f, R.id.tv_name).equals(String.valueOf(u.id)));
        f.requireView().findViewById(R.id.img_vip).performClick();
        MemberActivity m = next(MemberActivity.class);
        assertEquals("小明", text(m, R.id.tv_nickname));
        // The avatar reaches the member center as an intent extra rather than by its own request.
        assertEquals(u.avatar, m.getIntent().getStringExtra("avatar"));
        RecyclerView rv = m.findViewById(R.id.recycler_view);
        // Three plans, the third being the yearly one, as on the first tab of the buying screen.
        waitUntil(() -> rows(rv) == 3);
        assertEquals("年卡会员", plan(rv, 2));
        click(m, R.id.tv_record);
        MemberRecordActivity record = next(MemberRecordActivity.class);
        click(record, R.id.img_back);
        // Each sub-screen's back button finishes it, leaving the mine tab to open the next.
        assertTrue(record.isFinishing());
        click(m, R.id.img_back);
        assertTrue(m.isFinishing());

        f.requireView().findViewById(R.id.tv_equity).performClick();
        EquityActivity equity = next(EquityActivity.class);
        click(equity, R.id.img_back);
        assertTrue(equity.isFinishing());
        f.requireView().findViewById(R.id.tv_guide).performClick();
        GuideActivity guide = next(GuideActivity.class);
        click(guide, R.id.img_back);
        assertTrue(guide.isFinishing());
    }
}
