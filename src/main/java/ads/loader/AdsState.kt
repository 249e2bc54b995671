/*
 * Holds a nullable shared AdsState in its companion, and nothing here sets it.
 */
package ads.loader

class AdsState {
    companion object {
        var instance: AdsState? = null
    }
}
