/*
 * Holds one row of 18 String values with a getter and setter for each, and does nothing else: no
 * parsing, checks or derived values. Fields start as null from the implicit no-argument
 * constructor and change only through their setters. Unlike the two Serializable records in this
 * document, it does not implement Serializable, so passing it to an ObjectOutputStream throws
 * NotSerializableException.
 */
package com.android.model;

public class ShimlaBonanzaData {

    /**
     * SNo, Levelno and Designation come first. They are followed by three runs of the same shape,
     * each made of two bonus/incentive values, two pending values and a status.
     */
    private String SNo;
    private String Levelno;
    private String Designation;
    private String ReqBonusSelf;
    private String ReqIncentiveSelf;
    /**
     * The pending fields of the three runs differ only by having no suffix, a 1 or a 2. All are
     * String, so calling the wrong one of setBonusPending, setBonusPending1 or setBonusPending2
     * still compiles and fills a field in the wrong run.
     */
    private String BonusPending;
    private String IncentivePending;
    private String StatusSelf;
    /**
     * The second run's first two names use Side where the other runs use Req, and its accessors
     * copy those names exactly.
     */
    private String BonusSideSelfSpouse;
    private String IncentiveSideSelfSpouse;
    private String BonusPending1;
    private String IncentivePending1;
    private String StatusSelfSpouse;
    /**
     * Casing differs within the third run: the two value fields use Selfwife2Children but the
     * status field uses SelfWife2Children. The accessor names follow each field's casing.
     */
    private String ReqBonusSelfwife2Children;
    private String ReqIncentiveSelfwife2Children;
    private String BonusPending2;
    private String IncentivePending2;
    private String StatusSelfWife2Children;

    /**
     * Getters return the stored reference, or null if the setter was never called. Setters
     * overwrite the field without any check, so empty strings and nulls are kept as given.
     */
    public String getSNo() {
        return SNo;
    }

    public void setSNo(String value) {
        this.SNo = value;
    }

    public String getLevelno() {
        return Levelno;
    }

    public void setLevelno(String value) {
        this.Levelno = value;
    }

    public String getDesignation() {
        return Designation;
    }

    public void setDesignation(String value) {
        this.Designation = value;
    }

    public String getReqBonusSelf() {
        return ReqBonusSelf;
    }

    public void setReqBonusSelf(String value) {
        this.ReqBonusSelf = value;
    }

    public String getReqIncentiveSelf() {
        return ReqIncentiveSelf;
    }

    public void setReqIncentiveSelf(String value) {
        this.ReqIncentiveSelf = value;
    }

    public String getBonusPending() {
        return BonusPending;
    }

    public void setBonusPending(String value) {
        this.BonusPending = value;
    }

    public String getIncentivePending() {
        return IncentivePending;
    }

    public void setIncentivePending(String value) {
        this.IncentivePending = value;
    }

    public String getStatusSelf() {
        return StatusSelf;
    }

    public void setStatusSelf(String value) {
        this.StatusSelf = value;
    }

    public String getBonusSideSelfSpouse() {
        return BonusSideSelfSpouse;
    }

    public void setBonusSideSelfSpouse(String value) {
        this.BonusSideSelfSpouse = value;
    }

    public String getIncentiveSideSelfSpouse() {
        return IncentiveSideSelfSpouse;
    }

    public void setIncentiveSideSelfSpouse(String value) {
        this.IncentiveSideSelfSpouse = value;
    }

    public String getBonusPending1() {
        return BonusPending1;
    }

    public void setBonusPending1(String value) {
        this.BonusPending1 = value;
    }

    public String getIncentivePending1() {
        return IncentivePending1;
    }

    public void setIncentivePending1(String value) {
        this.IncentivePending1 = value;
    }

    public String getStatusSelfSpouse() {
        return StatusSelfSpouse;
    }

    public void setStatusSelfSpouse(String value) {
        this.StatusSelfSpouse = value;
    }

    public String getReqBonusSelfwife2Children() {
        return ReqBonusSelfwife2Children;
    }

    public void setReqBonusSelfwife2Children(String value) {
        this.ReqBonusSelfwife2Children = value;
    }

    public String getReqIncentiveSelfwife2Children() {
        return ReqIncentiveSelfwife2Children;
    }

    public void setReqIncentiveSelfwife2Children(String value) {
        this.ReqIncentiveSelfwife2Children = value;
    }

    public String getBonusPending2() {
        return BonusPending2;
    }

    public void setBonusPending2(String value) {
        this.BonusPending2 = value;
    }

    public String getIncentivePending2() {
        return IncentivePending2;
    }

    public void setIncentivePending2(String value) {
        this.IncentivePending2 = value;
    }

    public String getStatusSelfWife2Children() {
        return StatusSelfWife2Children;
    }

    /**
     * Setting any of the three status fields changes only that field. Nothing here links a status
     * to the pending values in its run.
     */
    public void setStatusSelfWife2Children(String value) {
        this.StatusSelfWife2Children = value;
    }

}
