/*
 * Provides a base for network managers built on RxRequestNet: an Rx observer that parses server
 * JSON, reacts to session-expiry codes and caches each reply on disk; a callback contract with an
 * empty-default adapter; plain OkHttp POST and GET calls that stream a response body into a file;
 * and a Retrofit multipart image upload. On the observer path, the server reply or the cached copy
 * goes through parseJson, which chooses one result callback, and then onFinallyMethod runs. A
 * download's progress moves from the OkHttp worker thread to the shared progress dialog through
 * m_handler.
 */
package com.college.sound.krypton.network;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.activity.login.LoginPhoneActivity;
import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.network.config.ConstantsValue;
import com.college.sound.krypton.utils.DireFileUtils;
import com.college.sound.krypton.utils.LogUtil;
import com.google.gson.Gson;
import com.lannerio.sent.basic.CustomView.LoadingManager;
import com.lannerio.sent.basic.CustomView.WheelProgressDialog;
import com.lannerio.sent.basic.basenetwork.ObserverImpInterface;
import com.lannerio.sent.basic.basenetwork.PostFileNormalApi;
import com.lannerio.sent.basic.basenetwork.RxRequestNet;
import com.lannerio.sent.basic.utils.CacheFile;
import com.lannerio.sent.basic.utils.StringUtils;
import com.lannerio.sent.basic.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * One instance holds a single progress dialog and a single handler, so every getDownFiles call
 * made on that instance reports into the same dialog.
 */
public abstract class BaserxManager extends RxRequestNet {
    /**
     * Created lazily by the first getDownFiles call and reused afterwards, so it stays bound to
     * the Context of that first call.
     */
    private  WheelProgressDialog downdialog = null;
    /**
     * Set by onReciveUrlAndParams to the fastjson serialization of the request parameters.
     */
    private String request_params;
    /**
     * The no-argument Handler constructor binds to the Looper of the thread that builds this
     * instance, so the manager must be created on a thread that has a Looper, normally the main
     * thread.
     */
    private  Handler m_handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled: arg1 carries the progress value and obj the size text
            // built in getDownFiles; the null check covers the case where no download has created
            // the dialog yet.
            if (msg.what==1) {
                int last= msg.arg1;
                String num=(String) msg.obj;
                if(downdialog!=null) {
                    downdialog.progress(last).message(num);
                }
            }
        }
    };
    /**
     * Receives String results from the RxRequestNet pipeline and turns each result, or a cached
     * earlier result, into calls on one INetCallBack.
     */
    class FilterObserverImpInterfaceImp extends ObserverImpInterface<String, String> {
        private INetCallBack callBack;
        private String cache_name=null;
        public FilterObserverImpInterfaceImp(INetCallBack callBack) {
            super();
            this.callBack = callBack;
        }
        public FilterObserverImpInterfaceImp(INetCallBack callBack,String cache_name_) {
            super();
            this.callBack = callBack;
            setCacheName(cache_name_);
        }
        /**
         * A null or empty name turns caching off; any other name is reduced with
         * StringUtils.md5Number(name, 6), and that reduced value becomes the cache file name.
         */
        public void setCacheName(String cache_name_){
            if(TextUtils.isEmpty(cache_name_)){
                cache_name=null;
            }else{
                cache_name = StringUtils.md5Number(cache_name_,6);
            }
        }
        /**
         * 缓存当前请求结果
         * @param resultstring
         */
        private void cacheRequestjson(String resultstring){
            if(TextUtils.isEmpty(cache_name)){return ;}
            // Cache files sit in the application's "cachejson" directory, one file per cache name,
            // and each save overwrites the earlier reply.
            String cachestring  = DireFileUtils.getApplicationDir("cachejson").getAbsolutePath()+ File.separator+cache_name;
            Log.e("FilterObserverImpInterf",cachestring);
            CacheFile.saveLocal(resultstring,cachestring);
        }
        /**
         * 获取缓存的请求结果
         */
        private String loadJson(){
            // Returning null here makes onError treat the request as having no cache and report
            // onNetError.
            if(TextUtils.isEmpty(cache_name)){return null;}
            return CacheFile.loadLocal(DireFileUtils.getApplicationDir("cachejson").getAbsolutePath()+File.separator+cache_name);
        }
        @Override
        public void onNext(String result) {
            if (callBack != null) {
                LoadingManager.getInstance().loadingDialogDismiss();
                LogUtil.e("FilterObserverImpInterf", "数据返回:" + result);
                parseJson(result);
                cacheRequestjson(result);
            }
            callBack.onFinallyMethod();
        }

        @Override
        public void onError(Throwable t) {
            LoadingManager.getInstance().loadingDialogDismiss();
            String string=loadJson();
            if(TextUtils.isEmpty(string)){
                callBack.onNetError();
            }else{
                parseJson(string);
            }
            callBack.onFinallyMethod();
        }
        @Override
        public void onReciveUrlAndParams(String url, String models, Map<String, Object> params) {
            m_url=url;
            m_models=models;
           request_params= JSON.toJSONString(params);
        }

        /**
         * 解析返回的json数据
         */
        private void parseJson(String resultJson) {
            try {
                JSONObject jsonObject = new JSONObject(resultJson);
                //如果返回结果带有result或user,直接返回给callback
                if (jsonObject.has("result")||jsonObject.has("user")) {
                    callBack.onSuccessResponse(resultJson);
                }
                else {
                    if(jsonObject.getInt("code")==401){
                        BaseApplication.clearLogin();
                        ToastUtils.showToast(BaseApplication.getInstance(), jsonObject.getString("msg"));
                        Intent intent=new Intent(BaseApplication.getInstance(), LoginPhoneActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from
                        // the application context rather than from an Activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                    }else  if(jsonObject.getInt("code")==4010){
                        BaseApplication.clearLogin();
                        ToastUtils.showToast(BaseApplication.getInstance(), jsonObject.getString("msg"));
                        Intent intent=new Intent(BaseApplication.getInstance(), LoginPhoneActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        BaseApplication.getInstance().startActivity(intent);
                    }
                    else {
                        // A code of 200 shows no toast; every other code shows the server's msg,
                        // and both paths then hand the raw JSON to onSuccessResponse.
                        if(jsonObject.getInt("code")==200){
                        }else{
                            ToastUtils.showToast(BaseApplication.getInstance(), jsonObject.get("msg").toString());
                        }
                        callBack.onSuccessResponse(resultJson);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
                callBack.OnFiled(ConstantsValue.JSON_ERROR);
            }
        }

    }

    /**
     * Gives empty defaults for every callback except onSuccessResponse. As a non-static inner
     * class, it can only be instantiated through an enclosing BaserxManager instance.
     */
    public   abstract class AbstractNetCallBack implements INetCallBack{
        @Override
        public void OnFiled(String str) {

        }
        @Override
        public void onProgress(int last,String string){
        }
        @Override
        public void onNetError() {
        }
        @Override
        public void onFinallyMethod(){
        }
    }

    /**
     * On the observer path, one of onSuccessResponse, OnFiled or onNetError fires, and
     * onFinallyMethod follows it.
     */
    public  interface  INetCallBack{
        void OnFiled(String str);
        void onProgress(int last,String string);
        void onSuccessResponse(String str);
        void onNetError();
        void onFinallyMethod();
    }
    //    request对象
    private String m_url;
    private String m_models;
    @Override
    public String getBaseUrl() {
        // The krypton.baseUrl system property points the app at another server, such as the stand-in.
        return System.getProperty("krypton.baseUrl", "https://www.app-server.example/api/");
    }


    /**
     * Sends params as a form-encoded POST and streams the response body into file_path. On success
     * the callback receives the path, not the content.
     */
    public void postGetQrcode(Context mContext, String url, final String file_path, Map<String,String> params, final INetCallBack callBack) {
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = null;
        FormBody.Builder formDataBuilder = new FormBody.Builder();
        // A null or empty map still sends a POST, with an empty form body.
        if(params!=null&&params.size()>=1) {
            for (String key : params.keySet()) {
                formDataBuilder.add(key, params.get(key));
            }
        }

        requestBody = formDataBuilder.build();
        okhttp3.Request request = new Request.Builder()
                .post(requestBody)
                .url(url).build();
        // enqueue runs asynchronously, and OkHttp calls onFailure and onResponse on its worker
        // thread, so callBack runs off the main thread.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callBack.OnFiled("下载失败！");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream input = null;
                int len = 0;
                byte[] buf = new byte[2048];

                FileOutputStream fos = null;
                try {
                    // A non-2xx status is turned into an exception before the file is opened, so
                    // it ends in OnFiled without touching file_path.
                    if (!response.isSuccessful()) throw new IOException(response.message());
                    input = response.body().byteStream();

                    File file = new File(file_path);
                    // FileOutputStream truncates any existing file at file_path.
                    fos = new FileOutputStream(file);
                    while ((len = input.read(buf)) != -1) {
                        fos.write(buf, 0, len);

                    }
                    fos.flush();
                    callBack.onSuccessResponse(file_path);


                } catch (Exception e) {
                    callBack.OnFiled("下载失败,请重试");

                } finally {
                    try {
                        if (input != null)
                            input.close();
                    } catch (IOException e) {

                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {

                    }

                }


            }

        });
    }



    /**
     * Downloads url with a GET request into file_path while the shared wheel dialog shows
     * progress.
     */
    public void getDownFiles(Context mContext,String url, final String file_path,final INetCallBack callBack) {
        if(downdialog==null) {
            downdialog = new WheelProgressDialog(mContext);
        }
        downdialog.show();
         String fileLastName = url.substring(url.lastIndexOf("/") + 1);

        OkHttpClient client = new OkHttpClient();
        okhttp3.Request request = new Request.Builder().url(url).build();
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downdialog.dismiss();
                callBack.OnFiled("下载失败！");

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                InputStream input = null;
                int len = 0;
                byte[] buf = new byte[2048];

                FileOutputStream fos = null;
                try {
                    if (!response.isSuccessful()) throw new IOException(response.message());
                    input = response.body().byteStream();

                    long total = response .body().contentLength();
                     File file = new File(file_path);
                     fos = new FileOutputStream(file);
                    long sum = 0;
                    while ((len = input.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                        sum += len;
                        // Example: 1,048,576 bytes read of 4,194,304 gives (int)(0.25 * 100) = 25;
                        // arg1 is set to 2500 and the text reads "已下载文件  1.00M".
                        int progress =(int) (sum * 1.0f / total * 100);
                        // 已下载的大小（MB）
                        float tp=sum/(1024f*1024f);
                        // Message.obtain takes a message from Android's pool, so each loop
                        // iteration avoids a fresh allocation.
                        Message message = Message.obtain();
                        message.what = 1;
                        message.arg1 = progress*100;
                        message.obj = "已下载文件  "+String.format("%.2f",tp)+"M";
                        // The read loop runs on an OkHttp worker thread. Progress therefore goes
                        // through m_handler to reach the dialog, instead of the dialog being
                        // touched directly.
                        m_handler.sendMessage(message);

                    }
                    fos.flush();
                    // The dialog is dismissed from the OkHttp worker thread, not through m_handler.
                    if(downdialog!=null){
                        downdialog.dismiss();
                    }
                    callBack.onSuccessResponse(file_path);


                } catch (Exception e) {
                    // Any exception, including a non-2xx status or a write error, dismisses the
                    // dialog and reports the retry message.
                    downdialog.dismiss();
                    callBack.OnFiled("下载失败,请重试");

                } finally {
                    try {
                        if (input != null)
                            input.close();
                    } catch (IOException e) {

                    }
                    try {
                        if (fos != null)
                            fos.close();
                    } catch (IOException e) {

                    }

                }


            }

        });
    }

    /**
     * 上传图片文件
     */
    public void postuploadImag(final Context mContext, final String url, String token,List<String> list_iamge_url, Map<String,String> headers, Map<String, String> map, final AbstractNetCallBack callBack) {
        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder();//表单类型
        multipartBodyBuilder.setType(MultipartBody.FORM);
        // Text fields are added before the files, in the map's iteration order.
        if(map!=null&&map.size()>=1) {
            for (String key : map.keySet()) {
                multipartBodyBuilder.addFormDataPart(key, map.get(key));
            }
        }
        // Every image is added under the same part name "file"; list_iamge_url must be non-null
        // because the loop reads its size.
        for (int i = 0;i<list_iamge_url.size();i++) {
            File file = new File(list_iamge_url.get(i));
            multipartBodyBuilder.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("image*//*"), file))
            ;
        }

        MultipartBody mMultipartBody = multipartBodyBuilder.build();
        // A new Retrofit instance is built for each upload, so any change to
        // getDefaultOkHttpClient or getCoverterFactory takes effect on the next call.
        Retrofit.Builder builder = new Retrofit.Builder();

        builder.client(getDefaultOkHttpClient(headers));
        builder.baseUrl(getBaseUrl());
        builder.addConverterFactory(getCoverterFactory());
        if (useRxJavaCallAdapterFactory()) {
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        }
        PostFileNormalApi postFileNormalApi = builder.build().create(PostFileNormalApi.class);
        HashMap<String,String> all =new HashMap<>();
        all.put("usertoken",BaseApplication.getSharedHelper().getUsertoken());

        postFileNormalApi.postUploadFileApi(url, token,all,mMultipartBody).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                Log.e("response",response.toString());
                // An HTTP 413 only shows a toast; no method of callBack runs in that branch.
                if (response.code()==413){
                    ToastUtils.showToast(BaseApplication.getInstance(),"您上传的图片过大，请重新选择");
                }else if (!response.isSuccessful()) {
                    // Other non-success statuses are routed through onFailure, so they produce
                    // onNetError followed by onFinallyMethod.
                    onFailure(call, new IOException(response.message()));
                }else {
                    String result = null;
                    try {
                        // string() reads the whole body. If that read throws, onSuccessResponse is
                        // skipped but onFinallyMethod still runs.
                        result = response.body().string();
                        Log.i("qt", "上传图片的结果---》" + result);
                        callBack.onSuccessResponse(result);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if(callBack!=null){
                        callBack.onFinallyMethod();
                    }
                }

            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                callBack.onNetError();
                callBack.onFinallyMethod();

            }
        });
    }

    /**
     * Serializes the map with Gson, so {"a" -> "1"} becomes {"a":"1"}; a null or empty map yields
     * the empty string instead of "{}".
     */
    public  String  mapToDataWhenNetRequest(Map<String,String> map){
        if(map!=null&&map.size()>0){
            return new Gson().toJson(map);
        }
        return "";
    }
}
