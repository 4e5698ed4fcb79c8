/*
 * Shared string keys: a preference-cache name, latitude and longitude keys, user-facing error
 * messages and the nonce that request signing adds.
 */
package com.college.sound.krypton.network.config;

public interface ConstantsValue {

    String USERINFOCACHE = "userinfolog";

    String MY_LATITUDE = "mylatitude";
    String MY_LONGTITUDE = "mylongtitude";
    String NET_ERROR = "网络错误，请稍后重试！";
    String JSON_ERROR = "服务器忙，请稍后重试！";

    String SIGNATURE = "tlmc";

}
