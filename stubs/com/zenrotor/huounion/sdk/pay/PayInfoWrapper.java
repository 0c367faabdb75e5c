package com.zenrotor.huounion.sdk.pay;

import com.zenrotor.huounion.sdk.domain.pojo.OrderInfo;

/** Stand-in for the union SDK (the program that loads this plug-in, which cannot be had here). */
public class PayInfoWrapper {
    public PayInfo payInfo;
    public OrderInfo orderInfo;
}
