/*
 * Holds a list of order rows, each with four strings: the goods name, two times and a price.
 * Because the times and the price are text rather than numbers, nothing here sorts, compares or
 * sums them, and callers must parse them before doing so.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * My orders.
 */
public class GoodsWebOrderData extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private String goodsName;
        private String createTime;
        private String updateTime;
        /**
         * A String, unlike the double prices in GoodsWebListData and GoodsWebDetails, so it cannot
         * be used in arithmetic without parsing.
         */
        private String originalPrice;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }
    }
}
