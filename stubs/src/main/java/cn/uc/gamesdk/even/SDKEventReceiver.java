package cn.uc.gamesdk.even;

/**
 * Stand-in for the UC game SDK's event receiver: a game subclasses it and marks the methods that
 * take SDK events with {@link Subscribe}.
 */
public abstract class SDKEventReceiver {
}
