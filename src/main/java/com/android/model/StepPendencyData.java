/*
 * Holds one row of nine String values, each with a getter and setter, and computes nothing. The
 * Remain fields are not derived from the total and current fields, so whoever fills the object
 * must set them. It does not implement Serializable.
 */
package com.android.model;

public class StepPendencyData {

    /**
     * All fields start as null from the implicit constructor. They keep whatever text, null or
     * empty string the setters pass in.
     */
    private String Id;
    private String Step;
    private String TotalBonusSP;
    private String TotalIncentiveSP;
    private String BonusSP;
    private String IncentiveSP;
    private String RemainBonusSP;
    private String RemainIncentiveSP;
    private String Status;

    public String getId() {
        return Id;
    }

    public void setId(String value) {
        this.Id = value;
    }

    public String getStep() {
        return Step;
    }

    public void setStep(String value) {
        this.Step = value;
    }

    public String getTotalBonusSP() {
        return TotalBonusSP;
    }

    public void setTotalBonusSP(String value) {
        this.TotalBonusSP = value;
    }

    public String getTotalIncentiveSP() {
        return TotalIncentiveSP;
    }

    public void setTotalIncentiveSP(String value) {
        this.TotalIncentiveSP = value;
    }

    public String getBonusSP() {
        return BonusSP;
    }

    public void setBonusSP(String value) {
        this.BonusSP = value;
    }

    public String getIncentiveSP() {
        return IncentiveSP;
    }

    public void setIncentiveSP(String value) {
        this.IncentiveSP = value;
    }

    public String getRemainBonusSP() {
        return RemainBonusSP;
    }

    public void setRemainBonusSP(String value) {
        this.RemainBonusSP = value;
    }

    public String getRemainIncentiveSP() {
        return RemainIncentiveSP;
    }

    public void setRemainIncentiveSP(String value) {
        this.RemainIncentiveSP = value;
    }

    /**
     * Status is free text, and comparisons on it with equals are case-sensitive.
     */
    public String getStatus() {
        return Status;
    }

    public void setStatus(String value) {
        this.Status = value;
    }
}
