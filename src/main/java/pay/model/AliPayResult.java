package pay.model;

import java.util.Map;

/**
 * Alipay's payV2 result map: resultStatus ("9000" is paid), result and memo.
 */
public final class AliPayResult {
    public String resultStatus;
    public String result;
    public String memo;

    public AliPayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
        memo = rawResult.get("memo");
    }
}
