/*
 * Turns pasted content into a parse action. In multi mode the content goes to MultiParseActivity.
 * Otherwise an appAnalyse request is sent with a dialog loader, carrying the content as video_url,
 * the session user's uid and a signed request id.
 */
package parse

import app.UserSession
import app.base.BasePresenter
import app.utils.EncodeUtil
import com.heid.frame.data.api.BaseModel
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.data.param.AppAnalyseParam
import io.dcloud.H5D21CC0E.main.home.parse.ParseLinkActivity
import io.dcloud.H5D21CC0E.main.home.parse.multi.MultiParseActivity
import java.util.UUID

class ParseLinkPresenter(v: ParseLinkActivity, apiServer: ApiServer, userInfo: UserSession) :
    BasePresenter<ParseLinkActivity>(v, apiServer, userInfo) {
    fun parseContent(content: String, isMulti: Boolean) {
        // The same UUID is both request_id and the input EncodeUtil.encode signs, so the two
        // fields always describe one request.
        val requestId = UUID.randomUUID().toString()
        if (isMulti) {
            MultiParseActivity.start(v, content)
        } else {
            request {
                loadStyle = BaseModel.LoadStyle.DIALOG
                call = apiServer.appAnalyse(
                    AppAnalyseParam(
                        sign = EncodeUtil.encode(requestId),
                        request_id = requestId,
                        video_url = content,
                        uid = userInfo.user.uid
                    )
                )
            }
        }
    }
}
