package com.zenrotor.huounion.sdk.gson;

/** Stand-in for the union SDK's Gson (the union SDK cannot be had here): it hands on to Google's Gson. */
public class Gson {
    private final com.google.gson.Gson gson = new com.google.gson.Gson();

    public String toJson(Object src) {
        return gson.toJson(src);
    }
}
