/*
 * Defines the Room row for one activation's country-code setting, keyed by activationId and stored
 * in the ActivationStateTable table; it is Serializable.
 */
package com.garnevel.sms_second.number.data.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;

import java.io.Serializable;

@Entity(tableName = "ActivationStateTable", primaryKeys = {"activationId"})
public class ActivationStateTable implements Serializable {
    @NonNull
    @ColumnInfo(name = "activationId")
    public Integer activationId;

    // A nullable Boolean, so the column can hold NULL as well as 0 or 1.
    @ColumnInfo(name = "isCountryCodeEnabled")
    public Boolean isCountryCodeEnabled;

    // @Ignore hides this constructor from Room; since the flag is a primitive boolean here, a row
    // built this way never has a null flag.
    @Ignore
    public ActivationStateTable(Integer activationId, boolean isCountryCodeEnabled){
        this.activationId=activationId;
        this.isCountryCodeEnabled=isCountryCodeEnabled;
    }

    public ActivationStateTable(Integer activationId){
        this.activationId=activationId;
    }

    public ActivationStateTable(){}

    public Integer getActivationId() { return activationId; }
    public Boolean isCountryCodeEnabled() { return isCountryCodeEnabled; }
    public void setActivationId(Integer activationId) { this.activationId = activationId; }
    public void setCountryCodeEnabled(Boolean countryCodeEnabled) { isCountryCodeEnabled = countryCodeEnabled; }
}
