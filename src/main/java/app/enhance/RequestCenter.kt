/*
 * Two unrelated jobs share this class, and which one works depends on the constructor used. Built
 * with an Application and an InstallReferrerClient, it acts as the referrer listener. On a
 * successful setup it reads the install referrer and saves it to the "install_referrer"
 * preferences. It then sends the referrer in chunks to AnalyticsTracker, classifies the install as
 * "cpc" or "organic", and reports the outcome through LogHolder. Built with a WorkDatabase_Impl,
 * it reads and writes WorkTag rows through Room.
 */
package app.enhance

import android.app.Application
import android.content.Context
import android.net.UrlQuerySanitizer
import android.util.Log
import androidx.work.impl.WorkDatabase_Impl
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import app.analytics2.LogHolder
import analytics.AnalyticsTracker
import app.bidding.InstallSourceReporter
import androidx.room.RoomSQLiteQuery
import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao_Impl
import java.util.LinkedHashSet
import kotlin.math.min

class RequestCenter : InstallReferrerStateListener {
    lateinit var host: Application
    lateinit var referrerClient: InstallReferrerClient

    /**
     * This constructor leaves db and workTagDao uninitialized, so calling b or d on such an
     * instance throws UninitializedPropertyAccessException.
     */
    constructor(host: Application, referrerClient: InstallReferrerClient) {
        this.host = host
        this.referrerClient = referrerClient
    }

    /**
     * Only the WorkDatabase_Impl constructor sets these, so host and referrerClient stay
     * uninitialized on that path.
     */
    lateinit var db: WorkDatabase_Impl
    lateinit var workTagDao: WorkTagDao_Impl

    /**
     * Returns the distinct tags for one work spec in cursor order, keeping NULL tags as null
     * entries. A null id binds SQL NULL, and since "work_spec_id=NULL" never matches, the result
     * is an empty list.
     */
    fun b(id: String?): ArrayList<String?> {
        val sql = "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?"
        val statement = RoomSQLiteQuery.acquire(sql, 1)
        if (id == null) {
            statement.bindNull(1)
        } else {
            statement.bindString(1, id)
        }
        db.assertNotSuspendingTransaction()
        val result = db.query(statement)
        try {
            val list = ArrayList<String?>(result.count)
            while (result.moveToNext()) {
                if (result.isNull(0)) {
                    list.add(null)
                } else {
                    list.add(result.getString(0))
                }
            }
            return list
        } finally {
            result.close()
            statement.release()
        }
    }

    /**
     * Every tag gets its own beginTransaction … setTransactionSuccessful/endTransaction sequence.
     * endTransaction runs for each tag even when insert throws, and tags written before the failure
     * stay written.
     */
    fun d(id: String, tags: LinkedHashSet<String>) {
        // LinkedHashSet iteration follows insertion order, so tags are written in the order they
        // were added.
        for (tag in tags) {

            val tagModel = WorkTag(tag, id)
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            try {
                workTagDao.insert(tagModel)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        }
    }

    /**
     * Only OK, FEATURE_NOT_SUPPORTED and SERVICE_UNAVAILABLE are handled. Any other code notifies
     * no callback, but it still reaches endConnection below.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        when (responseCode) {
            InstallReferrerClient.InstallReferrerResponse.OK -> {
                LogHolder.log.debug("onInstallReferrerSetupFinished: OK")
                // A non-null result is the caught exception, bound as this. The failure event
                // always reports the reason "RemoteException", whatever the exception's actual
                // type.
                processReferrer(referrerClient)?.run {
                    InstallSourceReporter.trackEventWithParam(
                        "reason",
                        "RemoteException",
                        AnalyticsTracker.getInstance(),
                        "install_source_failed"
                    )
                    LogHolder.log.warn(this, null)
                    LogHolder.notifyCallbacks(LogHolder.Status.FAILED)
                }
            }
            InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                LogHolder.log.debug("onInstallReferrerSetupFinished: FEATURE_NOT_SUPPORTED")
                LogHolder.notifyCallbacks(LogHolder.Status.NOT_SUPPORTED)
            }
            InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                LogHolder.notifyCallbacks(LogHolder.Status.FAILED)
                LogHolder.log.debug("onInstallReferrerSetupFinished: SERVICE_UNAVAILABLE")
            }
        }
        // The connection is closed whatever the response code was
        referrerClient.endConnection()
    }

    /**
     * A disconnect is only logged; no callback is notified and no reconnect is attempted.
     */
    override fun onInstallReferrerServiceDisconnected() {
        LogHolder.log.debug("==> onInstallReferrerServiceDisconnected")
    }

    /**
     * Returns null on success, or the exception instead of throwing it. Anything thrown inside the
     * try, including errors from the tracker or the callbacks, ends up in the caller's failure
     * branch.
     */
    private fun processReferrer(referrerClient: InstallReferrerClient): Exception? {

        val response: ReferrerDetails
        val rawReferrerString: String?

        try {
            response = referrerClient.installReferrer
            rawReferrerString = response.installReferrer
            LogHolder.log.debug("installReferrer: $rawReferrerString")

            // Without an install referrer:
            if (rawReferrerString.isNullOrEmpty()) {
                // 1. persist that it is organic install
                host.getSharedPreferences("install_referrer", Context.MODE_PRIVATE)?.apply {
                    edit()?.apply {
                        putString("install_source", "organic")
                        apply()
                    }
                }

                // 2. notify callbacks
                LogHolder.notifyCallbacks(LogHolder.Status.ORGANIC)
                // The empty-referrer path skips the analytics events and the onSuccess callbacks
                // and reports ORGANIC instead.
                return null
            }

            // 1. persist referrer string
            host.getSharedPreferences("install_referrer", Context.MODE_PRIVATE)?.apply {
                edit()?.apply {
                    putString("install_referrer", rawReferrerString)
                    apply()
                }
            }

            // 2. send referrer in chunks of 90 characters
            val dataLength = 90
            val dataSize = rawReferrerString.length
            // This is ceiling division. A 200-character referrer gives 200/90 = 2 with remainder
            // 20, so 3 chunks; a 90-character one gives exactly 1. The string is non-empty here,
            // so there is at least one chunk.
            val chunks = dataSize / dataLength + if (dataSize % dataLength == 0) 0 else 1

            val referrerChunks = hashMapOf<String, String>().apply {
                for (i in 0 until chunks) {
                    val from = dataLength * i
                    // min clamps the last chunk. For 200 characters, data_2 covers [180, 200).
                    val to = min(dataLength * (i + 1), dataSize)
                    this["data_$i"] = rawReferrerString.substring(from, to)
                }
            }

            AnalyticsTracker.getInstance().trackEvent("th_install_referrer", referrerChunks)

            // 3. try to recognize referrer
            val referrerParams = UrlQuerySanitizer().apply {
                // Keeps every query parameter rather than a registered subset. getValue then
                // returns null for any key that is absent.
                allowUnregisteredParamaters = true
                parseQuery(rawReferrerString)
            }

            // Example: "utm_medium=CPC" yields "cpc" because the comparison ignores case.
            // "utm_source=apps.instagram.com" also yields "cpc". A referrer with none of the
            // listed keys is stored as "organic" even though a referrer exists.
            val utmMedium = referrerParams.getValue("utm_medium")
            val utmSource = referrerParams.getValue("utm_source")
            val gclid = referrerParams.getValue("gclid")
            val gbraid = referrerParams.getValue("gbraid")
            val wbraid = referrerParams.getValue("wbraid")
            val singularClickId = referrerParams.getValue("singular_external_click_id")

            // cpc install if any of the references exist
            val installSource = when {
                "cpc".equals(utmMedium, true)
                        || gclid != null
                        || gbraid != null
                        || wbraid != null -> "cpc"

                "apps.facebook.com".equals(utmSource, true)
                        || "apps.instagram.com".equals(utmSource, true) -> "cpc"

                singularClickId != null -> "cpc"

                else -> "organic"
            }

            // 4. persist the type of install source
            host.getSharedPreferences("install_referrer", Context.MODE_PRIVATE)?.apply {
                edit()?.apply {
                    putString("install_source", installSource)
                    apply()
                }
            }

            // 5. track gclid

            if (gclid != null) {
                val bundle = hashMapOf<String, Any?>().apply {
                    this["gclid"] = gclid
                    // The server timestamps are in seconds and are multiplied by 1000L to get
                    // milliseconds, so 12 s becomes 12000 ms. The Long multiplier keeps the
                    // product in Long.
                    this["referrer_click_time"] = response.referrerClickTimestampServerSeconds * 1000L
                    this["install_begin_time"] = response.installBeginTimestampServerSeconds * 1000L
                    this["install_version"] = response.installVersion
                    // Keeps at most the first 100 characters; shorter referrers are sent whole.
                    this["install_referrer"] = rawReferrerString.substring(
                        0,
                        min(rawReferrerString.length, 100)
                    )
                }
                AnalyticsTracker.getInstance().trackEvent("track_gclid", bundle)
            }

            // 6. notify callbacks that the referrer has been received
            LogHolder.callbacks.forEach { it.onSuccess() }
            return null
        } catch (e: Exception) {
            return e
        }
    }

    /**
     * Builds the DAO on the same database, so b and d share one Room instance.
     */
    constructor(workDatabase: WorkDatabase_Impl) {
        db = workDatabase
        workTagDao = WorkTagDao_Impl(workDatabase)
    }
}
