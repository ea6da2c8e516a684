package pay.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The pay SDK's install token: made once, then kept in the SDK's own preferences.
 */
public final class TokenUtils {
    private TokenUtils() {}

    public static String getToken(Activity activity) {
        SharedPreferences prefs = activity.getSharedPreferences("pay_sdk", Context.MODE_PRIVATE);
        String token = prefs.getString("token", null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString("token", token).apply();
        }
        return token;
    }
}
