/*
 * Models a homework details reply. BaseData supplies the shared reply fields, DataBean holds the
 * description text and a list of MaterialBean entries, and each entry describes one file by its
 * name, type, link and size. All of these are plain strings held without checks.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * Homework: its description and material files.
 */
public class WebHomeWorkDetailsData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String description;
        /**
         * Holds null until assigned, which differs from an empty list, so readers must handle both
         * before iterating.
         */
        private List<MaterialBean> material;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public List<MaterialBean> getMaterial() {
            return material;
        }

        public void setMaterial(List<MaterialBean> material) {
            this.material = material;
        }

        public static class MaterialBean {
            private String name;
            private String type;
            private String link;
            /**
             * A String rather than a number, so no unit is fixed here and any display or
             * arithmetic is up to the reader.
             */
            private String size;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getSize() {
                return size;
            }

            public void setSize(String size) {
                this.size = size;
            }
        }
    }
}
