/*
 * Presents a storage and media permission screen. On create it logs a "permission_view" analytics
 * event, builds a native ad manager bound to the frAds container, and gives the switch, go button
 * and continue text listener objects that receive this activity. Every resume re-checks the
 * permissions for the running API level, turns the switch image on once all of them are held, and
 * queues ShowContinueStep three seconds later. Permission request results arrive through
 * permissionLauncher in PermissionResultCallback.
 */
package com.jalnetor.colors.borderlight.activities

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import startup.ShowContinueStep
import androidx.core.content.ContextCompat
import com.welvora.ads.service.AdmobApi
import com.welvora.ads.util.manager.native_ad.NativeManager
import com.jalnetor.colors.borderlight.R
import com.google.firebase.analytics.FirebaseAnalytics
import app.listeners.Intro2ClickListener
import app.listeners.MultiActionClickListener
import app.listeners.PermissionFlowClickListener
import app.listeners.PermissionResultCallback
import ads.loader.AdPlacements
import base.BaseActivity

class PermissionActivity : BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    var storeSwitch: ImageView? = null
    var goButton: TextView? = null
    var continueText: TextView? = null
    @JvmField
    var adsContainer: FrameLayout? = null
    @JvmField
    var permissionGranted: Boolean = false
    @JvmField
    var dialog: Dialog? = null

    @JvmField
    var nativeManager: NativeManager? = null

    @JvmField
    val requestCode = 18

    /**
     * These API 33 permission names are read only inside the SDK_INT >= TIRAMISU branch of
     * onResume.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @JvmField
    val videoPermission = Manifest.permission.READ_MEDIA_VIDEO

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @JvmField
    val imagesPermission = Manifest.permission.READ_MEDIA_IMAGES

    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    @JvmField
    val audioPermission:String = Manifest.permission.READ_MEDIA_AUDIO

    @JvmField
    val readStoragePermission: String = Manifest.permission.READ_EXTERNAL_STORAGE

    @JvmField
    val writeStoragePermission: String = Manifest.permission.WRITE_EXTERNAL_STORAGE


    /**
     * Registered as a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires; results go to PermissionResultCallback along with this
     * activity.
     */
    @JvmField
    val permissionLauncher = registerForActivityResult<Array<String>, Map<String, Boolean>>(
        ActivityResultContracts.RequestMultiplePermissions(),
        PermissionResultCallback(this)
    )

/**
 * finishAffinity closes this activity and those beneath it in the task that share its affinity, so
 * back leaves the flow instead of returning to an earlier screen.
 */
override fun onBackPressed() {
    this.finishAffinity()
}

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_permission)

    val bundle = Bundle()
    FirebaseAnalytics.getInstance(this).logEvent("permission_view", bundle)

    storeSwitch = findViewById(R.id.swStore)
    goButton = findViewById(R.id.btnGo)
    continueText = findViewById(R.id.txtContinue)
    adsContainer = findViewById(R.id.frAds)
    // adsContainer!! throws if the layout has no frAds view; the last argument gates the ad on the
    // "native_permission" placement flag.
    nativeManager = adsLoader.createNativeManager(
        this,
        this@PermissionActivity,
        AdmobApi.getInstance().listIDNativePermission,
        adsContainer!!,
        R.layout.custom_ads_native_shimer,
        R.layout.ads_native,
        AdPlacements.isEnabled(this@PermissionActivity,"native_permission")
    )

    dialog = Dialog(this)
    storeSwitch?.setOnClickListener(PermissionFlowClickListener(this, 1))
    goButton?.setOnClickListener(Intro2ClickListener(this, 1))
    continueText?.setOnClickListener(MultiActionClickListener(this, 2))
}

override fun onResume() {
    super.onResume()
    // On API 33 and up all three media permissions must be granted, and below it both external
    // storage permissions; a partial grant leaves the switch image unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        if (ContextCompat.checkSelfPermission(this, videoPermission) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, imagesPermission) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, audioPermission) == PackageManager.PERMISSION_GRANTED
        ) {
            permissionGranted = true
            storeSwitch?.setImageResource(R.drawable.switch_on)
        }
    } else {
        if (ContextCompat.checkSelfPermission(this, writeStoragePermission) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this, readStoragePermission) == PackageManager.PERMISSION_GRANTED
        ) {
            permissionGranted = true
            storeSwitch?.setImageResource(R.drawable.switch_on)
        }
    }
    try {

        // This Handler binds to the main looper here, and each resume queues a new
        // ShowContinueStep 3000 ms later.
        val handler: Handler = Handler()
        handler.postDelayed(ShowContinueStep(this, 4), 3000)

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

}
