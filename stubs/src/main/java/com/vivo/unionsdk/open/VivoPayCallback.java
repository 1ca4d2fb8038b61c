package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK's answer to {@link VivoUnionSDK#pay}.
 */
public interface VivoPayCallback {

	void onVivoPayResult(String transNo, boolean isSuccess, String msg);
}
