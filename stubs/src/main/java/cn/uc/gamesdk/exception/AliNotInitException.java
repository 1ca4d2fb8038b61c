package cn.uc.gamesdk.exception;

/**
 * Stand-in for the UC game SDK's exception: the call came before a successful init.
 */
public class AliNotInitException extends Exception {

	public AliNotInitException() {
		super("the SDK is not initialised");
	}
}
