/*
 * Maps Android layout resource ids and root-view tags to data-binding classes for 51 layouts. A
 * static SparseIntArray turns each R.layout id into a local number from 1 to 51. getDataBinder
 * switches on that number, checks that the root view's tag names the same layout, and builds the
 * matching binding over that view. getLayoutId goes the other way, turning a root tag string back
 * into an R.layout id through a HashMap kept in a nested class. The lookup table, the switch and
 * the tag map must list the same layouts with the same tag literals, or a lookup yields null or 0
 * where a binding or id was expected.
 */
package com.garnevel.sms_second.number;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnevel.sms_second.number.databinding.ActivityMainBindingImpl;
import com.garnevel.sms_second.number.databinding.ActivitySecondOnBoardingBindingImpl;
import com.garnevel.sms_second.number.databinding.AnyOtherItemBindingImpl;
import com.garnevel.sms_second.number.databinding.AppBarMainBindingImpl;
import com.garnevel.sms_second.number.databinding.BottomNavigationItemBindingImpl;
import com.garnevel.sms_second.number.databinding.ContentMainBindingImpl;
import com.garnevel.sms_second.number.databinding.CountryItemBindingImpl;
import com.garnevel.sms_second.number.databinding.DialogRateNumberBindingImpl;
import com.garnevel.sms_second.number.databinding.DialogTootipBindingImpl;
import com.garnevel.sms_second.number.databinding.DialogVerifyEmailBindingImpl;
import com.garnevel.sms_second.number.databinding.DrawerLayoutBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentBalanceBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentBalanceChooseBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentBalanceGooglePlayBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentDeleteAccountBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentHelpImproveDialogNewBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentHistoryBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentLowBalanceBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentLowBalanceGooglePlayBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentNeedHelpBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentOrderActivatingBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentOrderReadyBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentRatingDialogNewBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentSearchServiceBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentSecondOnBoardingOneBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentSecondOnBoardingThreeBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentSecondOnBoardingTwoBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentSendMessageBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentSendReportBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentSimplePopupBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentSmsResultBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentTellWhatThinkDialogNewBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentTransactionsBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentWebViewBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentWhatsNewOneBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentWhatsNewThreeBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentWhatsNewTwoBindingImpl;
import com.garnevel.sms_second.number.databinding.FragmentWhatsWrongBindingImpl;
import com.garnevel.sms_second.number.databinding.HeaderCountriesBindingImpl;
import com.garnevel.sms_second.number.databinding.HeaderHistoryNewBindingImpl;
import com.garnevel.sms_second.number.databinding.HeaderServiceBindingImpl;
import com.garnevel.sms_second.number.databinding.HistoryItemActiveBindingImpl;
import com.garnevel.sms_second.number.databinding.HistoryItemExpiredBindingImpl;
import com.garnevel.sms_second.number.databinding.ItemDidYouKnowBindingImpl;
import com.garnevel.sms_second.number.databinding.LanguageItemBindingImpl;
import com.garnevel.sms_second.number.databinding.RecentSearchItemBindingImpl;
import com.garnevel.sms_second.number.databinding.ServiceItemBindingImpl;
import com.garnevel.sms_second.number.databinding.SnackbarNotificationBindingImpl;
import com.garnevel.sms_second.number.databinding.SnackbarSuccessBindingImpl;
import com.garnevel.sms_second.number.databinding.ToolbarContentBindingImpl;
import com.garnevel.sms_second.number.databinding.TransactionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields and every table is static, filled once in static initializers. Any number
 * of instances therefore behave the same, and no call has to come before another.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local ids run from 1 to 51 in alphabetical order of layout name, but they only need to be
     * distinct and non-zero. SparseIntArray.get returns 0 for a missing key, and getDataBinder
     * treats 0 as an unknown layout.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;

    private static final int LAYOUT_ACTIVITYSECONDONBOARDING = 2;

    private static final int LAYOUT_ANYOTHERITEM = 3;

    private static final int LAYOUT_APPBARMAIN = 4;

    private static final int LAYOUT_BOTTOMNAVIGATIONITEM = 5;

    private static final int LAYOUT_CONTENTMAIN = 6;

    private static final int LAYOUT_COUNTRYITEM = 7;

    private static final int LAYOUT_DIALOGRATENUMBER = 8;

    private static final int LAYOUT_DIALOGTOOTIP = 9;

    private static final int LAYOUT_DIALOGVERIFYEMAIL = 10;

    private static final int LAYOUT_DRAWERLAYOUT = 11;

    private static final int LAYOUT_FRAGMENTBALANCE = 12;

    private static final int LAYOUT_FRAGMENTBALANCECHOOSE = 13;

    private static final int LAYOUT_FRAGMENTBALANCEGOOGLEPLAY = 14;

    private static final int LAYOUT_FRAGMENTDELETEACCOUNT = 15;

    private static final int LAYOUT_FRAGMENTHELPIMPROVEDIALOGNEW = 16;

    private static final int LAYOUT_FRAGMENTHISTORY = 17;

    private static final int LAYOUT_FRAGMENTLOWBALANCE = 18;

    private static final int LAYOUT_FRAGMENTLOWBALANCEGOOGLEPLAY = 19;

    private static final int LAYOUT_FRAGMENTNEEDHELP = 20;

    private static final int LAYOUT_FRAGMENTORDERACTIVATING = 21;

    private static final int LAYOUT_FRAGMENTORDERREADY = 22;

    private static final int LAYOUT_FRAGMENTRATINGDIALOGNEW = 23;

    private static final int LAYOUT_FRAGMENTSEARCHSERVICE = 24;

    private static final int LAYOUT_FRAGMENTSECONDONBOARDINGONE = 25;

    private static final int LAYOUT_FRAGMENTSECONDONBOARDINGTHREE = 26;

    private static final int LAYOUT_FRAGMENTSECONDONBOARDINGTWO = 27;

    private static final int LAYOUT_FRAGMENTSENDMESSAGE = 28;

    private static final int LAYOUT_FRAGMENTSENDREPORT = 29;

    private static final int LAYOUT_FRAGMENTSIMPLEPOPUP = 30;

    private static final int LAYOUT_FRAGMENTSMSRESULT = 31;

    private static final int LAYOUT_FRAGMENTTELLWHATTHINKDIALOGNEW = 32;

    private static final int LAYOUT_FRAGMENTTRANSACTIONS = 33;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 34;

    private static final int LAYOUT_FRAGMENTWHATSNEWONE = 35;

    private static final int LAYOUT_FRAGMENTWHATSNEWTHREE = 36;

    private static final int LAYOUT_FRAGMENTWHATSNEWTWO = 37;

    private static final int LAYOUT_FRAGMENTWHATSWRONG = 38;

    private static final int LAYOUT_HEADERCOUNTRIES = 39;

    private static final int LAYOUT_HEADERHISTORYNEW = 40;

    private static final int LAYOUT_HEADERSERVICE = 41;

    private static final int LAYOUT_HISTORYITEMACTIVE = 42;

    private static final int LAYOUT_HISTORYITEMEXPIRED = 43;

    private static final int LAYOUT_ITEMDIDYOUKNOW = 44;

    private static final int LAYOUT_LANGUAGEITEM = 45;

    private static final int LAYOUT_RECENTSEARCHITEM = 46;

    private static final int LAYOUT_SERVICEITEM = 47;

    private static final int LAYOUT_SNACKBARNOTIFICATION = 48;

    private static final int LAYOUT_SNACKBARSUCCESS = 49;

    private static final int LAYOUT_TOOLBARCONTENT = 50;

    /**
     * This is the largest local id, and it equals the entry count. That count is also the initial
     * capacity given to both lookup tables below.
     */
    private static final int LAYOUT_TRANSACTIONITEM = 51;

    /**
     * Maps an R.layout id to its local id. It is sized for the 51 entries put in the static block,
     * so the array never has to grow while that block runs.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

    static {
        // Each put pairs an R.layout resource id with its local constant. Keys are resource ids,
        // so the order of the puts does not matter. A repeated resource id would overwrite the
        // local id stored for it earlier.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_second_on_boarding, LAYOUT_ACTIVITYSECONDONBOARDING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.any_other_item, LAYOUT_ANYOTHERITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_navigation_item, LAYOUT_BOTTOMNAVIGATIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_main, LAYOUT_CONTENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_item, LAYOUT_COUNTRYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate_number, LAYOUT_DIALOGRATENUMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_tootip, LAYOUT_DIALOGTOOTIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_verify_email, LAYOUT_DIALOGVERIFYEMAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.drawer_layout, LAYOUT_DRAWERLAYOUT);
        // Example: R.layout.fragment_balance maps to 12, which selects the
        // FragmentBalanceBindingImpl case in getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance, LAYOUT_FRAGMENTBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_choose, LAYOUT_FRAGMENTBALANCECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_balance_google_play, LAYOUT_FRAGMENTBALANCEGOOGLEPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delete_account, LAYOUT_FRAGMENTDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help_improve_dialog_new, LAYOUT_FRAGMENTHELPIMPROVEDIALOGNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_low_balance, LAYOUT_FRAGMENTLOWBALANCE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_low_balance_google_play, LAYOUT_FRAGMENTLOWBALANCEGOOGLEPLAY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_need_help, LAYOUT_FRAGMENTNEEDHELP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_activating, LAYOUT_FRAGMENTORDERACTIVATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_ready, LAYOUT_FRAGMENTORDERREADY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_dialog_new, LAYOUT_FRAGMENTRATINGDIALOGNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_service, LAYOUT_FRAGMENTSEARCHSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_on_boarding_one, LAYOUT_FRAGMENTSECONDONBOARDINGONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_on_boarding_three, LAYOUT_FRAGMENTSECONDONBOARDINGTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_second_on_boarding_two, LAYOUT_FRAGMENTSECONDONBOARDINGTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_message, LAYOUT_FRAGMENTSENDMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_report, LAYOUT_FRAGMENTSENDREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_simple_popup, LAYOUT_FRAGMENTSIMPLEPOPUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sms_result, LAYOUT_FRAGMENTSMSRESULT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tell_what_think_dialog_new, LAYOUT_FRAGMENTTELLWHATTHINKDIALOGNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new_one, LAYOUT_FRAGMENTWHATSNEWONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new_three, LAYOUT_FRAGMENTWHATSNEWTHREE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_new_two, LAYOUT_FRAGMENTWHATSNEWTWO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_whats_wrong, LAYOUT_FRAGMENTWHATSWRONG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_countries, LAYOUT_HEADERCOUNTRIES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_history_new, LAYOUT_HEADERHISTORYNEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_service, LAYOUT_HEADERSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item_active, LAYOUT_HISTORYITEMACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.history_item_expired, LAYOUT_HISTORYITEMEXPIRED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_did_you_know, LAYOUT_ITEMDIDYOUKNOW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_item, LAYOUT_LANGUAGEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recent_search_item, LAYOUT_RECENTSEARCHITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_item, LAYOUT_SERVICEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_notification, LAYOUT_SNACKBARNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snackbar_success, LAYOUT_SNACKBARSUCCESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_content, LAYOUT_TOOLBARCONTENT);
        // This is the last of the 51 entries. A case added to the switch without an entry here is
        // never reached, because its resource id reads back as 0 and the method returns null.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transaction_item, LAYOUT_TRANSACTIONITEM);
    }

    /**
     * Builds the binding for a single root view. It maps layoutId to a local id and returns null
     * for an unknown id without touching the view. Otherwise it requires a non-null tag, picks the
     * case, requires the tag to equal that layout's root tag string exactly, and constructs a
     * fresh binding. Nothing is cached, so two calls on one view return two distinct objects.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Any resource id not put into the table above, including 0 itself, comes back as 0 from
        // SparseIntArray.get.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Because of this guard, a view with no tag is an error only for the 51 known layouts.
        // Every other id goes straight to the null return and never reads the tag.
        if(localizedLayoutId > 0) {
            // The tag is read as Object. It is compared below with String.equals, so a tag that is
            // not a String never matches and reaches the throw in its case.
            final Object tag = view.getTag();
            // The tag is what confirms the view belongs to this layout. A known layout whose root
            // has no tag cannot be checked, so this throws RuntimeException instead of building
            // any binding.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The cases cover every local id from 1 to 51. A value outside them would skip the
            // switch entirely and return null.
            switch(localizedLayoutId) {
                // Case labels use the same private constants as the lookup puts, so a case and its
                // table entry stay linked by name. The numbers themselves can change as long as
                // they stay unique and above 0.
                case  LAYOUT_ACTIVITYMAIN: {
                    // The literal comes first, so equals is called on a String and works whatever
                    // type the tag has. The match is exact: the layout/ prefix, the name and the
                    // trailing _0 must all agree.
                    if ("layout/activity_main_0".equals(tag)) {
                        // Each case either returns here or throws on the next line, so no case
                        // falls through into the following one.
                        return new ActivityMainBindingImpl(component, view);
                    }
                    // Example: a view tagged layout/content_main_0 passed with
                    // R.layout.activity_main reaches this line. It throws a message ending in
                    // Received: layout/content_main_0, with the tag's toString supplying that
                    // text.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSECONDONBOARDING: {
                    if ("layout/activity_second_on_boarding_0".equals(tag)) {
                        return new ActivitySecondOnBoardingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_second_on_boarding is invalid. Received: " + tag);
                }
                case  LAYOUT_ANYOTHERITEM: {
                    if ("layout/any_other_item_0".equals(tag)) {
                        return new AnyOtherItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for any_other_item is invalid. Received: " + tag);
                }
                case  LAYOUT_APPBARMAIN: {
                    if ("layout/app_bar_main_0".equals(tag)) {
                        return new AppBarMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
                }
                case  LAYOUT_BOTTOMNAVIGATIONITEM: {
                    if ("layout/bottom_navigation_item_0".equals(tag)) {
                        return new BottomNavigationItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_navigation_item is invalid. Received: " + tag);
                }
                case  LAYOUT_CONTENTMAIN: {
                    if ("layout/content_main_0".equals(tag)) {
                        return new ContentMainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_main is invalid. Received: " + tag);
                }
                case  LAYOUT_COUNTRYITEM: {
                    // Trace: layoutId R.layout.country_item gives local id 7. A root tag of
                    // layout/country_item_0 passes this check, and a CountryItemBindingImpl is
                    // built over the view.
                    if ("layout/country_item_0".equals(tag)) {
                        return new CountryItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for country_item is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRATENUMBER: {
                    if ("layout/dialog_rate_number_0".equals(tag)) {
                        return new DialogRateNumberBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rate_number is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGTOOTIP: {
                    // This tag literal and the sKeys key for R.layout.dialog_tootip are the same
                    // string. If only one is changed, getLayoutId returns this layout's id for a
                    // tag that getDataBinder then rejects, or the reverse.
                    if ("layout/dialog_tootip_0".equals(tag)) {
                        return new DialogTootipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_tootip is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGVERIFYEMAIL: {
                    if ("layout/dialog_verify_email_0".equals(tag)) {
                        return new DialogVerifyEmailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_verify_email is invalid. Received: " + tag);
                }
                case  LAYOUT_DRAWERLAYOUT: {
                    if ("layout/drawer_layout_0".equals(tag)) {
                        return new DrawerLayoutBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for drawer_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBALANCE: {
                    // Local id 12. The other overload, which takes an array of views, has no case
                    // like this, so a fragment_balance root bound through that overload gives null
                    // even with a correct tag.
                    if ("layout/fragment_balance_0".equals(tag)) {
                        return new FragmentBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBALANCECHOOSE: {
                    if ("layout/fragment_balance_choose_0".equals(tag)) {
                        return new FragmentBalanceChooseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_balance_choose is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTBALANCEGOOGLEPLAY: {
                    if ("layout/fragment_balance_google_play_0".equals(tag)) {
                        return new FragmentBalanceGooglePlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_balance_google_play is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTDELETEACCOUNT: {
                    if ("layout/fragment_delete_account_0".equals(tag)) {
                        return new FragmentDeleteAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_delete_account is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHELPIMPROVEDIALOGNEW: {
                    if ("layout/fragment_help_improve_dialog_new_0".equals(tag)) {
                        return new FragmentHelpImproveDialogNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_help_improve_dialog_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHISTORY: {
                    if ("layout/fragment_history_0".equals(tag)) {
                        return new FragmentHistoryBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOWBALANCE: {
                    if ("layout/fragment_low_balance_0".equals(tag)) {
                        return new FragmentLowBalanceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_low_balance is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLOWBALANCEGOOGLEPLAY: {
                    if ("layout/fragment_low_balance_google_play_0".equals(tag)) {
                        return new FragmentLowBalanceGooglePlayBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_low_balance_google_play is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTNEEDHELP: {
                    if ("layout/fragment_need_help_0".equals(tag)) {
                        return new FragmentNeedHelpBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_need_help is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERACTIVATING: {
                    if ("layout/fragment_order_activating_0".equals(tag)) {
                        return new FragmentOrderActivatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_activating is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTORDERREADY: {
                    if ("layout/fragment_order_ready_0".equals(tag)) {
                        return new FragmentOrderReadyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_order_ready is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTRATINGDIALOGNEW: {
                    if ("layout/fragment_rating_dialog_new_0".equals(tag)) {
                        return new FragmentRatingDialogNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_rating_dialog_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSEARCHSERVICE: {
                    if ("layout/fragment_search_service_0".equals(tag)) {
                        return new FragmentSearchServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_search_service is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSECONDONBOARDINGONE: {
                    if ("layout/fragment_second_on_boarding_one_0".equals(tag)) {
                        return new FragmentSecondOnBoardingOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_second_on_boarding_one is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSECONDONBOARDINGTHREE: {
                    // Cases follow the numeric order of the constants, so three (26) comes before
                    // two (27). Order in a switch does not affect which case runs.
                    if ("layout/fragment_second_on_boarding_three_0".equals(tag)) {
                        return new FragmentSecondOnBoardingThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_second_on_boarding_three is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSECONDONBOARDINGTWO: {
                    if ("layout/fragment_second_on_boarding_two_0".equals(tag)) {
                        return new FragmentSecondOnBoardingTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_second_on_boarding_two is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSENDMESSAGE: {
                    if ("layout/fragment_send_message_0".equals(tag)) {
                        return new FragmentSendMessageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSENDREPORT: {
                    if ("layout/fragment_send_report_0".equals(tag)) {
                        return new FragmentSendReportBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_send_report is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSIMPLEPOPUP: {
                    // The constructor receives the same view whose tag was just checked, so a
                    // binding is only built over a root that carries this layout's tag.
                    if ("layout/fragment_simple_popup_0".equals(tag)) {
                        return new FragmentSimplePopupBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_simple_popup is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTSMSRESULT: {
                    if ("layout/fragment_sms_result_0".equals(tag)) {
                        return new FragmentSmsResultBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_sms_result is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTELLWHATTHINKDIALOGNEW: {
                    if ("layout/fragment_tell_what_think_dialog_new_0".equals(tag)) {
                        return new FragmentTellWhatThinkDialogNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tell_what_think_dialog_new is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTTRANSACTIONS: {
                    if ("layout/fragment_transactions_0".equals(tag)) {
                        return new FragmentTransactionsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEBVIEW: {
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        return new FragmentWebViewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWHATSNEWONE: {
                    if ("layout/fragment_whats_new_one_0".equals(tag)) {
                        return new FragmentWhatsNewOneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_whats_new_one is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWHATSNEWTHREE: {
                    if ("layout/fragment_whats_new_three_0".equals(tag)) {
                        return new FragmentWhatsNewThreeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_whats_new_three is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWHATSNEWTWO: {
                    if ("layout/fragment_whats_new_two_0".equals(tag)) {
                        return new FragmentWhatsNewTwoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_whats_new_two is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWHATSWRONG: {
                    if ("layout/fragment_whats_wrong_0".equals(tag)) {
                        return new FragmentWhatsWrongBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_whats_wrong is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERCOUNTRIES: {
                    if ("layout/header_countries_0".equals(tag)) {
                        return new HeaderCountriesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_countries is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERHISTORYNEW: {
                    if ("layout/header_history_new_0".equals(tag)) {
                        return new HeaderHistoryNewBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_history_new is invalid. Received: " + tag);
                }
                case  LAYOUT_HEADERSERVICE: {
                    if ("layout/header_service_0".equals(tag)) {
                        return new HeaderServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for header_service is invalid. Received: " + tag);
                }
                case  LAYOUT_HISTORYITEMACTIVE: {
                    // history_item_active and history_item_expired (42 and 43) are separate
                    // layouts with separate tags. A view inflated from one and passed with the
                    // other's id fails this check and throws.
                    if ("layout/history_item_active_0".equals(tag)) {
                        return new HistoryItemActiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for history_item_active is invalid. Received: " + tag);
                }
                case  LAYOUT_HISTORYITEMEXPIRED: {
                    if ("layout/history_item_expired_0".equals(tag)) {
                        return new HistoryItemExpiredBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for history_item_expired is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMDIDYOUKNOW: {
                    if ("layout/item_did_you_know_0".equals(tag)) {
                        return new ItemDidYouKnowBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_did_you_know is invalid. Received: " + tag);
                }
                case  LAYOUT_LANGUAGEITEM: {
                    if ("layout/language_item_0".equals(tag)) {
                        return new LanguageItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
                }
                case  LAYOUT_RECENTSEARCHITEM: {
                    if ("layout/recent_search_item_0".equals(tag)) {
                        return new RecentSearchItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for recent_search_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SERVICEITEM: {
                    if ("layout/service_item_0".equals(tag)) {
                        return new ServiceItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for service_item is invalid. Received: " + tag);
                }
                case  LAYOUT_SNACKBARNOTIFICATION: {
                    if ("layout/snackbar_notification_0".equals(tag)) {
                        return new SnackbarNotificationBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for snackbar_notification is invalid. Received: " + tag);
                }
                case  LAYOUT_SNACKBARSUCCESS: {
                    if ("layout/snackbar_success_0".equals(tag)) {
                        return new SnackbarSuccessBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for snackbar_success is invalid. Received: " + tag);
                }
                case  LAYOUT_TOOLBARCONTENT: {
                    if ("layout/toolbar_content_0".equals(tag)) {
                        return new ToolbarContentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_content is invalid. Received: " + tag);
                }
                case  LAYOUT_TRANSACTIONITEM: {
                    // Local id 51 is the last case. After it, control reaches the null return only
                    // for ids that no case above handles.
                    if ("layout/transaction_item_0".equals(tag)) {
                        return new TransactionItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for transaction_item is invalid. Received: " + tag);
                }
            }
        }
        // Reached for any layoutId absent from INTERNAL_LAYOUT_ID_LOOKUP. The caller gets null
        // with no exception, and the view's tag has not been read.
        return null;
    }

    /**
     * Overload for several root views. It returns null for an empty array and, since no case
     * follows the tag check, for every non-empty array as well. Its only other effect is throwing
     * when the first view of a known layout has no tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // This is checked before views[0] is indexed, which would otherwise throw
        // ArrayIndexOutOfBoundsException. A null array still throws NullPointerException at
        // views.length.
        if(views.length == 0) {
            return null;
        }
        // Uses the same lookup as the single-view overload, where 0 means the layout is not one of
        // the 51.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is read; the rest of the array is never examined.
            final Object tag = views[0].getTag();
            if(tag == null) {
                // Example: an array of length 2 for R.layout.fragment_history with an untagged
                // views[0] throws here. The same array with views[0] tagged returns null below.
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup from a root tag string to an R.layout id. It returns 0 when the tag is null
     * or not one of the 51 keys. Reading InnerLayoutIdLookup.sKeys is what first initializes that
     * nested class and fills its map.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 here without reading sKeys. A null tag alone therefore never
        // triggers building the map.
        if (tag == null) {
            return 0;
        }
        // Example: layout/transaction_item_0 yields R.layout.transaction_item. Both
        // layout/transaction_item_1 and a tag without the layout/ prefix yield null from the map.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Null is turned into 0 before unboxing, because returning a null Integer as int would
        // throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only BR._all has a name here, returned as the string _all. Every other id gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == BR._all ? "_all" : null;
    }

    /**
     * Root tags of the layouts above, for binding a view that is found by its tag alone.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Maps a root tag to an R.layout id, the inverse direction of INTERNAL_LAYOUT_ID_LOOKUP.
         * Its keys are the same tag literals that getDataBinder compares against. Because it lives
         * in a nested class, the map is built the first time getLayoutId reads it, not when the
         * outer class loads.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(51);

        static {
            // Keys are exact strings, and each must equal the literal in the matching switch case.
            // The values are resource ids, not the local ids 1 to 51.
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_second_on_boarding_0", R.layout.activity_second_on_boarding);
            sKeys.put("layout/any_other_item_0", R.layout.any_other_item);
            sKeys.put("layout/app_bar_main_0", R.layout.app_bar_main);
            sKeys.put("layout/bottom_navigation_item_0", R.layout.bottom_navigation_item);
            sKeys.put("layout/content_main_0", R.layout.content_main);
            sKeys.put("layout/country_item_0", R.layout.country_item);
            sKeys.put("layout/dialog_rate_number_0", R.layout.dialog_rate_number);
            sKeys.put("layout/dialog_tootip_0", R.layout.dialog_tootip);
            sKeys.put("layout/dialog_verify_email_0", R.layout.dialog_verify_email);
            sKeys.put("layout/drawer_layout_0", R.layout.drawer_layout);
            sKeys.put("layout/fragment_balance_0", R.layout.fragment_balance);
            sKeys.put("layout/fragment_balance_choose_0", R.layout.fragment_balance_choose);
            sKeys.put("layout/fragment_balance_google_play_0", R.layout.fragment_balance_google_play);
            sKeys.put("layout/fragment_delete_account_0", R.layout.fragment_delete_account);
            sKeys.put("layout/fragment_help_improve_dialog_new_0", R.layout.fragment_help_improve_dialog_new);
            sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
            sKeys.put("layout/fragment_low_balance_0", R.layout.fragment_low_balance);
            // Example: layout/fragment_low_balance_google_play_0 maps to
            // R.layout.fragment_low_balance_google_play. getDataBinder turns that id into local id
            // 19 and accepts the same string as the root tag.
            sKeys.put("layout/fragment_low_balance_google_play_0", R.layout.fragment_low_balance_google_play);
            sKeys.put("layout/fragment_need_help_0", R.layout.fragment_need_help);
            sKeys.put("layout/fragment_order_activating_0", R.layout.fragment_order_activating);
            sKeys.put("layout/fragment_order_ready_0", R.layout.fragment_order_ready);
            sKeys.put("layout/fragment_rating_dialog_new_0", R.layout.fragment_rating_dialog_new);
            sKeys.put("layout/fragment_search_service_0", R.layout.fragment_search_service);
            sKeys.put("layout/fragment_second_on_boarding_one_0", R.layout.fragment_second_on_boarding_one);
            sKeys.put("layout/fragment_second_on_boarding_three_0", R.layout.fragment_second_on_boarding_three);
            sKeys.put("layout/fragment_second_on_boarding_two_0", R.layout.fragment_second_on_boarding_two);
            sKeys.put("layout/fragment_send_message_0", R.layout.fragment_send_message);
            sKeys.put("layout/fragment_send_report_0", R.layout.fragment_send_report);
            sKeys.put("layout/fragment_simple_popup_0", R.layout.fragment_simple_popup);
            sKeys.put("layout/fragment_sms_result_0", R.layout.fragment_sms_result);
            sKeys.put("layout/fragment_tell_what_think_dialog_new_0", R.layout.fragment_tell_what_think_dialog_new);
            sKeys.put("layout/fragment_transactions_0", R.layout.fragment_transactions);
            sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
            sKeys.put("layout/fragment_whats_new_one_0", R.layout.fragment_whats_new_one);
            sKeys.put("layout/fragment_whats_new_three_0", R.layout.fragment_whats_new_three);
            sKeys.put("layout/fragment_whats_new_two_0", R.layout.fragment_whats_new_two);
            sKeys.put("layout/fragment_whats_wrong_0", R.layout.fragment_whats_wrong);
            sKeys.put("layout/header_countries_0", R.layout.header_countries);
            sKeys.put("layout/header_history_new_0", R.layout.header_history_new);
            sKeys.put("layout/header_service_0", R.layout.header_service);
            sKeys.put("layout/history_item_active_0", R.layout.history_item_active);
            sKeys.put("layout/history_item_expired_0", R.layout.history_item_expired);
            sKeys.put("layout/item_did_you_know_0", R.layout.item_did_you_know);
            sKeys.put("layout/language_item_0", R.layout.language_item);
            sKeys.put("layout/recent_search_item_0", R.layout.recent_search_item);
            sKeys.put("layout/service_item_0", R.layout.service_item);
            sKeys.put("layout/snackbar_notification_0", R.layout.snackbar_notification);
            sKeys.put("layout/snackbar_success_0", R.layout.snackbar_success);
            sKeys.put("layout/toolbar_content_0", R.layout.toolbar_content);
            // This is the last of the 51 keys. HashMap.put overwrites, so a repeated key would
            // replace the earlier resource id without any error.
            sKeys.put("layout/transaction_item_0", R.layout.transaction_item);
        }
    }

    /**
     * Reports the other mappers this one depends on. Here there is exactly one, the data-binding
     * library's base-adapters mapper. A new list and a new mapper instance are created on every
     * call.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single add that follows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
