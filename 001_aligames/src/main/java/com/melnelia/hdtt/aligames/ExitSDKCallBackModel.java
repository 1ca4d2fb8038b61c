/*
 * Exit result sent to Unity, reusing the state and data fields of InitCallBackModel.
 */
package com.melnelia.hdtt.aligames;

class ExitSDKCallBackModel extends InitCallBackModel{
}
