/*
 * Serializable holder for an order's amount, trade number, subject and pay-type code, all as
 * public mutable fields.
 */
package pay.model;

import java.io.Serializable;

public final class PayOrder implements Serializable {

    public Long amount;
    public String outTradeNo;
    public String subject;
    public Integer payType;
}
