package cn.uc.gamesdk.open;

/**
 * Stand-in for the UC game SDK's game parameters, passed to init as "gameParams".
 */
public class GameParamInfo {
	private int gameId;
	private UCOrientation orientation;

	public int getGameId() {
		return gameId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public void setOrientation(UCOrientation orientation) {
		this.orientation = orientation;
	}

	@Override
	public String toString() {
		return "{gameId=" + gameId + ", orientation=" + orientation + "}";
	}
}
