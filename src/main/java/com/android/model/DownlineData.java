/*
 * Holds one record of member details together with volume and sale figures as a mutable bean.
 * Every property is a private String with a plain getter and setter, and nothing is computed or
 * validated. Fields start as null until set, and numeric and date values stay as text for the
 * caller to parse.
 */
package com.android.model;

/**
 * There is no declared constructor and no equals or hashCode, so instances compare by identity and
 * start with every field null.
 */
public class DownlineData {
	
	private String Sno;
	
	private String msrno;
	
	private String MemberId;

	private String MemberName;

	private String FatherName;

	private String Address;
	
	private String Panno;
	
	private String ReceiptNo;
	
	private String BinaryId;
	
	private String IntroId;
	
	private String doj;
	
	/**
	 * IntroidStr is a separate field from IntroId; setting one does not fill the other.
	 */
	private String IntroidStr;
	
	/**
	 * SelfBV and selfpv are different fields with separate accessors, so each must be set on its
	 * own.
	 */
	private String SelfBV;
	
	private String Ptotbv;
	
	private String SelfBvInv;
	
	private String PtotalBvInv;
	
	private String sss;
	
	private String Level;
	
	private String ItemName;
	
	private String Unit;
	
	private String Status;
	
	private String selfpv;
	
	private String CurrSale;
	
	private String onper;
	
	/**
	 * PreviousDownSale, PreviousCurrSale and CurrSale are stored as given; no difference or total
	 * is derived here.
	 */
	private String PreviousDownSale;
	
	private String PreviousCurrSale;

	public String getSno() {
		return Sno;
	}

	public void setSno(String sno) {
		Sno = sno;
	}

	public String getMsrno() {
		return msrno;
	}

	/**
	 * The this prefix is required because the parameter shares the field's name; without it the
	 * field would stay null.
	 */
	public void setMsrno(String msrno) {
		this.msrno = msrno;
	}

	public String getMemberId() {
		return MemberId;
	}

	public void setMemberId(String memberId) {
		MemberId = memberId;
	}

	public String getMemberName() {
		return MemberName;
	}

	public void setMemberName(String memberName) {
		MemberName = memberName;
	}

	public String getFatherName() {
		return FatherName;
	}

	public void setFatherName(String fatherName) {
		FatherName = fatherName;
	}

	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public String getPanno() {
		return Panno;
	}

	public void setPanno(String panno) {
		Panno = panno;
	}

	public String getReceiptNo() {
		return ReceiptNo;
	}

	public void setReceiptNo(String receiptNo) {
		ReceiptNo = receiptNo;
	}

	public String getBinaryId() {
		return BinaryId;
	}

	public void setBinaryId(String binaryId) {
		BinaryId = binaryId;
	}

	public String getIntroId() {
		return IntroId;
	}

	public void setIntroId(String introId) {
		IntroId = introId;
	}

	public String getDoj() {
		return doj;
	}

	public void setDoj(String doj) {
		this.doj = doj;
	}

	public String getIntroidStr() {
		return IntroidStr;
	}

	public void setIntroidStr(String introidStr) {
		IntroidStr = introidStr;
	}

	public String getSelfBV() {
		return SelfBV;
	}

	public void setSelfBV(String selfBV) {
		SelfBV = selfBV;
	}

	public String getPtotbv() {
		return Ptotbv;
	}

	public void setPtotbv(String ptotbv) {
		Ptotbv = ptotbv;
	}

	public String getSelfBvInv() {
		return SelfBvInv;
	}

	public void setSelfBvInv(String selfBvInv) {
		SelfBvInv = selfBvInv;
	}

	public String getPtotalBvInv() {
		return PtotalBvInv;
	}

	public void setPtotalBvInv(String ptotalBvInv) {
		PtotalBvInv = ptotalBvInv;
	}

	public String getSss() {
		return sss;
	}

	public void setSss(String sss) {
		this.sss = sss;
	}

	public String getLevel() {
		return Level;
	}

	public void setLevel(String level) {
		Level = level;
	}

	public String getItemName() {
		return ItemName;
	}

	public void setItemName(String itemName) {
		ItemName = itemName;
	}

	public String getUnit() {
		return Unit;
	}

	public void setUnit(String unit) {
		Unit = unit;
	}

	public String getStatus() {
		return Status;
	}

	public void setStatus(String status) {
		Status = status;
	}

	public String getSelfpv() {
		return selfpv;
	}

	public void setSelfpv(String selfpv) {
		this.selfpv = selfpv;
	}

	public String getCurrSale() {
		return CurrSale;
	}

	public void setCurrSale(String currSale) {
		CurrSale = currSale;
	}

	public String getOnper() {
		return onper;
	}

	public void setOnper(String onper) {
		this.onper = onper;
	}

	public String getPreviousDownSale() {
		return PreviousDownSale;
	}

	public void setPreviousDownSale(String previousDownSale) {
		PreviousDownSale = previousDownSale;
	}

	public String getPreviousCurrSale() {
		return PreviousCurrSale;
	}

	public void setPreviousCurrSale(String previousCurrSale) {
		PreviousCurrSale = previousCurrSale;
	}

}
