/*
 * Holds one downline row as sixteen String fields, each with a getter and a setter that store and
 * return the value unchanged. Nothing is parsed, checked or derived, so values that look numeric,
 * such as the points and SV fields, stay text. Any field left unset reads back as null. An
 * instance is filled through its setters and read through its getters, in any order.
 */
package com.android.model;

public class DownlinePrintData {

    /**
     * Because SNo is a String, comparing two values orders them lexically, so "10" sorts before
     * "9" unless a caller converts them to numbers first.
     */
    private String SNo;

    private String DirectSellerId;

    private String DirectSellerName;

    private String SponserId;

    /**
     * DSID is a separate field from DirectSellerId, and the class never copies one into the other,
     * so each must be set on its own.
     */
    private String DSID;

    private String BonusTeam;

    private String IncentiveTeam;

    /**
     * CurrentSV and the point fields below are strings, so a caller must parse them before doing
     * arithmetic. An unset one is null, not zero.
     */
    private String CurrentSV;

    /**
     * DOJ and PaidDate are stored exactly as given with no date parsing, so their format is
     * whatever the setter received.
     */
    private String DOJ;

    private String Status;

    private String PaidDate;

    private String SelfPoints;

    private String TotalPoints;

    private String SelfBonousPoint;

    private String SelfIncentivePoint;

    private String PurchasePoint;

    public String getSNo() {
        return SNo;
    }

    public void setSNo(String SNo) {
        this.SNo = SNo;
    }

    public String getDirectSellerId() {
        return DirectSellerId;
    }

    public void setDirectSellerId(String directSellerId) {
        DirectSellerId = directSellerId;
    }

    public String getDirectSellerName() {
        return DirectSellerName;
    }

    public void setDirectSellerName(String directSellerName) {
        DirectSellerName = directSellerName;
    }

    public String getSponserId() {
        return SponserId;
    }

    public void setSponserId(String sponserId) {
        SponserId = sponserId;
    }

    public String getDSID() {
        return DSID;
    }

    public void setDSID(String DSID) {
        this.DSID = DSID;
    }

    public String getBonusTeam() {
        return BonusTeam;
    }

    public void setBonusTeam(String bonusTeam) {
        BonusTeam = bonusTeam;
    }

    public String getIncentiveTeam() {
        return IncentiveTeam;
    }

    public void setIncentiveTeam(String incentiveTeam) {
        IncentiveTeam = incentiveTeam;
    }

    public String getCurrentSV() {
        return CurrentSV;
    }

    public void setCurrentSV(String currentSV) {
        CurrentSV = currentSV;
    }

    public String getDOJ() {
        return DOJ;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getPaidDate() {
        return PaidDate;
    }

    public void setPaidDate(String paidDate) {
        PaidDate = paidDate;
    }

    public String getSelfPoints() {
        return SelfPoints;
    }

    public void setSelfPoints(String selfPoints) {
        SelfPoints = selfPoints;
    }

    public String getTotalPoints() {
        return TotalPoints;
    }

    public void setTotalPoints(String totalPoints) {
        TotalPoints = totalPoints;
    }

    public String getSelfBonousPoint() {
        return SelfBonousPoint;
    }

    public void setSelfBonousPoint(String selfBonousPoint) {
        SelfBonousPoint = selfBonousPoint;
    }

    public String getSelfIncentivePoint() {
        return SelfIncentivePoint;
    }

    public void setSelfIncentivePoint(String selfIncentivePoint) {
        SelfIncentivePoint = selfIncentivePoint;
    }

    public String getPurchasePoint() {
        return PurchasePoint;
    }

    public void setPurchasePoint(String purchasePoint) {
        PurchasePoint = purchasePoint;
    }

}
