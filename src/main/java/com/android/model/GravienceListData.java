/*
 * Carries one record of twenty-one String fields, each exposed through a getter and a setter that
 * pass the value through untouched. There is only the default constructor, with no validation and
 * no link between fields. A status, date or duration field holds only what was last set on it, and
 * an unset field reads as null.
 */
package com.android.model;

public class GravienceListData {

    /**
     * Id and Token are independent strings. The class neither derives one from the other nor
     * enforces uniqueness on either.
     */
    private String Id;

    private String Token;

    private String Complainant;

    private String MemberId;

    private String Name;

    private String Father;

    private String Address;

    private String Mobile;

    private String Email;

    private String ReceivedThrought;

    private String Complain;

    /**
     * ComDate, RepDate and ClosureTill are free-text strings. No field here is computed from them,
     * so changing a date leaves the TAT-related fields as they were until a caller sets them too.
     */
    private String ComDate;


    private String ClosureTill;


    private String ConcernedDepartment;

    private String TransferTo;

    /**
     * Status accepts any string, including an empty one. No fixed set of values is enforced here.
     */
    private String Status;

    private String Replay;

    private String RepDate;

    /**
     * TATClosure, ClosedIn and TATage are stored as given rather than computed from the date
     * fields. They can therefore disagree with those dates if callers set them inconsistently.
     */
    private String TATClosure;

    private String ClosedIn;

    private String TATage;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getToken() {
        return Token;
    }

    public void setToken(String token) {
        Token = token;
    }

    public String getComplainant() {
        return Complainant;
    }

    public void setComplainant(String complainant) {
        Complainant = complainant;
    }

    public String getMemberId() {
        return MemberId;
    }

    public void setMemberId(String memberId) {
        MemberId = memberId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getFather() {
        return Father;
    }

    public void setFather(String father) {
        Father = father;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getReceivedThrought() {
        return ReceivedThrought;
    }

    public void setReceivedThrought(String receivedThrought) {
        ReceivedThrought = receivedThrought;
    }

    public String getComplain() {
        return Complain;
    }

    public void setComplain(String complain) {
        Complain = complain;
    }

    public String getComDate() {
        return ComDate;
    }

    public void setComDate(String comDate) {
        ComDate = comDate;
    }

    public String getClosureTill() {
        return ClosureTill;
    }

    public void setClosureTill(String closureTill) {
        ClosureTill = closureTill;
    }

    public String getConcernedDepartment() {
        return ConcernedDepartment;
    }

    public void setConcernedDepartment(String concernedDepartment) {
        ConcernedDepartment = concernedDepartment;
    }

    public String getTransferTo() {
        return TransferTo;
    }

    public void setTransferTo(String transferTo) {
        TransferTo = transferTo;
    }

    public String getStatus() {
        return Status;
    }

    public void setStatus(String status) {
        Status = status;
    }

    public String getReplay() {
        return Replay;
    }

    public void setReplay(String replay) {
        Replay = replay;
    }

    public String getRepDate() {
        return RepDate;
    }

    public void setRepDate(String repDate) {
        RepDate = repDate;
    }

    public String getTATClosure() {
        return TATClosure;
    }

    /**
     * This setter's parameter has the same name as the field, so it needs this. to reach the
     * field. Setters whose parameter differs only in case, such as setStatus, assign the field
     * directly.
     */
    public void setTATClosure(String TATClosure) {
        this.TATClosure = TATClosure;
    }

    public String getClosedIn() {
        return ClosedIn;
    }

    public void setClosedIn(String closedIn) {
        ClosedIn = closedIn;
    }

    public String getTATage() {
        return TATage;
    }

    public void setTATage(String TATage) {
        this.TATage = TATage;
    }
}
