/*
 * Holds one record of 47 String fields, each with a plain getter and setter, and has no other
 * behaviour: nothing is computed, checked or converted. A caller creates it with the implicit
 * no-argument constructor and fills whichever fields it has, so any field never set reads back as
 * null. Since it implements Serializable and every field is a String, a whole instance goes
 * through Java's default object serialization with no custom code. TeamMatrixData declares the
 * same fields and accessors in the same order, but the two types share only Serializable, so
 * neither can stand in for the other.
 */
package com.android.model;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives the stream identity from the class's shape.
 * Adding, removing or renaming a field or a non-private method changes that identity, and an
 * instance written before the change then fails to deserialize with InvalidClassException.
 */
public class SalesTeamData implements Serializable
{

    /**
     * Fields are private and non-final, so they can be read or changed only through the matching
     * accessors below. Under default serialization the field names themselves are part of the
     * stored form.
     */
    private String MemberId;
    /**
     * DistributorId and DitributorName are separate slots, and setting one never touches the
     * other. The same holds for every related pair here, so keeping them in step is the caller's
     * job.
     */
    private String DistributorId;
    private String DitributorName;
    private String Sponserid;
    /**
     * Leftmsrno and Rightmsrno, like every Left/Right pair below, are independent strings; nothing
     * requires both sides to be filled together.
     */
    private String Leftmsrno;
    private String Rightmsrno;
    private String SponserName;
    private String BinaryId;
    private String BinaryName;
    private String DateOfJoin;
    /**
     * Every value here, including those named as counts, totals or dates, is held as text. A
     * caller doing arithmetic or ordering must parse it first, and null, empty or non-numeric text
     * is stored and returned unchanged.
     */
    private String LCount;
    private String RCount;
    private String LeftGreen;
    private String RightGreen;
    private String TotLeftPV;
    private String TotrightPV;
    private String TotJoinLeftPV;
    private String TotJoinrightPV;
    private String TotRLeftPV;
    private String TotRrightPV;
    private String SelfLeftPV;
    private String SelfRightPV;
    private String DeleteLeftSv;
    private String DeleteRightSv;
    private String DeleteJoinSV;
    private String DeleteRepurchaseSV;
    private String LeftCurrPv;
    private String RightCurrPv;
    private String ProductName;
    /**
     * Status is free text with no enforced set of values, so a caller comparing it with equals
     * must match the producer's spelling and case exactly.
     */
    private String Status;
    private String PaidDate;
    private String TotalPV;
    private String CurrSv;
    private String SelfPV;
    private String PtotalPV;
    private String SelfBvInv;
    private String PtotalBvInv;
    private String SelfBv;
    private String PtotBv;
    private String TotalGreenMembers;
    private String TotalRedMembers;
    /**
     * LeftRed and RightRed are declared here, between TotalRedMembers and TotalMembers, while
     * their accessors come last in the class. Method order has no effect on behaviour or on which
     * fields are serialized.
     */
    private String LeftRed;
    private String RightRed;
    private String TotalMembers;
    private String SelfTopUp;
    private String TotDirectTopUp;
    private String TotalTopup;

    /**
     * Each getter returns the stored reference as it is, or null if its setter was never called.
     * String is immutable, so a caller cannot change the record through a returned value.
     */
    public String getMemberId()
    {
        return MemberId;
    }

    /**
     * Each setter stores its argument as given, with no trimming, validation or null check. A
     * later call overwrites the earlier value, so only the last value set is kept.
     */
    public void setMemberId(String value)
    {
        this.MemberId = value;
    }

    public String getDistributorId()
    {
        return DistributorId;
    }

    public void setDistributorId(String value)
    {
        this.DistributorId = value;
    }

    public String getDitributorName()
    {
        return DitributorName;
    }

    public void setDitributorName(String value)
    {
        this.DitributorName = value;
    }

    public String getSponserid()
    {
        return Sponserid;
    }

    public void setSponserid(String value)
    {
        this.Sponserid = value;
    }

    public String getLeftmsrno()
    {
        return Leftmsrno;
    }

    public void setLeftmsrno(String value)
    {
        this.Leftmsrno = value;
    }

    public String getRightmsrno()
    {
        return Rightmsrno;
    }

    public void setRightmsrno(String value)
    {
        this.Rightmsrno = value;
    }

    public String getSponserName()
    {
        return SponserName;
    }

    public void setSponserName(String value)
    {
        this.SponserName = value;
    }

    public String getBinaryId()
    {
        return BinaryId;
    }

    public void setBinaryId(String value)
    {
        this.BinaryId = value;
    }

    public String getBinaryName()
    {
        return BinaryName;
    }

    public void setBinaryName(String value)
    {
        this.BinaryName = value;
    }

    public String getDateOfJoin()
    {
        return DateOfJoin;
    }

    public void setDateOfJoin(String value)
    {
        this.DateOfJoin = value;
    }

    public String getLCount()
    {
        return LCount;
    }

    public void setLCount(String value)
    {
        this.LCount = value;
    }

    public String getRCount()
    {
        return RCount;
    }

    public void setRCount(String value)
    {
        this.RCount = value;
    }

    public String getLeftGreen()
    {
        return LeftGreen;
    }

    public void setLeftGreen(String value)
    {
        this.LeftGreen = value;
    }

    public String getRightGreen()
    {
        return RightGreen;
    }

    public void setRightGreen(String value)
    {
        this.RightGreen = value;
    }

    public String getTotLeftPV()
    {
        return TotLeftPV;
    }

    public void setTotLeftPV(String value)
    {
        this.TotLeftPV = value;
    }

    public String getTotrightPV()
    {
        return TotrightPV;
    }

    public void setTotrightPV(String value)
    {
        this.TotrightPV = value;
    }

    public String getTotJoinLeftPV()
    {
        return TotJoinLeftPV;
    }

    public void setTotJoinLeftPV(String value)
    {
        this.TotJoinLeftPV = value;
    }

    public String getTotJoinrightPV()
    {
        return TotJoinrightPV;
    }

    public void setTotJoinrightPV(String value)
    {
        this.TotJoinrightPV = value;
    }

    public String getTotRLeftPV()
    {
        return TotRLeftPV;
    }

    public void setTotRLeftPV(String value)
    {
        this.TotRLeftPV = value;
    }

    public String getTotRrightPV()
    {
        return TotRrightPV;
    }

    public void setTotRrightPV(String value)
    {
        this.TotRrightPV = value;
    }

    public String getSelfLeftPV()
    {
        return SelfLeftPV;
    }

    public void setSelfLeftPV(String value)
    {
        this.SelfLeftPV = value;
    }

    public String getSelfRightPV()
    {
        return SelfRightPV;
    }

    public void setSelfRightPV(String value)
    {
        this.SelfRightPV = value;
    }

    public String getDeleteLeftSv()
    {
        return DeleteLeftSv;
    }

    public void setDeleteLeftSv(String value)
    {
        this.DeleteLeftSv = value;
    }

    public String getDeleteRightSv()
    {
        return DeleteRightSv;
    }

    public void setDeleteRightSv(String value)
    {
        this.DeleteRightSv = value;
    }

    public String getDeleteJoinSV()
    {
        return DeleteJoinSV;
    }

    public void setDeleteJoinSV(String value)
    {
        this.DeleteJoinSV = value;
    }

    public String getDeleteRepurchaseSV()
    {
        return DeleteRepurchaseSV;
    }

    public void setDeleteRepurchaseSV(String value)
    {
        this.DeleteRepurchaseSV = value;
    }

    public String getLeftCurrPv()
    {
        return LeftCurrPv;
    }

    public void setLeftCurrPv(String value)
    {
        this.LeftCurrPv = value;
    }

    public String getRightCurrPv()
    {
        return RightCurrPv;
    }

    public void setRightCurrPv(String value)
    {
        this.RightCurrPv = value;
    }

    public String getProductName()
    {
        return ProductName;
    }

    public void setProductName(String value)
    {
        this.ProductName = value;
    }

    public String getStatus()
    {
        return Status;
    }

    public void setStatus(String value)
    {
        this.Status = value;
    }

    public String getPaidDate()
    {
        return PaidDate;
    }

    public void setPaidDate(String value)
    {
        this.PaidDate = value;
    }

    public String getTotalPV()
    {
        return TotalPV;
    }

    public void setTotalPV(String value)
    {
        this.TotalPV = value;
    }

    public String getCurrSv()
    {
        return CurrSv;
    }

    public void setCurrSv(String value)
    {
        this.CurrSv = value;
    }

    public String getSelfPV()
    {
        return SelfPV;
    }

    public void setSelfPV(String value)
    {
        this.SelfPV = value;
    }

    public String getPtotalPV()
    {
        return PtotalPV;
    }

    public void setPtotalPV(String value)
    {
        this.PtotalPV = value;
    }

    public String getSelfBvInv()
    {
        return SelfBvInv;
    }

    public void setSelfBvInv(String value)
    {
        this.SelfBvInv = value;
    }

    public String getPtotalBvInv()
    {
        return PtotalBvInv;
    }

    public void setPtotalBvInv(String value)
    {
        this.PtotalBvInv = value;
    }

    public String getSelfBv()
    {
        return SelfBv;
    }

    public void setSelfBv(String value)
    {
        this.SelfBv = value;
    }

    public String getPtotBv()
    {
        return PtotBv;
    }

    public void setPtotBv(String value)
    {
        this.PtotBv = value;
    }

    public String getTotalGreenMembers()
    {
        return TotalGreenMembers;
    }

    public void setTotalGreenMembers(String value)
    {
        this.TotalGreenMembers = value;
    }

    public String getTotalRedMembers()
    {
        return TotalRedMembers;
    }

    public void setTotalRedMembers(String value)
    {
        this.TotalRedMembers = value;
    }

    /**
     * No accessor is synchronized and no field is volatile. An instance filled on one thread and
     * read on another therefore relies on the caller to hand it over safely, for example through a
     * concurrent collection.
     */
    public String getTotalMembers()
    {
        return TotalMembers;
    }

    public void setTotalMembers(String value)
    {
        this.TotalMembers = value;
    }

    public String getSelfTopUp()
    {
        return SelfTopUp;
    }

    public void setSelfTopUp(String value)
    {
        this.SelfTopUp = value;
    }

    public String getTotDirectTopUp()
    {
        return TotDirectTopUp;
    }

    public void setTotDirectTopUp(String value)
    {
        this.TotDirectTopUp = value;
    }

    public String getTotalTopup()
    {
        return TotalTopup;
    }

    public void setTotalTopup(String value)
    {
        this.TotalTopup = value;
    }

    /**
     * Setting LeftRed or RightRed does not update TotalRedMembers or any other field, because no
     * accessor reads or writes more than its own field.
     */
    public String getLeftRed()
    {
        return LeftRed;
    }

    public void setLeftRed(String value)
    {
        this.LeftRed = value;
    }

    public String getRightRed()
    {
        return RightRed;
    }

    public void setRightRed(String value)
    {
        this.RightRed = value;
    }

}
