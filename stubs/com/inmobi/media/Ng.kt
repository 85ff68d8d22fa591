// Stand-in for an InMobi SDK internal class (its obfuscated name, as the compiled code calls it); the InMobi SDK does not run here, so it holds nothing.
package com.inmobi.media

class Ng
