package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the CC live SDK's Marquee (the SDK is served only from CC's own repository). */
public class Marquee {
}
