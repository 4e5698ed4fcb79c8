/*
 * Prepares a video-display holder that keeps a video address and a cover-image address as strings.
 * A caller may swap the video address through setRecordId before initData runs. initData binds the
 * (empty) view holder and builds an ImageView that is center-cropped. Glide loads the cover
 * address into it, and a fixed launcher drawable is used when the address fails the strIsnull
 * check.
 */
package com.college.sound.krypton.activity.holder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.college.sound.krypton.R;
import com.college.sound.krypton.base.BaseHolder;
import com.college.sound.krypton.utils.DialogUtils;

public class VideoShowHolder extends BaseHolder {
    private VideoShowViewHolder showViewHolder;
    private String video_url = "http://9890.vod.myqcloud.com/9890_4e292f9a3dd011e6b4078980237cc3d3.f20.mp4";
    private String images_url = "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1602594130416&di=de77def810ec1c98b61e22e81728bee3&imgtype=0&src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2Fc%2F587600c659d92.jpg";
    private View mRoot;
    final private String CHANNEL_ID = "HD_SDK_CHANNEL_ID";
    private boolean isPlay,isPause;

    public VideoShowHolder(Context context, View rootView) {
        super(context, rootView);
    }

    /**
     * The stored address changes only when DialogUtils.strIsnull(url) returns true; any other
     * input keeps the default address.
     */
    public void setRecordId(String url) {
        if (DialogUtils.strIsnull(url)) {
            video_url = url;
        }
    }

    @Override
    public void initData() {
        super.initData();
        showViewHolder = new VideoShowViewHolder(mView);
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide's error option swaps in the gallery drawable when the cover fails to load, so the
        // view shows something even when the request fails.
        if (DialogUtils.strIsnull(images_url)) {
            Glide.with(mContext)
                    .load(images_url)
                    .apply(new RequestOptions().error(R.mipmap.gallery_pick_photo))
                    .into(imageView);
        } else {
            imageView.setImageResource(R.mipmap.ic_launcher_code_new);
        }
    }

    public class VideoShowViewHolder {

        VideoShowViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
