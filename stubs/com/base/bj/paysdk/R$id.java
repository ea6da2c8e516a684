// The pay SDK's id table (the SDK is not served); values pinned in res/values/public.xml.
package com.base.bj.paysdk;

public final class R$id {
    public static final int tv_alertDialog_title = 0x7f1003f0;
    public static final int tv_alertDialog_content = 0x7f1003f1;
    public static final int alertDialog_btn_cancel = 0x7f1003f2;
    public static final int alertDialog_btn_confirm = 0x7f1003f3;
    public static final int line = 0x7f1003f4;
    public static final int tv_pro_text = 0x7f1003f5;
    public static final int loading_bar = 0x7f1003f6;
}
