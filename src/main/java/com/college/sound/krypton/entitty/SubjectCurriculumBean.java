package com.college.sound.krypton.entitty;

/**
 * The course a subject belongs to, as the subject-detail replies give it: its kind, start (epoch ms) and the teacher's WeChat id.
 */
public class SubjectCurriculumBean {
    private String goodsTypeName;
    /**
     * Kept as a String even though it carries epoch milliseconds, so parse it to a long before
     * doing date math.
     */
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
