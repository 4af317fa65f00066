/*
 * Drives the account screens end to end against the test server that AppTest exposes: registering
 * and resetting a password with the SMS code the server recorded, logging in and the token and
 * user data that follow, logging out through a confirm dialog, and the help, about and agreement
 * pages. Each test launches an activity, types and clicks, then follows the activity it started or
 * waits on a condition, and finally checks the latest toast, view state, shared preferences or the
 * server's stored user. Success paths and refusal paths are separate tests, so a refusal test can
 * assert that server data and the token stayed unchanged. Only j07Logout calls loggedInAs;
 * j39HelpAboutAgreement relies on being logged out.
 */
package com.cj.bm.libraryloveclass.jobs;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.cj.bm.libraryloveclass.AppTest;
import com.cj.bm.libraryloveclass.MainActivity;
import com.cj.bm.libraryloveclass.R;
import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.mvp.model.bean.UserInfo;
import com.cj.bm.libraryloveclass.mvp.ui.activity.AboutUsActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ForgotPwdActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.HelpActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.LoginActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.ProtocolActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.RegisterActivity;
import com.cj.bm.libraryloveclass.mvp.ui.activity.SettingActivity;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;
import com.cj.bm.libraryloveclass.view.BottomBar;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Register, log in, reset the password, log out, help and about (J04-J07, J39). */
public class AccountJobsTest extends AppTest {

    private static String token() {
        // Uses "" as the default, so a token that was never stored and one cleared to empty both
        // compare equal to "" in loginRefusals and j07Logout.
        return SharedPreferenceTools.getString(JApplication.getApplication(), "tokenId", "");
    }

    /** The login screen as MainActivity opens it when the logged-out user picks the message tab. */
    private static LoginActivity loginFromMain() {
        // MainActivity gets no extras; clicking the DYNAMIC item of its bottom bar while logged
        // out makes main start LoginActivity, which follow then picks up.
        MainActivity main = launch(MainActivity.class, new Intent());
        BottomBar bar = main.findViewById(R.id.bottom_bar);
        click(bar.getItem(MainActivity.DYNAMIC));
        return follow(main, LoginActivity.class);
    }

    // J04: register with the SMS code the server made
    @Test
    public void j04Register() {
        // Starts from the login screen so the register link's started activity can be followed,
        // unlike registerRefusals, which launches RegisterActivity directly.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.ser_registration));
        RegisterActivity register = follow(login, RegisterActivity.class);
        type(register, R.id.phone, "13900000009");
        click(register.findViewById(R.id.request_code));
        // The code is read back from the test server rather than typed as a literal, which also
        // proves the screen asked the server to send one for this phone.
        waitFor("the SMS code", () -> server.smsCode("13900000009") != null);
        // The request button turning disabled marks the start of the countdown; the toast is
        // checked only after it, so the send-success message has been shown.
        waitFor("the countdown", () -> !register.findViewById(R.id.request_code).isEnabled());
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());

        // The server's code plus two matching passwords is what the register button needs to be
        // enabled, as asserted below.
        type(register, R.id.verification_code, server.smsCode("13900000009"));
        type(register, R.id.password, "pass123");
        type(register, R.id.password_again, "pass123");
        assertTrue(register.findViewById(R.id.register).isEnabled());
        click(register.findViewById(R.id.register));
        waitFor("the screen to close", register::isFinishing);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Reading the server's stored user proves the account exists with the typed password, not
        // merely that the screen closed.
        assertEquals("pass123", server.user("13900000009").get("password").getAsString());
    }

    // J04 rules: a known phone gets no code; a wrong code is refused with the server's message
    @Test
    public void registerRefusals() {
        RegisterActivity register = launch(RegisterActivity.class, new Intent());
        type(register, R.id.phone, "13800000001");
        click(register.findViewById(R.id.request_code));
        // A phone the server already knows is answered with the already-registered toast, and the
        // null SMS code shows no code was made for it.
        waitFor("the answer", () -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(server.smsCode("13800000001"));

        type(register, R.id.phone, "13900000009");
        type(register, R.id.verification_code, "000000");
        type(register, R.id.password, "pass123");
        // The first register click is made with mismatched passwords; only after the second
        // password is retyped to match does the next click lead to the server's wrong-code answer
        // that the test waits for.
        type(register, R.id.password_again, "pass124");
        click(register.findViewById(R.id.register));
        type(register, R.id.password_again, "pass123");
        click(register.findViewById(R.id.register));
        waitFor("the answer", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // The screen staying open and the server holding no user for the new phone show that a
        // wrong code created nothing.
        assertFalse(register.isFinishing());
        assertNull(server.user("13900000009"));
    }

    // J05: log in from the tab that needs it; the token then opens the user's own data
    @Test
    public void j05Login() {
        // UserInfo.userName is static and may still hold a value from an earlier test; clearing it
        // means the wait below can only pass once MainActivity has loaded the user after this
        // login.
        UserInfo.userName = null;
        LoginActivity login = loginFromMain();
        type(login, R.id.phone, "13800000001");
        type(login, R.id.password, "abc123");
        assertTrue(login.findViewById(R.id.login).isEnabled());
        click(login.findViewById(R.id.login));
        waitFor("the screen to close", login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful login stores the phone under "phone"; j07Logout checks it is cleared again.
        assertEquals("13800000001", SharedPreferenceTools.getString(login, "phone", ""));
        // MainActivity reloads the user with the new token
        waitFor("the user's info", () -> "张三".equals(UserInfo.userName));
        assertEquals("小张", UserInfo.userNickName);
    }

    // J05 rules: the button waits for an 11-digit phone, a longer one is cut to 11; a wrong password is shown inline, no token
    @Test
    public void loginRefusals() {
        LoginActivity login = launch(LoginActivity.class, new Intent());
        type(login, R.id.password, "abc123");
        // Ten digits, with a password already typed, keep the login button disabled.
        type(login, R.id.phone, "1380000000");
        assertFalse(login.findViewById(R.id.login).isEnabled());
        // Typing twelve digits leaves only the first eleven in the field and toasts the
        // R.string.edie_limit message.
        type(login, R.id.phone, "138000000012");
        assertEquals("13800000001", text(login, R.id.phone));
        assertEquals(login.getString(R.string.edie_limit), ShadowToast.getTextOfLatestToast());
        type(login, R.id.password, "abc124");
        click(login.findViewById(R.id.login));
        // A wrong password is shown in the inline text_message view instead of closing the screen;
        // the button stays enabled for another try and token() stays "".
        waitFor("the message", () -> login.findViewById(R.id.text_message).getVisibility() == View.VISIBLE);
        assertEquals("密码错误", text(login, R.id.text_message));
        assertTrue(login.findViewById(R.id.login).isEnabled());
        assertFalse(login.isFinishing());
        assertEquals("", token());
    }

    // J06: reset a forgotten password with the SMS code
    @Test
    public void j06ResetPassword() {
        // The login screen is kept so that, once ForgotPwdActivity finishes, the new password can
        // be tried on it.
        LoginActivity login = launch(LoginActivity.class, new Intent());
        click(login.findViewById(R.id.forgot_password));
        ForgotPwdActivity forgot = follow(login, ForgotPwdActivity.class);
        type(forgot, R.id.phone, "13800000002");
        click(forgot.findViewById(R.id.request_code));
        waitFor("the SMS code", () -> server.smsCode("13800000002") != null);
        waitFor("the countdown", () -> !forgot.findViewById(R.id.request_code).isEnabled());

        type(forgot, R.id.verification_code, server.smsCode("13800000002"));
        type(forgot, R.id.password, "xyz789");
        type(forgot, R.id.password_again, "xyz789");
        click(forgot.findViewById(R.id.confirm));
        waitFor("the screen to close", forgot::isFinishing);
        // The server's record, not the screen, proves the password was replaced.
        assertEquals("xyz789", server.user("13800000002").get("password").getAsString());

        // the new password logs in
        type(login, R.id.phone, "13800000002");
        type(login, R.id.password, "xyz789");
        click(login.findViewById(R.id.login));
        waitFor("the login", login::isFinishing);
    }

    // J06 rules: a wrong code leaves the password as it was; the screen shows its one message
    @Test
    public void resetWithWrongCode() {
        // Launched directly; a real code is still requested, so "not-it" is checked as a wrong
        // code rather than as no code at all.
        ForgotPwdActivity forgot = launch(ForgotPwdActivity.class, new Intent());
        type(forgot, R.id.phone, "13800000002");
        click(forgot.findViewById(R.id.request_code));
        waitFor("the SMS code", () -> server.smsCode("13800000002") != null);
        type(forgot, R.id.verification_code, "not-it");
        type(forgot, R.id.password, "xyz789");
        type(forgot, R.id.password_again, "xyz789");
        click(forgot.findViewById(R.id.confirm));
        waitFor("the message", () -> forgot.findViewById(R.id.text_message).getVisibility() == View.VISIBLE);
        assertEquals("验证码错误", text(forgot, R.id.text_message));
        assertFalse(forgot.isFinishing());
        // "abc123" is this phone's password before the reset; a refused reset must leave it
        // unchanged.
        assertEquals("abc123", server.user("13800000002").get("password").getAsString());
    }

    // J07: log out from the settings screen opened from the My tab
    @Test
    public void j07Logout() {
        // Logging in before MainActivity is launched is what makes the settings screen show
        // log_off as VISIBLE.
        loggedInAs("13800000001");
        MainActivity main = launch(MainActivity.class, new Intent());
        click(tab(main, MainActivity.LIBRARY).findViewById(R.id.textView_my_setting));
        SettingActivity setting = follow(main, SettingActivity.class);
        assertEquals(View.VISIBLE, setting.findViewById(R.id.log_off).getVisibility());
        click(setting.findViewById(R.id.log_off));
        // The confirm dialog is taken as the latest dialog shown; its alert_cancel view carries
        // the confirm label, so clicking it confirms the logout.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals(setting.getString(R.string.confirm_exit), ((TextView) confirm.findViewById(R.id.alert_info)).getText().toString());
        TextView ok = confirm.findViewById(R.id.alert_cancel);
        assertEquals("确定", ok.getText().toString());
        click(ok);
        // The token is already "" right after the click, before the settings screen finishes and
        // starts LoginActivity; the saved phone is cleared as well.
        assertEquals("", token());
        waitFor("the screen to close", setting::isFinishing);
        follow(setting, LoginActivity.class);
        assertEquals("", SharedPreferenceTools.getString(setting, "phone", ""));
    }

    // J39: help (deposit explanation) and about from the My tab, the agreement from register
    @Test
    public void j39HelpAboutAgreement() {
        MainActivity main = launch(MainActivity.class, new Intent());
        View my = tab(main, MainActivity.LIBRARY);
        click(my.findViewById(R.id.textView_my_help));
        HelpActivity help = follow(main, HelpActivity.class);
        RecyclerView rows = help.findViewById(R.id.recyclerView);
        // The three help rows load asynchronously; afterwards every text in the window's decor
        // view is collected, and the list is printed if an expected deposit text is missing.
        waitFor("the help texts", () -> rows.getAdapter().getItemCount() == 3);
        List<String> shown = texts(help.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains(help.getString(R.string.deposit_payment)));
        assertTrue(shown.toString(), shown.contains("押金说明"));

        // logged out, settings offer no log-off
        click(my.findViewById(R.id.textView_my_setting));
        SettingActivity setting = follow(main, SettingActivity.class);
        // Because this test never logs in, log_off is INVISIBLE (not GONE), the opposite of
        // j07Logout.
        assertEquals(View.INVISIBLE, setting.findViewById(R.id.log_off).getVisibility());
        click(setting.findViewById(R.id.about_us));
        AboutUsActivity about = follow(setting, AboutUsActivity.class);
        // The version line must equal R.string.sm_version formatted with the version literal.
        assertEquals(about.getString(R.string.sm_version, "1.0.2"), text(about, R.id.textVersion));

        RegisterActivity register = launch(RegisterActivity.class, new Intent());
        click(register.findViewById(R.id.agreement_info));
        ProtocolActivity protocol = follow(register, ProtocolActivity.class);
        assertEquals(protocol.getString(R.string.activity_protocol_title), text(protocol, R.id.toolbar_title));
        // The agreement page loads a bundled asset into its WebView; the Robolectric shadow
        // reports the last URL it was asked to load.
        assertEquals("file:///android_asset/protocal_loveclass.html",
                shadowOf((WebView) protocol.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
