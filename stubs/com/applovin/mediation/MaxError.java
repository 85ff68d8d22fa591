// Stand-in for the AppLovin MAX SDK: the error handed to the load-failed callbacks.
package com.applovin.mediation;

public interface MaxError {
    int getCode();

    String getMessage();
}
