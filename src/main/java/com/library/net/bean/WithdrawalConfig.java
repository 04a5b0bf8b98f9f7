/*
 * Gson-mapped withdrawal settings: conversion ratio amounts and invite subsidies as strings, plus
 * withdrawal counts, an ad interval and an id. It is compared by value. equals checks all nine
 * fields, using isSame for the strings so that nulls compare safely, and hashCode combines the
 * same nine fields so that equal configs hash alike.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WithdrawalConfig implements Serializable {

    @SerializedName(value = "cnyRatioAmount")
    public String cnyRatioAmount;
    @SerializedName(value = "coinRatioAmount")
    public String coinRatioAmount;
    @SerializedName(value = "inviteCnySubsidy")
    public String inviteCnySubsidy;
    @SerializedName(value = "inviteCoinSubsidy")
    public String inviteCoinSubsidy;
    @SerializedName(value = "sucWithdrawalNum")
    public int sucWithdrawalNum;
    @SerializedName(value = "dayWithdrawalNum")
    public int dayWithdrawalNum;
    @SerializedName(value = "sucRealWithdrawalNum")
    public int sucRealWithdrawalNum;
    @SerializedName(value = "adTimeInterval")
    public int adTimeInterval;
    @SerializedName(value = "id")
    public int id;


    /**
     * Two configs are equal only if they are the same class and all nine fields match; the checks
     * return false at the first mismatch.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        // Uses getClass() rather than instanceof, so a subclass instance never equals a plain
        // WithdrawalConfig.
        if (o == null || getClass() != o.getClass())
            return false;
        WithdrawalConfig config = (WithdrawalConfig) o;
        if (!isSame(cnyRatioAmount, config.cnyRatioAmount)) {
            return false;
        }
        if (!isSame(coinRatioAmount, config.coinRatioAmount)) {
            return false;
        }
        if (!isSame(inviteCnySubsidy, config.inviteCnySubsidy)) {
            return false;
        }
        if (!isSame(inviteCoinSubsidy, config.inviteCoinSubsidy)) {
            return false;
        }

        if (sucWithdrawalNum != config.sucWithdrawalNum) {
            return false;
        }
        if (dayWithdrawalNum != config.dayWithdrawalNum) {
            return false;
        }
        if (sucRealWithdrawalNum != config.sucRealWithdrawalNum) {
            return false;
        }
        if (adTimeInterval != config.adTimeInterval) {
            return false;
        }
        return id == config.id;
    }

    @Override
    public int hashCode() {
        // Combines the same nine fields as equals, in the same order, multiplying by 31 at each
        // step and using 0 for a null string. For example, with all strings null, every int 0 and
        // id 5, the result stays 0 through each step and ends at 31*0+5 = 5. Overflow wraps
        // silently, as int arithmetic does.
        int result = cnyRatioAmount != null ? cnyRatioAmount.hashCode() : 0;
        result = 31 * result + (coinRatioAmount != null ? coinRatioAmount.hashCode() : 0);
        result = 31 * result + (inviteCnySubsidy != null ? inviteCnySubsidy.hashCode() : 0);
        result = 31 * result + (inviteCoinSubsidy != null ? inviteCoinSubsidy.hashCode() : 0);
        result = 31 * result + sucWithdrawalNum;
        result = 31 * result + dayWithdrawalNum;
        result = 31 * result + sucRealWithdrawalNum;
        result = 31 * result + adTimeInterval;
        result = 31 * result + id;
        return result;
    }


    //s1与s2是否相同
    private boolean isSame(String s1, String s2) {
        // Both null gives true and exactly one null gives false, so s1.equals(s2) below only runs
        // with both non-null. For example, isSame(null, "1") is false.
        if (s1 == null && s2 == null) {
            return true;
        }
        if (s1 == null && s2 != null) {
            return false;
        }
        if (s1 != null && s2 == null) {
            return false;
        }
        return s1.equals(s2);
    }
}
