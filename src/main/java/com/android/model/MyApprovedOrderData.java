/*
 * Holds one approved order as text fields, each with a getter and setter that store and return the
 * value unchanged, null included. Its first twenty-one fields and their accessors match
 * ModifyPurchaseListData name for name, and it adds shippingcharge, shippingaddress and tpv. The
 * two classes share no supertype, so neither can be passed where the other is expected, and values
 * must be copied across field by field.
 */
package com.android.model;

public class MyApprovedOrderData
{
    private String sno;
    private String msrno;
    private String sbillno;
  /**
   * Backs getId and setId. The setter's parameter id differs in case from the field, so no this.
   * prefix is needed.
   */
  private String Id;
    private String godowncode;
    private String disId;
    private String MemberName;
    private String DisName;
    /**
     * Separate from godowncode; setting either one leaves the other as it was.
     */
    private String GodownCode1;
    private String GodownName;
      /**
       * Free text, not a parsed date. Where a simple name could mean either a variable or a type,
       * as in Date.from(...), Java picks this field, so any date class used here must be written
       * with its full name.
       */
      private String Date;
      /**
       * The money fields are strings. A caller that adds or compares them must parse them first,
       * and parsing null or non-numeric text throws.
       */
      private String TotalAmount;
      private String TaxAmount;
      private String Grossamount;
      private String NetAmount;
      private String PayMode;
      private String Bank;
      private String Chequeno;
    private String CGST;
    private String SGST;
    private String IGST;
    /**
     * No code here folds the shipping charge into TotalAmount or NetAmount; each field holds only
     * what was set on it.
     */
    private String shippingcharge;
    private String shippingaddress;
    /**
     * Declared last among the fields but given its accessors first; member order makes no
     * difference in Java.
     */
    private String tpv;

    public String getTpv() {
        return tpv;
    }

    public void setTpv(String tpv) {
        this.tpv = tpv;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getMsrno() {
        return msrno;
    }

    public void setMsrno(String msrno) {
        this.msrno = msrno;
    }

    public String getSbillno() {
        return sbillno;
    }

    public void setSbillno(String sbillno) {
        this.sbillno = sbillno;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getGodowncode() {
        return godowncode;
    }

    public void setGodowncode(String godowncode) {
        this.godowncode = godowncode;
    }

    public String getDisId() {
        return disId;
    }

    public void setDisId(String disId) {
        this.disId = disId;
    }

    public String getMemberName() {
        return MemberName;
    }

    public void setMemberName(String memberName) {
        MemberName = memberName;
    }

    public String getDisName() {
        return DisName;
    }

    public void setDisName(String disName) {
        DisName = disName;
    }

    public String getGodownCode1() {
        return GodownCode1;
    }

    public void setGodownCode1(String godownCode1) {
        GodownCode1 = godownCode1;
    }

    public String getGodownName() {
        return GodownName;
    }

    public void setGodownName(String godownName) {
        GodownName = godownName;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }

    public String getTotalAmount() {
        return TotalAmount;
    }

    public void setTotalAmount(String totalAmount) {
        TotalAmount = totalAmount;
    }

    public String getTaxAmount() {
        return TaxAmount;
    }

    public void setTaxAmount(String taxAmount) {
        TaxAmount = taxAmount;
    }

    public String getGrossamount() {
        return Grossamount;
    }

    public void setGrossamount(String grossamount) {
        Grossamount = grossamount;
    }

    public String getNetAmount() {
        return NetAmount;
    }

    public void setNetAmount(String netAmount) {
        NetAmount = netAmount;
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

    public String getChequeno() {
        return Chequeno;
    }

    public void setChequeno(String chequeno) {
        Chequeno = chequeno;
    }

    public String getCGST() {
        return CGST;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is needed to assign the field
     * instead of the parameter.
     */
    public void setCGST(String CGST) {
        this.CGST = CGST;
    }

    public String getSGST() {
        return SGST;
    }

    public void setSGST(String SGST) {
        this.SGST = SGST;
    }

    public String getIGST() {
        return IGST;
    }

    public void setIGST(String IGST) {
        this.IGST = IGST;
    }

    public String getShippingcharge() {
        return shippingcharge;
    }

    public void setShippingcharge(String shippingcharge) {
        this.shippingcharge = shippingcharge;
    }

    public String getShippingaddress() {
        return shippingaddress;
    }

    public void setShippingaddress(String shippingaddress) {
        this.shippingaddress = shippingaddress;
    }
}
