/*
 * Wraps one private SharedPreferences file in typed getters and setters. Every getter reads a key
 * with a fixed default, and every setter writes through apply(), so a later read sees the value at
 * once while the disk write finishes in the background. The object caches no values itself, so
 * separate instances over the same file agree. Some keys are private constants here and the rest
 * come from ConstantsKt. Unset flags read false, unset offer tokens and language read null, and
 * the generation settings fall back to the defaults declared below.
 */
package unnamed;

import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.IMAGES_GENERATION_ATEMPTS;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.IS_LANGUAGE_DONE;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.IS_ON_BOARDING_DONE;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.PREFS_KEY;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.SELECTED_AI_MODEL;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.SELECTED_ASPECT_RATIO_Height;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.SELECTED_ASPECT_RATIO_WIDTH;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.SELECTED_CFG_SCALE;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.SELECTED_IMAGE_STEPS;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.SELECTED_LANGUAGE;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.SELECTED_NEGATIVE_PROMPT;
import static com.ai.art.aiart.aiartmaker.utils.ConstantsKt.SELECTED_STYLE;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings and flags, all kept in the "Prefs" SharedPreferences. Reached through
 * {@code context.baseConfig} or {@code context.getBaseConfig()}.
 *
 * <p>Written in Java so that a flag read as a property ({@code isAdsSubscribed}) can also be called
 * as a method ({@code isAdsSubscribed()}). A flag written under one name and read under another
 * ({@code languageDone} / {@code isLanguageDone}, {@code featuresSubscribed} /
 * {@code isFeaturesSubscribed}, {@code weeklyAdsSubscribed} / {@code isWeeklyAdsSubscribed}, ...)
 * has both getters over one preference key.
 */
public class BaseConfig {
    /**
     * These strings are the stored key names; renaming one makes the value saved under the old
     * name unreachable.
     */
    private static final String IS_ADS_SUBSCRIBED = "isAdsSubscribed";
    private static final String IS_FEATURES_SUBSCRIBED = "isFeaturesSubscribed";
    private static final String IS_WEEKLY_ADS_SUBSCRIBED = "isWeeklyAdsSubscribed";
    private static final String IS_MONTHLY_ADS_SUBSCRIBED = "isMonthlyAdsSubscribed";
    private static final String IS_YEARLY_ADS_SUBSCRIBED = "isYearlyAdsSubscribed";
    private static final String IS_WEEKLY_FEATURES_SUBSCRIBED = "isWeeklyFeaturesSubscribed";
    private static final String IS_MONTHLY_FEATURES_SUBSCRIBED = "isMonthlyFeaturesSubscribed";
    private static final String IS_YEARLY_FEATURES_SUBSCRIBED = "isYearlyFeaturesSubscribed";
    private static final String OFFER_TOKEN_ADS_1 = "offerTokenAds1";
    private static final String OFFER_TOKEN_ADS_2 = "offerTokenAds2";
    private static final String OFFER_TOKEN_ADS_3 = "offerTokenAds3";
    private static final String WELCOME_DONE = "welcomeDone";

    /** The only engine the app offers (IEAdvanceSettingActivity). */
    private static final String DEFAULT_AI_MODEL = "stable-diffusion-xl-1024-v1-0";
    /** The first image size offered, the only free one. */
    private static final int DEFAULT_ASPECT_RATIO_SIDE = 1024;
    /** The first style offered, one of the free ones. */
    private static final String DEFAULT_STYLE = "neon-punk";
    /**
     * Guidance scale used until setSelectedCfcScale stores one.
     */
    private static final int DEFAULT_CFG_SCALE = 7;
    /**
     * Step count returned by getSelectedImageSteps when the key is absent; no setter for it is
     * declared here.
     */
    private static final int DEFAULT_IMAGE_STEPS = 30;
    /** Free generations a new user gets; nothing adds to them. */
    private static final int DEFAULT_IMAGE_ATTEMPTS = 3;

    /**
     * The single preferences handle every getter and setter goes through.
     */
    private final SharedPreferences prefs;

    public BaseConfig(Context context) {
        // Within one process, getSharedPreferences returns the same instance for the same name, so
        // writes through one BaseConfig are seen by all others.
        prefs = context.getSharedPreferences(PREFS_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Builds a new wrapper on each call; the extension accessors call this each time they are
     * read.
     */
    public static BaseConfig newInstance(Context context) {
        return new BaseConfig(context);
    }

    public boolean isAdsSubscribed() {
        // False until setAdsSubscribed(true) has been stored.
        return prefs.getBoolean(IS_ADS_SUBSCRIBED, false);
    }

    public void setAdsSubscribed(boolean value) {
        // apply() updates memory immediately and writes to disk asynchronously; it reports no
        // success or failure.
        prefs.edit().putBoolean(IS_ADS_SUBSCRIBED, value).apply();
    }

    public boolean isFeaturesSubscribed() {
        return prefs.getBoolean(IS_FEATURES_SUBSCRIBED, false);
    }

    /**
     * Same key as isFeaturesSubscribed, under the other getter name.
     */
    public boolean getFeaturesSubscribed() {
        return isFeaturesSubscribed();
    }

    public void setFeaturesSubscribed(boolean value) {
        prefs.edit().putBoolean(IS_FEATURES_SUBSCRIBED, value).apply();
    }

    public boolean isWeeklyAdsSubscribed() {
        return prefs.getBoolean(IS_WEEKLY_ADS_SUBSCRIBED, false);
    }

    /**
     * The weekly, monthly and yearly ad getters each come in is- and get- forms over one key.
     */
    public boolean getWeeklyAdsSubscribed() {
        return isWeeklyAdsSubscribed();
    }

    public void setWeeklyAdsSubscribed(boolean value) {
        prefs.edit().putBoolean(IS_WEEKLY_ADS_SUBSCRIBED, value).apply();
    }

    public boolean isMonthlyAdsSubscribed() {
        return prefs.getBoolean(IS_MONTHLY_ADS_SUBSCRIBED, false);
    }

    public boolean getMonthlyAdsSubscribed() {
        return isMonthlyAdsSubscribed();
    }

    public void setMonthlyAdsSubscribed(boolean value) {
        prefs.edit().putBoolean(IS_MONTHLY_ADS_SUBSCRIBED, value).apply();
    }

    public boolean isYearlyAdsSubscribed() {
        return prefs.getBoolean(IS_YEARLY_ADS_SUBSCRIBED, false);
    }

    public boolean getYearlyAdsSubscribed() {
        return isYearlyAdsSubscribed();
    }

    public void setYearlyAdsSubscribed(boolean value) {
        prefs.edit().putBoolean(IS_YEARLY_ADS_SUBSCRIBED, value).apply();
    }

    /**
     * The feature-period flags have only get- getters; all three read false until set.
     */
    public boolean getWeeklyFeaturesSubscribed() {
        return prefs.getBoolean(IS_WEEKLY_FEATURES_SUBSCRIBED, false);
    }

    public void setWeeklyFeaturesSubscribed(boolean value) {
        prefs.edit().putBoolean(IS_WEEKLY_FEATURES_SUBSCRIBED, value).apply();
    }

    public boolean getMonthlyFeaturesSubscribed() {
        return prefs.getBoolean(IS_MONTHLY_FEATURES_SUBSCRIBED, false);
    }

    public void setMonthlyFeaturesSubscribed(boolean value) {
        prefs.edit().putBoolean(IS_MONTHLY_FEATURES_SUBSCRIBED, value).apply();
    }

    public boolean getYearlyFeaturesSubscribed() {
        return prefs.getBoolean(IS_YEARLY_FEATURES_SUBSCRIBED, false);
    }

    public void setYearlyFeaturesSubscribed(boolean value) {
        prefs.edit().putBoolean(IS_YEARLY_FEATURES_SUBSCRIBED, value).apply();
    }

    public String getOfferTokenAds1() {
        // Null until a token is stored, so callers must handle null for all three offer tokens.
        return prefs.getString(OFFER_TOKEN_ADS_1, null);
    }

    public void setOfferTokenAds1(String value) {
        // SharedPreferences treats putString with null as removing the key, so storing null makes
        // the getter return null again.
        prefs.edit().putString(OFFER_TOKEN_ADS_1, value).apply();
    }

    public String getOfferTokenAds2() {
        return prefs.getString(OFFER_TOKEN_ADS_2, null);
    }

    public void setOfferTokenAds2(String value) {
        prefs.edit().putString(OFFER_TOKEN_ADS_2, value).apply();
    }

    public String getOfferTokenAds3() {
        return prefs.getString(OFFER_TOKEN_ADS_3, null);
    }

    public void setOfferTokenAds3(String value) {
        prefs.edit().putString(OFFER_TOKEN_ADS_3, value).apply();
    }

    public boolean isLanguageDone() {
        return prefs.getBoolean(IS_LANGUAGE_DONE, false);
    }

    /**
     * Alias of isLanguageDone over the same IS_LANGUAGE_DONE key.
     */
    public boolean getLanguageDone() {
        return isLanguageDone();
    }

    public void setLanguageDone(boolean value) {
        prefs.edit().putBoolean(IS_LANGUAGE_DONE, value).apply();
    }

    /**
     * Uses the private WELCOME_DONE key, unlike onboarding and language, whose keys come from
     * ConstantsKt.
     */
    public boolean getWelcomeDone() {
        return prefs.getBoolean(WELCOME_DONE, false);
    }

    public void setWelcomeDone(boolean value) {
        prefs.edit().putBoolean(WELCOME_DONE, value).apply();
    }

    public boolean isOnBoardingDone() {
        return prefs.getBoolean(IS_ON_BOARDING_DONE, false);
    }

    public void setOnBoardingDone(boolean value) {
        prefs.edit().putBoolean(IS_ON_BOARDING_DONE, value).apply();
    }

    /** A language code, or null while none was chosen. */
    public String getSelectedLanguage() {
        return prefs.getString(SELECTED_LANGUAGE, null);
    }

    public void setSelectedLanguage(String value) {
        prefs.edit().putString(SELECTED_LANGUAGE, value).apply();
    }

    public int getImageAtempt() {
        // A fresh install reads 3 until setImageAtempt writes. Counting attempts down is left to
        // callers, and no lower bound is enforced here.
        return prefs.getInt(IMAGES_GENERATION_ATEMPTS, DEFAULT_IMAGE_ATTEMPTS);
    }

    public void setImageAtempt(int value) {
        // Any int is stored as given, negative values included.
        prefs.edit().putInt(IMAGES_GENERATION_ATEMPTS, value).apply();
    }

    public String getNegativePrompts() {
        // Returns an empty string rather than null when nothing is stored; storing null removes
        // the key, so it reads empty again.
        return prefs.getString(SELECTED_NEGATIVE_PROMPT, "");
    }

    public void setNegativePrompts(String value) {
        prefs.edit().putString(SELECTED_NEGATIVE_PROMPT, value).apply();
    }

    public String getSelectedAIModel() {
        // Falls back to the default engine id until one is chosen.
        return prefs.getString(SELECTED_AI_MODEL, DEFAULT_AI_MODEL);
    }

    public void setSelectedAIModel(String value) {
        prefs.edit().putString(SELECTED_AI_MODEL, value).apply();
    }

    public int getSelectedAspectRatioHeight() {
        // Height and width share the 1024 default, so an unset size reads as 1024x1024.
        return prefs.getInt(SELECTED_ASPECT_RATIO_Height, DEFAULT_ASPECT_RATIO_SIDE);
    }

    public void setSelectedAspectRatioHeight(int value) {
        prefs.edit().putInt(SELECTED_ASPECT_RATIO_Height, value).apply();
    }

    public int getSelectedAspectRatioWidth() {
        return prefs.getInt(SELECTED_ASPECT_RATIO_WIDTH, DEFAULT_ASPECT_RATIO_SIDE);
    }

    public void setSelectedAspectRatioWidth(int value) {
        prefs.edit().putInt(SELECTED_ASPECT_RATIO_WIDTH, value).apply();
    }

    /** The cfg scale as the advanced-settings slider holds it. */
    public int getSelectedCfcScale() {
        // Reads 7 until a value is stored.
        return prefs.getInt(SELECTED_CFG_SCALE, DEFAULT_CFG_SCALE);
    }

    public void setSelectedCfcScale(int value) {
        prefs.edit().putInt(SELECTED_CFG_SCALE, value).apply();
    }

    public int getSelectedImageSteps() {
        // No setter is declared here, so this returns 30 unless other code writes
        // SELECTED_IMAGE_STEPS.
        return prefs.getInt(SELECTED_IMAGE_STEPS, DEFAULT_IMAGE_STEPS);
    }

    public String getSelectedStyle() {
        // Reads the default style until setSelectedStyle stores one.
        return prefs.getString(SELECTED_STYLE, DEFAULT_STYLE);
    }

    public void setSelectedStyle(String value) {
        prefs.edit().putString(SELECTED_STYLE, value).apply();
    }
}
