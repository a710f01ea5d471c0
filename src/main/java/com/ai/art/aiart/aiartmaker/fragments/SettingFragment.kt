/*
 * Builds the settings screen: it inflates a view binding, wires five tappable rows to actions, and
 * starts the subscription, language, privacy policy, rate-us and feedback flows. Control runs from
 * onCreateView, which inflates and stores the binding, to onViewCreated, which attaches the
 * listeners. Each tap then passes through a companion wrapper that checks a helper's guard value
 * before it calls the private action. Intent and link text comes from one shared short array that
 * is handed to the helpers' decoders. The interstitial-ad flag is set to true before an action
 * leaves for a link or the feedback chooser, and set back to false in onResume.
 */
package com.ai.art.aiart.aiartmaker.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.ai.art.aiart.aiartmaker.activities.IELanguageActivity
import com.ai.art.aiart.aiartmaker.activities.IESubscriptionActivity
import com.ai.art.aiart.aiartmaker.activities.ActivityHelper
import com.ai.art.aiart.aiartmaker.activities.IntentHelper
import com.ai.art.aiart.aiartmaker.activities.ViewBinder
import com.ai.art.aiart.aiartmaker.ads.setInterstitialAdOnScreen
import com.ai.art.aiart.aiartmaker.databinding.FragmentSettingBinding
import unnamed.openLink

class SettingFragment : Fragment() {
    /**
     * Assigned in onCreateView. Reading it earlier, as bindingOf does, throws
     * UninitializedPropertyAccessException, so listener setup has to come after view creation.
     */
    private lateinit var binding: FragmentSettingBinding

    /**
     * Builds an intent from decoded spans of the shared table, adds an array extra and two more
     * decoded values, then starts a chooser built from it. Any Exception along the way, including
     * a failed cast or a null table, is caught here and passed to ActivityHelper.printStackTrace
     * instead of reaching the click handler.
     */
    private fun feedback() {
        try {
            val intent = Intent(IntentHelper.decode(stringData(), 0, 26, 810))
            // Holds a single decoded string, which is attached below as an array extra.
            val extraValues = arrayOf(IntentHelper.decode(stringData(), 26, 21, 2007))
            ViewIntentHelper.putExtra(intent, ActivityHelper.decode(stringData(), 47, 26, 873), extraValues)
            ViewBinder.applyIntentValue(intent, ViewIntentHelper.decode(stringData(), 73, 9, 1576))
            IntentHelper.applyIntentString(intent, ViewIntentHelper.decode(stringData(), 82, 21, 2591))
            // The chooser built from the intent is started, not the intent itself.
            ViewBinder.startActivity(
                this,
                ViewIntentHelper.createChooser(
                    intent, IntentHelper.decode(stringData(), 103, 9, 2088)
                )
            )
        } catch (e: Exception) {
            ActivityHelper.printStackTrace(e)
        }
    }

    /**
     * The fragment is captured once for the lambdas, and each listener forwards it and the tapped
     * view to a companion click wrapper. Each row is fetched through bindingOf and a row getter,
     * so a failed guard hands null to ViewBinder.setOnClickListener.
     */
    private fun handleClicks() {
        val fragment = this
        ViewBinder.setOnClickListener(
            bindingUA(bindingOf(this)),
            View.OnClickListener { view -> subscriptionClick(fragment, view) })
        ViewBinder.setOnClickListener(
            bindingLangC(bindingOf(this)),
            View.OnClickListener { view -> languageClick(fragment, view) })
        ViewBinder.setOnClickListener(
            bindingPolicy(bindingOf(this)),
            View.OnClickListener { view -> privacyPolicyClick(fragment, view) })
        ViewBinder.setOnClickListener(
            bindingRate(bindingOf(this)),
            View.OnClickListener { view -> rateUsClick(fragment, view) })
        ViewBinder.setOnClickListener(
            bindingFeedback(bindingOf(this)),
            View.OnClickListener { view -> feedbackClick(fragment, view) })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The inflater comes from ViewBinder.getLayoutInflater rather than the parameter, and
        // container is not used. If inflateBinding's guard fails it returns null, and the !! then
        // throws NullPointerException.
        binding = inflateBinding(ViewBinder.getLayoutInflater(this))!!
        return rootOf(binding)
    }

    override fun onResume() {
        super.onResume()
        // Resets the ad flag on every return to the foreground, undoing the true set before
        // leaving for a link or the chooser.
        setInteristialAdOnScreen(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView has assigned binding, which the click setup reads.
        setUpClicks(this)
    }

    // Each wrapper below acts only when its helper's guard value passes the check.
    companion object {
        // Encoded string table read by the helpers' decoders.
        private val encodedStrings = shortArrayOf(
            843, 836, 846, 856, 837, 835, 846, 772, 835, 836, 862, 847, 836, 862, 772,
            843, 841, 862, 835, 837, 836, 772, 889, 879, 868, 878, 1974, 1982, 2041, 1974, 1959, 1959, 1956, 2041, 1974,
            1979, 1959, 1943, 1968, 1978, 1974, 1982, 1979, 2041, 1972, 1976, 1978, 776, 775, 781, 795, 774, 768, 781,
            839, 768, 775, 797, 780, 775, 797, 839, 780, 785, 797, 795, 776, 839, 812, 804, 808, 800, 805, 1628, 1613,
            1616, 1628, 1543, 1600, 1628, 1605, 1604, 2684, 2672, 2674, 2609, 2680, 2672, 2672, 2680, 2675, 2682, 2609,
            2686, 2673, 2683, 2669, 2672, 2678, 2683, 2609, 2680, 2674, 2171, 2125, 2118, 2124, 2056, 2117, 2121, 2113,
            2116, 942, 933, 930, 936, 933, 930, 939, 2844, 2832, 2834, 2842, 2873, 2829, 2832, 2834, 2860, 2842, 2827,
            2827, 2838, 2833, 2840, 949, 930, 950, 946, 942, 949, 930, 902, 932, 947, 942, 945, 942, 947, 958, 1007,
            1001, 1001, 1001, 1006, 1611, 1623, 1623, 1619, 1616, 1561, 1548, 1548, 1623, 1617, 1549, 1606, 1606, 1548,
            1617, 1647, 1634, 1652, 1609, 1636, 2415, 2424, 2412, 2408, 2420, 2415, 2424, 2396, 2430, 2409, 2420, 2411,
            2420, 2409, 2404, 2357, 2355, 2355, 2355, 2356, 3179, 3191, 3191, 3187, 3184, 3129, 3116, 3116, 3187, 3183,
            3170, 3194, 3117, 3172, 3180, 3180, 3172, 3183, 3174, 3117, 3168, 3180, 3182, 3116, 3184, 3191, 3180, 3185,
            3174, 3116, 3170, 3187, 3187, 3184, 3116, 3175, 3174, 3191, 3170, 3178, 3183, 3184, 3132, 3178, 3175, 3134,
            3168, 3180, 3182, 3117, 3175, 3185, 3174, 3170, 3182, 3178, 3191, 3117, 3170, 3178, 3170, 3185, 3191, 3117,
            3191, 3180, 3180, 3181, 3182, 3174, 3170, 3178, 1663, 1656, 1648, 1658, 1655, 1634, 1651, 1636, 1587, 1592,
            1599, 1589, 1592, 1599, 1590, 2132, 2134, 2119, 2145, 2140, 2140, 2119, 2075, 2077, 2077, 2077, 2074, 872,
            887, 891, 873
        )

        private fun openSubscription(fragment: SettingFragment, view: View) {
            ViewBinder.startActivity(
                fragment,
                Intent(ActivityHelper.requireActivity(fragment), IESubscriptionActivity::class.java)
            )
        }

        /**
         * Adds a single boolean extra, true, under a decoded key before starting the language
         * screen.
         */
        private fun openLanguage(fragment: SettingFragment, view: View) {
            ViewBinder.startActivity(
                fragment,
                ViewBinder.putExtra(
                    Intent(ActivityHelper.requireActivity(fragment), IELanguageActivity::class.java),
                    IntentHelper.decode(stringData(), 119, 15, 2943), true
                )
            )
        }

        /**
         * The ad flag is set before the decoded link is handed to openUrl.
         */
        private fun openPrivacyPolicy(fragment: SettingFragment, view: View) {
            setInteristialAdOnScreen(true)
            val activity = ActivityHelper.requireActivity(fragment)
            openUrl(activity, ViewIntentHelper.decode(stringData(), 154, 20, 1571))
        }

        private fun openRateUs(fragment: SettingFragment, view: View) {
            setInteristialAdOnScreen(true)
            val activity = ActivityHelper.requireActivity(fragment)
            openUrl(activity, IntentHelper.decode(stringData(), 194, 72, 3075))
        }

        /**
         * Feedback goes through sendFeedback, so IntentHelper's guard also has to pass before the
         * chooser is built.
         */
        private fun openFeedback(fragment: SettingFragment, view: View) {
            setInteristialAdOnScreen(true)
            sendFeedback(fragment)
        }

        @JvmStatic
        fun openUrl(activity: Any?, link: Any?) {
            // Acts only when TextFlagHelper's guard value is positive. Both arguments are cast, so
            // a null or wrongly typed value makes the cast throw.
            if (TextFlagHelper.guardValue() > 0) {
                (activity as Activity).openLink(link as String)
            }
        }

        @JvmStatic
        fun bindingLangC(binding: Any?): ConstraintLayout? {
            // Returns the language row when ViewIntentHelper's guard is zero or less, and null
            // otherwise.
            return if (ViewIntentHelper.guardValue() <= 0) {
                (binding as FragmentSettingBinding).langC
            } else {
                null
            }
        }

        @JvmStatic
        fun bindingUA(binding: Any?): ConstraintLayout? {
            // Returns the subscription row only when IntentHelper's guard is negative.
            return if (IntentHelper.guardValue() < 0) {
                (binding as FragmentSettingBinding).uaf
            } else {
                null
            }
        }

        @JvmStatic
        fun bindingOf(fragment: Any?): FragmentSettingBinding? {
            // Reads the lateinit binding when TextFlagHelper's guard is zero or more. Every row
            // getter in handleClicks is fed from here, and a null result makes their casts throw.
            return if (TextFlagHelper.guardValue() >= 0) {
                (fragment as SettingFragment).binding
            } else {
                null
            }
        }

        @JvmStatic
        fun feedbackClick(fragment: Any?, view: Any?) {
            // Requires ViewIntentHelper's guard to be negative. The same condition gates the
            // subscription and language taps below.
            if (ViewIntentHelper.guardValue() < 0) {
                openFeedback(fragment as SettingFragment, view as View)
            }
        }

        @JvmStatic
        fun subscriptionClick(fragment: Any?, view: Any?) {
            if (ViewIntentHelper.guardValue() < 0) {
                openSubscription(fragment as SettingFragment, view as View)
            }
        }

        @JvmStatic
        fun languageClick(fragment: Any?, view: Any?) {
            if (ViewIntentHelper.guardValue() < 0) {
                openLanguage(fragment as SettingFragment, view as View)
            }
        }

        @JvmStatic
        fun bindingFeedback(binding: Any?): ConstraintLayout? {
            // Returns the feedback row when ViewIntentHelper's guard is negative.
            return if (ViewIntentHelper.guardValue() < 0) {
                (binding as FragmentSettingBinding).feedbackC
            } else {
                null
            }
        }

        @JvmStatic
        fun bindingRate(binding: Any?): ConstraintLayout? {
            // Returns the rate-us row when ActivityHelper's guard is negative.
            return if (ActivityHelper.guardValue() < 0) {
                (binding as FragmentSettingBinding).rateUsC
            } else {
                null
            }
        }

        @JvmStatic
        fun privacyPolicyClick(fragment: Any?, view: Any?) {
            // Requires ActivityHelper's guard to be negative before the privacy policy action
            // runs.
            if (ActivityHelper.guardValue() < 0) {
                openPrivacyPolicy(fragment as SettingFragment, view as View)
            }
        }

        @JvmStatic
        fun inflateBinding(inflater: Any?): FragmentSettingBinding? {
            // Returns a fresh binding when ActivityHelper's guard is zero or less. The null result
            // otherwise leads to the !! failure in onCreateView.
            return if (ActivityHelper.guardValue() <= 0) {
                FragmentSettingBinding.inflate(inflater as LayoutInflater)
            } else {
                null
            }
        }

        @JvmStatic
        fun setInteristialAdOnScreen(it: Boolean) {
            // Forwards the flag to the ads package's setInterstitialAdOnScreen when
            // TextFlagHelper's guard is zero or more. Otherwise the call does nothing.
            if (TextFlagHelper.guardValue() >= 0) {
                setInterstitialAdOnScreen(it)
            }
        }

        @JvmStatic
        fun setUpClicks(fragment: Any?) {
            // Listeners are attached only when ViewIntentHelper's guard is negative. Otherwise no
            // row responds to taps.
            if (ViewIntentHelper.guardValue() < 0) {
                (fragment as SettingFragment).handleClicks()
            }
        }

        @JvmStatic
        fun sendFeedback(fragment: Any?) {
            // Lets the feedback intent be built only when IntentHelper's guard is negative.
            if (IntentHelper.guardValue() < 0) {
                (fragment as SettingFragment).feedback()
            }
        }

        @JvmStatic
        fun bindingPolicy(binding: Any?): ConstraintLayout? {
            // Returns the privacy policy row when TextFlagHelper's guard is zero or more.
            return if (TextFlagHelper.guardValue() >= 0) {
                (binding as FragmentSettingBinding).privacyPolicyC
            } else {
                null
            }
        }

        @JvmStatic
        fun stringData(): ShortArray? {
            // Hands out the shared table when ActivityHelper's guard is zero or less. A null
            // result flows into every decoder call in this class.
            return if (ActivityHelper.guardValue() <= 0) {
                encodedStrings
            } else {
                null
            }
        }

        @JvmStatic
        fun rateUsClick(fragment: Any?, view: Any?) {
            // Requires TextFlagHelper's guard to be positive. openRateUs then reaches openUrl,
            // which checks the same helper with the same condition.
            if (TextFlagHelper.guardValue() > 0) {
                openRateUs(fragment as SettingFragment, view as View)
            }
        }

        @JvmStatic
        fun rootOf(binding: Any?): ConstraintLayout? {
            // The root returned here is what onCreateView gives the framework. A null return
            // leaves the fragment without a view, so onViewCreated and the click setup are not
            // reached.
            return if (IntentHelper.guardValue() <= 0) {
                (binding as FragmentSettingBinding).root
            } else {
                null
            }
        }
    }
}
