package com.melnelia.hdtt.vivo;

/**
 * Filled from the JSON order string sent by Unity; JSON keys must match these field names,
 * including the m prefix and the spelling mBlance.
 */
class PayDataModel {

	public String mProductName;
	public String mProductDes;
	/**
	 * Price is kept as a string and passed through unchanged; it must match a price tier set up on
	 * the platform side.
	 */
	public String mProductPrice;
	public String mVivoSignature;
	public String mAppId;
	public String mTransNo;
	public String mUid;
	public String mBlance;
	public String mVip;
	public String mLevel;
	public String mParty;
	public String mRoleId;
	public String mRoleName;
	public String mServerName;
	/**
	 * Fields missing from the JSON stay null and are passed to the SDK as null.
	 */
	public String mExtInfo;
	 
	

/*
[0]:mProductName  产品名称
[1]:mProductDes	产品介绍
[2]:mProductPrice	产品价格，单位为人民币元&mdash;&mdash;需要与生产环境后台充值档位一一对应
[3]:mUid	用户ID &mdash;&mdash;是vivo帐号ID&mdash;&mdash;不是游戏内部ID
[4]:mTransNo	透传订单&mdash;&mdash;开发者方生成的唯一订单号
[5]:mBlance	vb余额&mdash;&mdash;用户余额,该字段可不上传，但如需使用vb余额赠送功能需要上传此参数
[6]:mVip	vip等级&mdash;&mdash;如果无vip等级，可不传，如果vip为字符，需转换成数字传
[7]:mLevel	角色等级&mdash;&mdash;需传递数字，如果为字符，请转换成数字
[8]:mParty	代表所属工会/帮派/家族&mdash;&mdash;参数如为空，传null，否则传真实数据
[9]:mRoleId	参数主要用于区分用户角色，透传信息&mdash;&mdash;参数如为空，传null，否则传真实数据
[10]:mRoleName	角色名称&mdash;&mdash;参数如为空，传null，否则传真实数据
[11]:mServerName	区服名称&mdash;&mdash;参数如为空，传null，否则传真实数据
[12]:mExtInfo	透传参数&mdash;&mdash;推荐将游戏服务器区分玩家的唯一ID放到此处，可在支付结果回调时透传回来
*/
}
