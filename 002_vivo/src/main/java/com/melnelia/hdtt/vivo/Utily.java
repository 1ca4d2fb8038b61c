package com.melnelia.hdtt.vivo;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public class Utily {
    /**
     * Logs only the type of each serialized object, so login tokens stay out of logcat.
     */
    public static String ObjectToJsonString(Object o){
        String data= JSONObject.toJSONString(o);
        Log.v("Android_ObjectToJson:",o.getClass().getSimpleName(),null);
        return data;
    }

    /**
     * Returns null when fastjson yields null for the input, which callers treat as a conversion
     * failure.
     */
    public static <T>  T JsonStringToObject(String jsonString,Class<T> tclass){
        return  JSONObject.parseObject(jsonString,tclass);
    }
}
