/*
 * Wraps a deferred call as a Runnable whose four untyped arguments are cast according to mode.
 * Mode 0 forwards them to Admob.handleInterLoaded. Any other mode classifies a button event: it
 * extracts features from the JSON input, builds text from the button text and the predictor
 * vocabulary, runs the app-event prediction model, stores the first result under the session id,
 * and logs it unless it is "other".
 */
package com.welvora.ads.util

import android.content.Context
import com.welvora.ads.callback.InterCallback
import com.facebook.internal.f0
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.Locale
import models.ModelRunner
import n8.EventPredictor
import n8.FeatureExtractor
import n8.PredictionStore
import org.json.JSONObject
import platform.SdkSettings
import safety.CrashShield

class DeferredTask(
    val firstArg:Any,
    val secondArg:Any,
    val thirdArg:Any,
    val fourthArg: Any,
    val mode:Int
):Runnable {
    override fun run() {
        when (mode) {
            // The argument order must match the cast order, or run throws a ClassCastException.
            0 -> Admob.handleInterLoaded(firstArg as Admob, secondArg as InterCallback, thirdArg as Context, fourthArg as InterstitialAd)
            else -> {
                // These casts sit outside both try blocks, so a wrong argument type never reaches
                // CrashShield.
                val input = firstArg as JSONObject
                val buttonText = secondArg as String
                val predictor = thirdArg as EventPredictor
                val sessionId = fourthArg as String

                // Returns before any work when CrashShield has disabled EventPredictor.
                if (CrashShield.isDisabled(EventPredictor::class.java)) return

                // The inner catch swallows every Exception, including a null from f0.m hitting the
                // !! below, so only Errors reach CrashShield.
                try {
                    try {
                        // The lowercased context string feeds both the feature extractor and the
                        // text builder.
                        val ctx = f0.m(SdkSettings.getSettingValue())!!.lowercase(Locale.getDefault())
                        val features = FeatureExtractor.extractFeatures(input, ctx)
                        val text = FeatureExtractor.buildText(buttonText, predictor.vocabulary, ctx)
                        // buildText has already run, but a null feature set ends the run with
                        // nothing stored.
                        if (features == null) return
                        val predictions = ModelRunner.runModel(
                            ModelRunner.ModelTask.MTML_APP_EVENT_PREDICTION,
                            arrayOf(features), arrayOf(text)
                        ) ?: return
                        // Only one input pair goes in, so only the first prediction is read;
                        // "other" is still stored but not logged.
                        val eventType = predictions[0]
                        PredictionStore.store(sessionId, eventType)
                        if (eventType != "other") {
                            EventPredictor.logPrediction(eventType, buttonText, features)
                        }
                    } catch (e: Exception) {
                        // a failed prediction is silently skipped
                    }
                } catch (e: Throwable) {
                    CrashShield.handle(e, EventPredictor::class.java)
                }
            }

        }
    }

}
