/*
 * Holds one transaction: an id, a date, an amount and a TransactionDetails, all nullable boxed
 * values. Equality and hashing rest on id alone, and the class is Serializable together with its
 * details.
 */
package com.garnevel.sms_second.number.data.api.model;

import java.io.Serializable;
import java.util.Objects;

public class Transaction implements Serializable {
    /**
     * Private with only a getter, unlike the public fields below; it is the sole key for equality.
     */
    private Integer id;
    public Long date;
    public Float amount;
    public TransactionDetails details;

    public Transaction() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Transaction transaction = (Transaction) o;
        // Date, amount and details are ignored: two transactions with the same id, or both with a
        // null id, are equal.
        return Objects.equals(id, transaction.id);
    }

    @Override
    public int hashCode() {
        // The hash uses id alone, matching equals, so equal transactions always hash the same.
        return Objects.hashCode(id);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ActivationData {\n");
        sb.append("  id: ").append(id).append("\n");
        sb.append("  date: ").append(date).append("\n");
        sb.append("  amount: ").append(amount).append("\n");
        sb.append("  details: ").append(details).append("\n");
        sb.append("}\n");
        return sb.toString();
    }

    public Integer getId() {
        return this.id;
    }
    public Long getDate() {
        return this.date;
    }
    public Float getAmount() {
        return this.amount;
    }
    public TransactionDetails getDetails() {
        return this.details;
    }
}
