/*
 * Gson fills the private fields by reflection, using the keys named in the annotations, and T is
 * the payload type. The getters and setters only read or replace those fields.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Envelope of every reply: code 200 means success, msg is the server's message, data the payload.
 */
public class BaseResponse<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("msg")
    private String msg;
    @SerializedName("data")
    private T data;

    /**
     * A public no-argument constructor lets Gson create the object before setting its fields.
     */
    public BaseResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Uses data's own toString; a null msg or data prints as null.
        return "BaseResponse{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }
}
