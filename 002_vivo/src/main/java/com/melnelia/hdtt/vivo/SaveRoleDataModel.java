/*
 * Role data parsed from Unity's JSON and reported to the vivo SDK.
 */
package com.melnelia.hdtt.vivo;

class SaveRoleDataModel {
 
	public String mRoleId;
	public String mRoleName;
	public String mRoleLevel;
	public String mServiceAreaID;
	public String mServiceAreaName;
	
}
