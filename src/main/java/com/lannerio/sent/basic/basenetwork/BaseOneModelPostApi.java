/*
 * A Retrofit form POST to an unencoded path; each map entry becomes a form field, with Retrofit
 * turning its Object value into text.
 */
package com.lannerio.sent.basic.basenetwork;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BaseOneModelPostApi {
    @FormUrlEncoded
    @POST("{url}")
    Observable<String> postApi(@Path(value = "url", encoded = true) String url, @FieldMap Map<String, Object> fields);
}
