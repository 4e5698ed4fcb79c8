/*
 * Describes one subject in three parts: a SubjectBean, a SubjectCurriculumBean and a list of
 * DetailBean days, each holding a list of PlanBean sessions. SubjectBean and SubjectCurriculumBean
 * are the same types used by CurriculumWebSubjectPlanData and SubjectDetailBroadCastDara, so a
 * change to either reaches all three. Every field starts at its Java default, and setters store
 * references without copying.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * A live-plan subject: its live classes by day.
 */
public class CurriculumWebSubjectLiveData extends BaseData {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private SubjectBean subject;
        private List<DetailBean> detail;
        /**
         * subject, detail and curriculum can each be null on their own; the getters never
         * substitute empty values.
         */
        private SubjectCurriculumBean curriculum;

        public SubjectBean getSubject() {
            return subject;
        }

        public void setSubject(SubjectBean subject) {
            this.subject = subject;
        }

        public List<DetailBean> getDetail() {
            return detail;
        }

        public void setDetail(List<DetailBean> detail) {
            this.detail = detail;
        }

        public SubjectCurriculumBean getCurriculum() {
            return curriculum;
        }

        public void setCurriculum(SubjectCurriculumBean curriculum) {
            this.curriculum = curriculum;
        }

        public static class DetailBean {
            /**
             * The day label is only a string key, and the sessions for that day sit in plan.
             * Nothing stops two DetailBean entries from carrying the same day.
             */
            private String day;
            private List<PlanBean> plan;

            public String getDay() {
                return day;
            }

            public void setDay(String day) {
                this.day = day;
            }

            public List<PlanBean> getPlan() {
                return plan;
            }

            public void setPlan(List<PlanBean> plan) {
                this.plan = plan;
            }

            public static class PlanBean {
                private int id;
                /**
                 * timeName is a string kept apart from the numeric startTime and endTime, so the
                 * two can disagree; nothing here derives one from the other.
                 */
                private String timeName;
                private long startTime;
                private long endTime;
                /**
                 * backLiveId and backAddr are optional strings that stay null unless set.
                 */
                private String backLiveId;
                private String backAddr;

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getTimeName() {
                    return timeName;
                }

                public void setTimeName(String timeName) {
                    this.timeName = timeName;
                }

                public long getStartTime() {
                    return startTime;
                }

                public void setStartTime(long startTime) {
                    this.startTime = startTime;
                }

                public long getEndTime() {
                    return endTime;
                }

                public void setEndTime(long endTime) {
                    this.endTime = endTime;
                }

                public String getBackLiveId() {
                    return backLiveId;
                }

                public void setBackLiveId(String backLiveId) {
                    this.backLiveId = backLiveId;
                }

                public String getBackAddr() {
                    return backAddr;
                }

                public void setBackAddr(String backAddr) {
                    this.backAddr = backAddr;
                }
            }
        }
    }
}
