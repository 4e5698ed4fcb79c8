/*
 * Builder keeps the callback, provider, crop settings, camera flag and file path; imageLoader,
 * pathList, multiSelect, maxSize and isShowCamera ignore their arguments, unlike GalleryPick.
 */
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.List;

/** Stand-in for GalleryPick's settings (the library is not served here). */
public class GalleryConfig {
    private final Builder builder;

    private GalleryConfig(Builder builder) {
        this.builder = builder;
    }

    public Builder getBuilder() {
        return builder;
    }

    public static class Builder {
        IHandlerCallBack callBack;
        String provider;
        boolean crop;
        int aspectX = 1;
        int aspectY = 1;
        int outputX = 500;
        int outputY = 500;
        boolean openCamera;
        String filePath = "/Gallery/Pictures";

        public Builder imageLoader(ImageLoader imageLoader) {
            return this;
        }

        public Builder iHandlerCallBack(IHandlerCallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public Builder provider(String provider) {
            this.provider = provider;
            return this;
        }

        public Builder pathList(List<String> pathList) {
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            return this;
        }

        public Builder maxSize(int maxSize) {
            return this;
        }

        public Builder crop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder crop(boolean crop, int aspectX, int aspectY, int outputX, int outputY) {
            this.crop = crop;
            this.aspectX = aspectX;
            this.aspectY = aspectY;
            this.outputX = outputX;
            this.outputY = outputY;
            return this;
        }

        public Builder isShowCamera(boolean showCamera) {
            return this;
        }

        public Builder isOpenCamera(boolean openCamera) {
            this.openCamera = openCamera;
            return this;
        }

        public Builder filePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public GalleryConfig build() {
            return new GalleryConfig(this);
        }
    }
}
