package app.functions

/** Marks a supplier of the extractor constructors of Media3's optional extensions (newExtractor). */
interface Scaler
