package com.melnelia.hdtt.aligames;

/**
 * Field names are the JSON keys Unity sends for PayOrder. amount stays a string.
 */
class PayDataModel {
	public String callbackInfo;
	public String notifyUrl;
	public String amount;
	public String cpOrderId;
	public String accountId;
	public String signType;
	public String sign;

}
