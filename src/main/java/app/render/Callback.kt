package app.render

import app.draw.Component

/** What runs on a component just before it is disposed (DispatchLambda role 28). */
typealias Callback = (Component) -> Unit
