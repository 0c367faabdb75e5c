package com.flamingo.sdk.access;

/** Stand-in for the Guopan SDK (a sign-in and billing service that cannot be had here). */
public class GPPayResult {
    public int mErrCode;

    @Override
    public String toString() {
        return "GPPayResult{mErrCode=" + mErrCode + "}";
    }
}
