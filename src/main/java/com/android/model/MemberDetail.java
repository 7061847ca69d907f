/*
 * Bundles one member's details: identifiers and names as strings, an int msrno, and references to
 * a ClosingModel and a Medium, all kept through plain getters and setters. It implements
 * Serializable, so an instance and the objects it references are written out together. Several
 * accessor names differ from their fields, so callers must use getSaleType, getSno and
 * getselectMedium rather than names built from the fields.
 */
package com.android.model;

import java.io.Serializable;

public class MemberDetail implements Serializable {

    /**
     * msrno is an int, so an unset value reads 0, not null.
     */
    private int msrno;

    private String Memberid;

    private String membername;

    private String introid;

    private String introname;

    private String walletbalance;

    private String TransactionId;

    private String current_date;

    private String Address;

    /**
     * Sale is read and written only through getSaleType and setSaleType, not through accessors
     * named after the field.
     */
    private String Sale;

    /**
     * Because the class is Serializable, a non-null selectedFranchise is serialized along with it.
     * Its class must therefore be serializable, or writing fails with NotSerializableException.
     * The same holds for selectMedium.
     */
    private ClosingModel selectedFranchise;

    private String SNo;

    private String Mobile;

    private Medium selectMedium;

    public int getMsrno() {
        return msrno;
    }

    public void setMsrno(int msrno) {
        this.msrno = msrno;
    }

    public String getMemberid() {
        return Memberid;
    }

    public void setMemberid(String memberid) {
        Memberid = memberid;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getIntroid() {
        return introid;
    }

    public void setIntroid(String introid) {
        this.introid = introid;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getIntroname() {
        return introname;
    }

    public void setIntroname(String introname) {
        this.introname = introname;
    }

    public String getTransactionId() {
        return TransactionId;
    }

    public void setTransactionId(String transactionId) {
        TransactionId = transactionId;
    }

    public ClosingModel getSelectedFranchise() {
        return selectedFranchise;
    }

    public void setSelectedFranchise(ClosingModel selectedFranchise) {
        this.selectedFranchise = selectedFranchise;
    }

    public String getCurrent_date() {
        return current_date;
    }

    public void setCurrent_date(String current_date) {
        this.current_date = current_date;
    }



    public String getSaleType() {
        return Sale;
    }

    public void setSaleType(String Sale) {
        this.Sale = Sale;
    }

    public String getWalletbalance() {
        return walletbalance;
    }

    public void setWalletbalance(String walletbalance) {
        this.walletbalance = walletbalance;
    }

    public Medium getselectMedium() {
        return selectMedium;
    }

    public void setselectMedium(Medium selectMedium) {
        this.selectMedium = selectMedium;
    }

    /**
     * This accessor pair serves the SNo field but is spelled getSno/setSno, with "no" in
     * lowercase.
     */
    public String getSno() {
        return SNo;
    }

    public void setSno(String SNo) {
        this.SNo = SNo;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        this.Mobile = mobile;
    }

}
