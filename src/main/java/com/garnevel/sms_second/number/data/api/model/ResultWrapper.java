/*
 * Carries one result string and reports whether it reads as success.
 */
package com.garnevel.sms_second.number.data.api.model;

public class ResultWrapper {
    public String result;

    public ResultWrapper() {
    }

    public String getResult() {
        return result;
    }

    /**
     * Case is ignored, so "SUCCESS" passes; a null result gives false.
     */
    public boolean isSuccess() {
        return "success".equalsIgnoreCase(result);
    }

}
