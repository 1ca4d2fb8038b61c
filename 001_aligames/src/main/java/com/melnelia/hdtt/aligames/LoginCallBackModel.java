/*
 * Login result sent to Unity as JSON: sid is set on success, desc on failure.
 */
package com.melnelia.hdtt.aligames;

class LoginCallBackModel {
	// 1: login_Success
	// 0: login_Cancle
	// -1: login_Delete
	public int loginStatue;
	public String sid;
	public String desc;
}
