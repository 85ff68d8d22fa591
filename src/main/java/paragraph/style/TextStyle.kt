/*
 * Holds the text and layout metrics of one styled run and defines value equality over all fourteen
 * constructor properties. equals checks identity and exact class first, then compares fields with
 * an early return on the first mismatch. hashCode folds in every field that equals compares.
 */
package paragraph.style

import app.render.FontStyle

class TextStyle(
    val text: String,
    val features:MutableList<*>,
    val weight:Int,
    val leadingFont:FontStyle?,
    val leadingSpacing:Float,
    val trailingFont:FontStyle?,
    val trailingSpacing:Float,
    val indent:Float,
    val gravity:Int,
    val lineCount:Int,
    val lineHeight:Float,
    val letterSpacing:Float,
    val ascent:Float,
    val descent:Float
):TextElement() {

    // 浮点字段按数值比较，features 最后比较
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        other as TextStyle
        if (text != other.text) return false
        if (leadingFont != other.leadingFont) return false
        if (leadingSpacing != other.leadingSpacing) return false
        if (trailingFont != other.trailingFont) return false
        if (trailingSpacing != other.trailingSpacing) return false
        if (indent != other.indent) return false
        if (gravity != other.gravity) return false
        if (lineCount != other.lineCount) return false
        if (lineHeight != other.lineHeight) return false
        if (letterSpacing != other.letterSpacing) return false
        if (ascent != other.ascent) return false
        if (descent != other.descent) return false
        if (weight != other.weight) return false
        // features uses List equality, element by element in order, so the same items in another
        // order make the styles unequal.
        return features == other.features
    }

    // weight 最后参与哈希
    override fun hashCode(): Int {
        // Each step multiplies by 31 and adds the next field's hash: a text hash of 1 then a
        // features hash of 2 gives 31 * 1 + 2 = 33; null fonts add 0.
        var result = text.hashCode()
        result = 31 * result + features.hashCode()
        result = 31 * result + (leadingFont?.hashCode() ?: 0)
        result = 31 * result + leadingSpacing.hashCode()
        result = 31 * result + (trailingFont?.hashCode() ?: 0)
        result = 31 * result + trailingSpacing.hashCode()
        result = 31 * result + indent.hashCode()
        result = 31 * result + gravity.hashCode()
        result = 31 * result + lineCount.hashCode()
        result = 31 * result + lineHeight.hashCode()
        result = 31 * result + letterSpacing.hashCode()
        result = 31 * result + ascent.hashCode()
        result = 31 * result + descent.hashCode()
        result = 31 * result + weight.hashCode()
        return result
    }
}
