/*
 * Models a reply that lists agreements. data is a list of DataBean, each with a numeric id, a name
 * and a value string. The entries are held in the order they are set, without checks.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * Agreements: name and text.
 */
public class WebProtoclListByIdsData extends BaseData {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * A primitive int, so a missing id reads as 0.
         */
        private int id;
        private String name;
        private String value;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
