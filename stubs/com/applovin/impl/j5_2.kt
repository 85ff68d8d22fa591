// Stand-in for an AppLovin SDK internal class (its obfuscated name, as the compiled code calls it); the SDK does not run here.
package com.applovin.impl

class j5_2
