// Stand-in for an AppLovin SDK internal ad class (its obfuscated name, as the compiled code calls it); the SDK does not run here.
package com.applovin.impl.sdk.ad

class e_2
