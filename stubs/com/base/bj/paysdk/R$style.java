// The pay SDK's style table (the SDK is not served); value pinned in res/values/public.xml.
package com.base.bj.paysdk;

public final class R$style {
    public static final int Theme_Light_Dialog = 0x7f0e03f0;
}
