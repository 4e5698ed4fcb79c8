package com.bokecc.sdk.mobile.live.pojo;

/** Stand-in for the CC live SDK's TemplateInfo (the SDK is served only from CC's own repository). */
public class TemplateInfo {
}
