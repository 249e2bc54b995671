package analytics.events

import a8.m_2
import com.facebook.internal.f0
import safety.CrashShield

object ImplicitEventFilter {
    @JvmStatic
    fun isAutoLogEnabled(): Boolean {
        // When CrashShield flags this class, false is returned before any other check.
        if (CrashShield.isDisabled(ImplicitEventFilter::class.java)) {
            return false
        }
        // Any throwable raised inside is passed to CrashShield.handle, and the result becomes false.
        try {
            if (m_2.h(m_2.a()) || f0.B()) {
                return false
            }
            var validIntegrationIsFound = false
            // If CrashShield flags IntegrationCheck, the lookup is skipped and the result stays false.
            if (!CrashShield.isDisabled(IntegrationCheck::class.java)) {
                try {
                    // The lookup result is cached after the first call.
                    if (IntegrationCheck.isIntegrated == null) {
                        // If findIntegration throws, isIntegrated stays null, so the lookup is
                        // tried again on the next call.
                        IntegrationCheck.isIntegrated = IntegrationCheck.findIntegration(m_2.a()) != null
                    }
                    validIntegrationIsFound = IntegrationCheck.isIntegrated ?: false
                } catch (e: Throwable) {
                    CrashShield.handle(e, IntegrationCheck::class.java)
                    validIntegrationIsFound = false
                }
            }
            return validIntegrationIsFound
        } catch (e: Throwable) {
            CrashShield.handle(e, ImplicitEventFilter::class.java)
            return false
        }
    }

    @JvmField
    val PURCHASE_EVENTS: Set<String> = setOf("fb_mobile_purchase", "StartTrial", "Subscribe")
}
