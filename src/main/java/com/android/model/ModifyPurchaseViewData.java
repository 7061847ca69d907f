/*
 * Carries one purchase record for viewing or modifying, as String fields with a getter and setter
 * each. Its fields are named for bill-level data (bill number, totals, discount, round-off,
 * payment, dispatch, courier, shipping, approval and the users involved) and for item-level data
 * (item code and name, quantity, unit, rates and tax amounts), so one instance can be filled with
 * either kind or both. No method computes, converts or validates anything: setters store the
 * argument, null included, and getters return it. Every field starts null.
 */
package com.android.model;

public class ModifyPurchaseViewData
{
  /**
   * Read and written through getId and setId. The parameter name differs in case, so the setter
   * needs no this. prefix.
   */
  private String Id;
    /**
     * The lower-case first letter gives the accessor names getsBillNo and setsBillNo rather than
     * getSBillNo, so callers must use that exact spelling.
     */
    private String sBillNo;
    private String TransId;
    private String Msrno;
    /**
     * Distinct from dateon1 further down; each has its own accessors and holds its own value.
     */
    private String DateOn;
      /**
       * The lower-case field behind getTotalAmount and setTotalAmount. Its sibling amount fields
       * start with a capital, but only the field name differs.
       */
      private String totalAmount;
      private String TaxAmount;
      private String NetAmount;
      /**
       * Discount and Roundoff are stored exactly as set; no code here applies either of them to
       * any total.
       */
      private String Discount;
      private String Roundoff;
        private String refid;
        private String GrossAmount;
    private String PayMode;
    private String Bank;
    private String ChequeNo;
    private String GodownCode;
    private String toGodownCode;
    private String remarks;
    /**
     * Not the same field as tPV below. Java names are case-sensitive, so getTpv/setTpv and
     * gettPV/settPV read and write two independent values, and setting one leaves the other
     * unchanged.
     */
    private String tpv;
        private String Dispatchdate;
        /**
         * This flag, like Islast, IsApprove, IsRepurchase, IsUpgrade and IsIGst, is a String
         * rather than a boolean. Any test on it compares text and must allow for null.
         */
        private String ISDispatch;
        private String DispatchNo;
        private String courier;
        private String courierID;
        /**
         * Kept as a String, so leading zeros in the value survive, which a numeric type would
         * drop; the same holds for ShippingMobile and mobile.
         */
        private String ShippingPincode;

    private String Islast;
    private String IsApprove;

    private String IsRepurchase;
    private String BranchName;
    private String TransactionNo;
    private String IsUpgrade;
    private String ByUserID;
    private String ByUser;
    private String Leg;
    private String IsIGst;
    private String CGST;
    private String SGST;
    private String shippingcharge;
    private String Inserttype;
    private String shippingaddress;
    private String ByUserSno;
    private String ByLeaderMsrno;

    /**
     * Accessors for Approveremark, whose field is declared just below them. Member order in a
     * class has no effect on how these methods work.
     */
    public String getApproveremark() {
        return Approveremark;
    }

    public void setApproveremark(String approveremark) {
        Approveremark = approveremark;
    }

    private String Approveremark;
private String apsalid;
    private String ShippingMobile;
    private String SUserName;
    private String SUserSno;
    private String SUserType;


    /**
     * Accessors for Billprice, whose field, like Approveremark, is declared after them.
     */
    public String getBillprice() {
        return Billprice;
    }

    public void setBillprice(String billprice) {
        Billprice = billprice;
    }

    private String Billprice;
    private String itemcode;
    private String itemname;
    private String sv;
    private String qty;
    private String unit;
    /**
     * Cgstamount, Sgstamount and Igstamount are separate from the CGST, SGST and IGST fields. Each
     * has its own accessors, and nothing here keeps them in step.
     */
    private String Cgstamount;
    private String Sgstamount;
    private String IGST;
    private String HSNCode;
    private String Igstamount;


    /**
     * SaleRate, Amount and qty are independent fields, so setting qty or SaleRate does not update
     * Amount.
     */
    private String SaleRate;
    private String Amount;
    /**
     * The value behind gettPV and settPV, kept apart from the lower-case tpv field declared above.
     */
    private String tPV;


    public String gettPV() {
        return tPV;
    }

    public void settPV(String tPV) {
        this.tPV = tPV;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }


    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public String getHSNCode() {
        return HSNCode;
    }

    /**
     * Parameter and field share the name HSNCode, so the this. prefix is what makes the assignment
     * reach the field.
     */
    public void setHSNCode(String HSNCode) {
        this.HSNCode = HSNCode;
    }

    public String getSv() {
        return sv;
    }

    public void setSv(String sv) {
        this.sv = sv;
    }

    public String getQty() {
        return qty;
    }

    public void setQty(String qty) {
        this.qty = qty;
    }

    public String getCgstamount() {
        return Cgstamount;
    }

    public void setCgstamount(String cgstamount) {
        Cgstamount = cgstamount;
    }

    public String getSgstamount() {
        return Sgstamount;
    }

    public void setSgstamount(String sgstamount) {
        Sgstamount = sgstamount;
    }

    public String getIGST() {
        return IGST;
    }

    public void setIGST(String IGST) {
        this.IGST = IGST;
    }

    public String getIgstamount() {
        return Igstamount;
    }

    public void setIgstamount(String igstamount) {
        Igstamount = igstamount;
    }

    public String getSaleRate() {
        return SaleRate;
    }

    public void setSaleRate(String saleRate) {
        SaleRate = saleRate;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getsBillNo() {
        return sBillNo;
    }

    public void setsBillNo(String sBillNo) {
        this.sBillNo = sBillNo;
    }

    public String getTransId() {
        return TransId;
    }

    public void setTransId(String transId) {
        TransId = transId;
    }

    public String getMsrno() {
        return Msrno;
    }

    public void setMsrno(String msrno) {
        Msrno = msrno;
    }

    public String getDateOn() {
        return DateOn;
    }

    public void setDateOn(String dateOn) {
        DateOn = dateOn;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public String getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        TaxAmount = taxAmount;
    }

    public String getNetAmount() {
        return NetAmount;
    }

    public void setNetAmount(String netAmount) {
        NetAmount = netAmount;
    }

    public String getRefid() {
        return refid;
    }

    public void setRefid(String refid) {
        this.refid = refid;
    }

    public String getPayMode() {
        return PayMode;
    }

    public void setPayMode(String payMode) {
        PayMode = payMode;
    }

    public String getBank() {
        return Bank;
    }

    public void setBank(String bank) {
        Bank = bank;
    }

    public String getChequeNo() {
        return ChequeNo;
    }

    public void setChequeNo(String chequeNo) {
        ChequeNo = chequeNo;
    }

    public String getGodownCode() {
        return GodownCode;
    }

    public void setGodownCode(String godownCode) {
        GodownCode = godownCode;
    }

    public String getToGodownCode() {
        return toGodownCode;
    }

    public void setToGodownCode(String toGodownCode) {
        this.toGodownCode = toGodownCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getTpv() {
        return tpv;
    }

    public void setTpv(String tpv) {
        this.tpv = tpv;
    }

    public String getDiscount() {
        return Discount;
    }

    public void setDiscount(String discount) {
        Discount = discount;
    }

    public String getRoundoff() {
        return Roundoff;
    }

    public void setRoundoff(String roundoff) {
        Roundoff = roundoff;
    }

    public String getDispatchdate() {
        return Dispatchdate;
    }

    public void setDispatchdate(String dispatchdate) {
        Dispatchdate = dispatchdate;
    }

    public String getISDispatch() {
        return ISDispatch;
    }

    public void setISDispatch(String ISDispatch) {
        this.ISDispatch = ISDispatch;
    }

    public String getDispatchNo() {
        return DispatchNo;
    }

    public void setDispatchNo(String dispatchNo) {
        DispatchNo = dispatchNo;
    }

    public String getCourier() {
        return courier;
    }

    public void setCourier(String courier) {
        this.courier = courier;
    }

    public String getCourierID() {
        return courierID;
    }

    public void setCourierID(String courierID) {
        this.courierID = courierID;
    }

    public String getIslast() {
        return Islast;
    }

    public void setIslast(String islast) {
        Islast = islast;
    }

    public String getIsApprove() {
        return IsApprove;
    }

    public void setIsApprove(String isApprove) {
        IsApprove = isApprove;
    }

    public String getIsRepurchase() {
        return IsRepurchase;
    }

    public void setIsRepurchase(String isRepurchase) {
        IsRepurchase = isRepurchase;
    }

    public String getBranchName() {
        return BranchName;
    }

    public void setBranchName(String branchName) {
        BranchName = branchName;
    }

    public String getTransactionNo() {
        return TransactionNo;
    }

    public void setTransactionNo(String transactionNo) {
        TransactionNo = transactionNo;
    }

    public String getIsUpgrade() {
        return IsUpgrade;
    }

    public void setIsUpgrade(String isUpgrade) {
        IsUpgrade = isUpgrade;
    }

    public String getShippingcharge() {
        return shippingcharge;
    }

    public void setShippingcharge(String shippingcharge) {
        this.shippingcharge = shippingcharge;
    }

    public String getGrossAmount() {
        return GrossAmount;
    }

    public void setGrossAmount(String grossAmount) {
        GrossAmount = grossAmount;
    }

    public String getByUserID() {
        return ByUserID;
    }

    public void setByUserID(String byUserID) {
        ByUserID = byUserID;
    }

    public String getByUser() {
        return ByUser;
    }

    public void setByUser(String byUser) {
        ByUser = byUser;
    }

    public String getLeg() {
        return Leg;
    }

    public void setLeg(String leg) {
        Leg = leg;
    }

    public String getIsIGst() {
        return IsIGst;
    }

    public void setIsIGst(String isIGst) {
        IsIGst = isIGst;
    }

    public String getCGST() {
        return CGST;
    }

    public void setCGST(String CGST) {
        this.CGST = CGST;
    }

    public String getSGST() {
        return SGST;
    }

    public void setSGST(String SGST) {
        this.SGST = SGST;
    }

    public String getInserttype() {
        return Inserttype;
    }

    public void setInserttype(String inserttype) {
        Inserttype = inserttype;
    }

    public String getShippingaddress() {
        return shippingaddress;
    }

    public void setShippingaddress(String shippingaddress) {
        this.shippingaddress = shippingaddress;
    }

    public String getByUserSno() {
        return ByUserSno;
    }

    public void setByUserSno(String byUserSno) {
        ByUserSno = byUserSno;
    }

    public String getByLeaderMsrno() {
        return ByLeaderMsrno;
    }

    public void setByLeaderMsrno(String byLeaderMsrno) {
        ByLeaderMsrno = byLeaderMsrno;
    }

    public String getApsalid() {
        return apsalid;
    }

    public void setApsalid(String apsalid) {
        this.apsalid = apsalid;
    }

    public String getShippingMobile() {
        return ShippingMobile;
    }

    public void setShippingMobile(String shippingMobile) {
        ShippingMobile = shippingMobile;
    }

    public String getSUserName() {
        return SUserName;
    }

    public void setSUserName(String SUserName) {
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

    /**
     * Accessor pair for entryby, whose field is declared after it near the end of the class.
     */
    public String getEntryby() {
        return entryby;
    }

    public void setEntryby(String entryby) {
        this.entryby = entryby;
    }


    public String getShippingPincode() {
        return ShippingPincode;
    }

    public void setShippingPincode(String shippingPincode) {
        ShippingPincode = shippingPincode;
    }

    public String getDateon1() {
        return dateon1;
    }

    public void setDateon1(String dateon1) {
        this.dateon1 = dateon1;
    }

    public String getMemberid() {
        return memberid;
    }

    public void setMemberid(String memberid) {
        this.memberid = memberid;
    }

    /**
     * Returns the lower-case membername field, which only setMembername writes.
     */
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

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * Returns the capitalised Sno field. The getter is spelled getSno either way, so the field's
     * case is visible only inside this class.
     */
    public String getSno() {
        return Sno;
    }

    public void setSno(String sno) {
        Sno = sno;
    }

    /**
     * The fields from here to Sno are declared after their accessors. They still start null,
     * because field order matters only for initialisers and none of these fields has one.
     */
    private String entryby;

private String dateon1;
    private String memberid;
    private String membername;
    private String introid;
    private String mobile;
    private String address;
    private String Sno;
    /**
     * Accessors for unit, an item-level field declared among the item fields above.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
