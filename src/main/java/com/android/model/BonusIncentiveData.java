/*
 * Holds one row of member payout and incentive figures as a mutable bean. Every property is a
 * private String with a plain getter and setter, and no method computes, parses or checks
 * anything. A caller fills whatever fields it has through the setters and reads them back through
 * the getters; a field that was never set reads as null. Amounts, counts, flags and dates are all
 * kept as text, so any arithmetic, comparison or date handling happens in the caller after
 * parsing. Field declarations are scattered between the accessors, which Java allows because
 * methods may use instance fields declared later in the class body.
 */
package com.android.model;

/**
 * No constructor is declared, so Java supplies the public no-argument one and every field starts
 * as null. There is no equals, hashCode or toString override, so two instances holding identical
 * strings are still unequal under equals and print as the default class name and hash. Nothing is
 * synchronised, so a value written by a setter on one thread is not guaranteed visible to another
 * thread without outside locking.
 */
public class BonusIncentiveData {
	
	/**
	 * Most field names keep a leading capital, which is why most setters below can assign without
	 * a this prefix: the lower-case parameter never shadows the field.
	 */
	private String MyLevel;
	/**
	 * memberid, cdate and membername are lower-case, so their setters need this to reach the field
	 * past the same-named parameter.
	 */
	private String memberid;
	private String cdate;
	
	private String membername;
	
	/**
	 * The S-prefixed fields are reached only through their accessors near the end of the class; no
	 * other method reads or writes them.
	 */
	private String SUserName;
	private String SUserSno;
	private String SUserType;

	private String SEntrydate;
	
	private String Admin1;
	private String MsrNo;
	/**
	 * Cnt is held as text like every other field, so a count such as "12" must be parsed by the
	 * caller before use. A null or non-numeric value passes through unchanged.
	 */
	private String Cnt;
	private String XSide;
	private String YSide;
	/**
	 * XSide, YSide, Pairs, CarryX, CarryY and Caping are each stored exactly as given. The class
	 * derives none of them from another, so a caller that changes one must set any related value
	 * itself.
	 */
	private String Pairs;
	private String CarryX;
	private String CarryY;
	private String Caping;
	private String BinaryIncome;
	private String DirectI;
	private String LevelI;
	private String RewardI;

	public String getCnt() {
		return Cnt;
	}

	/**
	 * Stores the reference as given, with no trimming or validation; passing null clears the
	 * value.
	 */
	public void setCnt(String cnt) {
		Cnt = cnt;
	}


	public String getMsrNo() {
		return MsrNo;
	}

	public void setMsrNo(String msrNo) {
		MsrNo = msrNo;
	}

	public String getMyLevel() {
		return MyLevel;
	}

	public void setMyLevel(String myLevel) {
		MyLevel = myLevel;
	}

	public String getMembername() {
		return membername;
	}

	/**
	 * The this prefix is required here because the parameter has the field's exact name. A bare
	 * membername = membername would only reassign the parameter and leave the field null.
	 */
	public void setMembername(String membername) {
		this.membername = membername;
	}

	public String getMemberid() {
		return memberid;
	}

	public void setMemberid(String memberid) {
		this.memberid = memberid;
	}

	public String getAdmin1() {
		return Admin1;
	}

	public void setAdmin1(String admin1) {
		Admin1 = admin1;
	}

	/**
	 * Reads BinaryIncome1, a different field from BinaryIncome. Setting one never changes the
	 * other, so callers must use the accessor that matches the value they stored.
	 */
	public String getBinaryIncome1() {
		return BinaryIncome1;
	}

	public void setBinaryIncome1(String binaryIncome1) {
		BinaryIncome1 = binaryIncome1;
	}

	public String getDirectI1() {
		return DirectI1;
	}

	public void setDirectI1(String directI1) {
		DirectI1 = directI1;
	}

	public String getLevelI1() {
		return LevelI1;
	}

	public void setLevelI1(String levelI1) {
		LevelI1 = levelI1;
	}

	public String getRewardI1() {
		return RewardI1;
	}

	public void setRewardI1(String rewardI1) {
		RewardI1 = rewardI1;
	}

	/**
	 * These four fields with the 1 suffix are declared after their accessors. This compiles
	 * because method bodies may refer to any field of the class, whatever its declaration order.
	 */
	private String BinaryIncome1;
	private String DirectI1;
	private String LevelI1;
	private String RewardI1;
	
	public String getCdate() {
		return cdate;
	}

	public void setCdate(String cdate) {
		this.cdate = cdate;
	}

	public String getPeriod() {
		return Period;
	}

	public void setPeriod(String period) {
		Period = period;
	}

	/**
	 * Period, CapAt and Grank are each declared right after their accessor pair. Placement does
	 * not affect initialisation, since all are instance fields that default to null.
	 */
	private String Period;
	
	public String getCapAt() {
		return CapAt;
	}

	public void setCapAt(String capAt) {
		CapAt = capAt;
	}

	private String CapAt;
	
	public String getGrank() {
		return Grank;
	}

	public void setGrank(String grank) {
		Grank = grank;
	}

	private String Grank;
	
	public String getXSide() {
		return XSide;
	}

	/**
	 * The parameter name ls differs from the field, so the bare assignment writes XSide directly.
	 * If the parameter were renamed to XSide, the line would need this to keep storing into the
	 * field.
	 */
	public void setXSide(String ls) {
		XSide = ls;
	}

	public String getYSide() {
		return YSide;
	}

	public void setYSide(String rs) {
		YSide = rs;
	}

	public String getPairs() {
		return Pairs;
	}

	/**
	 * As in setXSide, the parameter name pair differs from the field Pairs, so no this is needed.
	 */
	public void setPairs(String pair) {
		Pairs = pair;
	}

	public String getCarryX() {
		return CarryX;
	}

	public void setCarryX(String carryX) {
		CarryX = carryX;
	}

	public String getCarryY() {
		return CarryY;
	}

	public void setCarryY(String carryY) {
		CarryY = carryY;
	}

	public String getCaping() {
		return Caping;
	}

	public void setCaping(String caping) {
		Caping = caping;
	}

	/**
	 * Backs the BinaryIncome field declared near the top of the class, not BinaryIncome1, which
	 * has its own accessor pair.
	 */
	public String getBinaryIncome() {
		return BinaryIncome;
	}

	public void setBinaryIncome(String binaryIncome) {
		BinaryIncome = binaryIncome;
	}

	public String getDirectI() {
		return DirectI;
	}

	public void setDirectI(String directI) {
		DirectI = directI;
	}

	public String getLevelI() {
		return LevelI;
	}

	public void setLevelI(String levelI) {
		LevelI = levelI;
	}

	public String getRewardI() {
		return RewardI;
	}

	public void setRewardI(String rewardI) {
		RewardI = rewardI;
	}

	public String getGrowthI() {
		return GrowthI;
	}

	public void setGrowthI(String growthI) {
		GrowthI = growthI;
	}

	public String getSponserI() {
		return SponserI;
	}

	public void setSponserI(String sponserI) {
		SponserI = sponserI;
	}

	public String getRoyalty() {
		return Royalty;
	}

	public void setRoyalty(String royalty) {
		Royalty = royalty;
	}

	public String getLevelno() {
		return Levelno;
	}

	public void setLevelno(String levelno) {
		Levelno = levelno;
	}

	/**
	 * The class does not compute TotalAmount from the income fields. It returns whatever text the
	 * caller last set, or null.
	 */
	public String getTotalAmount() {
		return TotalAmount;
	}

	public void setTotalAmount(String totalAmount) {
		TotalAmount = totalAmount;
	}

	public String getTDS() {
		return TDS;
	}

	public void setTDS(String tDS) {
		TDS = tDS;
	}

	/**
	 * Admin and Admin1 are independent fields with separate accessors; writing through setAdmin
	 * leaves getAdmin1 unchanged.
	 */
	public String getAdmin() {
		return Admin;
	}

	public void setAdmin(String admin) {
		Admin = admin;
	}

	/**
	 * NetAmount1 and NetAmount are separate. The class derives neither from TotalAmount, TDS,
	 * Admin, addamt or Lessamt, so any net figure is exactly what the caller stored.
	 */
	public String getNetAmount1() {
		return NetAmount1;
	}

	public void setNetAmount1(String netAmount1) {
		NetAmount1 = netAmount1;
	}

	public String getAddamt() {
		return addamt;
	}

	/**
	 * addamt is lower-case, so the this prefix is needed to assign the field rather than the
	 * same-named parameter.
	 */
	public void setAddamt(String addamt) {
		this.addamt = addamt;
	}

	public String getLessamt() {
		return Lessamt;
	}

	public void setLessamt(String lessamt) {
		Lessamt = lessamt;
	}

	public String getRemark() {
		return Remark;
	}

	public void setRemark(String remark) {
		Remark = remark;
	}

	public String getPayDate() {
		return PayDate;
	}

	public void setPayDate(String payDate) {
		PayDate = payDate;
	}

	public String getChNo() {
		return ChNo;
	}

	public void setChNo(String chNo) {
		ChNo = chNo;
	}

	public String getChDate() {
		return ChDate;
	}

	public void setChDate(String chDate) {
		ChDate = chDate;
	}

	/**
	 * Flag-style values such as IsLast, IsFinalPaid and WalletFlag are Strings rather than
	 * booleans, so the caller decides which text counts as set. Compare them with equals, because
	 * == on Strings tests identity.
	 */
	public String getIsLast() {
		return IsLast;
	}

	public void setIsLast(String isLast) {
		IsLast = isLast;
	}

	public String getReEntry() {
		return ReEntry;
	}

	public void setReEntry(String reEntry) {
		ReEntry = reEntry;
	}

	public String getNetAmount() {
		return NetAmount;
	}

	public void setNetAmount(String netAmount) {
		NetAmount = netAmount;
	}

	public String getPaytype() {
		return Paytype;
	}

	public void setPaytype(String paytype) {
		Paytype = paytype;
	}

	public String getIsFinalPaid() {
		return IsFinalPaid;
	}

	public void setIsFinalPaid(String isFinalPaid) {
		IsFinalPaid = isFinalPaid;
	}

	public String getWalletamount() {
		return Walletamount;
	}

	public void setWalletamount(String walletamount) {
		Walletamount = walletamount;
	}

	public String getWalletFlag() {
		return WalletFlag;
	}

	public void setWalletFlag(String walletFlag) {
		WalletFlag = walletFlag;
	}

	public String getPrograSiveI() {
		return PrograSiveI;
	}

	public void setPrograSiveI(String prograSiveI) {
		PrograSiveI = prograSiveI;
	}

	public String getBRoyaltyI() {
		return BRoyaltyI;
	}

	public void setBRoyaltyI(String bRoyaltyI) {
		BRoyaltyI = bRoyaltyI;
	}

	/**
	 * Ptotalbv, PtotBv and PtotalBvInv are three separate fields with their own accessors; writing
	 * one leaves the others as they were.
	 */
	public String getPtotalbv() {
		return Ptotalbv;
	}

	public void setPtotalbv(String ptotalbv) {
		Ptotalbv = ptotalbv;
	}

	public String getSelfBV() {
		return SelfBV;
	}

	public void setSelfBV(String selfBV) {
		SelfBV = selfBV;
	}

	public String getPronotionI() {
		return PronotionI;
	}

	public void setPronotionI(String pronotionI) {
		PronotionI = pronotionI;
	}

	public String getDiscount() {
		return Discount;
	}

	public void setDiscount(String discount) {
		Discount = discount;
	}

	public String getLRewardI() {
		return LRewardI;
	}

	public void setLRewardI(String lRewardI) {
		LRewardI = lRewardI;
	}

	public String getSpBenefitI() {
		return SpBenefitI;
	}

	public void setSpBenefitI(String spBenefitI) {
		SpBenefitI = spBenefitI;
	}

	public String getPanno() {
		return Panno;
	}

	public void setPanno(String panno) {
		Panno = panno;
	}

	public String getIsneft() {
		return Isneft;
	}

	public void setIsneft(String isneft) {
		Isneft = isneft;
	}

	public String getNeftdate() {
		return neftdate;
	}

	public void setNeftdate(String neftdate) {
		this.neftdate = neftdate;
	}

	public String getTransactionNo() {
		return TransactionNo;
	}

	public void setTransactionNo(String transactionNo) {
		TransactionNo = transactionNo;
	}

	public String getDistributorI() {
		return DistributorI;
	}

	public void setDistributorI(String distributorI) {
		DistributorI = distributorI;
	}

	/**
	 * BronzI and BronzeI are distinct fields, as are PletinumI and PlatinumI. A value stored
	 * through one setter is not visible through the other pair's getter.
	 */
	public String getBronzI() {
		return BronzI;
	}

	public void setBronzI(String bronzI) {
		BronzI = bronzI;
	}

	public String getSilverI() {
		return SilverI;
	}

	public void setSilverI(String silverI) {
		SilverI = silverI;
	}

	public String getGoldI() {
		return GoldI;
	}

	public void setGoldI(String goldI) {
		GoldI = goldI;
	}

	public String getPletinumI() {
		return PletinumI;
	}

	public void setPletinumI(String pletinumI) {
		PletinumI = pletinumI;
	}

	public String getDiamondI() {
		return DiamondI;
	}

	public void setDiamondI(String diamondI) {
		DiamondI = diamondI;
	}

	public String getDDiamondI() {
		return DDiamondI;
	}

	public void setDDiamondI(String dDiamondI) {
		DDiamondI = dDiamondI;
	}

	public String getRDiamondI() {
		return RDiamondI;
	}

	public void setRDiamondI(String rDiamondI) {
		RDiamondI = rDiamondI;
	}

	public String getCDiamondI() {
		return CDiamondI;
	}

	public void setCDiamondI(String cDiamondI) {
		CDiamondI = cDiamondI;
	}

	public String getPromotionLevel() {
		return PromotionLevel;
	}

	public void setPromotionLevel(String promotionLevel) {
		PromotionLevel = promotionLevel;
	}

	/**
	 * The RI-suffixed diamond fields are separate from the I-suffixed ones above, each with its
	 * own storage.
	 */
	public String getDiamondRI() {
		return DiamondRI;
	}

	public void setDiamondRI(String diamondRI) {
		DiamondRI = diamondRI;
	}

	public String getDDiamondRI() {
		return DDiamondRI;
	}

	public void setDDiamondRI(String dDiamondRI) {
		DDiamondRI = dDiamondRI;
	}

	public String getRDiamondRI() {
		return RDiamondRI;
	}

	public void setRDiamondRI(String rDiamondRI) {
		RDiamondRI = rDiamondRI;
	}

	public String getCDiamondRI() {
		return CDiamondRI;
	}

	public void setCDiamondRI(String cDiamondRI) {
		CDiamondRI = cDiamondRI;
	}

	public String getYearlyI() {
		return YearlyI;
	}

	public void setYearlyI(String yearlyI) {
		YearlyI = yearlyI;
	}

	public String getCourierName() {
		return CourierName;
	}

	public void setCourierName(String courierName) {
		CourierName = courierName;
	}

	public String getPOD() {
		return POD;
	}

	public void setPOD(String pOD) {
		POD = pOD;
	}

	/**
	 * Dates such as DispatchDt, PayDate, ChDate and neftdate are kept in whatever text format the
	 * caller supplies, and nothing here checks that format. Sorting them as Strings matches date
	 * order only if that format puts the year first with fixed widths.
	 */
	public String getDispatchDt() {
		return DispatchDt;
	}

	public void setDispatchDt(String dispatchDt) {
		DispatchDt = dispatchDt;
	}

	public String getDepoJoinComm() {
		return DepoJoinComm;
	}

	public void setDepoJoinComm(String depoJoinComm) {
		DepoJoinComm = depoJoinComm;
	}

	public String getDepoRepComm() {
		return DepoRepComm;
	}

	public void setDepoRepComm(String depoRepComm) {
		DepoRepComm = depoRepComm;
	}

	public String getShopJoinComm() {
		return ShopJoinComm;
	}

	public void setShopJoinComm(String shopJoinComm) {
		ShopJoinComm = shopJoinComm;
	}

	public String getShopRepComm() {
		return ShopRepComm;
	}

	public void setShopRepComm(String shopRepComm) {
		ShopRepComm = shopRepComm;
	}

	public String getTotalre() {
		return totalre;
	}

	public void setTotalre(String totalre) {
		this.totalre = totalre;
	}

	public String getIsTotalrep() {
		return IsTotalrep;
	}

	public void setIsTotalrep(String isTotalrep) {
		IsTotalrep = isTotalrep;
	}

	public String getLastselfrep() {
		return lastselfrep;
	}

	public void setLastselfrep(String lastselfrep) {
		this.lastselfrep = lastselfrep;
	}

	public String getDispatchdetail() {
		return Dispatchdetail;
	}

	public void setDispatchdetail(String dispatchdetail) {
		Dispatchdetail = dispatchdetail;
	}

	public String getTotalSale() {
		return TotalSale;
	}

	public void setTotalSale(String totalSale) {
		TotalSale = totalSale;
	}

	/**
	 * CurrSv, LCurrSv and RCurrSv are stored independently; CurrSv is not computed from the other
	 * two.
	 */
	public String getCurrSv() {
		return CurrSv;
	}

	public void setCurrSv(String currSv) {
		CurrSv = currSv;
	}

	public String getLCurrSv() {
		return LCurrSv;
	}

	public void setLCurrSv(String lCurrSv) {
		LCurrSv = lCurrSv;
	}

	public String getRCurrSv() {
		return RCurrSv;
	}

	public void setRCurrSv(String rCurrSv) {
		RCurrSv = rCurrSv;
	}

	public String getReqBV() {
		return reqBV;
	}

	public void setReqBV(String reqBV) {
		this.reqBV = reqBV;
	}

	public String getIsdouble() {
		return Isdouble;
	}

	public void setIsdouble(String isdouble) {
		Isdouble = isdouble;
	}

	public String getISpDone() {
		return ISpDone;
	}

	public void setISpDone(String iSpDone) {
		ISpDone = iSpDone;
	}

	public String getIsDel() {
		return IsDel;
	}

	public void setIsDel(String isDel) {
		IsDel = isDel;
	}

	/**
	 * IGSTRCM, Total, RCM and OutputIGST are each just stored text. Total is not summed from the
	 * others.
	 */
	public String getIGSTRCM() {
		return IGSTRCM;
	}

	public void setIGSTRCM(String iGSTRCM) {
		IGSTRCM = iGSTRCM;
	}

	public String getTotal() {
		return Total;
	}

	public void setTotal(String total) {
		Total = total;
	}

	public String getRCM() {
		return RCM;
	}

	public void setRCM(String rCM) {
		RCM = rCM;
	}

	public String getOutputIGST() {
		return OutputIGST;
	}

	public void setOutputIGST(String outputIGST) {
		OutputIGST = outputIGST;
	}

	public String getPerformanceI() {
		return PerformanceI;
	}

	public void setPerformanceI(String performanceI) {
		PerformanceI = performanceI;
	}

	public String getRepurchaseLevel() {
		return RepurchaseLevel;
	}

	public void setRepurchaseLevel(String repurchaseLevel) {
		RepurchaseLevel = repurchaseLevel;
	}

	public String getTeamLeader() {
		return TeamLeader;
	}

	public void setTeamLeader(String teamLeader) {
		TeamLeader = teamLeader;
	}

	public String getTeamachiever() {
		return Teamachiever;
	}

	public void setTeamachiever(String teamachiever) {
		Teamachiever = teamachiever;
	}

	public String getLeaderLevel() {
		return LeaderLevel;
	}

	public void setLeaderLevel(String leaderLevel) {
		LeaderLevel = leaderLevel;
	}

	public String getGreatLederShipLevel() {
		return GreatLederShipLevel;
	}

	public void setGreatLederShipLevel(String greatLederShipLevel) {
		GreatLederShipLevel = greatLederShipLevel;
	}

	public String getLederShipBonusLevel() {
		return LederShipBonusLevel;
	}

	public void setLederShipBonusLevel(String lederShipBonusLevel) {
		LederShipBonusLevel = lederShipBonusLevel;
	}

	public String getPtotBv() {
		return PtotBv;
	}

	public void setPtotBv(String ptotBv) {
		PtotBv = ptotBv;
	}

	/**
	 * DownlineData has fields with the same names, SelfBvInv and PtotalBvInv, but the two classes
	 * share no state. Copying values between them is up to the caller.
	 */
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

	public String getIntro() {
		return Intro;
	}

	public void setIntro(String intro) {
		Intro = intro;
	}

	public String getBronzeI() {
		return BronzeI;
	}

	public void setBronzeI(String bronzeI) {
		BronzeI = bronzeI;
	}

	public String getPlatinumI() {
		return PlatinumI;
	}

	public void setPlatinumI(String platinumI) {
		PlatinumI = platinumI;
	}

	public String getEmeraldI() {
		return EmeraldI;
	}

	public void setEmeraldI(String emeraldI) {
		EmeraldI = emeraldI;
	}

	public String getRuby() {
		return Ruby;
	}

	public void setRuby(String ruby) {
		Ruby = ruby;
	}

	public String getBluestarI() {
		return BluestarI;
	}

	public void setBluestarI(String bluestarI) {
		BluestarI = bluestarI;
	}

	public String getGRoyalstar() {
		return GRoyalstar;
	}

	public void setGRoyalstar(String gRoyalstar) {
		GRoyalstar = gRoyalstar;
	}

	public String getGRoyalDiamondstar() {
		return GRoyalDiamondstar;
	}

	public void setGRoyalDiamondstar(String gRoyalDiamondstar) {
		GRoyalDiamondstar = gRoyalDiamondstar;
	}

	public String getGRoyalRubystar() {
		return GRoyalRubystar;
	}

	public void setGRoyalRubystar(String gRoyalRubystar) {
		GRoyalRubystar = gRoyalRubystar;
	}

	public String getGRoyalBluestar() {
		return GRoyalBluestar;
	}

	public void setGRoyalBluestar(String gRoyalBluestar) {
		GRoyalBluestar = gRoyalBluestar;
	}

	public String getIscomp() {
		return Iscomp;
	}

	public void setIscomp(String iscomp) {
		Iscomp = iscomp;
	}

	public String getRepSV() {
		return RepSV;
	}

	public void setRepSV(String repSV) {
		RepSV = repSV;
	}

	public String getIscompleteRemark() {
		return iscompleteRemark;
	}

	/**
	 * The this prefix is needed because the field and parameter are both named iscompleteRemark.
	 */
	public void setIscompleteRemark(String iscompleteRemark) {
		this.iscompleteRemark = iscompleteRemark;
	}

	public String getOncompleteDate() {
		return OncompleteDate;
	}

	public void setOncompleteDate(String oncompleteDate) {
		OncompleteDate = oncompleteDate;
	}

	/**
	 * These accessors serve the S-prefixed fields declared near the top; only their position in
	 * the file differs from the others.
	 */
	public String getSUserName() {
		return SUserName;
	}

	public void setSUserName(String sUserName) {
		SUserName = sUserName;
	}

	public String getSUserSno() {
		return SUserSno;
	}

	public void setSUserSno(String sUserSno) {
		SUserSno = sUserSno;
	}

	public String getSUserType() {
		return SUserType;
	}

	public void setSUserType(String sUserType) {
		SUserType = sUserType;
	}

	public String getSEntrydate() {
		return SEntrydate;
	}

	public void setSEntrydate(String sEntrydate) {
		SEntrydate = sEntrydate;
	}

	public String getIscompleteOn() {
		return iscompleteOn;
	}

	public void setIscompleteOn(String iscompleteOn) {
		this.iscompleteOn = iscompleteOn;
	}

	/**
	 * These fields back the accessors above and are declared after the methods that use them. This
	 * is legal because instance fields are in scope across the whole class body.
	 */
	private String GrowthI;
	private String SponserI;
	private String Royalty;
	private String Levelno;
	private String TotalAmount;
	private String TDS;
	private String Admin;
	private String NetAmount1;
	private String addamt;
	private String Lessamt;
	private String Remark;
	private String PayDate;
	private String ChNo;
	private String ChDate;
	private String IsLast;
	private String ReEntry;
	private String NetAmount;
	private String Paytype;
	private String IsFinalPaid;
	private String Walletamount;
	private String WalletFlag;
	private String PrograSiveI;
	private String BRoyaltyI;
	private String Ptotalbv;
	private String SelfBV;
	private String PronotionI;
	private String Discount;
	private String LRewardI;
	private String SpBenefitI;
	/**
	 * Paymentremark is separate from Remark; each keeps its own text, and neither setter touches
	 * the other.
	 */
	private String Paymentremark;

	public String getPaymentremark() {
		return Paymentremark;
	}

	public void setPaymentremark(String paymentremark) {
		Paymentremark = paymentremark;
	}

	private String Panno;
	private String Isneft;
	private String neftdate;
	private String TransactionNo;
	private String DistributorI;
	private String BronzI;
	private String SilverI;
	private String GoldI;
	private String PletinumI;
	private String DiamondI;
	private String DDiamondI;
	private String RDiamondI;
	private String CDiamondI;
	private String PromotionLevel;
	private String DiamondRI;
	private String DDiamondRI;
	private String RDiamondRI;
	private String CDiamondRI;
	private String YearlyI;
	private String CourierName;
	private String POD;
	private String DispatchDt;
	private String DepoJoinComm;
	private String DepoRepComm;
	private String ShopJoinComm;
	private String ShopRepComm;
	private String totalre;
	private String IsTotalrep;
	private String lastselfrep;
	private String Dispatchdetail;
	private String TotalSale;
	private String CurrSv;
	private String LCurrSv;
	private String RCurrSv;
	private String reqBV;
	private String Isdouble;
	private String ISpDone;
	private String IsDel;
	private String IGSTRCM;
	private String Total;
	private String RCM;
	private String OutputIGST;
	private String PerformanceI;
	private String RepurchaseLevel;
	private String TeamLeader;
	private String Teamachiever;
	private String LeaderLevel;
	private String GreatLederShipLevel;
	private String LederShipBonusLevel;
	private String PtotBv;
	private String SelfBvInv;
	private String PtotalBvInv;
	private String Intro;
	private String BronzeI;
	private String PlatinumI;
	private String EmeraldI;
	private String Ruby;
	private String BluestarI;
	private String GRoyalstar;
	private String GRoyalDiamondstar;
	private String GRoyalRubystar;
	private String GRoyalBluestar;
	private String Iscomp;
	private String RepSV;
	private String iscompleteRemark;
	private String OncompleteDate;
	/**
	 * The last field of the class. Like all the others, it starts as null and changes only through
	 * its setter.
	 */
	private String iscompleteOn;

}
