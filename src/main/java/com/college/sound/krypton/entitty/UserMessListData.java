/*
 * Models one page of a message list reply. BaseData supplies the shared reply fields, DataBean
 * holds the page's records and a size count, and each RecordsBean is one message with an id,
 * title, send time, content and a read flag. The types only hold values, and nothing here checks
 * that size agrees with the number of records.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * A page of messages.
 */
public class UserMessListData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Holds null until assigned, which is not the same as an empty page, so readers that loop
         * over it must handle both.
         */
        private List<RecordsBean> records;
        private int size;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public void setRecords(List<RecordsBean> records) {
            this.records = records;
        }

        public int getSize() {
            return size;
        }

        public void setSize(int size) {
            this.size = size;
        }

        public static class RecordsBean {
            private int id;
            private String title;
            /**
             * Kept as a raw String; no time format is enforced or parsed here.
             */
            private String sendTime;
            private String content;
            private boolean isRead;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getSendTime() {
                return sendTime;
            }

            public void setSendTime(String sendTime) {
                this.sendTime = sendTime;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * The accessor pair for the isRead field: prefixing "is" to the field name gives
             * isIsRead, so callers use isIsRead and setIsRead.
             */
            public boolean isIsRead() {
                return isRead;
            }

            public void setIsRead(boolean isRead) {
                this.isRead = isRead;
            }
        }
    }
}
