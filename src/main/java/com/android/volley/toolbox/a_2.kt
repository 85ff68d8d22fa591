package com.android.volley.toolbox

/** R8's name for Volley's raw HTTP response, as the HTTP stack returns it. */
typealias a_2 = HttpResponse
