package autofill

/** Marks the object that handles autofill for a Compose host view (ServiceState kind 11). */
interface AutofillHost
