/*
 * Runs a three-page onboarding screen: a ViewPager2 of pages, a dot indicator, one action button,
 * and a title and description that change with the selected page. The page-change callback
 * forwards each selection to onPageSelected, which rewrites the dot, button label, button click
 * handler and texts for that position. initData logs entry, colours the status bar, routes back
 * presses to NavigationResultHandler and registers the notification-permission launcher; initViews
 * then uses that launcher if notifications are off. setAgreementTextSpan turns the terms and
 * privacy names inside the agreement sentence into coloured click targets.
 */
package file.recovery.feature.navigation

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsTracker
import app.analytics2.Logger2
import app.dialog.NavClickListener
import app.screens.NavigationResultHandler
import app.ui.ActionClickListener
import file.recovery.R
import file.recovery.base.BaseActivity
import onboarding.AgreementSpan
import onboarding.NavigationBindingInit
import onboarding.OnboardingPagerAdapter
import onboarding.ScanPhotoSelectAllListener
import onboarding.ServiceSpan

class NavigationActivity : BaseActivity() {

    @JvmField
    var viewPager: ViewPager2? = null
    private var dotView: NavigationDotView? = null
    private var skipButton: Button? = null

    internal val logger = Logger2("NavigationActivity")

    /**
     * Created on first access; createContentView returns its root, and onPageSelected and
     * setAgreementTextSpan reuse the same instance.
     */
    private val binding by lazy(NavigationBindingInit(this, 0))

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            this@NavigationActivity.onPageSelected(position)
        }
    }

    override fun createContentView(): View {
        return binding.root
    }

    override fun initData() {
        AnalyticsTracker.getInstance().trackEvent("enter_guide_page", HashMap<String, String>())
        window.statusBarColor = getColor(R.color.main_color)
        // While this callback is enabled it replaces the default back behaviour, so what happens
        // on back is left entirely to NavigationResultHandler.
        onBackPressedDispatcher.addCallback(this) { NavigationResultHandler(this@NavigationActivity, 1).invoke(this) }
        // Registered here because launchers must be registered before the activity reaches
        // STARTED; the grant result is not acted on.
        notificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            }
    }

    override fun initViews() {
        // 设置onboarding view
        dotView = findViewById(R.id.vNavDots)
        dotView?.setSelectedDot(0)
        viewPager = findViewById(R.id.vpOnboarding)
        val adapter = OnboardingPagerAdapter(this)
        viewPager?.setAdapter(adapter)

        viewPager?.registerOnPageChangeCallback(pageChangeCallback)

        // 设置Start按钮
        skipButton = findViewById(R.id.btn_skip)
        setAgreementTextSpan()


        // Request notification permission if notifications are disabled
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (!notificationManager.areNotificationsEnabled()) {
                notificationPermissionLauncher?.launch(Manifest.permission.POST_NOTIFICATIONS)
            }

        }
    }

    override fun releaseResources() {
    }

    /**
     * Each branch replaces the button's click listener, so only the current page's action is
     * attached; for example, position 2 shows the onboarding3Entrance label and attaches
     * ActionClickListener(this, 3). Positions outside 0 to 2 leave the views unchanged.
     */
    private fun onPageSelected(position: Int) {
        when (position) {
            0 -> {
                dotView?.setSelectedDot(0)
                skipButton?.text = getString(R.string.strNext)
                skipButton?.setOnClickListener(NavClickListener(this, 1))
                binding.titleText.text = getString(R.string.onboarding1Title)
                val onboarding1Desc: String = getString(R.string.onboarding1Desc)
                binding.descriptionText.text = onboarding1Desc
            }

            1 -> {
                dotView?.setSelectedDot(1)
                skipButton?.text = getString(R.string.strNext)
                skipButton?.setOnClickListener(ScanPhotoSelectAllListener(this, 0))
                binding.titleText.text = getString(R.string.onboarding2Title)
                val onboarding2Desc: String = getString(R.string.onboarding2Desc)
                binding.descriptionText.text = onboarding2Desc
            }

            2 -> {
                dotView?.setSelectedDot(2)
                skipButton?.text = getString(R.string.onboarding3Entrance)
                skipButton?.setOnClickListener(ActionClickListener(this, 3))
                binding.titleText.text = getString(R.string.onboarding3Title)
                val onboarding3Desc: String = getString(R.string.onboarding3Desc)
                binding.descriptionText.text = onboarding3Desc
            }
        }
    }

    /**
     * Builds the agreement sentence from the formatted string and marks the first occurrence of
     * each link name; for example, terms found at index 40 with length 16 covers [40, 56), with
     * the end exclusive. The text is only assigned when both names are found; otherwise
     * agreementText keeps its layout text.
     */
    private fun setAgreementTextSpan() {
        val privacy = resources.getString(R.string.privacy_policy)
        val terms = resources.getString(R.string.terms_of_service)
        val fullText = resources.getString(R.string.agreement_text, privacy, terms)
        val spannableString = SpannableString(fullText)

        // 找到 Terms 的位置
        val termsStart = fullText.indexOf(terms)
        if (termsStart >= 0) {
            val onPrivacyTabTriggered = AgreementSpan(this)
            // The click span is inclusive at its start and the colour span is exclusive at both
            // ends; both cover exactly the same range.
            spannableString.setSpan(
                ServiceSpan(this),
                termsStart,
                termsStart + terms.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            spannableString.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.blue_color)),
                termsStart,
                termsStart + terms.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // 找到 Privacy 的位置并设置点击事件
            val privacyStart = fullText.indexOf(privacy)
            if (privacyStart >= 0) {
                spannableString.setSpan(
                    onPrivacyTabTriggered,
                    privacyStart,
                    privacyStart + privacy.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                spannableString.setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.blue_color)),
                    privacyStart,
                    privacyStart + privacy.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.agreementText.text = spannableString
                // Routes touches on the text to the click spans; without it the spans would only
                // be coloured.
                binding.agreementText.movementMethod = LinkMovementMethod.getInstance()
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Null until initData runs, which is why initViews launches it through a safe call.
     */
    private var notificationPermissionLauncher: ActivityResultLauncher<String>? = null
}
