package S8

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies the service sets, in memory, and sends back those that match a request.
 */
class CrossFadeTransition : CookieJar {
    /**
     * Stored only in memory, so every cookie is lost when this object or process goes away.
     */
    var cookies: ArrayList<Cookie> = ArrayList()

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            // A new cookie replaces any stored one with the same name, domain and path, so a
            // repeated cookie is kept once.
            this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
            this.cookies.add(cookie)
        }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val now = System.currentTimeMillis()
        // Expired cookies are dropped on each load before matching. Cookie.matches checks the
        // cookie's domain, path and secure flag against the request URL.
        cookies.removeAll { it.expiresAt < now }
        return cookies.filter { it.matches(url) }
    }
}
