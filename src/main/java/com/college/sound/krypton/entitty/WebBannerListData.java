/*
 * Models the banner list reply. Unlike the single-object replies here, data is a list, and each
 * DataBean pairs an image string with a link string. Nothing fills defaults, so a missing list
 * leaves data null.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * Home banners: image and the link a tap opens.
 */
public class WebBannerListData extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String img;
        private String link;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
