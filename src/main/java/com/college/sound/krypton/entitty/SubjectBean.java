/*
 * Holds subject fields used by CurriculumWebSubjectLiveData, CurriculumWebSubjectPlanData and
 * SubjectDetailBroadCastDara, so adding, removing or retyping a field here affects all three.
 */
package com.college.sound.krypton.entitty;

import java.util.List;

/**
 * A subject as the three subject-detail replies give it.
 */
public class SubjectBean {
    private int id;
    private String name;
    /**
     * createTime and planTime are strings, so no date arithmetic happens here.
     */
    private String createTime;
    private String planTime;
    /**
     * Uses the TeacherBean nested in GoodsWebListData, so this class changes whenever that type
     * changes.
     */
    private List<GoodsWebListData.DataBean.GoodsBean.TeacherBean> teacher;
    /**
     * An int with default 0; nothing here holds it to any range.
     */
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
