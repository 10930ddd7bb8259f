/*
 * Pairs a value with an epoch time supplied by the caller and judges staleness against the current
 * system clock.
 */
package com.garnevel.sms_second.number.data.models;

/**
 * A loaded value with the time it was loaded (epoch milliseconds); it is reused until it is
 * older than LIFETIME_MILLIS.
 */
public class CachedData<T> {
    public static final long LIFETIME_MILLIS = 5 * 60 * 1000;

    private final long time;
    private final T data;

    public CachedData(long time, T data) {
        this.time = time;
        this.data = data;
    }

    public T getData() {
        return data;
    }

    /**
     * Strictly greater: at exactly 300000 ms of age the value still counts as fresh.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() - time > LIFETIME_MILLIS;
    }
}
