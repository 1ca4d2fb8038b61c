package cn.uc.gamesdk.exception;

/**
 * Stand-in for the UC game SDK's exception: the call was given no activity.
 */
public class AliLackActivityException extends Exception {

	public AliLackActivityException() {
		super("no activity given");
	}
}
