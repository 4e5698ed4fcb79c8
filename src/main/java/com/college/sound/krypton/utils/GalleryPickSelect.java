/*
 * Shows an action sheet that lets the user take a photo or pick images from the album, then
 * configures the GalleryPick library for that choice and passes the chosen paths to a registered
 * Mycallback. One shared instance holds the current activity, the picker config, the library
 * callback and the path list in which the library records selected images. uploadImagesTwo first
 * builds a new handler callback through iHandlerCallBackshow, so every picker it opens gets one.
 * On success that handler clears the path list, reports the photos, detaches itself from the
 * library and drops both the callback and the config.
 */
package com.college.sound.krypton.utils;

import android.app.Activity;
import android.util.Log;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Process-wide singleton; each picker opens on the Activity passed to uploadImagesTwo.
 */
public class GalleryPickSelect {
    private static GalleryPickSelect mGalleryPickSelect;
    /**
     * Handed to the picker through pathList as the already-selected images; it is cleared on each
     * success, so the next picker starts with nothing preselected.
     */
    private List<String> path = new ArrayList<>();
    private GalleryConfig galleryConfig;
    private IHandlerCallBack iHandlerCallBack;
    /**
     * Set through setMycallback; while it is null, picked photos are dropped without any report.
     */
    private Mycallback mycallback;
    private Activity activity;

    public interface Mycallback{
        void onListBack(List<String> listBack);
    }

    public void setMycallback(Mycallback mycallback) {
        this.mycallback = mycallback;
    }

    //单例模式
    public static synchronized GalleryPickSelect init(Activity activity) {
        // Only the first call creates the instance and stores its activity; later calls return the
        // same instance and ignore their activity until uploadImagesTwo replaces it.
        if (mGalleryPickSelect == null) {
            mGalleryPickSelect = new GalleryPickSelect(activity );
        }
        return mGalleryPickSelect;
    }

    private GalleryPickSelect(Activity activity ) {
        this.activity = activity;
    }

    /****
     * 选择头像
     */
    public GalleryPickSelect uploadImagesTwo( Activity activity, boolean is_more_select, boolean is_cut_up) {
        // The picker opens on the activity of this call, not on the one the singleton was made with.
        this.activity = activity;
        // Must run before the sheet is shown, because each config built in the click handler takes
        // the current iHandlerCallBack, and a previous success has set it to null.
        iHandlerCallBackshow();
        new AlertView("选择图像方式", null, "取消", null,
                new String[]{"拍照","从相册中选择"}, activity, AlertView.Style.ActionSheet, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                // Position 0 is the first sheet entry (take a photo) and 1 is the second (choose
                // from the album); any other position opens nothing.
                if(position==0){
                    //拍照
                    galleryConfig = new GalleryConfig.Builder()
                            .imageLoader(new GalleryGlideImageLoader())
                            .iHandlerCallBack(iHandlerCallBack)
                            .provider("com.college.sound.krypton.fileprovider")
                            .pathList(path)
                            .multiSelect(false,9)
                            .crop(is_cut_up,1,1,500,500 )
                            .isShowCamera(false)
                            .filePath("/Gallery/Pictures")          // 图片存放路径
                            .build();
                    // Switches camera opening on through the config's own builder before the
                    // picker opens.
                    galleryConfig.getBuilder().isOpenCamera(true).build();
                    // Opens on the activity stored by the latest uploadImagesTwo call, not on a
                    // captured parameter.
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(GalleryPickSelect.this.activity);
                }else if(position ==1){
                    //从相册中选择
                    galleryConfig = new GalleryConfig.Builder()
                            .imageLoader(new GalleryGlideImageLoader())
                            .iHandlerCallBack(iHandlerCallBack)
                            .provider("com.college.sound.krypton.fileprovider")    // provider
                            .pathList(path)// 记录已选的图片
                            .multiSelect(is_more_select,4)                      // 是否多选
                            .maxSize(4)                             // 配置多选时 的多选数量
                            .crop(is_cut_up)
                            .crop(is_cut_up,1,1,500,500 )
                            .isShowCamera(false)              // 是否显示相机按钮
                            .filePath("/Gallery/Pictures")          // 图片存放路径
                            .build();
                    // The album path allows up to four images when is_more_select is true, unlike
                    // the single-image camera path; both crop to a 1:1, 500 by 500 image only when
                    // is_cut_up is true.
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(GalleryPickSelect.this.activity);
                }

            }
        }).show();
        // Returns the shared instance so that calls can be chained.
        return mGalleryPickSelect;
    }

    public void iHandlerCallBackshow() {
        // Each call replaces the callback, so a config built earlier keeps the callback that was
        // current when it was built.
        iHandlerCallBack = new IHandlerCallBack() {
            @Override
            public void onStart() {
                Log.e("zl", "onStart: 开启");
            }

            @Override
            public void onSuccess(List<String> photoList) {
                // Runs before the result is reported, so the next picker does not show these
                // images as preselected.
                path.clear();
                if(mycallback!=null){
                    mycallback.onListBack(photoList);
                }
                // Ordered after the report so mycallback receives the list before the library's
                // handler and this class's config are released.
                GalleryPick.getInstance().setGalleryConfig(galleryConfig).clearHandlerCallBack();
                iHandlerCallBack= null;
                galleryConfig = null;
            }

            // Cancel, finish and error only write a log line with tag zl; mycallback is called on
            // success alone.
            @Override
            public void onCancel() {
                Log.e("zl", "onCancel: 取消");
            }

            @Override
            public void onFinish() {
                Log.e("zl", "onFinish: 结束");
            }

            @Override
            public void onError() {
                Log.e("zl", "onError: 出错");
            }
        };
    }
}
