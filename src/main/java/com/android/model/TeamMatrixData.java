/*
 * Holds one record of 47 String fields with a getter and setter for each, and has no logic of its
 * own: values go in and come out unchanged. It is built with the implicit no-argument constructor,
 * and every field not yet set reads back as null. Its fields and accessors match SalesTeamData
 * name for name and in the same order, so moving data between the two means calling each setter
 * with the other's getter. It implements Serializable, and because every field is a String, Java's
 * default serialization covers an instance in full.
 */
package com.android.model;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the stream identity is computed from the class's fields and
 * non-private methods. Changing any of them makes objects written earlier fail to read back with
 * InvalidClassException.
 */
public class TeamMatrixData implements Serializable
{

    /**
     * Fields are private and mutable and are reached only through the accessors below. Their names
     * also form part of the default serialized form.
     */
    private String MemberId;
    private String DistributorId;
    private String DitributorName;
    /**
     * Sponserid and SponserName are independent slots, as are all the id/name and Left/Right pairs
     * here. Setting one never updates its partner.
     */
    private String Sponserid;
    private String Leftmsrno;
    private String Rightmsrno;
    private String SponserName;
    private String BinaryId;
    private String BinaryName;
    private String DateOfJoin;
    /**
     * Every value is text, including those named as counts, totals and dates. Callers must parse
     * before arithmetic or ordering, and null, empty or non-numeric text passes through unchanged.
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
     * Status is free text with no fixed set of values, and comparing it with equals is
     * case-sensitive.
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
     * LeftRed and RightRed are declared between TotalRedMembers and TotalMembers, but their
     * accessors sit at the end of the class. The position of a method has no effect on behaviour
     * or serialization.
     */
    private String LeftRed;
    private String RightRed;
    private String TotalMembers;
    private String SelfTopUp;
    private String TotDirectTopUp;
    private String TotalTopup;

    /**
     * Getters hand back the stored String, or null if it was never set. Since String is immutable,
     * the record cannot be changed through a returned value.
     */
    public String getMemberId()
    {
        return MemberId;
    }

    /**
     * Setters keep exactly what they receive, with no trim, check or null guard, and each call
     * replaces the previous value.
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
     * read on another needs the caller to publish it safely, for example through a concurrent
     * collection.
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
     * Each of these accessors reads or writes only its own field, so setting LeftRed or RightRed
     * leaves TotalRedMembers and the other totals as they were.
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
