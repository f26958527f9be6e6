package com.fyber.inneractive.sdk.topics

import android.adservices.topics.EncryptedTopic
import android.adservices.topics.Topic
import android.app.Application
import com.fyber.inneractive.sdk.config.IAConfigManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TopicsJsonTest {
    @After
    fun reset() {
        // This flag is shared state, so reset it and later tests start with encrypted topics off.
        IAConfigManager.encryptedTopicsEnabled = false
    }

    @Test
    fun topicsBecomeIdModelAndTaxonomyVersions() {
        val topics = b_2()
        assertNull(topics.b())
        topics.f = arrayListOf(Topic(3, 5, 10))
        assertEquals("[{\"id\":10,\"mv\":5,\"tv\":3}]", topics.b().toString())
    }

    @Test
    fun encryptedTopicsAreSentOnlyWhenTheConfigAllowsThem() {
        val topics = b_2()
        topics.e = arrayListOf(EncryptedTopic(byteArrayOf(-5, -1), "key-1", byteArrayOf(1)))
        assertNull(topics.a())
        IAConfigManager.encryptedTopicsEnabled = true
        // The bytes -5 and -1 come out as -_8=, which only the URL-safe Base64 alphabet with
        // padding gives. The single byte 1 comes out as AQ==.
        assertEquals("[{\"et\":\"-_8=\",\"ki\":\"key-1\",\"ek\":\"AQ==\"}]", topics.a().toString())
    }
}
