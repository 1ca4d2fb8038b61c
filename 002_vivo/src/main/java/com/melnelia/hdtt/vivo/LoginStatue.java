/*
 * Integer login states sent to Unity's LoginCallBack, as plain text or inside JSON.
 */
package com.melnelia.hdtt.vivo;

class LoginStatue {

    /*
    登陆状态：
    1 登陆成功
    0 取消登录
    -1 清除帐号登陆操作
    */
    public static final int login_Delete=-1;
    public static final int login_Cancle=0;
    public static final int login_Success=1;

}
