package com.melnelia.hdtt.aligames;

/**
 * JSON keys from Unity. Level and creation time are parsed as long.
 */
class SaveRoleDataModel {
	public String roleId;
	public String roleName;
	public long roleLevel;
	public long roleCTime;
	public String zoneId;
	public String zoneName;
}
