/*
 * Opens RichWebActivity for a content id and checks the toast shown when a request does not go
 * through. A refusal from the server shows its message unchanged, a stopped server shows the busy
 * message with error text appended, and the notLogin and tokenOverdue callbacks each show their
 * own text. content builds the page, and toast reads the newest toast. When that toast has a view,
 * collect walks the view to find the message.
 */
package io.dcloud.H5D21CC0E;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import io.dcloud.H5D21CC0E.main.home.web.RichWebActivity;

/** J21: what NetStatusResponse tells the user when a request does not succeed. */
public class RequestOutcomeTest extends AppTestBase {
    /**
     * Puts conId in the intent and runs Robolectric's setup(), which takes the activity through
     * create, start, resume and visible before returning it.
     */
    private static RichWebActivity content(int conId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RichWebActivity.class).putExtra("conId", conId);
        return Robolectric.buildActivity(RichWebActivity.class, intent).setup().get();
    }

    /** NetStatusResponse toasts through utilcode's ToastUtils, which puts its text in its own view. */
    private static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        // A toast without a view has only its text, so the shadow's recorded text is returned.
        // Otherwise the first TextView met is taken, checking each view before its children.
        if (toast.getView() == null) return ShadowToast.getTextOfLatestToast();
        List<TextView> texts = new ArrayList<>();
        collect(toast.getView(), texts);
        return texts.isEmpty() ? null : texts.get(0).getText().toString();
    }

    private static void collect(View view, List<TextView> texts) {
        if (view instanceof TextView) texts.add((TextView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void serverRefusalShowsItsMessage() {
        // The test expects id 99 to be refused by the server and the refusal message to reach the
        // toast exactly.
        content(99);
        waitFor(() -> toast() != null);
        assertEquals("内容不存在", toast());
    }

    @Test
    public void unreachableServerShowsTheBusyMessage() {
        // With the server stopped the request cannot connect. Only the prefix is compared because
        // the failure's own text follows "error msg:", and the full toast is passed as the
        // assertion message so a mismatch shows it.
        server.stop();
        content(4);
        waitFor(() -> toast() != null);
        assertTrue(toast(), toast().startsWith("系统繁忙，请联系作者微信 demo_wechat01,error msg:"));
    }

    @Test
    public void loginStatesHaveTheirOwnMessages() {
        RichWebActivity page = content(4);
        page.notLogin();
        waitFor(() -> toast() != null);
        assertEquals("请先登陆", toast());
        // Nothing asserts after this line: the condition given to waitFor, on the exact new text,
        // is the only check of the second message.
        page.tokenOverdue();
        waitFor(() -> "登录状态已失效，请重新登入.".equals(toast()));
    }
}
