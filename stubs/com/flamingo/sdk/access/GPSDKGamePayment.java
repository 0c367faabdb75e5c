package com.flamingo.sdk.access;

import android.app.Activity;

/** Stand-in for the Guopan SDK (a sign-in and billing service that cannot be had here). */
public class GPSDKGamePayment {
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mServerName;
    public String mItemName;
    public String mPaymentDes;
    public float mItemPrice;
    public float mItemOrigPrice;
    public int mItemCount;
    public String mSerialNumber;
    public String mItemId;
    public String mReserved;
    public float mRate;
    // transient: the payment is logged through Gson, which cannot write an Activity
    public transient Activity mCurrentActivity;
}
