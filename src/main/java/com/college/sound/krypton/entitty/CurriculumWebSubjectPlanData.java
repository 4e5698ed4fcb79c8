/*
 * Describes a subject as a SubjectBean and a SubjectCurriculumBean plus a four-level schedule: a
 * list of DetailBean days, each with PlanBean groups, each with ContentBean items. A caller walks
 * getData().getDetail(), then getPlan() on each day, then getContent() on each group, and any of
 * these lists is null if its setter was not called. dateTime appears at three inner levels as an
 * independent long, so nothing keeps an item's dateTime equal to its group's or its day's.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * A study-plan subject: videos and homework by day and group.
 */
public class CurriculumWebSubjectPlanData extends BaseData {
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
         * Null until setDetail runs; an empty list means no days, while null means the field was
         * never set.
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
             * dayName and dateTime are set separately, so dateTime stays 0 if only dayName is
             * given.
             */
            private String dayName;
            private long dateTime;
            private List<PlanBean> plan;

            public String getDayName() {
                return dayName;
            }

            public void setDayName(String dayName) {
                this.dayName = dayName;
            }

            public long getDateTime() {
                return dateTime;
            }

            public void setDateTime(long dateTime) {
                this.dateTime = dateTime;
            }

            public List<PlanBean> getPlan() {
                return plan;
            }

            public void setPlan(List<PlanBean> plan) {
                this.plan = plan;
            }

            public static class PlanBean {
                /**
                 * A named group inside one day; its content list keeps the order it was given in.
                 */
                private String groupName;
                private long dateTime;
                private List<ContentBean> content;

                public String getGroupName() {
                    return groupName;
                }

                public void setGroupName(String groupName) {
                    this.groupName = groupName;
                }

                public long getDateTime() {
                    return dateTime;
                }

                public void setDateTime(long dateTime) {
                    this.dateTime = dateTime;
                }

                public List<ContentBean> getContent() {
                    return content;
                }

                public void setContent(List<ContentBean> content) {
                    this.content = content;
                }

                public static class ContentBean {
                    private int id;
                    private String name;
                    /**
                     * Free text; no constant or check limits it here, so code that branches on it
                     * has to handle values it does not expect.
                     */
                    private String type;
                    /**
                     * Defaults to false and is read through isIsCompleted.
                     */
                    private boolean isCompleted;
                    /**
                     * The third dateTime in the chain. As a long it holds values past 2147483647,
                     * and it defaults to 0 when unset.
                     */
                    private long dateTime;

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

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }

                    public boolean isIsCompleted() {
                        return isCompleted;
                    }

                    public void setIsCompleted(boolean isCompleted) {
                        this.isCompleted = isCompleted;
                    }

                    public long getDateTime() {
                        return dateTime;
                    }

                    public void setDateTime(long dateTime) {
                        this.dateTime = dateTime;
                    }
                }
            }
        }
    }
}
