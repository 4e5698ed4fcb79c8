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
        // Formatting to whole seconds drops the milliseconds before the value is converted back to
        // a timestamp.
        SimpleDateFormat ChineseDate  = new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss");
        String stringString = ChineseDate.format(new Date(System.currentTimeMillis()));
        TimeExchange timeExchange = new TimeExchange();
        int timestamp = timeExchange.StringToTimestamp(stringString);
        return  timestamp;
    }

    //生成签名算法
    public String signatureMap(Map<String, String> paramMap){
        paramMap.put("noncestr", ConstantsValue.SIGNATURE);
        String stringParameters = SStringMthods.connectParameters(paramMap);

        // The result depends on the exact string built from every entry, including the one added
        // above.
        String enc = SStringMthods.shaEncrypt(stringParameters);

        return  enc;

    }

    //请求头新增参数
    public Map<String,String> hearMap(int i) {
        // A new map is built on each call, so one caller's headers never leak into another call.
        Map<String, String> hearMap = new HashMap<>();
        switch (i) {
            //带上用户令牌
            case 1:
                hearMap.clear();
                // The auth header is left out entirely when no token is stored, rather than sent
                // empty.
                if (BaseApplication.getSharedHelper().getUsertoken() != null &&
                        !TextUtils.isEmpty(BaseApplication.getSharedHelper().getUsertoken())) {
                    hearMap.put("whale-auth", "bearer " + BaseApplication.getSharedHelper().getUsertoken());
                }
                break;
            //带上客户端ID
            case 2:
                hearMap.clear();
                hearMap.put("clientAppId", "1");
                break;
            //不带额外参数
            case 3:
                hearMap.clear();
                break;
        }
        return hearMap;

    }
}
