package com.flamingo.sdk.access;

/** Stand-in for the Guopan SDK (a sign-in and billing service that cannot be had here). */
public interface IGPUserObsv {
    void onFinish(GPUserResult result);
}
