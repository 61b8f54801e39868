package com.belvitia.prontipagos.model.ws;

import java.io.Serializable;

/** A month (0-11, as Calendar.MONTH) of a year: one entry of the account-statement period list. */
public class PeriodTO implements Serializable {
    private final int month;
    private final int year;

    public PeriodTO(int year, int month) {
        this.month = month;
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public int getYear() {
        return year;
    }
}
