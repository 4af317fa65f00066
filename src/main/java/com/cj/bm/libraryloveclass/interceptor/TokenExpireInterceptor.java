/*
 * Checks each response body for a JSON object whose code equals TOKEN_EXPIRE_CODE and turns that
 * reply into a TokenExpireException; any other response is passed on unchanged.
 */
package com.cj.bm.libraryloveclass.interceptor;

import com.cj.bm.libraryloveclass.mvp.model.http.exception.TokenExpireException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 服务器返回token过期的code时抛出TokenExpireException, 由CommonObserver交给界面
 */
public class TokenExpireInterceptor implements Interceptor {
    /**
     * 响应中表示token缺失、无效或过期的code
     */
    public static final int TOKEN_EXPIRE_CODE = 2;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // peekBody copies at most 64 KB and leaves the real body unread for later readers; a
        // longer body is cut, so its JSON fails to parse and it passes through.
        String body = response.peekBody(64 * 1024).string().trim();
        if (body.startsWith("{")) {
            try {
                JSONObject json = new JSONObject(body);
                if (json.has("code") && json.optInt("code") == TOKEN_EXPIRE_CODE) {
                    // The response is closed here because it is not returned once the exception is
                    // thrown.
                    response.close();
                    throw new TokenExpireException(json.optString("message"));
                }
            } catch (JSONException ignored) {
                // not a JSON answer, e.g. a truncated long list; the model reads it as it is
            }
        }
        return response;
    }
}
