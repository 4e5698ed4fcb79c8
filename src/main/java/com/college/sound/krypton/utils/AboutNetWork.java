/*
 * Builds the parts of an outgoing request: a current timestamp, a signature over the request
 * parameters, and extra headers. The headers depend on the stored user token. No state is kept
 * between calls, so each method can be called in any order.
 */
package com.college.sound.krypton.utils;

import android.text.TextUtils;

import com.college.sound.krypton.base.BaseApplication;
import com.college.sound.krypton.network.config.ConstantsValue;
import com.lannerio.sent.basic.utils.SStringMthods;
import com.lannerio.sent.basic.utils.TimeExchange;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AboutNetWork {

    //获取时间戳
    public int dateStamp(){
        // Formats the current time to whole seconds, so any milliseconds are dropped before
        // TimeExchange converts the text back to a number.
        SimpleDateFormat dateFormat  = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
        String dateString = dateFormat.format(new Date(System.currentTimeMillis()));
        TimeExchange timeExchange = new TimeExchange();
        return timeExchange.StringToTimestamp(dateString);
    }

    //生成签名算法
    public String signatureMap(Map<String, String> paramMap){
        // Writes into the caller's own map, so after this call the map also holds the noncestr
        // entry that the signature covers.
        paramMap.put("noncestr", ConstantsValue.SIGNATURE);
        String stringParameters = SStringMthods.connectParameters(paramMap);

        return SStringMthods.shaEncrypt(stringParameters);

    }

    //请求头新增参数
    public Map<String,String> headerMap(int i) {
        Map<String, String> headerMap = new HashMap<>();
        // Selects the header set by mode. Any value other than 1, 2 or 3 also returns an empty
        // map.
        switch (i) {
            //带上用户令牌
            case 1:
                headerMap.clear();
                // If no token is stored, mode 1 returns an empty map instead of a header with an
                // empty bearer value.
                if (BaseApplication.getSharedHelper().getUsertoken() != null &&
                        !TextUtils.isEmpty(BaseApplication.getSharedHelper().getUsertoken())) {
                    headerMap.put("whale-auth", "bearer " + BaseApplication.getSharedHelper().getUsertoken());
                }
                break;
            //带上客户端ID
            case 2:
                headerMap.clear();
                headerMap.put("clientAppId", "1");
                break;
            //不带额外参数
            case 3:
                headerMap.clear();
                break;
        }
        return headerMap;

    }
}
