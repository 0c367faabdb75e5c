package com.zenrotor.huounion.sdk.domain.pojo;

/** Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here). */
public class Mem {
    private String hUsername;
    private String sdkMemId;
    private String sdkToken;

    public void setHUsername(String hUsername) {
        this.hUsername = hUsername;
    }

    public void setSdkMemId(String sdkMemId) {
        this.sdkMemId = sdkMemId;
    }

    public void setSdkToken(String sdkToken) {
        this.sdkToken = sdkToken;
    }

    @Override
    public String toString() {
        return "Mem{hUsername=" + hUsername + ", sdkMemId=" + sdkMemId + ", sdkToken=" + sdkToken + "}";
    }
}
