// Stand-in for DivKit (Yandex): an expression the Div runtime evaluates; only its type is used here.
package com.yandex.div.evaluable;

public abstract class Evaluable {
}
