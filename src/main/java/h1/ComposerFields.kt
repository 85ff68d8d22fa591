package h1

/* The two composer fields the compiled dialogs read directly (app.dialog.AdDialogs). */

/** The compound key hash of the current group (compositeKeyHashCode). */
val s_2.T: Long get() = compositeKeyHashCode

/** Whether the composer is inserting new groups (the first composition of this part). */
val s_2.S: Boolean get() = inserting
