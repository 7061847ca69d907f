/*
 * Holds a member's profile as String fields that are read and written through pass-through
 * accessors, with no parsing, validation or derived values. It implements Serializable, so a whole
 * instance can be written out and restored. Since every field is a String, serialization places no
 * further demands on the field types. Flags such as Isactive, IsPhyKyc, IsGreen and the KYC
 * approval fields are text as well, so their meaning rests entirely on the strings callers store.
 */
package com.android.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or renaming a field changes that value, and data serialized before the change then fails to
 * deserialize.
 */
public class IncomeData implements Serializable {

    private String MemberId;

    /**
     * MemberId1 is a distinct field from MemberId, with its own accessors. Setting one never
     * changes the other.
     */
    private String MemberId1;

    /**
     * mobile starts lowercase, unlike most fields here. Its accessors are still getMobile and
     * setMobile, so the difference only matters to code that reads fields by name.
     */
    private String mobile;

    private String MemberName;

    private String DOJ;

    private String IntroId;

    private String IntroName;

    private String BinaryId;

    private String BinaryName;

    private String product;

    private String Address;

    private String City;

    private String Photo;

    private String State;

    private String PinCode;

    private String RankName;

    private String Password;

    private String CareOfTitle;

    private String CareOfName;

    private String Email;

    private String Remarks;

    private String Isactive;

    /**
     * CurrentSv and Totalsv have no enforced relation. Changing the current value does not
     * recompute the total.
     */
    private String CurrentSv;

    private String Totalsv;

    private String PANNO;

    private String IsPhyKyc;

    private String TState;

    private String GodownCode;

    private String Status;

    /**
     * kycApprove starts lowercase, so its setter assigns through this. because the parameter has
     * the identical name.
     */
    private String kycApprove;

    private String IsGreen;

    private String msrno;

    private String mscheme;

    public String getRankName() {
        return RankName;
    }

    /**
     * These accessors sit before the PhykycApprove declaration and between getRankName and
     * setRankName. Java allows a field to be declared after the methods that use it, so this
     * placement has no effect on behaviour.
     */
    public String getPhykycApprove() {
        return PhykycApprove;
    }

    public void setPhykycApprove(String phykycApprove) {
        PhykycApprove = phykycApprove;
    }

    private String PhykycApprove;

    public void setRankName(String rankName) {
        RankName = rankName;
    }

    public String getIsGreen() {
        return IsGreen;
    }

    public void setIsGreen(String isGreen) {
        IsGreen = isGreen;
    }

    public String getTState() {
        return TState;
    }

    public void setTState(String TState) {
        this.TState = TState;
    }

    public String getGodownCode() {
        return GodownCode;
    }

    public void setGodownCode(String godownCode) {
        GodownCode = godownCode;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getKycApprove() {
        return kycApprove;
    }

    public void setKycApprove(String kycApprove) {
        this.kycApprove = kycApprove;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }



    public String getMemberId1() {
        return MemberId1;
    }

    public void setMemberId1(String memberId1) {
        MemberId1 = memberId1;
    }

    public String getMscheme() {
        return mscheme;
    }

    public void setMscheme(String mscheme) {
        this.mscheme = mscheme;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }



    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getDOJ() {
        return DOJ;
    }

    public void setDOJ(String DOJ) {
        this.DOJ = DOJ;
    }

    public String getIntroId() {
        return IntroId;
    }

    public void setIntroId(String introId) {
        IntroId = introId;
    }

    /**
     * The parameter shares the field's exact name, hence the this.PANNO assignment. Dropping this.
     * would make the setter assign the parameter to itself.
     */
    public String getPANNO() {
        return PANNO;
    }

    public void setPANNO(String PANNO) {
        this.PANNO = PANNO;
    }

    public String getIntroName() {
        return IntroName;
    }

    public void setIntroName(String introName) {
        IntroName = introName;
    }

    public String getBinaryId() {
        return BinaryId;
    }

    public void setBinaryId(String binaryId) {
        BinaryId = binaryId;
    }

    public String getBinaryName() {
        return BinaryName;
    }

    public void setBinaryName(String binaryName) {
        BinaryName = binaryName;
    }

    public String getProduct() {
        return product;
    }

    public void setProduct(String product) {
        this.product = product;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getPinCode() {
        return PinCode;
    }

    public void setPinCode(String pinCode) {
        PinCode = pinCode;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public String getCareOfTitle() {
        return CareOfTitle;
    }

    public void setCareOfTitle(String careOfTitle) {
        CareOfTitle = careOfTitle;
    }

    public String getCareOfName() {
        return CareOfName;
    }

    public void setCareOfName(String careOfName) {
        CareOfName = careOfName;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getRemarks() {
        return Remarks;
    }

    public void setRemarks(String remarks) {
        Remarks = remarks;
    }

    public String getIsactive() {
        return Isactive;
    }

    public void setIsactive(String isactive) {
        Isactive = isactive;
    }

    public String getCurrentSv() {
        return CurrentSv;
    }

    public void setCurrentSv(String currentSv) {
        CurrentSv = currentSv;
    }

    public String getTotalsv() {
        return Totalsv;
    }

    public void setTotalsv(String totalsv) {
        Totalsv = totalsv;
    }

    public String getIsPhyKyc() {
        return IsPhyKyc;
    }

    public void setIsPhyKyc(String isPhyKyc) {
        IsPhyKyc = isPhyKyc;
    }
}
