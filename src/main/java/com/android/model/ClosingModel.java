package com.android.model;

import java.io.Serializable;

/**
 * A godown (shopping point) as the sale screens use it: ClosingSno holds its code, Paydate its name
 * and State its state.
 */
public class ClosingModel implements Serializable {
    private String ClosingSno;
    private String Paydate;
    private String State;

    public String getClosingSno() {
        return ClosingSno;
    }

    public void setClosingSno(String closingSno) {
        ClosingSno = closingSno;
    }

    public String getPaydate() {
        return Paydate;
    }

    public void setPaydate(String paydate) {
        Paydate = paydate;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }
}
