/*
 * Overrides g with an empty body, so calling it does nothing.
 */
package ads.scar

class EmptyScarAdapter : ScarAdapterBase("", "", "", "") {
    override fun g(placement: String, triggerSource: String) {}
}
