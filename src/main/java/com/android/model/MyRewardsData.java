/*
 * Holds five String values with a getter and setter each; every field starts null through the
 * implicit no-argument constructor, and each getter returns exactly what its setter last stored.
 */
package com.android.model;

public class MyRewardsData {
    private String DirectSellerId;
    private String DirectSellerName;
    private String City;
    private String AchieveDate;
    private String sno;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        // The parameter shares the field's name and shadows it, so this. is what makes the value
        // reach the field.
        this.sno = sno;
    }

    public String getDirectSellerId() {
        return DirectSellerId;
    }

    public void setDirectSellerId(String directSellerId) {
        DirectSellerId = directSellerId;
    }

    public String getDirectSellerName() {
        return DirectSellerName;
    }

    public void setDirectSellerName(String directSellerName) {
        DirectSellerName = directSellerName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getAchieveDate() {
        return AchieveDate;
    }

    public void setAchieveDate(String achieveDate) {
        AchieveDate = achieveDate;
    }
}
