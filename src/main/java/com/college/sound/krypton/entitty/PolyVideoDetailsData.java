/*
 * Pairs one VideoBean with a list of ChatLogBean messages inside a DataBean. Each chat entry
 * carries its own videoId, separate from VideoBean's id, so nothing here ensures the messages
 * match the video they sit beside. Messages keep the order of the list passed to setChatLog, and
 * no method sorts them by chatTime.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * A lesson video and its timed chat.
 */
public class PolyVideoDetailsData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private VideoBean video;
        /**
         * Null until set, so code that loops over it must guard against both null and an empty
         * list.
         */
        private List<ChatLogBean> chatLog;

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public List<ChatLogBean> getChatLog() {
            return chatLog;
        }

        public void setChatLog(List<ChatLogBean> chatLog) {
            this.chatLog = chatLog;
        }

        public static class VideoBean {
            /**
             * id is an int while vid is a String; the two are independent, and either can be unset
             * (0 or null).
             */
            private int id;
            private String vid;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getVid() {
                return vid;
            }

            public void setVid(String vid) {
                this.vid = vid;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ChatLogBean {
            private int id;
            private int videoId;
            /**
             * studentId, studentName and studentAvatar are stored side by side with no checks
             * between them.
             */
            private int studentId;
            private String studentName;
            private String studentAvatar;
            private String message;
            /**
             * An int, unlike createTime, which is a String. Messages can be ordered by comparing
             * chatTime directly, but createTime has to be parsed first.
             */
            private int chatTime;
            private String createTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getVideoId() {
                return videoId;
            }

            public void setVideoId(int videoId) {
                this.videoId = videoId;
            }

            public int getStudentId() {
                return studentId;
            }

            public void setStudentId(int studentId) {
                this.studentId = studentId;
            }

            public String getStudentName() {
                return studentName;
            }

            public void setStudentName(String studentName) {
                this.studentName = studentName;
            }

            public String getStudentAvatar() {
                return studentAvatar;
            }

            public void setStudentAvatar(String studentAvatar) {
                this.studentAvatar = studentAvatar;
            }

            public String getMessage() {
                return message;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public int getChatTime() {
                return chatTime;
            }

            public void setChatTime(int chatTime) {
                this.chatTime = chatTime;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
