package c7

/** A track output that keeps nothing: the output an extractor placeholder hands for every track. */
class m_2 : g0_2
