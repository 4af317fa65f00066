/*
 * Adds the saved token to each outgoing OkHttp request. Every call reads the "tokenId" entry from
 * shared preferences. If it holds a value, a copy of the request carrying it as a header is sent
 * on; otherwise the original request goes unchanged.
 */
package com.cj.bm.libraryloveclass.interceptor;

import android.text.TextUtils;

import com.cj.bm.libraryloveclass.base.JApplication;
import com.cj.bm.libraryloveclass.utils.SharedPreferenceTools;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 已保存tokenId时为请求添加tokenId请求头
 */
public class TokenIdInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {

        //原始的request
        Request originRequest = chain.request();
        //获取token值
        String tokenId = SharedPreferenceTools
                .getString(JApplication.getApplication(), "tokenId", null);
        Response response;
        // Null and empty strings both skip the header, since the preference read defaults to null.
        if (TextUtils.isEmpty(tokenId)){
            response=chain.proceed(originRequest);
        }else{
            // Requests are immutable, so newBuilder makes a copy. addHeader adds to any tokenId
            // values already present rather than replacing them.
            Request newRequest=originRequest.newBuilder().addHeader("tokenId",tokenId).build();
            response=chain.proceed(newRequest);
        }
        return response;
    }
}
