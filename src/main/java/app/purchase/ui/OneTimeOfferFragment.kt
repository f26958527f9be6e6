/*
 * Shows a one-time discount offer for a subscription and starts its purchase on tap. initData
 * reads the scene and layout choice from the arguments, logs the view and records in AppPrefs that
 * the offer was shown. It then fills either the V2 or the older content once from the view model's
 * current subscription value and stores the product details. setupView strikes through the
 * computed prices and sends taps to launchBillingFlow. formatDiscountedPrice turns a formatted
 * price and a percent into the price before that discount.
 */
package app.purchase.ui

import android.graphics.Paint
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import app.model.BillingPeriod
import app.model.ParsedProducts
import app.model.ProductStatus
import app.purchase.billing.ProUpgradeViewModel
import analytics.AnalyticsTracker
import base.BaseFragment
import com.android.billingclient.api.ProductDetails
import motion.OneTimeOfferBinding
import prefs.AppPrefs
import util.cardQuizSubscribeScaleAnimation
import kotlin.math.round

class OneTimeOfferFragment : BaseFragment() {

    val viewModel: ProUpgradeViewModel by activityViewModels()
    private var scene: String = ""
    private var binding: OneTimeOfferBinding? = null
    var productDetails: ProductDetails? = null
    /**
     * Defaults to true when the argument is absent and decides which of the two content groups is
     * made visible.
     */
    private var useV2Layout: Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = OneTimeOfferBinding.inflate(layoutInflater)
        return binding!!.root
    }

    override fun initData() {
        scene = arguments?.getString("scene", "") ?: ""
        useV2Layout = arguments?.getBoolean("shouldUseV2", true) ?: true
        AnalyticsTracker.getInstance().trackEvent("iab_view", hashMapOf("scene" to scene))
        Log.d("ProUpgradeTrackerHelper", "sendEnterIabView, scene :$scene")

        // Written on every initData call, so the flag stays true once the offer has been shown.
        AppPrefs.mSp.edit {
            putBoolean("has_shown_first_one_time_offer", true)
        }

        // Fill the offer texts from the already loaded subscription details.
        viewModel.subscriptionLiveData.value?.let { config ->
            if (config.status == ProductStatus.SUCCESS) {
                // A null payload returns from initData before any text or visibility is set.
                val data = config.data as ParsedProducts.ProductLoadSuccess? ?: return
                productDetails = data.owner
                // The integer part of score serves as the discount percent, both in the discount
                // label and in formatDiscountedPrice.
                val subs = data.score.toInt()

                if (useV2Layout) {
                    binding!!.scrollableContent.visibility = View.GONE
                    binding!!.sessionV2Content.visibility = View.VISIBLE
                    val offerDetails = data.owner?.subscriptionOfferDetails

                    // Only offer counts of one or two fill texts; any other count, or a null list,
                    // leaves the V2 texts unset apart from the visibility switch.
                    if (offerDetails?.size == 1) {
                        val firstReleasePeriod = data.owner?.subscriptionOfferDetails?.get(0)
                            ?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice ?: ""
                        // With 50 percent and a first phase of "$4.99", this yields "$9.98", shown
                        // struck through beside the original price.
                        val discountedPrice = formatDiscountedPrice(subs, firstReleasePeriod)

                        val v2Binding = binding!!
                        // A single offer has no follow-up price, so the second price line is
                        // hidden.
                        v2Binding.tvSecondPriceText.visibility = View.GONE
                        v2Binding.tvDiscount.text = getString(2131951971, subs)
                        v2Binding.tvOriginPrice.text = firstReleasePeriod
                        v2Binding.tvDiscountPrice.text = discountedPrice
                        v2Binding.tvFirstReleaseAccessText.text = getString(2131952006)
                        v2Binding.tvQuizSubscribeMessage.text = getString(2131952621)
                    } else if (offerDetails?.size == 2) {
                        // With two offers the second price comes from the first offer's second
                        // pricing phase; with a single phase it is empty.
                        val firstReleasePeriod = data.owner?.subscriptionOfferDetails?.get(0)
                            ?.pricingPhases!!.pricingPhaseList[0].formattedPrice
                        val discountedPrice = formatDiscountedPrice(subs, firstReleasePeriod)

                        val secondReleasePeriod = data.owner?.subscriptionOfferDetails?.get(0)
                            ?.pricingPhases!!.pricingPhaseList.getOrNull(1)?.formattedPrice ?: ""

                        val context = requireContext()
                        // The subject is the constant MONTH, so excluding is always the monthly
                        // string formatted with the second price.
                        val excluding = when (BillingPeriod.MONTH) {
                            BillingPeriod.DAY -> context.getString(2131952575, secondReleasePeriod)
                            BillingPeriod.WEEK -> context.getString(2131952577, secondReleasePeriod)
                            BillingPeriod.MONTH -> context.getString(2131952576, secondReleasePeriod)
                            BillingPeriod.YEAR -> context.getString(2131952578, secondReleasePeriod)
                            BillingPeriod.NONE -> context.getString(2131952304)
                            else -> secondReleasePeriod
                        }

                        val v2Binding = binding!!
                        v2Binding.tvDiscount.text = getString(2131951971, subs)
                        v2Binding.tvOriginPrice.text = firstReleasePeriod
                        v2Binding.tvDiscountPrice.text = discountedPrice
                        v2Binding.tvSecondPriceText.text = getString(2131952953, secondReleasePeriod)
                        v2Binding.tvQuizSubscribeMessage.text = getString(2131952528, excluding)
                    }
                } else {
                    // This layout reads two pricing phases from the first offer; a missing second
                    // phase shows an empty price.
                    binding!!.scrollableContent.visibility = View.VISIBLE
                    binding!!.sessionV2Content.visibility = View.GONE
                    // Indexing [0] requires the first offer to have at least one pricing phase;
                    // only the second phase may be missing.
                    val firstReleasePeriod = data.owner?.subscriptionOfferDetails?.get(0)
                        ?.pricingPhases!!.pricingPhaseList[0].formattedPrice

                    val secondReleasePeriod = data.owner?.subscriptionOfferDetails?.get(0)
                        ?.pricingPhases!!.pricingPhaseList.getOrNull(1)?.formattedPrice ?: ""

                    val v1Binding = binding!!
                    v1Binding.tvDiscount.text = getString(2131951971, subs)
                    v1Binding.tvFirstReleasePriceText.text = getString(2131952581, firstReleasePeriod)
                    v1Binding.tvSecondReleasePriceText.text = getString(2131952581, secondReleasePeriod)
                    v1Binding.tvQuizSubscribeMessage.text = getString(2131952621)
                }
            }
        }
    }

    override fun setupView() {
        AnalyticsTracker.getInstance().trackEvent("page_upgrade_pro_firstly_discount", null)
        Log.d("ProUpgradeTrackerHelper", "sendEnterPageFirstlyDiscount ")
        binding!!.cardQuizSubscribe.cardQuizSubscribeScaleAnimation()

        // Assigning rather than or-ing the flag replaces any other paint flags on these views with
        // strike-through alone.
        binding!!.tvDiscountPrice.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        binding!!.tvSecondReleasePriceText.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG

        binding!!.cardQuizSubscribe.setOnClickListener {
            productDetails?.let { details ->
                val firstDiscountOffer = details.subscriptionOfferDetails?.getOrNull(0)
                val offerToken = firstDiscountOffer?.offerToken

                // Taps do nothing until details exist and their first offer has a token. The token
                // itself is not passed on, and scene is the value read in initData.
                if (offerToken != null) {
                    viewModel.launchBillingFlow(requireActivity(), details, scene)
                }
            }
        }
    }

    override fun releaseBinding() {
        binding = null
    }

    /**
     * Reverses a percentage discount: the input price is the amount after the discount and the
     * result is the amount before it. The text in front of the number is kept as the currency
     * prefix.
     */
    private fun formatDiscountedPrice(discountPercent: Int, originalPriceString: String): String {
        // Group 1 is greedy text ending in a non-digit and group 2 is an amount with exactly two
        // decimals. "$4.99" gives "$" and "4.99", while "9,99 €" does not match.
        val priceRegex = Regex("(.*\\D+)(\\d+\\.\\d{2})")
        val matchResult = priceRegex.find(originalPriceString)

        if (matchResult != null) {
            val groups = matchResult.groups
            val currencySymbol = groups[1]?.value
            val priceValue = groups[2]?.value?.toDoubleOrNull()

            Log.d("OnetimeOfferFragment", "currencySymbol: $currencySymbol ")
            Log.d("OnetimeOfferFragment", "priceValue: $priceValue ")

            if (priceValue != null) {
                // Calculate the original price before discount.
                val originalPrice = priceValue / (1.0 - discountPercent / 100.0)

                // Rounds to cents, but Double text drops trailing zeros, so 10.0 prints as
                // "$10.0".
                return "$currencySymbol${round(originalPrice * 100) / 100}"
            }
        }
        // Return an empty string if parsing fails.
        return ""
    }
}
