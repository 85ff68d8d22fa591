package binding

/** The waiter that receives an app set id result (DispatchingCallback kind 21 hands it on). */
interface BindingInflater
