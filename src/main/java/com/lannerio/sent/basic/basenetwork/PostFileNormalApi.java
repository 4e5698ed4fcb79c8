/*
 * A Retrofit multipart upload that returns a plain Call of the raw response body. The token goes
 * in its own header, and the map adds any extra headers.
 */
package com.lannerio.sent.basic.basenetwork;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PostFileNormalApi {
    @POST("{url}")
    Call<ResponseBody> postUploadFileApi(@Path(value = "url", encoded = true) String url, @Header("token") String token,
                                         @HeaderMap Map<String, String> headers, @Body MultipartBody body);
}
