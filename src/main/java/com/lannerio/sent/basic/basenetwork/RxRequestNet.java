/*
 * Sends HTTP requests through Retrofit and RxJava and hands each result back to a caller-supplied
 * callback on the Android main thread. Every request method follows the same chain: build an
 * OkHttpClient (with optional headers and timeouts), build a Retrofit instance from getBaseUrl,
 * the converter factory and the RxJava2 call adapter, create one of the API interfaces, and call
 * it. The call runs on the io scheduler, its raw result passes through getFilterFunc, and it can
 * optionally get a second background step from the callback before switching to the main thread.
 * Subclasses must supply getBaseUrl and can override the timeout, converter, filter and
 * call-adapter hooks. The only shared state is m_context, which each request overwrites with the
 * Context it was given.
 */
package com.lannerio.sent.basic.basenetwork;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Abstract base for request helpers; subclasses supply the server root and may change the client,
 * converter and filter hooks that every request method reads.
 */
public abstract class RxRequestNet {
    /**
     * Holds the Context from the most recent request call, because each public method overwrites
     * it before building its request.
     */
    protected Context m_context;
    protected static RxRequestNet m_requestnet;

    /**
     * Connect timeout in seconds for getDefaultOkHttpClient; the default is 8, and read and write
     * timeouts there keep OkHttp's own defaults.
     */
    public int getDefaultRequestOutTime() {
        return 8;
    }

    /**
     * Base URL for every Retrofit instance built here; postRequestWithFailedMap with a tag also
     * passes it to onReciveUrlAndParams.
     */
    public abstract String getBaseUrl();


    /**
     * Lets a subclass skip registering RxJava2CallAdapterFactory; the API calls below return
     * Observables, and Retrofit needs a call adapter for that return type.
     */
    protected boolean useRxJavaCallAdapterFactory() {
        return true;
    }

    /**
     * POSTs with a path, a method segment and a string field map, sending the caller's headers
     * through getDefaultOkHttpClient, which uses the 8-second connect timeout rather than the
     * millisecond timeouts used elsewhere.
     */
    public void postTwoRequestWithFailedMap(Context i_context, String i_url, String i_method, Map<String, String> i_fieldMap, Map<String, String> headers, final BaseCallBackInterface callback) {
        m_context = i_context;
        Retrofit.Builder i_builder = new Retrofit.Builder();
        i_builder.client(getDefaultOkHttpClient(headers));
        i_builder.baseUrl(getBaseUrl());
        i_builder.addConverterFactory(getCoverterFactory());
        if (useRxJavaCallAdapterFactory()) {
            i_builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit i_retrofit = i_builder.build();
        // The interface is generated per call from a freshly built Retrofit, so no client or
        // Retrofit instance is reused between requests.
        BaseTwoModelPostApi i_baseApi = i_retrofit.create(BaseTwoModelPostApi.class);
        if (i_fieldMap == null)
            i_fieldMap = new HashMap();
        // subscribeOn(io) makes the network call run off the main thread; getFilterFunc then maps
        // the raw response on that same io thread before any callback code sees it.
        Observable i_observable = i_baseApi.postApi(i_url, i_method, new HashMap<>(i_fieldMap)).subscribeOn(Schedulers.io()).map(getFilterFunc());
        // When the callback asks for it, applyOnThread runs on an io thread after the filter.
        // Heavy parsing can happen there, so onNext on the main thread receives the converted
        // object instead of the raw string.
        if (callback.isDoOnThread()) {
            i_observable = i_observable.observeOn(Schedulers.io()).map(new RxRequestFilter() {
                @Override
                public Object dealToBackR(Object o) throws Exception {
                    return callback.applyOnThread(o);
                }
            });
        }
        // Each callback event is forwarded on the main thread. onSubscribe passes the Disposable
        // so the caller can cancel the request.
        i_observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                if (o == null) {
                    return;
                }
                callback.onNext(o);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });

    }

    /**
     * Single-path POST with an Object-valued map and no extra headers. It uses the default client
     * with the getDefaultRequestOutTime connect timeout.
     */
    public void postRequestWithMap(Context i_context, String rawUrl, Map<String, Object> map, final BaseCallBackInterface callback) {
        m_context = i_context;
        Retrofit.Builder i_builder = new Retrofit.Builder();
        i_builder.client(getDefaultOkHttpClient(null));
        i_builder.baseUrl(getBaseUrl());
        i_builder.addConverterFactory(getCoverterFactory());
        if (useRxJavaCallAdapterFactory()) {
            i_builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit i_retrofit = i_builder.build();
        BaseOneModelPostApi i_baseApi = i_retrofit.create(BaseOneModelPostApi.class);
        if (map == null)
            map = new HashMap();
        // A null map was replaced by an empty one above, so the API always receives a map.
        Observable i_observable = i_baseApi.postApi(rawUrl, map).subscribeOn(Schedulers.io()).map(getFilterFunc());
        if (callback.isDoOnThread()) {
            i_observable = i_observable.observeOn(Schedulers.io()).map(new RxRequestFilter() {
                @Override
                public Object dealToBackR(Object o) throws Exception {
                    return callback.applyOnThread(o);
                }
            });
        }
        i_observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                if (o == null) {
                    return;
                }
                callback.onNext(o);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    /**
     * Picks the API interface from how many path strings follow the callback: one, two or three.
     * For example, passing "user" and "login" selects the two-segment form.
     */
    public void postRequestWithMapMore(Context i_context, Map<String, Object> i_fieldMap, Map<String, String> headers, final BaseCallBackInterface callback, final String... strings) {
        m_context = i_context;
        Retrofit.Builder i_builder = new Retrofit.Builder();
        i_builder.client(getDefaultOkHttpClient(null));
        i_builder.baseUrl(getBaseUrl());
        // Retrofit.Builder keeps the last client passed to it, so this client replaces the one set
        // two lines up. Requests therefore get the caller's headers and 30-second connect, read
        // and write timeouts (30 * 1000 ms).
        i_builder.client(getHttpHeaderAndTimeOut(headers, 30 * 1000, 30 * 1000, 30 * 1000));
        i_builder.addConverterFactory(getCoverterFactory());
        if (useRxJavaCallAdapterFactory()) {
            i_builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit i_retrofit = i_builder.build();
        Observable i_observable = null;
        if (i_fieldMap == null) {
            i_fieldMap = new HashMap();
        }
        // Each case feeds the same io and filter chain. Only the interface and the way the
        // segments and map are passed differ.
        switch (strings.length) {
            case 1:
                BaseOneModelPostApi i_baseApi_one = i_retrofit.create(BaseOneModelPostApi.class);
                i_observable = i_baseApi_one.postApi(strings[0], i_fieldMap).subscribeOn(Schedulers.io()).map(getFilterFunc());
                break;
            case 2:
                BaseTwoModelPostApi i_baseApi_two = i_retrofit.create(BaseTwoModelPostApi.class);
                Map<String, String> i_twoFieldMap = new HashMap<>();
                // The two-segment API takes a Map<String, String>, so each value is turned into
                // text with String.valueOf. For example, Integer 5 becomes "5" and a null value
                // becomes "null".
                for (Map.Entry<String, Object> i_entry : i_fieldMap.entrySet()) {
                    i_twoFieldMap.put(i_entry.getKey(), String.valueOf(i_entry.getValue()));
                }
                i_observable = i_baseApi_two.postApi(strings[0], strings[1], i_twoFieldMap).subscribeOn(Schedulers.io()).map(getFilterFunc());
                break;
            case 3:
                BaseThreeModelPostApi i_baseApi_three = i_retrofit.create(BaseThreeModelPostApi.class);
                i_observable = i_baseApi_three.postApi(strings[0], strings[1], strings[2], i_fieldMap).subscribeOn(Schedulers.io()).map(getFilterFunc());
                break;
            default:
                break;
        }
        if (callback.isDoOnThread()) {
            i_observable = i_observable.observeOn(Schedulers.io()).map(new RxRequestFilter() {
                @Override
                public Object dealToBackR(Object o) throws Exception {
                    return callback.applyOnThread(o);
                }
            });
        }
        i_observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                if (o == null) {
                    return;
                }
                callback.onNext(o);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    /**
     * Variant for callers that bring their own RxJava pieces. An optional Function runs on an io
     * thread, and a raw Observer receives the events on the main thread in place of a
     * BaseCallBackInterface.
     */
    public void postRequestWithFailedMap(Context i_context, String rawUrl, String method, Map<String, String> i_fieldMap, Function doOnThread, Observer i_subscriber) {
        m_context = i_context;
        Retrofit.Builder i_builder = new Retrofit.Builder();
        i_builder.client(getDefaultOkHttpClient(null));
        i_builder.baseUrl(getBaseUrl());
        i_builder.addConverterFactory(getCoverterFactory());
        if (useRxJavaCallAdapterFactory()) {
            i_builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit i_retrofit = i_builder.build();
        BasePostApi i_baseApi = i_retrofit.create(BasePostApi.class);
        if (i_fieldMap == null)
            i_fieldMap = new HashMap();
        Gson i_gson = new Gson();
        // The map is sent as a single JSON string. With ScalarsConverterFactory that string passes
        // as-is. For example, {id=7} becomes {"id":"7"}.
        String i_fieldStr = i_gson.toJson(i_fieldMap);
        Observable i_observable = i_baseApi.postApi(rawUrl, method, i_fieldStr).subscribeOn(Schedulers.io()).map(getFilterFunc());
        // A null Function skips the extra background step, so the filtered value goes straight to
        // the main thread.
        if (doOnThread != null) {
            i_observable = i_observable.observeOn(Schedulers.io()).map(doOnThread);
        }
        i_observable.observeOn(AndroidSchedulers.mainThread()).subscribe(i_subscriber);
    }

    /**
     * Convenience overload that forwards everything with a tag value of 0.
     */
    public void postRequestWithFailedMap(final Context context, String i_url, String i_method, Map i_fieldMap, Map<String, String> headers, final BaseCallBackInterface callback) {
        postRequestWithFailedMap(context, 0, i_url, i_method, i_fieldMap, headers, callback);
    }

    /**
     * JSON-body POST with caller headers and 60-second connect, read and write timeouts (60 * 1000
     * ms). It also reports the request target to the callback before the request is subscribed.
     */
    public void postRequestWithFailedMap(final Context context, long netWorktag, String i_url, String i_method, Map i_fieldMap, Map<String, String> headers, final BaseCallBackInterface callback) {
        m_context = context;
        Retrofit.Builder i_builder = new Retrofit.Builder();
        i_builder.client(getHttpHeaderAndTimeOut(headers, 60 * 1000, 60 * 1000, 60 * 1000));
        i_builder.baseUrl(getBaseUrl());
        i_builder.addConverterFactory(getCoverterFactory());
        if (useRxJavaCallAdapterFactory()) {
            i_builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit i_retrofit = i_builder.build();
        BasePostApi i_baseApi = i_retrofit.create(BasePostApi.class);
        if (i_fieldMap == null) {
            i_fieldMap = new HashMap();
        }
        Gson i_gson = new Gson();
        // The JSON is built from the map after a null map was swapped for an empty one, so an
        // absent map is sent as {}.
        String i_fieldStr = i_gson.toJson(i_fieldMap);

        Observable i_observable = i_baseApi.postApi(i_url, i_method, i_fieldStr).subscribeOn(Schedulers.io()).map(getFilterFunc());
        // Logs the Observable object, not the response; the request has not started yet, since
        // nothing has subscribed.
        Log.e("CofingRxRequestNet", "i_observable:" + i_observable.toString());
        if (callback.isDoOnThread()) {
            i_observable = i_observable.observeOn(Schedulers.io()).map(new RxRequestFilter() {
                @Override
                public Object dealToBackR(Object o) throws Exception {
                    return callback.applyOnThread(o);
                }
            });
        }
        // Runs synchronously before subscribe, so the callback learns the target before the
        // request goes out. For example, i_url "user" and i_method "login" are reported as
        // "user/login" with the unserialized map.
        callback.onReciveUrlAndParams(getBaseUrl(), i_url + "/" + i_method, i_fieldMap);
        i_observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                if (o == null) {
                    return;
                }
                callback.onNext(o);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    /**
     * Builds a client with only the connect timeout set. Headers are added by an interceptor only
     * when the map has at least one entry, so null and empty maps give a plain client.
     */
    protected OkHttpClient getDefaultOkHttpClient(final Map<String, String> headers) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(getDefaultRequestOutTime(), TimeUnit.SECONDS);

        // The interceptor captures the headers map and reads it on each request at send time, so
        // later changes to that map by the caller would show up in later requests.
        if (headers != null && !headers.isEmpty()) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder();
                    Set<String> keySet = headers.keySet();
                    for (String i_key : keySet) {
                        String i_value = headers.get(i_key);
                        // Request.Builder.header replaces any existing value for the same name
                        // instead of adding a second one.
                        requestBuilder.header(i_key, i_value);
                    }
                    // Rebuilding with the original method and body keeps the request a POST or GET
                    // with its payload intact; only the headers change.
                    Request request = requestBuilder.method(original.method(), original.body()).build();

                    return chain.proceed(request);
                }
            });
        }
        return builder.build();
    }


    /**
     * The scalars converter carries bodies and responses as plain strings. That is why the maps
     * are turned into JSON strings first and why the filter is typed Function<String, String>.
     */
    protected Converter.Factory getCoverterFactory() {
        return ScalarsConverterFactory.create();
    }

    /**
     * Default filter applied to every raw response right after the call; subclasses override it to
     * inspect or reject responses. Here filterStatus always returns 0.
     */
    protected Function<String, String> getFilterFunc() {
        return new RxRequestFilterComment<String>() {
            @Override
            public int filterStatus(String comment) throws Exception {
                return 0;
            }
        };
    }

    /**
     * POST to a single path with a string map through BasePostOneApi. It uses the default client,
     * so no headers are added and only the connect timeout is set.
     */
    public void postRequestWithFailedMap(final Context context, String rawUrl, Map<String, String> i_fieldMap, final BaseCallBackInterface callback) {
        m_context = context;
        Retrofit.Builder i_builder = new Retrofit.Builder();
        i_builder.client(getDefaultOkHttpClient(null));
        i_builder.baseUrl(getBaseUrl());
        i_builder.addConverterFactory(getCoverterFactory());
        if (useRxJavaCallAdapterFactory()) {
            i_builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit i_retrofit = i_builder.build();
        BasePostOneApi i_baseApi = i_retrofit.create(BasePostOneApi.class);
        if (i_fieldMap == null)
            i_fieldMap = new HashMap();
        Observable i_observable = i_baseApi.postApi(rawUrl, i_fieldMap).subscribeOn(Schedulers.io()).map(getFilterFunc());
        if (callback.isDoOnThread()) {
            i_observable = i_observable.observeOn(Schedulers.io()).map(new RxRequestFilter() {
                @Override
                public Object dealToBackR(Object o) throws Exception {
                    return callback.applyOnThread(o);
                }
            });
        }
        i_observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                if (o == null) {
                    return;
                }
                callback.onNext(o);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });


    }


    /**
     * Builds a client with the three timeouts in milliseconds, an optional header interceptor and
     * a logging interceptor. For example, 30 * 1000 means 30 seconds for each.
     */
    public OkHttpClient getHttpHeaderAndTimeOut(Map<String, String> headers,
                                                long connectTimeOut, long readTime, long writeTime) {
        // BODY level makes the logging interceptor format headers and bodies, but the Logger given
        // here has an empty log method, so the lines go nowhere.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(
                new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                    }
                });
        interceptor.setLevel(level);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //设置超时
        builder.connectTimeout(connectTimeOut, TimeUnit.MILLISECONDS);
        builder.readTimeout(readTime, TimeUnit.MILLISECONDS);
        builder.writeTimeout(writeTime, TimeUnit.MILLISECONDS);

        if (headers != null && !headers.isEmpty()) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder();
                    Set<String> keySet = headers.keySet();
                    //添加请求头信息
                    for (String i_key : keySet) {
                        String i_value = headers.get(i_key);
                        requestBuilder.header(i_key, i_value);
                    }
                    // Set after the caller's headers, so this Content-Type replaces any
                    // Content-Type the caller supplied. It is only added when the headers map is
                    // non-empty.
                    requestBuilder.header("Content-Type", "application/json;charset=utf-8");
                    Request request = requestBuilder.method(original.method(), original.body()).build();
                    return chain.proceed(request);
                }
            });
        }
        // Application interceptors run in the order added, so the logging interceptor sees the
        // request after the header interceptor has changed it.
        builder.addInterceptor(interceptor);
        return builder.build();
    }

    /**
     * GET whose field map is sent as one JSON string argument, with caller headers and 30-second
     * timeouts. A null map becomes {}.
     */
    public void getRequestWithFieldMap(final Context context, String rawUrl, Map<String, String> i_fieldMap, Map<String, String> headers, final BaseCallBackInterface callback) {
        m_context = context;
        Retrofit.Builder i_builder = new Retrofit.Builder();
        i_builder.client(getHttpHeaderAndTimeOut(headers,30 * 1000,30 * 1000,30 * 1000));
        i_builder.baseUrl(getBaseUrl());
        i_builder.addConverterFactory(getCoverterFactory());
        if (useRxJavaCallAdapterFactory()) {
            i_builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit i_retrofit = i_builder.build();
        BaseGetApi i_baseApi = i_retrofit.create(BaseGetApi.class);
        if (i_fieldMap == null)
            i_fieldMap = new HashMap();
        Gson i_gson = new Gson();
        String i_fieldStr = i_gson.toJson(i_fieldMap);
        Observable i_observable = i_baseApi.getApi(rawUrl, i_fieldStr).subscribeOn(Schedulers.io()).map(getFilterFunc());
        // Logs the pipeline object itself, before any request has been made.
        Log.e("zl", "i_observable:" + i_observable);
        if (callback.isDoOnThread()) {
            i_observable = i_observable.observeOn(Schedulers.io()).map(new RxRequestFilter() {
                @Override
                public Object dealToBackR(Object o) throws Exception {
                    return callback.applyOnThread(o);
                }
            });
        }
        i_observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                if (o == null) {
                    return;
                }
                callback.onNext(o);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    /**
     * GET with caller headers and 30-second timeouts that passes the field map to BaseGetFromApi
     * as a map instead of a JSON string.
     */
    public void getRequestFormDataWithFieldMap(final Context context, String rawUrl, Map<String, String> i_fieldMap, Map<String, String> headers, final BaseCallBackInterface callback) {
        m_context = context;
        Retrofit.Builder i_builder = new Retrofit.Builder();
        i_builder.client(getHttpHeaderAndTimeOut(headers,30 * 1000,30 * 1000,30 * 1000));
        i_builder.baseUrl(getBaseUrl());
        i_builder.addConverterFactory(getCoverterFactory());
        if (useRxJavaCallAdapterFactory()) {
            i_builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit i_retrofit = i_builder.build();
        // A null field map is replaced by an empty one below, so the API always gets a map.
        BaseGetFromApi i_baseApi = i_retrofit.create(BaseGetFromApi.class);
        if (i_fieldMap == null)
            i_fieldMap = new HashMap();
        // Unlike getRequestWithFieldMap, the map is passed straight through rather than as JSON.
        // Retrofit reads the query map on the io thread; a copy keeps the caller's later changes out.
        Observable i_observable = i_baseApi.getApi(rawUrl, new HashMap<>(i_fieldMap)).subscribeOn(Schedulers.io()).map(getFilterFunc());
        Log.e("zl", "i_observable:" + i_observable);
        if (callback.isDoOnThread()) {
            i_observable = i_observable.observeOn(Schedulers.io()).map(new RxRequestFilter() {
                @Override
                public Object dealToBackR(Object o) throws Exception {
                    return callback.applyOnThread(o);
                }
            });
        }
        i_observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                if (o == null) {
                    return;
                }
                callback.onNext(o);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

    /**
     * Despite the method name getApi on BasePutFromApi, this goes through a separate interface
     * from the GET helpers. The field map is sent as one JSON string with caller headers and
     * 30-second timeouts.
     */
    public void putRequestDataWithFieldMap(final Context context, String rawUrl, Map<String, String> i_fieldMap, Map<String, String> headers, final BaseCallBackInterface callback) {
        m_context = context;
        Retrofit.Builder i_builder = new Retrofit.Builder();
        i_builder.client(getHttpHeaderAndTimeOut(headers,30 * 1000,30 * 1000,30 * 1000));
        i_builder.baseUrl(getBaseUrl());
        i_builder.addConverterFactory(getCoverterFactory());
        if (useRxJavaCallAdapterFactory()) {
            i_builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        Retrofit i_retrofit = i_builder.build();
        BasePutFromApi i_baseApi = i_retrofit.create(BasePutFromApi.class);
        if (i_fieldMap == null)
            i_fieldMap = new HashMap();
        Gson i_gson = new Gson();
        // As in the other JSON helpers, a null map was replaced, so the string is at least {}.
        // Values stay strings, so {n=1} becomes {"n":"1"}.
        String i_fieldStr = i_gson.toJson(i_fieldMap);
        Observable i_observable = i_baseApi.getApi(rawUrl, i_fieldStr).subscribeOn(Schedulers.io()).map(getFilterFunc());
        Log.e("zl", "i_observable:" + i_observable);
        if (callback.isDoOnThread()) {
            i_observable = i_observable.observeOn(Schedulers.io()).map(new RxRequestFilter() {
                @Override
                public Object dealToBackR(Object o) throws Exception {
                    return callback.applyOnThread(o);
                }
            });
        }
        i_observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer() {
            @Override
            public void onSubscribe(Disposable d) {
                callback.onSubscribe(d);
            }

            @Override
            public void onNext(Object o) {
                if (o == null) {
                    return;
                }
                callback.onNext(o);
            }

            @Override
            public void onError(Throwable e) {
                callback.onError(e);
            }

            @Override
            public void onComplete() {
                callback.onComplete();
            }
        });
    }

}
