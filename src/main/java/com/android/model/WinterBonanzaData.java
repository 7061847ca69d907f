/*
 * Holds one row of level and reward progress data, all as String fields, each with a matching
 * getter and setter and no other logic. The fields are grouped by reward tier: a laptop tier, a
 * tier with 60000 in its names and a tier with 120000 in its names, each carrying bonus,
 * incentive, pending and status values. No field is shared between accessors, and unlike
 * UserOtherDetail this class does not implement Serializable.
 */
package com.android.model;

public class WinterBonanzaData {
	
	/**
	 * Leaves all fields null until their setters run; nothing is computed, so every getter returns
	 * exactly the last value set, or null.
	 */
	public WinterBonanzaData(){}
	
	private String SNo,Levelno,Designation,ReqBonusLaptop,ReqIncentiveLaptop,BonusPendingLaptop,IncentivePendingLaptop,StatusLaptop;
	/**
	 * Unlike the other two tiers, this group declares no Req-prefixed fields, and its pending
	 * fields carry no suffix.
	 */
	private String BonusSideBike60000,IncentiveSideBike60000,BonusPending,IncentivePending,StatusBikeWorth60000Cash60000;
	/**
	 * BonusPending1 and IncentivePending1 are separate fields from BonusPending and
	 * IncentivePending, so setting one field of a pair leaves the other unchanged.
	 */
	private String BonusPending1,ReqBonusBike120000,ReqIncentiveBike120000,IncentivePending1, StatusBikeWorth120000Cash120000;
	public String getSNo() {
		return SNo;
	}
	public void setSNo(String sNo) {
		SNo = sNo;
	}
	public String getLevelno() {
		return Levelno;
	}
	public void setLevelno(String levelno) {
		Levelno = levelno;
	}
	public String getDesignation() {
		return Designation;
	}
	public void setDesignation(String designation) {
		Designation = designation;
	}
	public String getReqBonusLaptop() {
		return ReqBonusLaptop;
	}
	public void setReqBonusLaptop(String reqBonusLaptop) {
		ReqBonusLaptop = reqBonusLaptop;
	}
	public String getReqIncentiveLaptop() {
		return ReqIncentiveLaptop;
	}
	public void setReqIncentiveLaptop(String reqIncentiveLaptop) {
		ReqIncentiveLaptop = reqIncentiveLaptop;
	}
	public String getBonusPendingLaptop() {
		return BonusPendingLaptop;
	}
	public void setBonusPendingLaptop(String bonusPendingLaptop) {
		BonusPendingLaptop = bonusPendingLaptop;
	}
	public String getIncentivePendingLaptop() {
		return IncentivePendingLaptop;
	}
	public void setIncentivePendingLaptop(String incentivePendingLaptop) {
		IncentivePendingLaptop = incentivePendingLaptop;
	}
	public String getStatusLaptop() {
		return StatusLaptop;
	}
	public void setStatusLaptop(String statusLaptop) {
		StatusLaptop = statusLaptop;
	}
	public String getBonusSideBike60000() {
		return BonusSideBike60000;
	}
	public void setBonusSideBike60000(String bonusSideBike60000) {
		BonusSideBike60000 = bonusSideBike60000;
	}
	public String getIncentiveSideBike60000() {
		return IncentiveSideBike60000;
	}
	public void setIncentiveSideBike60000(String incentiveSideBike60000) {
		IncentiveSideBike60000 = incentiveSideBike60000;
	}
	public String getBonusPending() {
		return BonusPending;
	}
	public void setBonusPending(String bonusPending) {
		BonusPending = bonusPending;
	}
	public String getIncentivePending() {
		return IncentivePending;
	}
	public void setIncentivePending(String incentivePending) {
		IncentivePending = incentivePending;
	}
	public String getStatusBikeWorth60000Cash60000() {
		return StatusBikeWorth60000Cash60000;
	}
	public void setStatusBikeWorth60000Cash60000(
			String statusBikeWorth60000Cash60000) {
		StatusBikeWorth60000Cash60000 = statusBikeWorth60000Cash60000;
	}
	public String getReqBonusBike120000() {
		return ReqBonusBike120000;
	}
	public void setReqBonusBike120000(String reqBonusBike120000) {
		ReqBonusBike120000 = reqBonusBike120000;
	}
	public String getReqIncentiveBike120000() {
		return ReqIncentiveBike120000;
	}
	public void setReqIncentiveBike120000(String reqIncentiveBike120000) {
		ReqIncentiveBike120000 = reqIncentiveBike120000;
	}
	/**
	 * Reads BonusPending1 only; setBonusPending has no effect on it.
	 */
	public String getBonusPending1() {
		return BonusPending1;
	}
	public void setBonusPending1(String bonusPending1) {
		BonusPending1 = bonusPending1;
	}
	public String getIncentivePending1() {
		return IncentivePending1;
	}
	public void setIncentivePending1(String incentivePending1) {
		IncentivePending1 = incentivePending1;
	}
	/**
	 * Status text is returned as set; the class does not derive it from the pending or required
	 * values.
	 */
	public String getStatusBikeWorth120000Cash120000() {
		return StatusBikeWorth120000Cash120000;
	}
	public void setStatusBikeWorth120000Cash120000(
			String statusBikeWorth120000Cash120000) {
		StatusBikeWorth120000Cash120000 = statusBikeWorth120000Cash120000;
	}
	
}
