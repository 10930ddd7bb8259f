/*
 * Serializable model of one activation as the backend reports it, with derived checks for time to
 * expiry, expiry, SMS receipt and refund. It also stamps the device time when the object is built
 * and carries that stamp through Java serialization by hand.
 */
package com.garnevel.sms_second.number.data.api.model;

import app.prefs.AppUtils2;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * One rented number: its service and country, the number itself, the SMS once it came, and the
 * times it was created and expires (epoch seconds, with the server's own time in utc).
 */
public class ActivationData implements Serializable {
    private Integer id;
    private StatusEnum status;
    private String countryId;
    private String countryName;
    private String countryIconPath;
    private String serviceId;
    private String serviceName;
    private String serviceIconPath;
    private String iconBaseUrl;
    private Long number;
    private String countryCode;
    private String formatNumber;
    private String nationalNumber;
    private String message;
    private String code;
    private Float price;
    private Long createdAt;
    private Long numberExpireAt;
    private Long utc;
    private boolean isRetryAvailable;
    private Integer rating;

    /**
     * Device time in milliseconds when this object was made, which is when the answer was parsed.
     */
    private transient long currentTime = System.currentTimeMillis();

    /**
     * Either constructor stamps currentTime through the field initializer.
     */
    public ActivationData() {
    }

    /**
     * Only the id is set; everything else stays null, so the SMS checks are false unless code is
     * set later.
     */
    public ActivationData(Integer id) {
        this.id = id;
    }

    /**
     * Transient fields are skipped by default serialization, so the stamp is appended after the
     * default fields.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeLong(currentTime);
    }

    /**
     * Deserialization runs no field initializers, so without this read the stamp would come back
     * as zero; it must be read in the same order it was written.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        currentTime = in.readLong();
    }

    public Integer getId() { return id; }
    public StatusEnum getStatus() { return status; }
    public String getCountryId() { return countryId; }
    public String getCountryName() { return countryName; }
    public String getCountryIconPath() { return countryIconPath; }
    public String getServiceId() { return serviceId; }
    public String getServiceName() { return serviceName; }
    public String getServiceIconPath() { return serviceIconPath; }
    public String getIconBaseUrl() { return iconBaseUrl; }
    public Long getNumber() { return number; }
    public String getCountryCode() { return countryCode; }
    public String getFormatNumber() { return formatNumber; }
    public String getNationalNumber() { return nationalNumber; }
    public String getMessage() { return message; }
    public String getCode() { return code; }
    public Float getPrice() { return price; }
    public Long getCreatedAt() { return createdAt; }
    public Long getNumberExpireAt() { return numberExpireAt; }
    public Long getUtc() { return utc; }
    public boolean isRetryAvailable() { return isRetryAvailable; }
    public Integer getRating() { return rating; }
    public long getCurrentTime() { return currentTime; }

    public void setMessage(String message) { this.message = message; }
    /**
     * A non-empty code alone makes isSmsReceived true, whatever the status.
     */
    public void setCode(String code) { this.code = code; }

    /**
     * Milliseconds left until the number expires, corrected for the offset between the server and
     * device clocks; zero or less once expired.
     */
    public long getTimeToExpire() {
        return AppUtils2.computeTimeDiff(numberExpireAt, utc, currentTime);
    }

    public boolean isExpired() {
        // Exactly zero milliseconds left already counts as expired.
        return getTimeToExpire() <= 0;
    }

    public boolean isSmsReceived() {
        // Example: status smsRequested with a non-empty code counts as received; an empty code
        // with the same status does not.
        return status == StatusEnum.smsReceived || status == StatusEnum.retryReceived
                || (code != null && !code.isEmpty());
    }

    /**
     * The number ran out, or was refunded, without an SMS.
     */
    public boolean isShouldBeRefunded() {
        // The SMS check comes first, so a refunded status with a code gives false, and a refunded
        // status short-circuits before the expiry time is computed.
        return !isSmsReceived() && (status == StatusEnum.refunded || isExpired());
    }

    public enum StatusEnum {
        smsRequested,
        smsReceived,
        retryRequested,
        retryReceived,
        serviceConsumed,
        error,
        refunded
    }
}
