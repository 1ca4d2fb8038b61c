package com.melnelia.hdtt.vivo;

/**
 * Serialized to JSON by fastjson and sent through LoginCallBack; field names become the JSON keys
 * Unity reads.
 */
class LoginCallBackModel {
	public int loginStatue;
	public String userName;
	public String openId;
	public String authToken;
			
/*
[0]:登陆状态 1登陆成功 0取消登录 -1清除帐号登陆操作
[1]:userName	用户昵称
[2]:openId	openId（对接第三方用）
[3]:authToken	authToken（对接自己服务器端用）
*/

}
