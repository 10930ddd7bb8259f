/*
 * Holds an error body with a message and an error name, both null until set. It has the same shape
 * as NotFound but its own name enum, and equality, hashing and toString cover both fields.
 */
package com.garnevel.sms_second.number.data.api.model;

import bindings.ResourceAlias;

public class Unauthorized {

    @ResourceAlias("errorMessage")
    private String errorMessage = null;

    @ResourceAlias("errorName")
    private ErrorNameEnum errorName = null;

    public String getErrorMessage() {
        return this.errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public ErrorNameEnum getErrorName() {
        return this.errorName;
    }

    public void setErrorName(ErrorNameEnum errorName) {
        this.errorName = errorName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Unauthorized unauthorized = (Unauthorized) obj;
        // Null-aware on each field, so two fresh instances are equal.
        return (this.errorMessage == null ? unauthorized.errorMessage == null : this.errorMessage.equals(unauthorized.errorMessage)) && (this.errorName == null ? unauthorized.errorName == null : this.errorName.equals(unauthorized.errorName));
    }

    @Override
    public int hashCode() {
        // Computes 31*(31*17 + message hash) + name hash, the same value NotFound gives for equal
        // fields; both null yields 16337.
        return (31 * ((31 * 17) + (this.errorMessage == null ? 0 : this.errorMessage.hashCode()))) + (this.errorName == null ? 0 : this.errorName.hashCode());
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Unauthorized {\n");
        sb.append("  errorMessage: ").append(this.errorMessage).append("\n");
        sb.append("  errorName: ").append(this.errorName).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * A single constant, so errorName is either this value or null.
     */
    public enum ErrorNameEnum {
        UnauthorizedException
    }
}
