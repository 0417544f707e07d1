package com.lanrinor.media.player.views.activities

import ads.InterstitialManager
import android.content.Intent
import android.os.Bundle
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.LanguageListAdapter
import app.listeners.MultiActionClickListener2
import app.loader.LanguageScreenActivityBase
import app.nativead.AdViewType
import app.nativead.NativeAdBase
import app.player.listeners.AppControlClickListener as ControlClickListener
import app.switcher.LanguageHelper
import app.ui.binding.SearchFormBinding
import config.AppState

/**
 * Language picker: a searchable list of the app's languages. Done stores the picked code under
 * LOCALE_LANGUAGE_CODE and goes on to Welcome or Main (from the splash), or returns to Settings
 * with the result code that restarts it. The binding (avatar = back arrow, closeIcon = clear search,
 * formContent = done button, suggestionList = the list, footer = native ad slot, inputField =
 * search field, toggle = "show every start") and the splash controller are set by the DI graph.
 */
class LanguageScreenActivity : LanguageScreenActivityBase() {

    lateinit var binding: SearchFormBinding
    lateinit var interstitialSplashController: InterstitialManager
    lateinit var languageAdapter: LanguageListAdapter

    /** Opened by the splash (true) or from Settings (false). */
    private var fromSplash = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        fromSplash = intent.getBooleanExtra("fromSplash", false)

        NativeAdBase.loadAd(
            this,
            "native_key_for_language",
            AppState.nativeAdEnabled,
            binding.footer,
            if (AppState.topCtaEnabled) AdViewType.MEDIUM_TOP_CTA else AdViewType.MEDIUM,
            "Language_Activity"
        )

        languageAdapter = LanguageListAdapter(this, sharedPreference)
        binding.suggestionList.layoutManager = LinearLayoutManager(this)
        binding.suggestionList.adapter = languageAdapter
        languageAdapter.submitList(LanguageHelper.getLanguages())

        binding.inputField.doAfterTextChanged { languageAdapter.filterLanguages(it.toString().trim()) }
        binding.closeIcon.setOnClickListener(MultiActionClickListener2(binding, 4, this))
        binding.avatar.setOnClickListener(ControlClickListener(1, this))
        binding.formContent.setOnClickListener { onDoneClicked() }

        val prefs = sharedPreference.preferences
        binding.toggle.isChecked = prefs.getBoolean("alwaysShowLangScreen", true)
        binding.toggle.setOnCheckedChangeListener { _, checked ->
            prefs.edit().putBoolean("alwaysShowLangScreen", checked).apply()
        }
    }

    /** Stores the picked language and moves on. */
    fun onDoneClicked() {
        sharedPreference.preferences.edit()
            .putString("LOCALE_LANGUAGE_CODE", languageAdapter.localeCode).apply()
        if (fromSplash) {
            continueFromSplash()
        } else {
            // Settings opened this screen for a result; code 10 makes it restart itself, so the
            // new locale (applied in attachBaseContext) shows at once.
            setResult(RESTART_CODE)
            finish()
        }
    }

    override fun onMediaChanged() {
        onBackClicked()
    }

    /** Back keeps the saved language: from the splash the start goes on, from Settings it closes. */
    fun onBackClicked() {
        if (fromSplash) continueFromSplash() else finish()
    }

    private fun continueFromSplash() {
        val target = if (AppState.welcomeScreenEnabled) WelcomeActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, target))
        finish()
    }

    companion object {
        /** Read by the merged click-listener cases as their unused static. */
        const val DEFAULT_INDEX = 0

        @JvmField
        val defaultIndex = DEFAULT_INDEX

        /** The result SettingsActivity's launcher answers with a restart. */
        const val RESTART_CODE = 10
    }
}
