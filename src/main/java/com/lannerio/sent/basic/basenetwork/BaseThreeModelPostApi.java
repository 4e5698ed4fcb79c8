/*
 * A Retrofit form POST to first/second/third. Each segment is inserted unencoded, so a segment may
 * itself contain slashes, and each map entry is sent as a form field.
 */
package com.lannerio.sent.basic.basenetwork;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BaseThreeModelPostApi {
    @FormUrlEncoded
    @POST("{first}/{second}/{third}")
    Observable<String> postApi(@Path(value = "first", encoded = true) String first, @Path(value = "second", encoded = true) String second,
                               @Path(value = "third", encoded = true) String third, @FieldMap Map<String, Object> fields);
}
