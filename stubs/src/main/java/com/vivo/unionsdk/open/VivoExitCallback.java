package com.vivo.unionsdk.open;

/**
 * Stand-in for the vivo union SDK's answer to {@link VivoUnionSDK#exit}.
 */
public interface VivoExitCallback {

	void onExitConfirm();

	void onExitCancel();
}
