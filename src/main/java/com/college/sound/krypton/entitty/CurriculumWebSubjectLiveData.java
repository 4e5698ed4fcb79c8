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
        private CurriculumBean curriculum;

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

        public CurriculumBean getCurriculum() {
            return curriculum;
        }

        public void setCurriculum(CurriculumBean curriculum) {
            this.curriculum = curriculum;
        }

        public static class SubjectBean {
            private int id;
            private String name;
            private String createTime;
            private String planTime;
            private List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> teacher;
            private int completeRate;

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

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getPlanTime() {
                return planTime;
            }

            public void setPlanTime(String planTime) {
                this.planTime = planTime;
            }

            public List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> getTeacher() {
                return teacher;
            }

            public void setTeacher(List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> teacher) {
                this.teacher = teacher;
            }

            public int getCompleteRate() {
                return completeRate;
            }

            public void setCompleteRate(int completeRate) {
                this.completeRate = completeRate;
            }
        }

        public static class DetailBean {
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
                private String timeName;
                private long startTime;
                private long endTime;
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

        public static class CurriculumBean {
            private String goodsTypeName;
            private String effectiveDate;
            private String wxCode;

            public String getGoodsTypeName() {
                return goodsTypeName;
            }

            public void setGoodsTypeName(String goodsTypeName) {
                this.goodsTypeName = goodsTypeName;
            }

            public String getEffectiveDate() {
                return effectiveDate;
            }

            public void setEffectiveDate(String effectiveDate) {
                this.effectiveDate = effectiveDate;
            }

            public String getWxCode() {
                return wxCode;
            }

            public void setWxCode(String wxCode) {
                this.wxCode = wxCode;
            }
        }
    }
}
