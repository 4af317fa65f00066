/*
 * These tests run the account models against the test server: login, registration, password reset,
 * profile editing, logout, help and the borrowing agreement. The token and phone saved in
 * preferences after login are what later calls rely on, and logout makes the token stop working.
 * Registration and reset need the SMS code the server issued for that phone, which server.smsCode
 * reads back.
 */
package com.cj.bm.libraryloveclass.mvp.model;

import com.cj.bm.libraryloveclass.mvp.model.bean.Help;
import com.cj.bm.libraryloveclass.mvp.model.bean.MyInfo;
import com.cj.bm.libraryloveclass.mvp.model.bean.ResponseResult;
import com.cj.bm.libraryloveclass.mvp.model.http.exception.TokenExpireException;

import org.json.JSONObject;
import org.junit.Test;

import java.util.List;

import okhttp3.ResponseBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/** Users and auth (api.md 2.1) through their models. */
public class UsersModelsTest extends BackendModelTest {

    /**
     * A ResponseBody can be read only once, so each body is parsed here exactly once.
     */
    private static JSONObject json(ResponseBody body) throws Exception {
        return new JSONObject(body.string());
    }

    @Test
    public void loginSavesTheTokenOnlyForTheRightPassword() {
        ResponseResult wrong = new LoginModel(repo()).login("13800000001", "nope").blockingFirst();
        assertEquals(1, wrong.code);
        // A failed login must not store a token.
        assertNull(pref("tokenId"));
        // An unknown phone is refused too.
        assertEquals(1, new LoginModel(repo()).login("13900000000", "abc123").blockingFirst().code);

        ResponseResult ok = login("13800000001");
        assertEquals(0, ok.code);
        // The token saved in preferences is exactly the result of the successful login.
        assertEquals(ok.result, pref("tokenId"));
        assertEquals("13800000001", pref("phone"));
    }

    @Test
    public void registerNeedsTheSmsCodeMadeForThePhone() throws Exception {
        RegisterModel model = new RegisterModel(repo());
        String phone = "13911112222";
        assertEquals(WEAK, json(model.checkPassword("123").blockingFirst()).getString("message"));
        // Registering before any code was requested for the phone fails.
        assertEquals(1, json(model.register(phone, "123456", "abc123", "abc123").blockingFirst()).getInt("code"));
        assertEquals(0, json(model.getAuthCode(phone, null).blockingFirst()).getInt("code"));
        String sms = server.smsCode(phone);
        // A matching SMS code still fails when the two passwords differ.
        assertEquals(1, json(model.register(phone, sms, "abc123", "abc124").blockingFirst()).getInt("code"));
        assertEquals(0, json(model.register(phone, sms, "abc123", "abc123").blockingFirst()).getInt("code"));
        // the number is taken now
        assertEquals(1, json(model.getAuthCode(phone, null).blockingFirst()).getInt("code"));
        assertEquals(0, login(phone).code);
    }

    /**
     * This is the message the server gives for a weak password such as "123".
     */
    private static final String WEAK = "您输入的密码是弱密码！";

    @Test
    public void resetPasswordWithTheSmsCode() throws Exception {
        ForgotPwdModel model = new ForgotPwdModel(repo());
        // Reset codes go only to registered phones, the opposite of registration; the unregistered
        // phone below gets code 1.
        assertEquals("验证码发送成功", json(model.getAuthCode("13800000002").blockingFirst()).getString("message"));
        assertEquals(1, json(model.getAuthCode("13900000001").blockingFirst()).getInt("code"));
        String sms = server.smsCode("13800000002");
        assertEquals(0, model.toResetPassword("13800000002", sms, "xyz789", "xyz789").blockingFirst().code);
        // After the reset, the old password is refused and the new one is accepted.
        assertEquals(1, new LoginModel(repo()).login("13800000002", "abc123").blockingFirst().code);
        assertEquals(0, new LoginModel(repo()).login("13800000002", "xyz789").blockingFirst().code);
    }

    @Test
    public void myInfoUpdateAndLogout() {
        login("13800000003");
        MyInfoModel model = new MyInfoModel(repo());
        MyInfo info = model.myInfo().blockingFirst().result;
        assertEquals("老王", info.nickName);
        assertTrue(info.userIcon.startsWith(server.baseUrl()));
        assertEquals(0, model.updateInfo(info.userIcon, "王五", "王大", "13800000003", "天天向上").blockingFirst().code);
        // The change is read back through a different model, so it is stored on the server and not
        // held in MyInfoModel.
        MyInfo changed = new MyModel(repo()).myInfo().blockingFirst().result;
        assertEquals("王大", changed.nickName);
        assertEquals("天天向上", changed.userSign);

        assertEquals(0, new SettingModel(repo()).logout().blockingFirst().code);
        // After logout the same model's call fails with TokenExpireException.
        assertThrows(TokenExpireException.class, () -> model.myInfo().blockingFirst());
    }

    @Test
    public void helpAndBorrowAgreement() {
        // The help list can be read without logging in.
        List<Help> help = new HelpModel(repo()).getAgreement().blockingFirst().result;
        assertEquals(3, help.size());
        assertEquals("如何借书", help.get(0).getTitle());

        AgreeProtocolModel model = new AgreeProtocolModel(repo());
        // Checking the agreement needs a token, so it throws before login.
        assertThrows(TokenExpireException.class, () -> model.ifAgree().blockingFirst());
        login("13800000002");
        assertEquals("0", model.ifAgree().blockingFirst().result.canBorrow);
        assertEquals(0, model.agreeProtocol().blockingFirst().code);
        // Agreeing switches canBorrow from "0" to "1".
        assertEquals("1", model.ifAgree().blockingFirst().result.canBorrow);
    }
}
