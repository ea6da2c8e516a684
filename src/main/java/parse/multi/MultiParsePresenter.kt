/*
 * Issues the multi-parse screen's two network calls through BasePresenter.request, each with a
 * dialog loader. downloadLink asks getDownloadUrl to resolve one link. parseVideoBatch posts the
 * content and a page value to videoBatchAnalyse, signed from the session uid and the content.
 */
package parse.multi

import app.UserSession
import app.base.BasePresenter
import app.utils.EncodeUtil
import com.heid.frame.data.api.BaseModel
import io.dcloud.H5D21CC0E.data.ApiServer
import io.dcloud.H5D21CC0E.data.param.DownloadParam
import io.dcloud.H5D21CC0E.data.param.MultiParseParam
import io.dcloud.H5D21CC0E.main.home.parse.multi.MultiParseActivity
import java.util.UUID

class MultiParsePresenter(v: MultiParseActivity, apiServer: ApiServer, userInfo: UserSession) :
    BasePresenter<MultiParseActivity>(v, apiServer, userInfo) {
    fun downloadLink(link: String) {
        request {
            call = apiServer.getDownloadUrl(DownloadParam(download_url = link))
            loadStyle = BaseModel.LoadStyle.DIALOG
        }
    }

    fun parseVideoBatch(content: String, paging: String) {
        val requestId = UUID.randomUUID().toString()
        request {
            loadStyle = BaseModel.LoadStyle.DIALOG
            call = apiServer.videoBatchAnalyse(
                MultiParseParam(
                    uid = userInfo.user.uid,
                    sign = EncodeUtil.encodeMulti(userInfo.user.uid.toString(), content),
                    video_url = content,
                    page = paging
                )
            )
            // Tags this request so result callbacks, which receive requestTag, can tell it apart
            // from downloadLink's untagged call on the same pipeline.
            requestTag = "resolving"
        }
    }

}
