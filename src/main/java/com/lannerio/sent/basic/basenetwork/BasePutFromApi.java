/*
 * A Retrofit PUT of a JSON string body, with a UTF-8 JSON content-type header, to an unencoded
 * path.
 */
package com.lannerio.sent.basic.basenetwork;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface BasePutFromApi {
    @Headers("Content-Type: application/json;charset=utf-8")
    @PUT("{url}")
    Observable<String> getApi(@Path(value = "url", encoded = true) String url, @Body String json);
}
