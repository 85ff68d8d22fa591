package app.serial

/** A plugin-generated serial descriptor (shape only). */
interface c1_2
