// Stand-in for the Mintegral mediation adapter: holder of the loaded SDK ad object.
package se

class AdWrapper(@JvmField val target: Any?)
