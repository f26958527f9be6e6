/*
 * Turns store product JSON into model objects. parseIabProductItems reads a whole document's
 * iab_product_items array into a ParsedProducts list. parseIabProductConfig maps one product
 * object to a DetailedValue for subscriptions or a SimpleValue otherwise. Both return null instead
 * of throwing when required fields are missing or the JSON is malformed.
 */
package app.purchase.billing

import android.util.Log
import app.model.DetailedValue
import app.model.NamedValue
import app.model.ParsedProducts
import app.model.SimpleValue
import app.model.SubscriptionPeriod
import org.json.JSONException
import org.json.JSONObject

object IabProductParser {
    private const val TAG = "SubscriptionController"
    /**
     * Any exception discards every item already parsed and yields null, including malformed JSON
     * or an item lacking iab_item_type or product_item_id.
     */
    fun parseIabProductItems(jsonString: String): ParsedProducts? {
        return try {
            val parsedProducts = ParsedProducts()
            val root = JSONObject(jsonString)
            // A document without the array yields null, while an empty array yields a
            // ParsedProducts with no items.
            val items = root.optJSONArray("iab_product_items") ?: return null
            val recommended = root.optString("recommended_iab_item_id", "")
            for (i in 0 until items.length()) {
                val productLoadSuccess = ParsedProducts.ProductLoadSuccess()
                val item = items.getJSONObject(i)
                val type = item.getString("iab_item_type")
                val productId = item.getString("product_item_id")
                // A missing discount counts as 0.0; e.g. discount_percent 30 becomes score 30.0.
                val discount = item.optDouble("discount_percent", 0.0)
                productLoadSuccess.label = productId
                productLoadSuccess.score = discount
                parsedProducts.items.add(productLoadSuccess)
            }
            parsedProducts
        } catch (ex: Exception) {
            Log.d(TAG, "parse json error")
            ex.printStackTrace()
            null
        }
    }

    fun parseIabProductConfig(json: JSONObject): NamedValue? {
        try {
            val type = json.getString("iab_item_type")
            val id = json.getString("product_item_id")
            val discount = json.optDouble("discount_percent", 0.0)
            // The type match ignores case, so SUBS also takes the subscription branch; any other
            // type becomes a SimpleValue.
            return if ("subs".equals(type, ignoreCase = true)) {
                val period = json.getString("subscription_period")
                requireNotNull(period)
                // Strips leading and trailing spaces and control characters before parsing; a
                // period SubscriptionPeriod cannot parse yields null.
                val s = period.trim { it <= ' ' }
                val sp = SubscriptionPeriod.parse(s)
                if (sp == null) {
                    return null
                }
                val result = DetailedValue(id, discount)
                result.marker = sp
                // A missing free_trial_days is only logged; the DetailedValue is still returned.
                if (json.optBoolean("support_free_trial")) {
                    try {
                        json.getInt("free_trial_days")
                    } catch (ex: JSONException) {
                        Log.e(
                            TAG,
                            "parseIabProductConfigFromJson: support free trial but free_trial_days not exists",
                            ex
                        )
                    }
                }
                result
            } else {
                SimpleValue(id, discount)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return null
    }
}
