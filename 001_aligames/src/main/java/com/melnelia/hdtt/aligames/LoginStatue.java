/*
 * Values for LoginCallBackModel.loginStatue; the login handler sets only 1 or -1.
 */
package com.melnelia.hdtt.aligames;

class LoginStatue {
	public static final int login_Delete = -1;
	public static final int login_Cancle = 0;
	public static final int login_Success = 1;

}
