/*
 * A Retrofit POST of a JSON string body to url/method, both inserted unencoded, with a fixed
 * header giving the content type as UTF-8 JSON.
 */
package com.lannerio.sent.basic.basenetwork;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BasePostApi {
    @Headers("Content-Type: application/json;charset=utf-8")
    @POST("{url}/{method}")
    Observable<String> postApi(@Path(value = "url", encoded = true) String url, @Path(value = "method", encoded = true) String method, @Body String json);
}
