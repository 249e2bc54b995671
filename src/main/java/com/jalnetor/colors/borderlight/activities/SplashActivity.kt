/*
 * Runs the launch screen. It initializes app helpers, records a start time, logs a "splash_open"
 * event, drops a duplicate launcher instance, plays the splash GIF and, on the first launch, seeds
 * eight six-colour palettes into ColorStripDatabase. It then raises the launch counters in the
 * "data" preferences. With a Wi-Fi or mobile connection it starts the consent request; offline it
 * posts SplashStep after three seconds. initAds sets the interstitial interval and initializes the
 * ad API, and once the API is ready it builds an AdsSplash whose app-open and interstitial
 * callbacks both end in openLanguageScreen.
 */
package com.jalnetor.colors.borderlight.activities

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.ImageView
import com.welvora.ads.callback.AdCallback
import com.welvora.ads.callback.ApiCallBack
import com.welvora.ads.callback.InterCallback
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.Admob
import com.welvora.ads.util.AdsConsentManager
import com.welvora.ads.util.AdsSplash
import com.welvora.ads.util.AppOpenManager
import com.applovin.exoplayer2.a.x_2
import com.bumptech.glide.Glide
import com.jalnetor.colors.borderlight.R
import com.jalnetor.colors.borderlight.database.ColorStripDatabase
import com.jalnetor.colors.borderlight.languageactivity.LanguageStartActivity
import com.google.firebase.analytics.FirebaseAnalytics
import startup.SplashStep
import startup.SplashTimer
import ads.loader.AdPlacements
import base.BaseActivity
import com.jalnetor.colors.borderlight.models.ColorStrip as ColorPalette
import utils.AppInitializer

class SplashActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var splashGif: ImageView

    /**
     * Null until AdmobApi reports ready inside initAds; onResume relies on that to skip the retry
     * before then.
     */
    var adsSplash: AdsSplash? = null

    /**
     * The app-open and interstitial paths both end by opening LanguageStartActivity, so whichever
     * ad AdsSplash shows, the flow reaches the same screen.
     */
    val splashAdCallback: AdCallback = object : AdCallback() {
        override fun onNextAction() {
            super.onNextAction()
            openLanguageScreen()
        }
    }

    val splashInterCallback: InterCallback = object : InterCallback() {
        override fun onNextAction() {
            super.onNextAction()
            openLanguageScreen()
        }
    }

    fun openLanguageScreen() {
        startActivity(Intent(this, LanguageStartActivity::class.java))
    }

    fun initAds() {

        // The interval comes from the "interval_between_interstitial" config value read through
        // AdPlacements, and it is set before the ad API is initialized.
        Admob.getInstance().setTimeInterval(
             (AdPlacements.getConfigLong(
                this@SplashActivity,
                "interval_between_interstitial"
            )).toLong())

        // The API gets the server link and app id string resources; everything after it waits for
        // onReady.
        AdmobApi.getInstance().init(
            this@SplashActivity, getString(R.string.link_server), getString(R.string.app_id),
            object : ApiCallBack() {
                override fun onReady() {
                    super.onReady()

                    // App-open-on-resume ads are set up only when the API returned at least one
                    // resume ad ID.
                    if (AdmobApi.getInstance().listIDAppOpenResume.isNotEmpty()) {
                        AppOpenManager.getInstance()
                            .initApi(this@SplashActivity.application)
                    }
                    // AdsSplash gets the "inter_splash" and "open_splash" placement flags plus the
                    // "rate_aoa_inter_splash" value from the "remote_fill" preferences, then shows
                    // at once with the two shared callbacks.
                    adsSplash = AdsSplash.init(
                        AdPlacements.isEnabled(this@SplashActivity,"inter_splash"),
                        AdPlacements.isEnabled(this@SplashActivity,"open_splash"),
                        getSharedPreferences(
                            "remote_fill",
                            MODE_PRIVATE
                        ).getString("rate_aoa_inter_splash", "")
                    )
                    adsSplash?.showAdsSplashApi(
                        this@SplashActivity,
                        splashAdCallback,
                        splashInterCallback
                    )
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // AppInitializer runs before the layout is inflated and before the duplicate-launch check,
        // so it runs even when this instance finishes right away.
        AppInitializer.initialize(this)

        setContentView(R.layout.activity_splash_screen_jalnetor)
        splashGif = findViewById<ImageView>(R.id.gif_splash)!!

        // Recorded in SplashTimer.startTime before any early exit.
        SplashTimer.startTime = System.currentTimeMillis()
        val bundle2 = Bundle()
        FirebaseAnalytics.getInstance(this).logEvent("splash_open", bundle2)
        Log.d("open splash", "2.false")
        // A launcher MAIN intent reaching an activity that is not the task root means the app is
        // already running in this task, so this extra splash finishes without loading the GIF or
        // touching preferences.
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null && intent.action.equals(Intent.ACTION_MAIN, false)
        ) {
            finish()
            return
        }

        Glide.with(this).load(R.drawable.gif_splash).into(splashGif)

         val pre: SharedPreferences =getSharedPreferences("data", Context.MODE_PRIVATE);
        // "colors" defaults to 1 when absent, so seeding happens on the first launch. There it
        // reads 1 and the eight palettes are inserted; then counts, which also defaults to 1,
        // writes colors=2 and counts=2, so the next launch skips the inserts.
        val code: Int = pre.getInt("colors", 1)

        if(code == 1){
            val  colorset1:ColorPalette= ColorPalette(
                Color.parseColor("#A163F5"),
                Color.parseColor("#51DBA9"),
                Color.parseColor("#6C04D7"),
                Color.parseColor("#366ED9"),
                Color.parseColor("#DBC67C"),
                Color.parseColor("#F263FF")
            )
            val  colorset2:ColorPalette= ColorPalette(
                Color.parseColor("#FFCA10"),
                Color.parseColor("#E6FF4A"),
                Color.parseColor("#8DFFEB"),
                Color.parseColor("#6DC2BD"),
                Color.parseColor("#A489DD"),
                Color.parseColor("#AEFF7C")
            )
            val  colorset3:ColorPalette= ColorPalette(
                Color.parseColor("#FF0000"),
                Color.parseColor("#FF8B03"),
                Color.parseColor("#BCD80F"),
                Color.parseColor("#41D00F"),
                Color.parseColor("#0EB6C0"),
                Color.parseColor("#FFCA0E")
            )
            val  colorset4:ColorPalette= ColorPalette(
                Color.parseColor("#8FFF00"),
                Color.parseColor("#77FF29"),
                Color.parseColor("#5EFF56"),
                Color.parseColor("#43FF85"),
                Color.parseColor("#34FF9F"),
                Color.parseColor("#0EFFE2")
            )
            val  colorset5:ColorPalette= ColorPalette(
                Color.parseColor("#00FFF0"),
                Color.parseColor("#02E7F2"),
                Color.parseColor("#06C5F6"),
                Color.parseColor("#07B7F7"),
                Color.parseColor("#099CFA"),
                Color.parseColor("#0E6EFF")
            )
            val  colorset6:ColorPalette= ColorPalette(
                Color.parseColor("#0066FF"),
                Color.parseColor("#1559FF"),
                Color.parseColor("#2E49FF"),
                Color.parseColor("#453BFF"),
                Color.parseColor("#5B2DFF"),
                Color.parseColor("#8811FF")
            )
            val  colorset7:ColorPalette= ColorPalette(
                Color.parseColor("#8F00FF"),
                Color.parseColor("#AA03C5"),
                Color.parseColor("#BE069B"),
                Color.parseColor("#D60967"),
                Color.parseColor("#E60B44"),
                Color.parseColor("#FF0E0E")
            )
            val  colorset8:ColorPalette= ColorPalette(
                Color.parseColor("#FF0000"),
                Color.parseColor("#D3042E"),
                Color.parseColor("#B40750"),
                Color.parseColor("#7A0D8D"),
                Color.parseColor("#5510B3"),
                Color.parseColor("#0E17FF")
            )
            // Each insert fetches the database through getDatabase again, and the palettes are
            // inserted in order from colorset1 to colorset8.
            ColorStripDatabase.getDatabase(this).colorStripDao().insert(colorset1)
            ColorStripDatabase.getDatabase(this).colorStripDao().insert(colorset2)
            ColorStripDatabase.getDatabase(this).colorStripDao().insert(colorset3)
            ColorStripDatabase.getDatabase(this).colorStripDao().insert(colorset4)
            ColorStripDatabase.getDatabase(this).colorStripDao().insert(colorset5)
            ColorStripDatabase.getDatabase(this).colorStripDao().insert(colorset6)
            ColorStripDatabase.getDatabase(this).colorStripDao().insert(colorset7)
            ColorStripDatabase.getDatabase(this).colorStripDao().insert(colorset8)


        }
        val pref: SharedPreferences =getSharedPreferences("data", Context.MODE_PRIVATE);
        val editor: SharedPreferences.Editor=pref.edit();
        val cod =pref.getInt("counts", 1);
        editor.putInt("colors", cod + 1);
        // "counts" is the launch count the main screen's rate prompt reads.
        editor.putInt("counts", cod + 1);
        // commit writes synchronously, so the new counters are stored before the network check
        // runs.
        editor.commit();







        val adCallback: AdCallback = object : AdCallback() {
            override fun onNextAction() {
                super.onNextAction()
                openLanguageScreen()
            }
        }
        // A network counts only if its type name is WIFI or MOBILE, ignoring case, and it is
        // connected; other connected types leave both flags false.
        val manager: ConnectivityManager = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val info: Array<NetworkInfo> = manager.allNetworkInfo
        var isMobile = false
        var isWifi = false
        for (i in info) {
            if (i.typeName
                    .equals("WIFI", ignoreCase = true)
            ) if (i.isConnected) isWifi = true
            if (i.typeName
                    .equals("MOBILE", ignoreCase = true)
            ) if (i.isConnected) isMobile = true
        }
        if (isWifi || isMobile) {
            // With a connection the consent request starts here; without one, SplashStep(this, 1)
            // runs after 3000 ms.
            AdsConsentManager(this@SplashActivity).requestUMP(x_2(this))
        } else {
            Handler().postDelayed(SplashStep(this, 1), 3000)
        }
    }

    override fun onResume() {
        super.onResume()
        // On every resume this activity's class is passed to disableAppResumeWithActivity, before
        // any splash-ad retry.
        AppOpenManager.getInstance()
            .disableAppResumeWithActivity(this@SplashActivity::class.java)

        // adsSplash exists only after onReady, so a resume before the API is ready does nothing
        // more; afterwards the same two callbacks are passed, so a retry also ends in
        // openLanguageScreen.
        if (adsSplash != null) {
            adsSplash!!.onCheckShowSplashWhenFail(
                this, splashAdCallback, splashInterCallback
            )
        }
    }

    /**
     * Empty, so back presses are ignored while the splash shows.
     */
    override fun onBackPressed() {
    }
}
