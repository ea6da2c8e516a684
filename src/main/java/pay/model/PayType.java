/*
 * Payment channels, each with the integer code that results report: 1 for Alipay, 2 for WeChat and
 * 3 for UnionPay.
 */
package pay.model;

public enum PayType {

    TR_PAY_TYPE_ALIPAY(1,"支付宝"),
    TR_PAY_TYPE_WEIXIN(2,"微信"),
    TR_PAY_TYPE_UNION(3, "银联"),
    ;

    public int code;
    private String label;

    PayType(int code,String label){
        this.code = code;
        this.label = label;
    }
}
