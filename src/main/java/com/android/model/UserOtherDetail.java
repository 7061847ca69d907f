/*
 * Holds one record of company, account, tree and volume figures as plain String fields, read and
 * written through paired getters and setters with no parsing, checks or derived values. Several
 * accessor pairs are second names for fields that already have their own pair: LGreenDist for
 * LGCount, RGreenDist for RGCount, LeftUV for TotLeftPV, RightUV for TotrightPV, ActiveDist for
 * TotalGreenMembers, SelfSale for SelfBvInv and LeftCount for LCount. Each of these pairs shares
 * one field, so whichever setter runs last decides what both getters return. The class implements
 * Serializable, so a whole instance can be passed in serialized form.
 */
package com.android.model;

import java.io.Serializable;

public class UserOtherDetail implements Serializable{
	
	
	/**
	 * Leaves every field null, and each getter returns null until its own setter or an alias
	 * setter sharing the field has run, so callers that parse numbers from this object must handle
	 * null first.
	 */
	public UserOtherDetail(){}
	
	
	//ClosefranchisePanel
	private String ClosefranchisePanel,CIN,CompanyName,Add1,Add2,PhNo,MobileNo,Email,CompURL,UserName,Password,MGrowthPer,CustomerCare,Isopen;
	//AdminDetails
	private String LGCount,RGCount,TotalsaleBV,SelfBvInv;
	//LeftRightDetails
	private String MemberId,DistributorId,DitributorName,Sponserid,Leftmsrno,Rightmsrno,SponserName,BinaryId,BinaryName,DateOfJoin,LCount,RCount,TotLeftPV,TotrightPV;
	//SelfDetails
	private String ProductName,Status,PaidDate,SelfPV,TotalPV,SelfRPV,TotalRPV,TotLeftRPV,TotrightRPV,SelfBv,PtotBv,TotLeftBV,TotrightBV,TotLeftCurrBv,TotrightCurrBv;
	/**
	 * Member counts and top-up totals, stored as text like every other field; TotalGreenMembers is
	 * also read and written through the ActiveDist accessors.
	 */
	private String TotalGreenMembers, TotalRedMembers,TotalMembers,SelfTopUp,TotDirectTopUp,TotalTopup;
	/**
	 * Count value with no alias accessor; it is kept as a String, so a value of "0" and a null
	 * that was never set stay distinct.
	 */
	private String cnt;

	
	
	public String getCnt() {
		return cnt;
	}


	public void setCnt(String cnt) {
		this.cnt = cnt;
	}


	public String getCompanyName() {
		return CompanyName;
	}


	public void setCompanyName(String companyName) {
		CompanyName = companyName;
	}


	public String getAdd1() {
		return Add1;
	}


	public void setAdd1(String add1) {
		Add1 = add1;
	}


	public String getAdd2() {
		return Add2;
	}


	public void setAdd2(String add2) {
		Add2 = add2;
	}


	public String getPhNo() {
		return PhNo;
	}


	public void setPhNo(String phNo) {
		PhNo = phNo;
	}


	public String getMobileNo() {
		return MobileNo;
	}


	public void setMobileNo(String mobileNo) {
		MobileNo = mobileNo;
	}


	public String getEmail() {
		return Email;
	}


	public void setEmail(String email) {
		Email = email;
	}


	public String getCompURL() {
		return CompURL;
	}


	public void setCompURL(String compURL) {
		CompURL = compURL;
	}


	public String getUserName() {
		return UserName;
	}


	public void setUserName(String userName) {
		UserName = userName;
	}


	public String getPassword() {
		return Password;
	}


	public void setPassword(String password) {
		Password = password;
	}


	public String getMGrowthPer() {
		return MGrowthPer;
	}


	public void setMGrowthPer(String mGrowthPer) {
		MGrowthPer = mGrowthPer;
	}


	public String getCustomerCare() {
		return CustomerCare;
	}


	public void setCustomerCare(String customerCare) {
		CustomerCare = customerCare;
	}


	public String getCIN() {
		return CIN;
	}


	public void setCIN(String cin) {
		CIN = cin;
	}


	public String getClosefranchisePanel() {
		return ClosefranchisePanel;
	}


	public void setClosefranchisePanel(String closefranchisePanel) {
		ClosefranchisePanel = closefranchisePanel;
	}


	/**
	 * Returned exactly as set; the class gives its text no meaning, so any test for an open state
	 * is left to the caller.
	 */
	public String getIsopen() {
		return Isopen;
	}


	public void setIsopen(String isopen) {
		Isopen = isopen;
	}


	/**
	 * Reads the same field as getLGreenDist, so both getters always return the same reference.
	 */
	public String getLGCount() {
		return LGCount;
	}


	public void setLGCount(String lgCount) {
		LGCount = lgCount;
	}


	public String getRGCount() {
		return RGCount;
	}


	public void setRGCount(String rgCount) {
		RGCount = rgCount;
	}


	public String getTotalsaleBV() {
		return TotalsaleBV;
	}


	public void setTotalsaleBV(String totalsaleBV) {
		TotalsaleBV = totalsaleBV;
	}


	/**
	 * Also exposed as SelfSale; a value stored through setSelfSale shows up here.
	 */
	public String getSelfBvInv() {
		return SelfBvInv;
	}


	public void setSelfBvInv(String selfBvInv) {
		SelfBvInv = selfBvInv;
	}


	public String getMemberId() {
		return MemberId;
	}


	public void setMemberId(String memberId) {
		MemberId = memberId;
	}


	public String getDistributorId() {
		return DistributorId;
	}


	public void setDistributorId(String distributorId) {
		DistributorId = distributorId;
	}


	public String getDitributorName() {
		return DitributorName;
	}


	public void setDitributorName(String ditributorName) {
		DitributorName = ditributorName;
	}


	public String getSponserid() {
		return Sponserid;
	}


	public void setSponserid(String sponserid) {
		Sponserid = sponserid;
	}


	public String getLeftmsrno() {
		return Leftmsrno;
	}


	public void setLeftmsrno(String leftmsrno) {
		Leftmsrno = leftmsrno;
	}


	public String getRightmsrno() {
		return Rightmsrno;
	}


	public void setRightmsrno(String rightmsrno) {
		Rightmsrno = rightmsrno;
	}


	public String getSponserName() {
		return SponserName;
	}


	public void setSponserName(String sponserName) {
		SponserName = sponserName;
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


	public String getDateOfJoin() {
		return DateOfJoin;
	}


	public void setDateOfJoin(String dateOfJoin) {
		DateOfJoin = dateOfJoin;
	}


	/**
	 * Also written by setLeftCount, so after that call this returns the value given to it.
	 */
	public String getLCount() {
		return LCount;
	}


	public void setLCount(String lCount) {
		LCount = lCount;
	}


	public String getRCount() {
		return RCount;
	}


	public void setRCount(String rCount) {
		RCount = rCount;
	}


	public String getTotLeftPV() {
		return TotLeftPV;
	}


	public void setTotLeftPV(String totLeftPV) {
		TotLeftPV = totLeftPV;
	}


	public String getTotrightPV() {
		return TotrightPV;
	}


	public void setTotrightPV(String totrightPV) {
		TotrightPV = totrightPV;
	}


	public String getProductName() {
		return ProductName;
	}


	public void setProductName(String productName) {
		ProductName = productName;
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


	public String getSelfPV() {
		return SelfPV;
	}


	public void setSelfPV(String selfPV) {
		SelfPV = selfPV;
	}


	public String getTotalPV() {
		return TotalPV;
	}


	public void setTotalPV(String totalPV) {
		TotalPV = totalPV;
	}


	public String getSelfRPV() {
		return SelfRPV;
	}


	public void setSelfRPV(String selfRPV) {
		SelfRPV = selfRPV;
	}


	public String getTotalRPV() {
		return TotalRPV;
	}


	public void setTotalRPV(String totalRPV) {
		TotalRPV = totalRPV;
	}


	public String getTotLeftRPV() {
		return TotLeftRPV;
	}


	public void setTotLeftRPV(String totLeftRPV) {
		TotLeftRPV = totLeftRPV;
	}


	public String getTotrightRPV() {
		return TotrightRPV;
	}


	public void setTotrightRPV(String totrightRPV) {
		TotrightRPV = totrightRPV;
	}


	public String getSelfBv() {
		return SelfBv;
	}


	public void setSelfBv(String selfBv) {
		SelfBv = selfBv;
	}


	public String getPtotBv() {
		return PtotBv;
	}


	public void setPtotBv(String ptotBv) {
		PtotBv = ptotBv;
	}


	public String getTotLeftCurrBv() {
		return TotLeftCurrBv;
	}


	public void setTotLeftCurrBv(String totLeftCurrBv) {
		TotLeftCurrBv = totLeftCurrBv;
	}


	public String getTotrightCurrBv() {
		return TotrightCurrBv;
	}


	public void setTotrightCurrBv(String totrightCurrBv) {
		TotrightCurrBv = totrightCurrBv;
	}


	public String getTotLeftBV() {
		return TotLeftBV;
	}


	public void setTotLeftBV(String totLeftBV) {
		TotLeftBV = totLeftBV;
	}


	public String getTotrightBV() {
		return TotrightBV;
	}


	public void setTotrightBV(String totrightBV) {
		TotrightBV = totrightBV;
	}


	public String getTotalGreenMembers() {
		return TotalGreenMembers;
	}


	public void setTotalGreenMembers(String totalGreenMembers) {
		TotalGreenMembers = totalGreenMembers;
	}


	public String getTotalRedMembers() {
		return TotalRedMembers;
	}


	public void setTotalRedMembers(String totalRedMembers) {
		TotalRedMembers = totalRedMembers;
	}


	public String getTotalMembers() {
		return TotalMembers;
	}


	public void setTotalMembers(String totalMembers) {
		TotalMembers = totalMembers;
	}


	public String getSelfTopUp() {
		return SelfTopUp;
	}


	public void setSelfTopUp(String selfTopUp) {
		SelfTopUp = selfTopUp;
	}


	public String getTotDirectTopUp() {
		return TotDirectTopUp;
	}


	public void setTotDirectTopUp(String totDirectTopUp) {
		TotDirectTopUp = totDirectTopUp;
	}


	public String getTotalTopup() {
		return TotalTopup;
	}


	public void setTotalTopup(String totalTopup) {
		TotalTopup = totalTopup;
	}


	/**
	 * Alias getter that reads LGCount; for example, after setLGCount("5") this returns "5".
	 */
	public String getLGreenDist() {
		return LGCount;
	}


	/**
	 * Overwrites LGCount, so calling setLGCount("5") and then setLGreenDist("7") leaves getLGCount
	 * returning "7"; the order of the two calls decides the stored value.
	 */
	public void setLGreenDist(String lGreenDist) {
		LGCount = lGreenDist;
	}


	/**
	 * Alias getter that reads RGCount, the field that getRGCount also returns.
	 */
	public String getRGreenDist() {
		return RGCount;
	}


	/**
	 * Overwrites RGCount, replacing any value set through setRGCount.
	 */
	public void setRGreenDist(String rGreenDist) {
		RGCount = rGreenDist;
	}


	/**
	 * Reads TotLeftPV, so a left total stored under either name is visible under both.
	 */
	public String getLeftUV() {
		return TotLeftPV;
	}


	/**
	 * Writes TotLeftPV, so a later setTotLeftPV call replaces this value, and this call replaces
	 * an earlier one.
	 */
	public void setLeftUV(String leftUV) {
		TotLeftPV = leftUV;
	}


	/**
	 * Reads TotrightPV, the field that getTotrightPV also returns.
	 */
	public String getRightUV() {
		return TotrightPV;
	}


	/**
	 * Writes TotrightPV, replacing whatever setTotrightPV stored earlier.
	 */
	public void setRightUV(String rightUV) {
		TotrightPV = rightUV;
	}


	/**
	 * Reports whatever setTotalGreenMembers or setActiveDist stored last.
	 */
	public String getActiveDist() {
		return TotalGreenMembers;
	}


	/**
	 * Stores into TotalGreenMembers, the same field setTotalGreenMembers writes.
	 */
	public void setActiveDist(String activeDist) {
		TotalGreenMembers = activeDist;
	}


	/**
	 * Reads SelfBvInv, the field that getSelfBvInv also returns.
	 */
	public String getSelfSale() {
		return SelfBvInv;
	}


	/**
	 * Writes SelfBvInv, replacing any value set through setSelfBvInv.
	 */
	public void setSelfSale(String selfSale) {
		SelfBvInv = selfSale;
	}


	/**
	 * Reads LCount, the field that getLCount also returns.
	 */
	public String getLeftCount() {
		return LCount;
	}


	/**
	 * Writes LCount; for example, setLCount("3") followed by setLeftCount("4") leaves both getters
	 * returning "4".
	 */
	public void setLeftCount(String leftCount) {
		LCount = leftCount;
	}
	
}
