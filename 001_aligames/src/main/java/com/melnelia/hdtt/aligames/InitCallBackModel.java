/*
 * Sent as JSON under InitCallBack: state true on success, and data holds the failure text.
 */
package com.melnelia.hdtt.aligames;

class InitCallBackModel {
	public boolean state;
	public String data;
}
