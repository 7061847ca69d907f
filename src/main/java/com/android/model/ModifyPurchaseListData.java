/*
 * Holds one row of a purchase listing as plain text, with one private String field and one public
 * getter and setter pair per column. Nothing is computed, parsed or checked. Each setter stores
 * its argument as given, null included, and each getter returns the stored reference. A new
 * instance has every field null until its setter runs.
 */
package com.android.model;

public class ModifyPurchaseListData
{
    private String sno;
    private String msrno;
    private String sbillno;
  /**
   * The capitalised field behind getId and setId. The setter's parameter id differs in case, so
   * the bare assignment Id = id reaches this field without needing this.
   */
  private String Id;
    private String godowncode;
    private String disId;
    private String MemberName;
    private String DisName;
    /**
     * A separate field from godowncode, with its own getGodownCode1 and setGodownCode1, so setting
     * one never changes the other.
     */
    private String GodownCode1;
    private String GodownName;
      /**
       * Free text with no date parsing or format check. Where a simple name could mean either a
       * variable or a type, such as Date.from(...), Java picks this field, so any date class used
       * in this class must be written with its qualified name.
       */
      private String Date;
      /**
       * The amount and tax fields hold text, not numbers. A caller doing arithmetic must parse
       * them first, and parsing null or non-numeric text throws.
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
     * The parameter has the same name as the field, so this. is required; a bare CGST = CGST would
     * only reassign the parameter.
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
}
