/*
 * A Retrofit GET with an unencoded path, where each map entry becomes its own query parameter and
 * the reply is read as a String.
 */
package com.lannerio.sent.basic.basenetwork;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface BaseGetFromApi {
    @GET("{url}")
    Observable<String> getApi(@Path(value = "url", encoded = true) String url, @QueryMap Map<String, String> query);
}
