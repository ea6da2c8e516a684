package pay.model;

import java.io.Serializable;

/**
 * One order as the pay SDK sends it to its checkout page; amount is in fen.
 */
public final class OrderInfo implements Serializable {
    public String tradeName;
    public String outTradeNo;
    public Long amount;
    public String backParams;
    public String channel;
    public String appKey;
    public String notifyUrl;
    public String payUserId;
    public String packageName;
}
