/*
 * Holds the property ids data binding uses in change notifications.
 */
package com.garnevel.sms_second.number;

/**
 * Ids of the bindable properties. No layout declares a variable, so only the whole-binding id
 * exists.
 */
public class BR {
  public static final int _all = 0;
}
