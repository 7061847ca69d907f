/*
 * Holds one record of text values, each field reached through its own getter and setter, with no
 * logic linking any field to another. A caller builds it with the implicit no-argument
 * constructor, fills whatever fields it has in any order, and reads them back later. Each getter
 * returns exactly the last String its setter stored, or null if that setter was never called.
 * Nothing is computed, parsed, trimmed or checked, and every method touches a single field, so the
 * order of calls never changes a result.
 */
package com.android.model;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null. equals, hashCode and toString are not overridden, so two instances holding identical
 * values are unequal under equals and print in the default Object form.
 */
public class MyRepurchasePaymentsData {

    /**
     * Every field is a private String whatever its name suggests, so values that look numeric or
     * like flags are kept as raw text and any conversion or comparison is left to the caller.
     */
    private String SponserI;
    /**
     * Royalty and Royalty1 are two unrelated fields; writing one through its setter leaves the
     * other untouched.
     */
    private String Royalty;
    private String Levelno;
    private String TotalAmount;
    private String TDS;
    /**
     * Admin and Admin1 are separate fields with separate accessors, and neither is copied into the
     * other.
     */
    private String Admin;
    /**
     * NetAmount1 is independent of NetAmount below; setting one does not set or clear the other.
     */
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
    /**
     * Ptotalbv, PtotBv and PtotalBvInv are three distinct fields, each with its own getter and
     * setter, so a caller must pick the accessor pair for the exact field it means.
     */
    private String Ptotalbv;
    /**
     * SelfBV and SelfBvInv are held apart; nothing here keeps them equal.
     */
    private String SelfBV;
    private String PronotionI;
    private String iscount;
    private String LRewardI;
    private String SpBenefitI;
    private String Panno;
    private String Isneft;
    private String neftdate;
    private String TransactionNo;
    private String DistributorI;
    /**
     * BronzI here and BronzeI further down are two fields differing by one letter, so setBronzI
     * and setBronzeI write different values.
     */
    private String BronzI;
    private String SilverI;
    private String GoldI;
    /**
     * PletinumI and PlatinumI, declared further down, are likewise separate fields with separate
     * accessors.
     */
    private String PletinumI;
    private String DiamondI;
    private String DDiamondI;
    private String RDiamondI;
    private String CDiamondI;
    private String PromotionLevel;

    /**
     * DiamondRI and its three neighbours are distinct from DiamondI, DDiamondI, RDiamondI and
     * CDiamondI above, so each of the eight values is set and read on its own.
     */
    private String DiamondRI;

    private String DDiamondRI;
    private String RDiamondRI;
    private String CDiamondRI;
    private String YearlyI;
    private String CourierName;
    private String POD;
    private String DispatchDt;
    /**
     * In each comma list every name declares its own private String field, starting null like the
     * rest, with its own getter and setter.
     */
    private String DepoJoinComm,DepoRepComm,ShopJoinComm,ShopRepComm,totalre,IsTotalrep;
    private String lastselfrep,Dispatchdetail,TotalSale,CurrSv,LCurrSv,RCurrSv,reqBV,Isdouble;
    /**
     * Total is a field of its own, unrelated to TotalAmount or TotalSale.
     */
    private String ISpDone,IsDel,IGSTRCM,Total,RCM,OutputIGST,PerformanceI,RepurchaseLevel,TeamLeader,Teamachiever,LeaderLevel,GreatLederShipLevel;
    private String LederShipBonusLevel,PtotBv,SelfBvInv,PtotalBvInv,Intro,BronzeI,PlatinumI,EmeraldI,Ruby,BluestarI,GRoyalstar,GRoyalDiamondstar,GRoyalRubystar,GRoyalBluestar;
    private String Iscomp,RepSV,iscompleteRemark,OncompleteDate,SUserName,SUserSno,SUserType,SEntrydate,iscompleteOn;

    private String membername,memberid,Admin1,Royalty1,cdate,Period,CapAt,Grank,Paymentremark,Cnt,MsrNo,XSide,YSide,Pairs,CarryX,CarryY,Caping;
    private String BinaryIncome,DirectI,LevelI,RewardI,GrowthI;

    public String getSponserI() {
        // Hands back the stored reference itself, null if setSponserI was never called; String is
        // immutable, so the caller cannot change the field through the returned value.
        return SponserI;
    }

    public void setSponserI(String sponserI) {
        // The parameter differs from the field only in the case of its first letter, which Java
        // treats as a different name, so this bare assignment writes the field. Renaming the
        // parameter to match the field exactly would make this line assign the parameter to itself
        // and leave the field null.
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

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTDS() {
        return TDS;
    }

    public void setTDS(String TDS) {
        // The parameter has the field's exact name and hides it inside this method, so only the
        // this. qualifier makes the assignment reach the field; without it the line still compiles
        // but stores nothing.
        this.TDS = TDS;
    }

    public String getAdmin() {
        return Admin;
    }

    public void setAdmin(String admin) {
        Admin = admin;
    }

    public String getNetAmount1() {
        return NetAmount1;
    }

    public void setNetAmount1(String netAmount1) {
        NetAmount1 = netAmount1;
    }

    public String getAddamt() {
        return addamt;
    }

    public void setAddamt(String addamt) {
        // The field is lower-case addamt, so the parameter shadows it and this. is required here,
        // whereas the neighbouring setLessamt can assign bare because its field starts with a
        // capital.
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
     * IsLast is a String rather than a boolean, so any text, empty or null, is accepted and
     * returned unchanged.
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

    /**
     * Returns only what setNetAmount stored; it is not computed from TotalAmount, TDS, Admin,
     * addamt or Lessamt, so a caller that changes those must also set this if the values are meant
     * to agree.
     */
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

    /**
     * Walletamount and WalletFlag are stored independently; setting the amount does not touch the
     * flag.
     */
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

    public void setBRoyaltyI(String BRoyaltyI) {
        // Another same-named parameter, so this. is what writes BRoyaltyI; the field is unrelated
        // to Royalty.
        this.BRoyaltyI = BRoyaltyI;
    }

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

    public String getIscount() {
        return iscount;
    }

    public void setIscount(String iscount) {
        this.iscount = iscount;
    }

    public String getLRewardI() {
        return LRewardI;
    }

    public void setLRewardI(String LRewardI) {
        this.LRewardI = LRewardI;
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

    /**
     * neftdate is separate from Isneft and is neither filled nor cleared when Isneft changes.
     */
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

    public void setDDiamondI(String DDiamondI) {
        // From here the diamond setters take parameters spelled exactly like their fields, so each
        // one depends on its this. qualifier to store the value.
        this.DDiamondI = DDiamondI;
    }

    public String getRDiamondI() {
        return RDiamondI;
    }

    public void setRDiamondI(String RDiamondI) {
        this.RDiamondI = RDiamondI;
    }

    public String getCDiamondI() {
        return CDiamondI;
    }

    public void setCDiamondI(String CDiamondI) {
        this.CDiamondI = CDiamondI;
    }

    public String getPromotionLevel() {
        return PromotionLevel;
    }

    public void setPromotionLevel(String promotionLevel) {
        PromotionLevel = promotionLevel;
    }

    public String getDiamondRI() {
        return DiamondRI;
    }

    public void setDiamondRI(String DiamondRI) {
        // The parameter repeats the field's capitalised name DiamondRI, so it shadows the field
        // just as a lower-case name would.
        this.DiamondRI = DiamondRI;
    }

    public String getDDiamondRI() {
        return DDiamondRI;
    }

    public void setDDiamondRI(String DDiamondRI) {
        this.DDiamondRI = DDiamondRI;
    }

    public String getRDiamondRI() {
        return RDiamondRI;
    }

    public void setRDiamondRI(String RDiamondRI) {
        this.RDiamondRI = RDiamondRI;
    }

    public String getCDiamondRI() {
        return CDiamondRI;
    }

    public void setCDiamondRI(String CDiamondRI) {
        this.CDiamondRI = CDiamondRI;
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

    public void setPOD(String POD) {
        // The POD parameter hides the field of the same name, so this.POD is the only way the
        // assignment lands on the field.
        this.POD = POD;
    }

    public String getDispatchDt() {
        return DispatchDt;
    }

    public void setDispatchDt(String dispatchDt) {
        DispatchDt = dispatchDt;
    }
    /**
     * The getters and setters from here on cover the fields declared in comma lists, and behave
     * exactly like the single-declaration ones above.
     */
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
    /**
     * totalre and IsTotalrep are separate fields; neither getter derives its value from the other.
     */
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
    public String getCurrSv() {
        return CurrSv;
    }

    public void setCurrSv(String currSv) {
        CurrSv = currSv;
    }
    /**
     * LCurrSv, RCurrSv and CurrSv are three stored values; CurrSv is not computed from the other
     * two.
     */
    public String getLCurrSv() {
        return LCurrSv;
    }

    public void setLCurrSv(String LCurrSv) {
        this.LCurrSv = LCurrSv;
    }

    public String getRCurrSv() {
        return RCurrSv;
    }

    public void setRCurrSv(String RCurrSv) {
        this.RCurrSv = RCurrSv;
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

    public void setISpDone(String ISpDone) {
        this.ISpDone = ISpDone;
    }
    public String getIsDel() {
        return IsDel;
    }

    public void setIsDel(String isDel) {
        IsDel = isDel;
    }
    public String getIGSTRCM() {
        return IGSTRCM;
    }

    public void setIGSTRCM(String IGSTRCM) {
        this.IGSTRCM = IGSTRCM;
    }

    /**
     * Returns the stored text only; no sum of any other field is computed here.
     */
    public String getTotal() {
        return Total;
    }

    public void setTotal(String total) {
        Total = total;
    }
    public String getRCM() {
        return RCM;
    }

    public void setRCM(String RCM) {
        this.RCM = RCM;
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

    /**
     * Stores the value unchanged, null included.
     */
    public void setRepurchaseLevel(String repurchaseLevel) {
        // Because the parameter starts lower-case it is already distinct from the field, so the
        // this. prefix here is optional, not required.
        this.RepurchaseLevel = repurchaseLevel;
    }

    public String getTeamLeader() {
        return TeamLeader;
    }

    public void setTeamLeader(String teamLeader) {
        // The this. prefix has no effect here since teamLeader and TeamLeader are different names;
        // the field is written either way.
        this.TeamLeader=teamLeader;
    }

    public String getTeamachiever() {
        return Teamachiever;
    }

    public void setTeamachiever(String teamachiever) {
        this.Teamachiever=teamachiever;
    }

    public String getLeaderLevel() {
        return LeaderLevel;
    }

    public void setLeaderLevel(String leaderLevel) {
        this.LeaderLevel=leaderLevel;
    }

    public String getGreatLederShipLevel() {
        return GreatLederShipLevel;
    }

    public void setGreatLederShipLevel(String greatLederShipLevel) {
        this.GreatLederShipLevel=greatLederShipLevel;
    }
    public String getLederShipBonusLevel() {
        return LederShipBonusLevel;
    }

    public void setLederShipBonusLevel(String lederShipBonusLevel) {
        this.LederShipBonusLevel=lederShipBonusLevel;
    }
    public String getPtotBv() {
        return PtotBv;
    }

    public void setPtotBv(String ptotBv) {
        this.PtotBv=ptotBv;
    }

    public String getSelfBvInv() {
        return SelfBvInv;
    }

    public void setSelfBvInv(String selfBvInv) {
        this.SelfBvInv=selfBvInv;
    }

    public String getPtotalBvInv() {
        return PtotalBvInv;
    }

    public void setPtotalBvInv(String ptotalBvInv) {
        this.PtotalBvInv=ptotalBvInv;
    }

    public String getIntro() {
        return Intro;
    }

    public void setIntro(String intro) {
        this.Intro=intro;
    }

    /**
     * Reads BronzeI, not the earlier BronzI, so a value stored through setBronzI is not seen here.
     */
    public String getBronzeI() {
        return BronzeI;
    }

    public void setBronzeI(String bronzeI) {
        this.BronzeI=bronzeI;
    }

    /**
     * Reads PlatinumI, which is separate from PletinumI; each has its own setter.
     */
    public String getPlatinumI() {
        return PlatinumI;
    }

    public void setPlatinumI(String platinumI) {
        this.PlatinumI=platinumI;
    }

    public String getEmeraldI() {
        return EmeraldI;
    }

    public void setEmeraldI(String emeraldI) {
        this.EmeraldI=emeraldI;
    }
    public String getRuby() {
        return Ruby;
    }

    public void setRuby(String ruby) {
        this.Ruby=ruby;
    }

    public String getBluestarI() {
        return BluestarI;
    }

    public void setBluestarI(String bluestarI) {
        this.BluestarI=bluestarI;
    }

    public String getGRoyalstar() {
        return GRoyalstar;
    }

    public void setGRoyalstar(String gRoyalstar) {
        this.GRoyalstar=gRoyalstar;
    }

    public String getGRoyalDiamondstar() {
        return GRoyalDiamondstar;
    }

    public void setGRoyalDiamondstar(String gRoyalDiamondstar) {
        this.GRoyalDiamondstar=gRoyalDiamondstar;
    }

    public String getGRoyalRubystar() {
        return GRoyalRubystar;
    }

    public void setGRoyalRubystar(String gRoyalRubystar) {
        this.GRoyalRubystar=gRoyalRubystar;
    }

    public String getGRoyalBluestar() {
        return GRoyalBluestar;
    }

    public void setGRoyalBluestar(String gRoyalBluestar) {
        this.GRoyalBluestar=gRoyalBluestar;
    }
    public String getIscomp() {
        return Iscomp;
    }

    public void setIscomp(String iscomp) {
        this.Iscomp=iscomp;
    }

    public String getRepSV() {
        return RepSV;
    }

    public void setRepSV(String repSV) {
        this.RepSV=repSV;
    }

    /**
     * iscompleteRemark, Iscomp, OncompleteDate and iscompleteOn are four independent fields with
     * no rule tying them together here.
     */
    public String getIscompleteRemark() {
        return iscompleteRemark;
    }

    public void setIscompleteRemark(String iscompleteRemark) {
        this.iscompleteRemark = iscompleteRemark;
    }

    public String getOncompleteDate() {
        return OncompleteDate;
    }

    public void setOncompleteDate(String oncompleteDate) {
        OncompleteDate = oncompleteDate;
    }

    public String getSUserName() {
        return SUserName;
    }

    public void setSUserName(String SUserName) {
        // Parameter and field share the name SUserName, so this. is needed; the same holds for the
        // other SUser setters and setSEntrydate that follow.
        this.SUserName = SUserName;
    }

    public String getSUserSno() {
        return SUserSno;
    }

    public void setSUserSno(String SUserSno) {
        this.SUserSno = SUserSno;
    }

    public String getSUserType() {
        return SUserType;
    }

    public void setSUserType(String SUserType) {
        this.SUserType = SUserType;
    }

    public String getSEntrydate() {
        return SEntrydate;
    }

    public void setSEntrydate(String SEntrydate) {
        this.SEntrydate = SEntrydate;
    }

    public String getIscompleteOn() {
        return iscompleteOn;
    }

    public void setIscompleteOn(String iscompleteOn) {
        this.iscompleteOn = iscompleteOn;
    }

    public String getMembername() {
        return membername;
    }

    public void setMembername(String membername) {
        this.membername = membername;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    /**
     * Admin1 is its own field; a value set through setAdmin is not returned here.
     */
    public String getAdmin1() {
        return Admin1;
    }

    public void setAdmin1(String admin1) {
        Admin1 = admin1;
    }

    public String getRoyalty1() {
        return Royalty1;
    }

    public void setRoyalty1(String royalty1) {
        Royalty1 = royalty1;
    }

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

    public String getCapAt() {
        return CapAt;
    }

    public void setCapAt(String capAt) {
        CapAt = capAt;
    }

    public String getGrank() {
        return Grank;
    }

    public void setGrank(String grank) {
        Grank = grank;
    }

    public String getPaymentremark() {
        return Paymentremark;
    }

    public void setPaymentremark(String paymentremark) {
        Paymentremark = paymentremark;
    }

    public String getCnt() {
        return Cnt;
    }

    public void setCnt(String cnt) {
        Cnt = cnt;
    }

    public String getMsrNo() {
        return MsrNo;
    }

    public void setMsrNo(String msrNo) {
        MsrNo = msrNo;
    }

    public String getXSide() {
        return XSide;
    }

    public void setXSide(String XSide) {
        this.XSide = XSide;
    }

    public String getYSide() {
        return YSide;
    }

    public void setYSide(String YSide) {
        this.YSide = YSide;
    }

    /**
     * Pairs is stored as given; nothing here derives it from XSide, YSide, CarryX or CarryY, so
     * updating one leaves the others as they were.
     */
    public String getPairs() {
        return Pairs;
    }

    public void setPairs(String pairs) {
        Pairs = pairs;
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
     * BinaryIncome, DirectI, LevelI, RewardI and GrowthI are each stored separately, and none of
     * the getters here adds them up.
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

    /**
     * Like every setter here it returns void, so calls cannot be chained and each value has to be
     * set by its own statement.
     */
    public void setGrowthI(String growthI) {
        GrowthI = growthI;
    }
}
