package enhanceserver

import app.enhance.OssUploader
import org.junit.rules.ExternalResource

/** Runs the local enhance server for one test and points the app's enhance client at it. */
class EnhanceServerRule : ExternalResource() {
    val server = EnhanceServer(0)

    override fun before() {
        server.start()
        System.setProperty("enhance.server.url", server.baseUrl())
        // The cached uploader is dropped so it is built again after the URL property is set.
        OssUploader.instance = null
    }

    override fun after() {
        server.stop()
        System.clearProperty("enhance.server.url")
    }
}
