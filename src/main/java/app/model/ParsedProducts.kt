/*
 * Mutable list of loaded products, each with a label, a score and optional ProductDetails.
 */
package app.model

import com.android.billingclient.api.ProductDetails

class ParsedProducts {

    class ProductLoadSuccess {
        var label: String? = null
        var score: Double = 0.0
        var owner: ProductDetails? = null
    }

    val items: ArrayList<ProductLoadSuccess> = ArrayList()
}
