/*
 * Holds a user's balance as a nullable Float, plus an on-hold flag. Only balance takes part in
 * equals, hashCode and toString.
 */
package com.garnevel.sms_second.number.data.api.model;

import bindings.ResourceAlias;

public class UsersBalance {

    /**
     * Starts as FALSE, and no method here sets it.
     */
    private Boolean onHold = Boolean.FALSE;

    @ResourceAlias("balance")
    private Float balance = null;

    public UsersBalance(Float balance){this.balance = balance;}

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UsersBalance usersBalance = (UsersBalance) obj;
        // Float.equals compares bit patterns, so NaN equals NaN while 0.0f and -0.0f differ.
        return this.balance == null ? usersBalance.balance == null : this.balance.equals(usersBalance.balance);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class UsersBalance {\n");
        sb.append("  balance: ").append(this.balance).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    public Float getBalance() {
        return this.balance;
    }

    public Boolean getOnHold() { return onHold; }

    @Override
    public int hashCode() {
        // 31 * 17 is 527, so a null balance hashes to 527.
        return (31 * 17) + (this.balance == null ? 0 : this.balance.hashCode());
    }

    public void setBalance(Float balance) {
        this.balance = balance;
    }

}
