package pay.ui;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

public final class Utils {
    private Utils() {}

    /** null or "" */
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /** "time" (seconds) and its "sign" (lower-case hex MD5 of the time). */
    public static Map<String, String> getSignParams() {
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        Map<String, String> params = new HashMap<>();
        params.put("time", time);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(time.getBytes(StandardCharsets.UTF_8));
            params.put("sign", String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        return params;
    }
}
