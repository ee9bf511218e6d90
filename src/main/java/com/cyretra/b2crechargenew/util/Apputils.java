/*
 * Holds app-wide shared state and constants: service URL templates, preference key names, a login
 * flag, and a single progress dialog stored in static fields. The URL templates carry
 * angle-bracket tokens such as <mob>, <pass> and <imei>, and this class never replaces them. The
 * helper methods show and hide the shared dialog, format the current local time, and read the
 * device id. Because the dialog lives in a static field, showProgressDialog and hideProgressDialog
 * act on whichever dialog was shown last, whatever the activity.
 */
package com.cyretra.b2crechargenew.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cyretra.b2crechargenew.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class Apputils {

    public static final String SERVER_URL = "http://push.rechargeportal.example";
    public static final String CLIENT_NAME = "B2CRechargeNew";

    /**
     * These views and the dialog are set by showProgressDialog and point into the most recently
     * shown dialog.
     */
    public static TextView textViewProgress, textViewTitle;
    public static Dialog dialog;
    public static ProgressBar progressBar;

    public static String USER_NUMBER = "user_number";

	/**
	 * Fixed key names. Renaming one means anything stored under the old name can no longer be
	 * found under the new one.
	 */
	public static final String OTP_PREFERENCE = "otppref";
    public static final String USER_NAME_PREFERENCE = "usernamepref";
    public static final String PASSWORD_PREFERENCE = "passwordpref";
    public static final String USRTYPE_PREFERENCE = "usrtyppref";
    public static final String USRNAME_PREFERENCE = "usrnmpref";
    public static final String IMEI_PREFERENCE = "imeipref";

    /**
     * A mutable static flag, so its value lasts only as long as the process does.
     */
    public static Boolean LOGINSTATUS=false;
    /**
     * Text put in place of a token ends up inside a query string, so it must be URL-encoded if it
     * holds characters such as &, spaces or +. These templates are not final and can be reassigned
     * at run time.
     */
    public static String Login_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Authenticate?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&source=GPRSAPP";
    public static String Balance_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/BalUpdate?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP";

    public static String News_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/getNews?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP";
    public static String OpCommission_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Commission_Details?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&User=<usr>";

    public static String LastTrans_Url ="https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Last5?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&recordcnt=25";
    /**
     * LastTransDate_Url and SearchMobile_Url call the same getRechargesBySearch endpoint: this one
     * leaves searchMobileNo empty and fills the dates, and the next does the reverse.
     */
    public static String LastTransDate_Url ="https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/getRechargesBySearch?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&searchMobileNo=&getFromdate=<stdt>&getTodate=<eddt>";
    public static String SearchMobile_Url ="https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/getRechargesBySearch?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&searchMobileNo=<smob>&getFromdate=&getTodate=";
    public static String OTP_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/VerifyOTP?MobileNo=<mob>&Password=<pass>&OTP=<otp>&AuthKey=<imei>&Source=GPRSAPP";
	public static String OTP_MObile_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Verify_Mobile_OTP?MobileNo=<mob>&Password=<pass>&OTP=<otp>&AuthKey=<imei>&Source=GPRSAPP";
	public static String OTP_MObileREG_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Verify_Reg_OTP?MobileNo=<mob>&Password=<pass>&OTP=<otp>&AuthKey=<imei>&Source=GPRSAPP";
    public static String REGISTRATION_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Registration?username=<usrnm>&MobileNo=<mob>&Password=<pass>&city=<cty>&email=<eml>&address=<adr>&companyname=<comnm>&aadharno=<adhr>&panno=<pan>&gstno=<gst>&state=<stt>&source=<source>&user_subtype=<user_subtype>&authkey=<authkey>";
	/**
	 * STATEMENT_Url and Daily_Statement_Url hold identical text, so editing one does not change
	 * the other.
	 */
	public static String STATEMENT_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Daily_Statement?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&getFromdate=<stdt>&getTodate=<eddt>";
    public static String STATEMENT_Url2 = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/View_Statement?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&Child_UserName=<usrnm>&TypeName=<usrtyp>&getFromdate=<stdt>&getTodate=<eddt>";

    public static String LOADBALANCELIST_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/View_Balance_Load_Request?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&TypeName=<usrtyp>&getFromdate=<stdt>&getTodate=<eddt>";
    public static String RECHARGE_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/MakeRecharge?MobileNo=<mob>&Password=<pass>&RechargeType=<rtyp>&ServiceName=<opt>&Amount=<amt>&RechargeNumber=<rmob>&TransId=NA&Circle=<cir>&AuthKey=<imei>&Source=GPRSAPP";

    /**
     * This template ends in '?' so query text can be appended directly, and IMAGEDOWNLOAD_Url ends
     * in '/' so a file name can be appended.
     */
    public static String GATEWAYLIST_Url = "http://admin.rechargeportal.example/Admin/Services/Recharge.asmx/GetPayment_Gateway_List?";
    public static String IMAGEDOWNLOAD_Url = "http://admin.rechargeportal.example/Admin/Files/";
    public static String LOADBALANCE_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Load_Balance?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&PaymentMode=<pmd>&PaymentType=<ptyp>&TransId=<txid>&Amount=<amt>&Mode=LOAD";

    public static String OPERATORCOMMISSION_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Service_Wise_Earnings?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&getFromdate=<stdt>&getTodate=<eddt>";
    public static String MYCOMMISSION_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/MyCommission_Details?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&User=<User>";
    public static String TopupBalance_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/View_CrDrDetail?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&TypeName=<usr>&getFromdate=<stdt>&getTodate=<eddt>";
    public static String Daily_Statement_Url = "https://admin.rechargeportal.example/Admin/Services/Recharge.asmx/Daily_Statement?MobileNo=<mob>&Password=<pass>&AuthKey=<imei>&Source=GPRSAPP&getFromdate=<stdt>&getTodate=<eddt>";

    /**
     * %7C is the percent-encoded '|', which separates the fields inside the single Url parameter
     * so that the outer query sees them as one value.
     */
    public static final String OPERATOR_URL="http://plans.planprovider.example/MPLAN/Services/API.asmx/OPERATOR_INFO?Url=apikey=YOUR_API_KEY%7Ctel=<mobi>";
    public static final String ROFFER_URL="http://plans.planprovider.example/MPLAN/Services/API.asmx/ROFFER?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    public static final String DTH_INFO_URL="http://plans.planprovider.example/MPLAN/Services/API.asmx/DTH_CUSTOMER_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    public static final String ELECTRICITY_INFO_URL="http://plans.planprovider.example/MPLAN/Services/API.asmx/ELECTRICITY_INFO?Url=apikey=YOUR_API_KEY%7Coffer=roffer%7Ctel=<mobi>%7Coperator=<optr>";
    public static final String SIMPLE_PLAN_URL="http://plans.planprovider.example/MPLAN/Services/API.asmx/SIMPLE?Url=apikey=YOUR_API_KEY%7Ccricle=<cirl>%7Coperator=<optr>";
    public static final String DTH_PLANCHANNEL_URL="http://plans.planprovider.example/MPLAN/Services/API.asmx/DTHPLANS?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";
    public static final String DTH_PLANSIMPLE_URL="http://plans.planprovider.example/MPLAN/Services/API.asmx/DTH?Url=apikey=YOUR_API_KEY%7Coperator=<optr>";
    public static final String NEWS_MSG="Welcome To Direct 2 Retailer (B2C)          " +
            "Welcome To Direct 2 Retailer (B2C)          " +
            "Welcome To Direct 2 Retailer (B2C)";

    /**
     * These two templates use their own tokens, <mobno>, <opr> and <cir>, unlike the <mob>-style
     * tokens above.
     */
    public static final String Operator_Api = "https://www.freecharge.in/rest/operators/mapping/v3/<mobno>";
    public static final String Plan_Api = "https://www.freecharge.in/rds/plans/<opr>/<cir>/Mobile/<mobno>";


    /**
     * Each call builds a new dialog and overwrites the static reference, so a dialog shown earlier
     * and not yet hidden can no longer be reached through hideProgressDialog. Like any Dialog, it
     * must be shown on the UI thread.
     */
    public static void showProgressDialog(String message, Activity mActivity) {
        dialog = new Dialog(mActivity);
        dialog.setContentView(R.layout.view_dialog);
        // Taps outside the dialog do not close it, but the dialog is still cancelable, so the back
        // key can.
        dialog.setCanceledOnTouchOutside(false);
        textViewProgress = (TextView) dialog.findViewById(R.id.textViewProgress);
        progressBar = (ProgressBar) dialog.findViewById(R.id.progressBar);
        textViewProgress.setText(message);
        // The transparent window background leaves only the view_dialog layout visible.
        dialog.getWindow().setBackgroundDrawable(mActivity.getResources().getDrawable(android.R.color.transparent));
        dialog.show();

    }

    public static void hideProgressDialog() {
        // The null check and reset make extra calls harmless: after the first hide, a second one
        // does nothing.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    public static String getCurrentDate() {
        Calendar cal = Calendar.getInstance();
        // The pattern gives a four-digit year and zero-padded 24-hour fields in the device's
        // default time zone. SQLite's datetime() accepts this form, so it matches what
        // GcmMessageDataSource.delete compares against.
        SimpleDateFormat sdfDate1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdfDate1.format(cal.getTime());
    }


    @SuppressLint("MissingPermission")
    public static String getIMEI(Context mContext) {
        TelephonyManager mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
        // When getDeviceId returns null, String.valueOf gives the four-character text "null"
        // rather than a null reference.
        return String.valueOf(mTelephonyManager.getDeviceId());
    }
}
