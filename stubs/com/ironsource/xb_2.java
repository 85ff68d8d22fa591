// Stand-in for an IronSource SDK internal class (its obfuscated name): the ad load request its loaders run; the SDK does not run here.
package com.ironsource;

public class xb_2 {
}
