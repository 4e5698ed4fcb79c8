/*
 * Describes a subject as a SubjectBean and a SubjectCurriculumBean plus a chapter tree: a list of
 * DetailBean entries, each pairing one ChapterBean with a list of GroupBean groups, and each group
 * pairing a TitleBean with a list of VideoBean items. A caller walks getDetail(), then getGroup()
 * on each entry, then getVideo() on each group, and any level is null if its setter was not
 * called. Every field starts at its Java default, and setters store references without copying.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * A chapter-timetable subject: chapters, their groups and videos.
 */
public class SubjectDetailBroadCastDara extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private SubjectBean subject;
        private SubjectCurriculumBean curriculum;
        /**
         * Kept in the order given to setDetail; nothing sorts it here.
         */
        private List<DetailBean> detail;

        public SubjectBean getSubject() {
            return subject;
        }

        public void setSubject(SubjectBean subject) {
            this.subject = subject;
        }

        public SubjectCurriculumBean getCurriculum() {
            return curriculum;
        }

        public void setCurriculum(SubjectCurriculumBean curriculum) {
            this.curriculum = curriculum;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public static class DetailBean {
            /**
             * The chapter and its groups are stored side by side, and the chapter does not hold
             * its groups, so the two stay together only through this DetailBean.
             */
            private ChapterBean chapter;
            private List<GroupBean> group;

            public ChapterBean getChapter() {
                return chapter;
            }

            public void setChapter(ChapterBean chapter) {
                this.chapter = chapter;
            }

            public List<GroupBean> getGroup() {
                return group;
            }

            public void setGroup(List<GroupBean> group) {
                this.group = group;
            }

            public static class ChapterBean {
                private String name;
                /**
                 * An int with default 0, separate from the select_type fields in
                 * CurriculumSubjectListData and CurriculumWebHomeWorkLivePlanData.
                 */
                private int select_type;

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getSelect_type() {
                    return select_type;
                }

                public void setSelect_type(int select_type) {
                    this.select_type = select_type;
                }
            }

            public static class GroupBean {
                /**
                 * A wrapper with one name string, so the group title is read as
                 * getTitle().getName(), which throws a NullPointerException if title is null.
                 */
                private TitleBean title;
                private List<VideoBean> video;

                public TitleBean getTitle() {
                    return title;
                }

                public void setTitle(TitleBean title) {
                    this.title = title;
                }

                public List<VideoBean> getVideo() {
                    return video;
                }

                public void setVideo(List<VideoBean> video) {
                    this.video = video;
                }

                public static class TitleBean {
                    private String name;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }
                }

                /**
                 * A different class from PolyVideoDetailsData.DataBean.VideoBean despite the same
                 * simple name, so code that uses both must name them by their full nested names.
                 */
                public static class VideoBean {
                    private int id;
                    private String name;
                    /**
                     * isLock and isCompleted are independent booleans, both false by default and
                     * read through isIsLock and isIsCompleted; nothing stops a video from being
                     * completed and locked at once.
                     */
                    private boolean isLock;
                    private boolean isCompleted;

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

                    public boolean isIsLock() {
                        return isLock;
                    }

                    public void setIsLock(boolean isLock) {
                        this.isLock = isLock;
                    }

                    public boolean isIsCompleted() {
                        return isCompleted;
                    }

                    public void setIsCompleted(boolean isCompleted) {
                        this.isCompleted = isCompleted;
                    }
                }
            }
        }
    }
}
