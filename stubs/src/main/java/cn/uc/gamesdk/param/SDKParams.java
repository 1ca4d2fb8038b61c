package cn.uc.gamesdk.param;

import java.util.HashMap;

/**
 * Stand-in for the UC game SDK's parameters: values by key, as the SDK's calls read them.
 */
public class SDKParams extends HashMap<String, Object> {
}
