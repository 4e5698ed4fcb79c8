/*
 * Uploads a local image to Qiniu storage: it fetches an upload token from the app's server while a
 * loading dialog shows, uploads the file under a time-based name, and gives the resulting URL to
 * an ImagesResultCallback. The listener is shared state: getQnyToken and
 * setImagesResultClickListener both replace it, and the upload completion reads it when it fires.
 * System properties can override the upload host and the URL base.
 */
package com.college.sound.krypton.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.college.sound.krypton.entitty.WebCommonTokenData;
import com.college.sound.krypton.network.RxRequestManager;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class ImageFileQNY {
    protected ImagesResultCallback listener;

    /**
     * The dialog is shown before the request and dismissed in onSuccessResponse.
     */
    public void getQnyToken(Context context, Dialog mLoading, String images_file, ImagesResultCallback listener) {
        this.listener = listener;
        mLoading.show();

        RxRequestManager.getInstance().getWebsiteWebCommomQiniuToken(context, new HashMap<>(),
                Objects.requireNonNull(RxRequestManager.getInstance()).new AbstractNetCallBack() {
                    @Override
                    public void onSuccessResponse(String response) {
                        mLoading.dismiss();
                        WebCommonTokenData tokendata = JSON.parseObject(response, WebCommonTokenData.class);
                        // The upload starts only when the token is non-null and
                        // DialogUtils.strIsnull accepts it; otherwise nothing is uploaded and the
                        // listener is never called.
                        if(tokendata.getData()!=null&&DialogUtils.strIsnull(tokendata.getData())){
                            upload(images_file, filename().trim(), tokendata.getData());
                        }
                    }
                }
        );
    }

    /**
     * The name is head_ plus the current time in epoch milliseconds; for example, a parsed time of
     * 1234567890000 gives head_1234567890000.jpg. The pattern keeps only whole seconds, so two
     * calls in the same second give the same name, and DateUtils.getCurrentTime must return text
     * in this pattern.
     */
    public String filename() {
        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        Date date = null;
        try {
            date = ft.parse(DateUtils.getCurrentTime());
            long timeStamp = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "head_" + date.getTime() +
                ".jpg";


    }

    /**
     * @param first     本地文件路径
     * @param finalName 七牛的文件名
     * @param token     上传凭证
     */
    private void upload(String first, String finalName, String token) {
        // Chunks of 256 * 1024 = 262144 bytes, a 10-second connect timeout and a 60-second
        // response timeout.
        Configuration.Builder builder = new Configuration.Builder().chunkSize(256 * 1024)  //分片上传时，每片的大小
                .connectTimeout(10) //链接超时
                .responseTimeout(60); //服务器响应超时
        // The krypton.qiniuHost system property sends uploads to another host, such as the stand-in.
        if (System.getProperty("krypton.qiniuHost") != null) {
            // The property value becomes the only upload host, reached over plain HTTP.
            builder.zone(new FixedZone(new String[]{System.getProperty("krypton.qiniuHost")})).useHttps(false);
        }
        Configuration config = builder.build();
        UploadManager uploadManager = new UploadManager(config);
        uploadManager.put(first, finalName, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        // The listener is called only when the upload succeeded.
                        Log.e("zl", key + ", " + info + ", " + res);
                        // The URL is the base, taken from krypton.cdnUrl or the default, followed
                        // by the stored key, which is the finalName from upload; it is built and
                        // logged whatever the outcome.
                        String url = System.getProperty("krypton.cdnUrl", "http://cdn.example/") + key;
                        com.qiniu.android.utils.LogUtil.e(url);
                        if (listener != null && info.isOK()) {
                            listener.resultlistener(url);
                        }
                    }
                }, null);
    }

    public void setImagesResultClickListener(ImagesResultCallback listener) {
        this.listener = listener;
    }

    // 声明要监听的事件
    public interface ImagesResultCallback {
        void resultlistener(String images_file);
    }
}
