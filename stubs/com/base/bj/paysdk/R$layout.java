// The pay SDK's layout table (the SDK is not served); values pinned in res/values/public.xml.
package com.base.bj.paysdk;

public final class R$layout {
    public static final int base_alert_dialog = 0x7f0b00f0;
    public static final int progress_bar = 0x7f0b00f1;
}
