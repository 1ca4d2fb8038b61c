/*
 * Parsed from Init's JSON argument; feeds the SDK's gameId and debugMode params.
 */
package com.melnelia.hdtt.aligames;

class InitDataModel {
	public int gameId;
	public boolean debugMode;

}
