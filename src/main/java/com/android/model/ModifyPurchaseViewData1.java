/*
 * Holds one item line of a purchase as text: identifiers, item code and name, unit, price,
 * quantity, amount, tax rate, net amount and date. Each field has a getter and setter that store
 * and return the value without conversion or checks, and every field is null until set.
 */
package com.android.model;

public class ModifyPurchaseViewData1
{
  /**
   * The lower-case sno and the capitalised Id are two separate fields with separate accessors.
   */
  private String sno;
  private String Id;
    private String ItemCode;
    private String ItemName;
    private String unit;
    /**
     * Price, Qty, Amount, taxrate and Netamount are independent strings. Changing one never
     * recalculates another, so the caller must keep them consistent.
     */
    private String Price;
    private String Qty;
    private String Amount;
    private String taxrate;
    private String Netamount;
    private String Dateon;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getItemCode() {
        return ItemCode;
    }

    public void setItemCode(String itemCode) {
        ItemCode = itemCode;
    }

    public String getItemName() {
        return ItemName;
    }

    public void setItemName(String itemName) {
        ItemName = itemName;
    }

    public String getPrice() {
        return Price;
    }

    public void setPrice(String price) {
        Price = price;
    }

    public String getQty() {
        return Qty;
    }

    public void setQty(String qty) {
        Qty = qty;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String amount) {
        Amount = amount;
    }

    public String getTaxrate() {
        return taxrate;
    }

    public void setTaxrate(String taxrate) {
        this.taxrate = taxrate;
    }

    public String getNetamount() {
        return Netamount;
    }

    public void setNetamount(String netamount) {
        Netamount = netamount;
    }

    public String getDateon() {
        return Dateon;
    }

    public void setDateon(String dateon) {
        Dateon = dateon;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
