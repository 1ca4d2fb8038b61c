package com.melnelia.hdtt.vivo;

/**
 * Serialized to JSON and sent to Unity through PayResultCallBack; errorCode holds the SDK message
 * text.
 */
class PayCallBackModel {
 
	public String transNo;
	public boolean isSucc;
	public String errorCode; 
		
/*
[0]:transNo	交易订单号
[1]:isSucc	支付结果
[2]:errorCode	错误码
*/
	
}
