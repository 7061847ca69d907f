/*
 * Describes one item line, combining catalog values (codes, prices, rates, stock counts) with a
 * per-line userQty that several getters multiply in to produce line totals. getNetAmount,
 * getTotalBV, getTotalTAX and getTotalTAXPrive return userQty times dp, bv, tax and taxprice
 * respectively. The CGST, SGST and IGST amount getters parse their stored per-unit text and also
 * scale it by userQty. Every other accessor stores and returns its value unchanged, and several
 * fields differ only in letter case, so each accessor must be matched to the field it really
 * touches. Set userQty before reading any total: it defaults to 0, and every total then reads 0.
 */
package com.android.model;

import java.io.Serializable;

/**
 * Every field is a primitive or a String, so all of them are written when an instance is
 * serialized.
 */
public class ItemData implements Serializable {


    private int ID;

    private int unitcode;

    private int groupcode;

    private String HSNCode;

    /**
     * Itemcode and itemcode are two distinct fields. Both getItemcode/setItemcode and
     * getitemcode/setitemcode use itemcode, while Itemcode is reached only through
     * getItemcode1/setItemcode1.
     */
    private String Itemcode;

    private String itemcode;

    /**
     * getItemname/setItemname use itemname. Its capitalised twin Itemname is reached only through
     * getItemname1/setItemname1, so the two can hold different values.
     */
    private String itemname;

    private String Itemname;

    private int stock;

    private int qtyin;

    private int qtyout;

    private int openingqty;

    private int MinQty;

    private int Joining;

    /**
     * getNetAmount uses dp, not price or MRP. Changing price alone therefore leaves the computed
     * line total unchanged.
     */
    private double price;

    private double TaxRate;

    private double MRP;

    private double dp;

    private double PurchasePrice;

    private double Discount;

    private double SPprice;

    private double MemberPer;

    private double bv;

    private double pv;

    private double tax;

    private double taxprice;

    /**
     * userQty is the multiplier for every computed total. An unset quantity of 0 makes all totals
     * 0, and a negative quantity makes them negative.
     */
    private int userQty;

    private String tPV;

    private String SNo;

    private String hsn;

    public String getHSNCode() {
        return HSNCode;
    }

    public void setHSNCode(String HSNCode) {
        this.HSNCode = HSNCode;
    }

    public String getBillprice() {
        return Billprice;
    }

    public void setBillprice(String billprice) {
        Billprice = billprice;
    }

    private String Rate;

    /**
     * qty and Qty are distinct fields, reached through getqty/setqty and getQty/setQty
     * respectively. Neither feeds the computed totals, which use userQty instead.
     */
    private String qty;

    private String Qty;

    /**
     * AMount and the later Amount are likewise separate fields, reached through
     * getAMount/setAMount and getAmount/setAmount.
     */
    private String AMount;

    private String CGSTrate;

    /**
     * CGSTamt, SGSTamt and IGSTamt hold per-unit amounts as text. Their getters return that amount
     * times userQty, not the stored value.
     */
    private String CGSTamt;

    private String SGSTrate;

    private String SGSTamt;

    private String IGSTrate;

    private String IGSTamt;

    private String GrossAmt;

    private String CGST;

    private String SGST;

    private String IGST;

    /**
     * sv and SV are separate fields, reached through getSv/setSv and getSV/setSV respectively.
     */
    private String sv;

    private String SV;

    public String getPointvalue() {
        return Pointvalue;
    }

    public void setPointvalue(String pointvalue) {
        Pointvalue = pointvalue;
    }

    private String Pointvalue;

    public String getTotalBillprice() {
        return totalBillprice;
    }

    public void setTotalBillprice(String totalBillprice) {
        this.totalBillprice = totalBillprice;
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

    public String getIgstamount() {
        return Igstamount;
    }

    public void setIgstamount(String igstamount) {
        Igstamount = igstamount;
    }

    private String Cgstamount;

    private String Sgstamount;

    private String Igstamount;

    private String Billprice;

    private String totalBillprice;

    public String getTotalPointvalue() {
        return totalPointvalue;
    }

    public void setTotalPointvalue(String totalPointvalue) {
        this.totalPointvalue = totalPointvalue;
    }

    private String totalPointvalue;

    /**
     * Returns the primitive field boxed as a Double. Passing null to setItembv throws
     * NullPointerException when the value is unboxed into the double field.
     */
    public Double getItembv() {
        return itembv;
    }

    public void setItembv(Double itembv) {
        this.itembv = itembv;
    }

    private double itembv;

    private String totalsv;

    private String Amount;

    private String SaleRate;

    public String getSaleRate() {
        return SaleRate;
    }

    public void setSaleRate(String saleRate) {
        SaleRate = saleRate;
    }

    public String getItemcode() {
        return itemcode;
    }

    public void setItemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getUnitcode() {
        return unitcode;
    }

    public void setUnitcode(int unitcode) {
        this.unitcode = unitcode;
    }

    public int getGroupcode() {
        return groupcode;
    }

    public void setGroupcode(int groupcode) {
        this.groupcode = groupcode;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getQtyin() {
        return qtyin;
    }

    public void setQtyin(int qtyin) {
        this.qtyin = qtyin;
    }

    public int getQtyout() {
        return qtyout;
    }

    public void setQtyout(int qtyout) {
        this.qtyout = qtyout;
    }

    public int getOpeningqty() {
        return openingqty;
    }

    public void setOpeningqty(int openingqty) {
        this.openingqty = openingqty;
    }

    public int getMinQty() {
        return MinQty;
    }

    public void setMinQty(int minQty) {
        MinQty = minQty;
    }

    public int getJoining() {
        return Joining;
    }

    public void setJoining(int joining) {
        Joining = joining;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getTaxRate() {
        return TaxRate;
    }

    public void setTaxRate(double taxRate) {
        TaxRate = taxRate;
    }

    public double getMRP() {
        return MRP;
    }

    public void setMRP(double MRP) {
        this.MRP = MRP;
    }

    public double getDp() {
        return dp;
    }

    public void setDp(double dp) {
        this.dp = dp;
    }


    public double getBv() {
        return bv;
    }

    public void setBv(double bv) {
        this.bv = bv;
    }

    public double getPv() {
        return pv;
    }

    public void setPv(double pv) {
        this.pv = pv;
    }

    public double getPurchasePrice() {
        return PurchasePrice;
    }

    public void setPurchasePrice(double purchasePrice) {
        PurchasePrice = purchasePrice;
    }

    public double getDiscount() {
        return Discount;
    }

    public void setDiscount(double discount) {
        Discount = discount;
    }

    public double getSPprice() {
        return SPprice;
    }

    public void setSPprice(double SPprice) {
        this.SPprice = SPprice;
    }

    public double getMemberPer() {
        return MemberPer;
    }

    public void setMemberPer(double memberPer) {
        MemberPer = memberPer;
    }

    public double getTax() {
        return tax;
    }

    public void setTax(double tax) {
        this.tax = tax;
    }

    public double getTaxprice() {
        return taxprice;
    }

    public void setTaxprice(double taxprice) {
        this.taxprice = taxprice;
    }

    /**
     * This is a second accessor pair for the same itemcode field used by getItemcode/setItemcode.
     * Either pair reads and writes the one value.
     */
    public String getitemcode() {
        return itemcode;
    }

    public void setitemcode(String itemcode) {
        this.itemcode = itemcode;
    }

    public String getItemname() {
        return itemname;
    }

    public void setItemname(String itemname) {
        this.itemname = itemname;
    }

    public int getUserQty() {
        return userQty;
    }

    public void setUserQty(int userQty) {
        this.userQty = userQty;
    }

    /**
     * The line net amount is userQty times dp; for example, 3 × 120.5 = 361.5. The int quantity is
     * widened to double before multiplying, so no int overflow can occur here.
     */
    public double getNetAmount() {
        return ((getUserQty()) * (getDp()));
    }


    /**
     * Uses the same userQty scaling for bv; for example, 4 × 2.5 = 10.0.
     */
    public double getTotalBV() {
        return ((getUserQty()) * (getBv()));
    }

    /**
     * Scales the per-unit tax by userQty; a quantity of 0 yields 0.0 regardless of tax.
     */
    public double getTotalTAX() {
        return ((getUserQty()) * (getTax()));
    }

    /**
     * Scales taxprice by userQty in the same way as the other totals.
     */
    public double getTotalTAXPrive() {
        return ((getUserQty()) * (getTaxprice()));
    }

    public String getSNo() {
        return SNo;
    }

    public void setSNo(String SNo) {
        this.SNo = SNo;
    }

    public String getHsn() {
        return hsn;
    }

    public void setHsn(String hsn) {
        this.hsn = hsn;
    }



    public String getRate() {
        return Rate;
    }

    public void setRate(String rate) {
        Rate = rate;
    }

    public String getqty() {
        return qty;
    }

    public void setqty(String qty) {
        this.qty = qty;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getAMount() {
        return AMount;
    }

    public void setAMount(String AMount) {
        this.AMount = AMount;
    }

    public String getCGSTrate() {
        return CGSTrate;
    }

    public void setCGSTrate(String CGSTrate) {
        this.CGSTrate = CGSTrate;
    }

    /**
     * Parses the stored per-unit text with Float.parseFloat and multiplies it by userQty. For
     * example, "9.5" with userQty 2 gives "19.0". A null field throws NullPointerException, and
     * non-numeric text throws NumberFormatException. The result has float precision, so it may
     * carry rounding digits.
     */
    public String getCGSTamt() {
        return "" + ((Float.parseFloat(CGSTamt)) * (getUserQty()));
    }

    /**
     * Stores the per-unit value. Reading it back returns the scaled total, so a set followed by a
     * get only round-trips when userQty is 1.
     */
    public void setCGSTamt(String CGSTamt) {
        this.CGSTamt = CGSTamt;
    }

    public String getSGSTrate() {
        return SGSTrate;
    }

    public void setSGSTrate(String SGSTrate) {
        this.SGSTrate = SGSTrate;
    }

    /**
     * Uses the same parse-and-scale as getCGSTamt, with the same exceptions when SGSTamt is null
     * or non-numeric.
     */
    public String getSGSTamt() {
        return "" + ((Float.parseFloat(SGSTamt)) * (getUserQty()));
    }

    public void setSGSTamt(String SGSTamt) {
        this.SGSTamt = SGSTamt;
    }

    public String getIGSTrate() {
        return IGSTrate;
    }

    public void setIGSTrate(String IGSTrate) {
        this.IGSTrate = IGSTrate;
    }

    /**
     * Uses the same parse-and-scale as getCGSTamt, with the same exceptions when IGSTamt is null
     * or non-numeric.
     */
    public String getIGSTamt() {
        return "" + ((Float.parseFloat(IGSTamt)) * (getUserQty()));
    }

    public void setIGSTamt(String IGSTamt) {
        this.IGSTamt = IGSTamt;
    }

    public String gettPV() {
        return tPV;
    }

    public void settPV(String tPV) {
        this.tPV = tPV;
    }

    public String getGrossAmt() {
        return GrossAmt;
    }

    public void setGrossAmt(String GrossAmt) {
        this.GrossAmt = GrossAmt;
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

    public String getIGST() {
        return IGST;
    }

    public void setIGST(String IGST) {
        this.IGST = IGST;
    }

    public String getSV() {
        return SV;
    }

    public void setSV(String SV) {
        this.SV = SV;
    }

    public String getSv() {
        return sv;
    }

    public void setSv(String sv) {
        this.sv = sv;
    }

    public String getItemcode1() {
        return Itemcode;
    }

    public void setItemcode1(String itemcode) {
        Itemcode = itemcode;
    }

    public String getItemname1() {
        return Itemname;
    }

    public void setItemname1(String itemname) {
        Itemname = itemname;
    }

    public String getTotalsv() {
        return totalsv;
    }

    public void setTotalsv(String totalsv) {
        this.totalsv = totalsv;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }


}
