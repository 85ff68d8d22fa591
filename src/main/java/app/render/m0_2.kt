package app.render

/** A generic outline, by its compiled name: [a] is the path it follows. */
class m0_2(@JvmField val a: a2.j_2)
