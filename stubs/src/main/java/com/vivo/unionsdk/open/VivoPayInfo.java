package com.vivo.unionsdk.open;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the vivo union SDK's order, handed to {@link VivoUnionSDK#pay}.
 */
public class VivoPayInfo {
	private final Map<String, String> fields = new LinkedHashMap<>();

	public VivoPayInfo(String productName, String productDes, String productPrice, String vivoSignature,
			String appId, String transNo, String uid, String blance, String vip, String level, String party,
			String roleId, String roleName, String serverName, String extInfo) {
		fields.put("productName", productName);
		fields.put("productDes", productDes);
		fields.put("productPrice", productPrice);
		fields.put("vivoSignature", vivoSignature);
		fields.put("appId", appId);
		fields.put("transNo", transNo);
		fields.put("uid", uid);
		fields.put("blance", blance);
		fields.put("vip", vip);
		fields.put("level", level);
		fields.put("party", party);
		fields.put("roleId", roleId);
		fields.put("roleName", roleName);
		fields.put("serverName", serverName);
		fields.put("extInfo", extInfo);
	}

	public String getTransNo() {
		return fields.get("transNo");
	}

	@Override
	public String toString() {
		return fields.toString();
	}
}
