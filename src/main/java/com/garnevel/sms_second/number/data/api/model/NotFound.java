/*
 * Holds an error body with a message and an error name, both null until set. Equality and hashing
 * use both fields, and toString prints each on its own line.
 */
package com.garnevel.sms_second.number.data.api.model;

import bindings.ResourceAlias;

public class NotFound {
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
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NotFound notFound = (NotFound) o;
        // Null-aware comparison of both fields, so two instances whose message and name are both
        // null are equal.
        return (this.errorMessage == null ? notFound.errorMessage == null : this.errorMessage.equals(notFound.errorMessage)) && (this.errorName == null ? notFound.errorName == null : this.errorName.equals(notFound.errorName));
    }

    @Override
    public int hashCode() {
        // 527 is 17 * 31, so the result is (17*31 + message hash) * 31 + name hash; with both
        // fields null it is 16337.
        return (((527) + (this.errorMessage == null ? 0 : this.errorMessage.hashCode())) * 31) + (this.errorName == null ? 0 : this.errorName.hashCode());
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NotFound {\n");
        sb.append("  errorMessage: ").append(this.errorMessage).append("\n");
        sb.append("  errorName: ").append(this.errorName).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    /**
     * Only one constant is declared; the trailing comma and semicolon add none.
     */
    public enum ErrorNameEnum {
        ResourceNotFoundException,;
    }
}
