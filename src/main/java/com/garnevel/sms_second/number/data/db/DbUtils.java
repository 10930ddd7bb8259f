/*
 * Declares an empty public class with no fields or methods.
 */
package com.garnevel.sms_second.number.data.db;

public class DbUtils {
}
