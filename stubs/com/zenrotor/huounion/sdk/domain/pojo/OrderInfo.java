package com.zenrotor.huounion.sdk.domain.pojo;

/** Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here). */
public class OrderInfo {
    private String orderId;
    private String ext;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
