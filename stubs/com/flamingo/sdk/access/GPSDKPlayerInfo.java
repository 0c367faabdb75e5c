package com.flamingo.sdk.access;

/** Stand-in for the Guopan SDK (a sign-in and billing service that cannot be had here). */
public class GPSDKPlayerInfo {
    public String mGameLevel;
    public String mPlayerId;
    public String mPlayerNickName;
    public String mServerId;
    public String mServerName;
    public float mBalance;
    public String mGameVipLevel;
    public String mPartyName;
    public int mType;
}
