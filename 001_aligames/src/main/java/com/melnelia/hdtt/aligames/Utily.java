/*
 * Wraps fastjson for the bridge, turning objects into JSON for Unity messages and JSON arguments
 * into model classes.
 */
package com.melnelia.hdtt.aligames;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public class Utily {

	public static String ObjectToJsonString(Object obj) {

		String json = JSONObject.toJSONString(obj);
		// obj must not be null, because getClass is called on it.
		Log.v("Android_ObjectToJson:", obj.getClass().getSimpleName(), null);
		return json;
	}

	public static <T> T JsonStringToObject(String jsonString, Class<T> cls) {

		// Returns null for a null or empty string, which callers test for.
		return JSONObject.parseObject(jsonString, cls);

	}

}
