// Stand-in for DivKit's (Yandex) image-stub provider; DivKit does not run here.
package com.yandex.div.core

/** Gives placeholder images for Div views; nothing here asks it for one. */
interface Div2ImageStubProvider
