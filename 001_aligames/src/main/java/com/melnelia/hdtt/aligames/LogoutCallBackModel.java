/*
 * Logout result, sent to Unity as JSON under LogoutCallBack.
 */
package com.melnelia.hdtt.aligames;

class LogoutCallBackModel {

	public boolean state;
}
