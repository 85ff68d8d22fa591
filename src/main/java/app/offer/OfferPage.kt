/*
 * Builds a one-time offer screen by writing out the Jetpack Compose runtime calls directly.
 * offerPage draws a background box that holds, top to bottom, the header, title texts, a
 * premium/basic labels row, a lazily built feature list, a crossed-out and a plain price, a note
 * and a purchase button. offerHeader draws a cropped header image with a close icon button and a
 * centered icon over it. featureRow draws one feature line, with striping chosen by index and a
 * lock icon when locked. Each composable opens a restart group and folds per-parameter change
 * checks into a dirty mask. It then either emits its nodes in a fixed order (start node, create or
 * reuse, set policy, locals, key hash, modifier, children, end) or skips, and finally installs an
 * updater so the runtime can rerun it alone.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.offer

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.ZIndexElement
import androidx.compose.foundation.border
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import checks.Preconditions
import collections.ReadOnlyList
import com.mirror.link.screenmirroringforcar.mirrorlink.screenmirroring.miracast.wireless.connection.casttocar.R
import content.ComposableBody
import font.FontWeights
import functions.ThunkSupplier
import functions.UnaryFunction
import graphics.Colors
import graphics.Shapes
import helpers.NodeUpdates
import images.Images
import java.util.Locale
import lambda.ComposableLambda
import lambda.ComposableLambdas
import layout.Arrangements
import layout.Boxes
import layout.Columns
import app.offer.DispatchLambda
import layout.InsetsHolder
import layout.InsetsPaddingFactory
import layout.LayoutHelpers
import layout.Rows
import layout.WindowInsetsAccess
import lists.LazyLists
import material.ButtonStyles
import material.Buttons
import material.IconComposables
import material.TextStyles
import measure.ComposeNodeFactory
import node.NodeOps
import resources.KeyEvents
import runtime.Composer
import h1.s_2 as PlayerControls
import runtime.Slots
import runtime.Updaters
import shape.RoundedShapes
import strings.OfferStrings
import textstyle.TextAlignment
import textstyle.TextDecorations
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import ui.Modifier
import units.ComposeUnits

@JvmField
val composableLambda = ComposableLambda(-1440284273, ComposableBody(1), false)

/**
 * Draws one feature line: the text, then a 16 spacer, then a row of two 24 icons. index chooses
 * the striping and locked swaps the second icon for a lock. changed carries the caller's
 * per-parameter state bits, three bits per parameter starting at bit 1, plus a force bit at bit 0.
 */
fun featureRow(
    text: String?,
    locked: Boolean,
    index: Int,
    modifier: Modifier?,
    composer: Composer?,
    changed: Int
) {
    // Fails with an exception if composer is null or is not a PlayerControls; every runtime call
    // below goes through s.
    val s = composer as PlayerControls
    // The group key ties this call to its slots; the group must be closed by endRestartGroup on
    // both the execute and the skip path.
    s.startRestartGroup(-343971760)
    var dirty: Int
    // If the caller already reported text's state (bits in 6 nonzero), that state is kept;
    // otherwise the composer is asked, giving 4 for different and 2 for same. locked, index and
    // modifier repeat this in the next slots with 32/16, 256/128 and 2048/1024.
    if ((changed and 6) == 0) {
        dirty = (if (s.changed(text)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (s.changedBoolean(locked)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (s.changedInt(index)) 256 else 128
    }
    if ((changed and 0xC00) == 0) {
        dirty = dirty or if (s.changed(modifier)) 2048 else 1024
    }
    // Worked example: changed = 0 and all four arguments equal to last time gives dirty =
    // 2|16|128|1024 = 1170. Masked with 0x493 that stays 1170, so the second argument is false and
    // the composer may skip. A changed argument contributes its 4-style bit instead, the masked
    // value no longer equals 1170, and the body runs.
    if (s.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
        val rowModifier = androidx.compose.foundation.layout.d_2.c(modifier, 1.0f)
        // Index 3 gives 1 (tinted), index 2 gives 0 (clear); a negative odd index gives -1, which
        // is also nonzero and so is styled like an odd row.
        val parity = index % 2
        // Odd rows get a tinted background and a stroke, even rows stay clear
        val backgroundColor: Long
        if (parity != 0) {
            // Each branch opens its own replace group with a distinct key so the composer can tell
            // which branch produced the slots; the odd branch reads the color resource inside its
            // group, the even branch closes its group empty.
            s.startReplaceGroup(529537875)
            backgroundColor = KeyEvents.colorResource(s, R.color.jedy_apps_sdk_primary_dark_color)
            s.end(false)
        } else {
            s.startReplaceGroup(529636889)
            s.end(false)
            backgroundColor = Colors.transparent
        }
        val spacing = 16f
        // The same 16 is the corner radius of both the fill and the border shape, so the stroke
        // follows the fill's curve, and it is reused below as the spacer width.
        val backgroundModifier = androidx.compose.foundation.a_2.c(rowModifier, backgroundColor, RoundedShapes.rounded(spacing))
        val borderWidth = 1f
        val strokeColor: Long
        if (parity != 0) {
            s.startReplaceGroup(529854385)
            strokeColor = KeyEvents.colorResource(s, R.color.jedy_apps_sdk_offer_feature_stroke)
            s.end(false)
        } else {
            s.startReplaceGroup(529955321)
            s.end(false)
            strokeColor = Colors.transparent
        }
        // strokeColor is a packed Long from the resource lookup; it is rewrapped as a Color for
        // the 1-unit border, and the bordered modifier then goes through a_2.l with 16 and 10.
        val modifierPadded = androidx.compose.foundation.layout.a_2.l(
            backgroundModifier.border(borderWidth.dp, Color(strokeColor.toULong()), RoundedShapes.rounded(spacing)),
            spacing,
            10f
        )

        val rowArrangement = Arrangements.spaceBetween
        val verticalAlignment = Alignments.centerVertically
        val policy = Rows.measurePolicy(rowArrangement, verticalAlignment, s, 54)
        val keyHash = s.compoundKeyHash.hashCode()
        val locals = s.currentLocalMap()
        val newModifier = ComposedModifiers.materialize(s, modifierPadded)
        val factory = NodeOps.nodeFactory

        // The node must exist before Updaters.set writes into it: it is created only while
        // inserting and reused on later passes. This outer row is closed by the second end(true)
        // at the bottom of the branch.
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }

        val setMeasurePolicy = NodeOps.setMeasurePolicy
        Updaters.set(setMeasurePolicy, s, policy)
        val setLocals = NodeOps.setLocals
        Updaters.set(setLocals, s, locals)

        val setKeyHash = NodeOps.setKeyHash

        // applyKeyHash runs only on insert or when the stored value differs from the current
        // compound key hash, so an unchanged hash is not rewritten on each pass.
        if (s.inserting || s.rememberedValue() != keyHash) {
            NodeUpdates.applyKeyHash(keyHash, s, keyHash, setKeyHash)
        }

        val setModifier = NodeOps.setModifier
        Updaters.set(setModifier, s, newModifier)

        val fontSize = ComposeUnits.sp(14)
        val letterSpacing = ComposeUnits.spDecimal(0.1)
        val lineHeight = ComposeUnits.sp(14)
        val textColor = KeyEvents.colorResource(s, R.color.jedy_apps_sdk_primary_text_color)
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The weight element (1, fill on) lets the text take the width the spacer and icon row
        // leave over. (dirty and 0xe) forwards text's own slot bits, so the text call can skip
        // when the string is unchanged.
        TextStyles.text(
            text,
            LayoutWeightElement(1.0f, true),
            textColor,
            fontSize,
            null,
            null,
            letterSpacing,
            null,
            null,
            lineHeight,
            0,
            false,
            0,
            0,
            null,
            null,
            s,
            (dirty and 0xe) or 0xc00c00,
            6,
            129904
        )

        val emptyModifier = EmptyModifier.instance
        LayoutHelpers.spacer(s, androidx.compose.foundation.layout.d_2.o(emptyModifier, spacing))

        // Icons for the premium and the basic plan
        val iconSize = 24f
        // Icons are 24 wide and spaced 24 apart, so the gap between the two columns equals one
        // icon.
        val iconArrangement = Arrangements.spacedBy(iconSize)
        val iconRowModifier = androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 0.0f, 8f, 0.0f, 11)
        val iconRowPolicy = Rows.measurePolicy(iconArrangement, verticalAlignment, s, 54)
        val iconRowKeyHash = s.compoundKeyHash.hashCode()
        val iconRowLocals = s.currentLocalMap()
        val iconRowMaterialized = ComposedModifiers.materialize(s, iconRowModifier)

        // Nested icon row, built with the same factory and setters as the outer row; it is closed
        // by the first of the two end(true) calls.
        s.startReusableNode()
        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }

        Updaters.set(setMeasurePolicy, s, iconRowPolicy)
        Updaters.set(setLocals, s, iconRowLocals)

        if (s.inserting || s.rememberedValue() != iconRowKeyHash) {
            NodeUpdates.applyKeyHash(iconRowKeyHash, s, iconRowKeyHash, setKeyHash)
        }

        Updaters.set(setModifier, s, iconRowMaterialized)

        // The first icon is always the check in the secondary color, whatever locked is.
        IconComposables.icon(
            ComposeUnits.painterResource(s, R.drawable.ic_jedy_apps_sdk_check_2),
            null,
            androidx.compose.foundation.layout.d_2.l(
                androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 0.0f, 28f, 0.0f, 11),
                iconSize
            ),
            KeyEvents.colorResource(s, R.color.jedy_apps_sdk_secondary_color),
            s,
            432,
            0
        )

        // locked picks the second icon: a lock tinted with the primary text color, or else a
        // second secondary-colored check. The distinct replace-group keys keep the two branches'
        // slots apart when locked flips.
        if (locked) {
            s.startReplaceGroup(-762417050)
            IconComposables.icon(
                ComposeUnits.painterResource(s, R.drawable.ic_jedy_apps_sdk_lock),
                null,
                androidx.compose.foundation.layout.d_2.l(emptyModifier, iconSize),
                KeyEvents.colorResource(s, R.color.jedy_apps_sdk_primary_text_color),
                s,
                432,
                0
            )
            s.end(false)
        } else {
            s.startReplaceGroup(-762089690)
            IconComposables.icon(
                ComposeUnits.painterResource(s, R.drawable.ic_jedy_apps_sdk_check_2),
                null,
                androidx.compose.foundation.layout.d_2.l(emptyModifier, iconSize),
                KeyEvents.colorResource(s, R.color.jedy_apps_sdk_secondary_color),
                s,
                432,
                0
            )
            s.end(false)
        }

        // Ends close nodes in reverse order of opening: first the icon row, then the outer row.
        s.end(true)
        s.end(true)
    } else {
        // Skip path: no nodes are touched and the previous output stays as it is.
        s.skipToGroupEnd()
    }

    // endRestartGroup returns null when nothing can trigger a rerun; otherwise the updater keeps
    // the current arguments and changed so the runtime can call featureRow again by itself.
    s.endRestartGroup()?.block = FeatureRowUpdater(text, locked, index, modifier, changed, 0)
}

/**
 * Emits one box node holding, in order, a cropped header image, the close icon button and an icon
 * positioned with Alignments.center. onClose goes straight to the button; the button's z-index 4
 * draws it above siblings with a lower z-index.
 */
fun offerHeader(onClose: ThunkSupplier?, composer: Composer?, changed: Int) {
    val s = composer as PlayerControls
    s.startRestartGroup(-1914487124)
    val dirty: Int
    if ((changed and 6) == 0) {
        dirty = (if (s.changedInstance(onClose)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // With one parameter, dirty and 3 equals 2 only when onClose is the same instance and the
    // force bit is clear; e.g. changed = 0 with the same lambda gives dirty 2, so the header may
    // skip.
    if (s.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val emptyModifier = EmptyModifier.instance
        val boxModifier = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f)
        val topStart = Alignments.topStart

        val policy1 = Boxes.measurePolicy(topStart, false)

        val keyHash1 = s.compoundKeyHash.hashCode()
        val resolvedCompositionLocals1 = s.currentLocalMap()
        val materializedModifier1 = ComposedModifiers.materialize(s, boxModifier)
        val factory = NodeOps.nodeFactory

        s.startReusableNode()

        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }
        Updaters.set(NodeOps.setMeasurePolicy, s, policy1)
        Updaters.set(NodeOps.setLocals, s, resolvedCompositionLocals1)
        val setKeyHash = NodeOps.setKeyHash

        if (s.inserting || s.rememberedValue() != keyHash1) {
            NodeUpdates.applyKeyHash(keyHash1, s, keyHash1, setKeyHash)
        }
        Updaters.set(NodeOps.setModifier, s, materializedModifier1)
        val headerBackground = ComposeUnits.painterResource(s, R.drawable.ic_jedy_apps_sdk_one_time_2_header_bg)
        val contentScale = ComposeNodeFactory.crop
        Images.image(
            headerBackground,
            null,
            androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f),
            null,
            contentScale,
            0.0f,
            s,
            25008,
            104
        )
        // The close button's modifier chain starts from the composed InsetsPaddingFactory(1) and
        // then passes through a_2.o with 8 and 4 and d_2.r with 3.
        val closeModifier = androidx.compose.foundation.layout.d_2.r(
            androidx.compose.foundation.layout.a_2.o(
                ComposedModifiers.composed(InsetsPaddingFactory(1), emptyModifier),
                8f,
                4f,
                0.0f,
                0.0f,
                12
            ),
            3
        )
        val boxScope = androidx.compose.foundation.layout.b_2.a

        // (dirty and 0xe) forwards onClose's slot to the button together with the other flags; the
        // button's content is the shared composableLambda.
        Buttons.iconButton(
            onClose,
            boxScope.a(closeModifier, topStart).then(ZIndexElement(4.0f)),
            false,
            null,
            composableLambda,
            s,
            (dirty and 0xe) or 0x30000,
            28
        )
        IconComposables.icon(
            ComposeUnits.painterResource(s, R.drawable.ic_jedy_apps_sdk_one_time_2_header_icon),
            null,
            boxScope.a(emptyModifier, Alignments.center),
            KeyEvents.colorResource(s, R.color.jedy_apps_sdk_primary_color),
            s,
            48,
            0
        )
        // A single end(true) closes the box node opened above.
        s.end(true)
    } else {
        s.skipToGroupEnd()
    }
    // The updater keeps changed and onClose so the header alone can be recomposed.
    s.endRestartGroup()?.block = DispatchLambda(changed, 2, onClose)
}

/**
 * Assembles the whole page: title is shown large, desc crossed out, descSecond as the plain price,
 * features feeds the lazy list, and locked disables the purchase button. changed1 holds default
 * flags: 0x10 (position 4, locked) and 0x80 (position 7, modifier) mark arguments the caller left
 * out.
 */
fun offerPage(
    features: ReadOnlyList, title: String?, desc: String?, descSecond: String?, locked: Boolean, onCloseClick: ThunkSupplier, onPurchaseClick: ThunkSupplier,
    modifier: Modifier?, composer: Composer?, changed: Int, changed1: Int
) {
    val s = composer as PlayerControls
    s.startRestartGroup(1213989779)
    // features is checked without consulting changed first. changedInstance compares by instance,
    // so a list that was mutated but is the same object counts as unchanged.
    var dirty = (if (s.changedInstance(features)) 4 else 2) or changed
    if ((changed and 0x30) == 0) {
        dirty = dirty or if (s.changed(title)) 32 else 16
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or if (s.changed(desc)) 256 else 128
    }
    if ((changed and 0xC00) == 0) {
        dirty = dirty or if (s.changed(descSecond)) 2048 else 1024
    }
    // A defaulted locked is recorded as same: 0x6000 contains the 0x2000 bit the skip mask reads,
    // because the default value cannot change between passes.
    val lockedDefault = changed1 and 0x10
    if (lockedDefault != 0) {
        dirty = dirty or 0x6000
    } else {
        dirty = dirty or if (s.changedBoolean(locked)) 16384 else 8192
    }
    if ((changed and 0x30000) == 0) {
        dirty = dirty or if (s.changedInstance(onCloseClick)) 131072 else 65536
    }
    if ((changed and 0x180000) == 0) {
        dirty = dirty or if (s.changedInstance(onPurchaseClick)) 1048576 else 524288
    }
    val modifierDefault = changed1 and 0x80
    var currentModifier = modifier
    if (modifierDefault != 0) {
        // A defaulted modifier is likewise marked same with 0xc00000, which contains the 0x400000
        // bit the skip mask reads.
        dirty = dirty or 0xc00000
    } else if ((changed and 0xC00000) == 0) {
        dirty = dirty or if (s.changed(modifier)) 8388608 else 4194304
    }
    val currentLocked: Boolean
    // The mask 0x492493 keeps bit 0 and the low bit of each of the eight slots; 4793490 (0x492492)
    // is all eight low bits set with no force bit. So the page may skip only when every argument
    // reports same.
    if (s.shouldExecute(dirty and 1, (dirty and 0x492493) != 4793490)) {
        // Defaults are resolved only on the execute path: locked falls back to false, and modifier
        // falls back to the empty modifier.
        val isLocked = if (lockedDefault != 0) false else locked
        val emptyModifier = EmptyModifier.instance
        if (modifierDefault != 0) {
            currentModifier = emptyModifier
        }
        val primaryColor = KeyEvents.colorResource(s, R.color.jedy_apps_sdk_primary_color)

        val backgroundModifier = androidx.compose.foundation.a_2.c(
            currentModifier,
            KeyEvents.colorResource(s, R.color.jedy_apps_sdk_offer_shape_background),
            Shapes.rectangle
        )
        val insetsCache = InsetsHolder.viewMap
        // The chain is the caller's modifier, then the shape background, then system-bar insets
        // read from the current window insets, then fillMaxSize.
        val insetsModifier = LayoutHelpers.windowInsetsPadding(backgroundModifier, WindowInsetsAccess.current(s).systemBars)
        val fillMaxSize = androidx.compose.foundation.layout.d_2.c
        val filledModifier = insetsModifier.then(fillMaxSize)

        // The draw block is remembered and recreated only when the color changes
        val colorChanged = s.changedLong(primaryColor)
        // changedLong is called before rememberedValue, and both use positions in the composer's
        // slot sequence, so this order must be the same on every pass. Slots.empty marks the first
        // composition, when nothing has been stored yet.
        var drawBlock = s.rememberedValue()
        val empty = Slots.empty
        if (colorChanged || drawBlock === empty) {
            drawBlock = BackgroundDrawer(primaryColor, 0)
            s.updateRememberedValue(drawBlock)
        }
        val drawModifier = androidx.compose.ui.draw.a_2.a(filledModifier, drawBlock as UnaryFunction)

        val policy2 = Boxes.measurePolicy(Alignments.topStart, false)

        val keyHash2 = s.compoundKeyHash.hashCode()
        val parentContext2 = s.currentLocalMap()
        val materializedModifier2 = ComposedModifiers.materialize(s, drawModifier)
        val factory = NodeOps.nodeFactory

        // Outer box node; it is closed by the last of the four end(true) calls at the bottom.
        s.startReusableNode()

        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }

        val setMeasurePolicy = NodeOps.setMeasurePolicy
        Updaters.set(setMeasurePolicy, s, policy2)
        val setLocals = NodeOps.setLocals
        Updaters.set(setLocals, s, parentContext2)
        val setKeyHash = NodeOps.setKeyHash

        if (s.inserting || s.rememberedValue() != keyHash2) {
            NodeUpdates.applyKeyHash(keyHash2, s, keyHash2, setKeyHash)
        }

        val setModifier = NodeOps.setModifier
        Updaters.set(setModifier, s, materializedModifier2)

        val top = Arrangements.top
        // Column node using fillMaxSize; it holds the header and then the centered inner column.
        val policy3 = Columns.measurePolicy(top, Alignments.start, s, 0)

        val keyHash3 = s.compoundKeyHash.hashCode()
        val parentContext3 = s.currentLocalMap()
        val materializedModifier3 = ComposedModifiers.materialize(s, fillMaxSize)

        s.startReusableNode()

        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }

        Updaters.set(setMeasurePolicy, s, policy3)
        Updaters.set(setLocals, s, parentContext3)

        if (s.inserting || s.rememberedValue() != keyHash3) {
            NodeUpdates.applyKeyHash(keyHash3, s, keyHash3, setKeyHash)
        }

        Updaters.set(setModifier, s, materializedModifier3)

        // Shifting by 15 moves onCloseClick's slot (bits 16-18) down to bits 1-3, offerHeader's
        // only slot. A changed callback sets 131072, and 131072 shr 15 = 4, which offerHeader
        // keeps as-is because it lands in bits 6.
        offerHeader(onCloseClick, s, (dirty shr 15) and 0xe)

        val centerHorizontally = Alignments.centerHorizontally
        // Centered inner column, also fillMaxSize; it contains the texts, the labels row, the list
        // and the bottom column.
        val policy4 = Columns.measurePolicy(top, centerHorizontally, s, 48)

        val keyHash4 = s.compoundKeyHash.hashCode()
        val parentContext4 = s.currentLocalMap()
        val materializedModifier4 = ComposedModifiers.materialize(s, fillMaxSize)

        s.startReusableNode()

        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }

        Updaters.set(setMeasurePolicy, s, policy4)
        Updaters.set(setLocals, s, parentContext4)

        if (s.inserting || s.rememberedValue() != keyHash4) {
            NodeUpdates.applyKeyHash(keyHash4, s, keyHash4, setKeyHash)
        }

        Updaters.set(setModifier, s, materializedModifier4)

        val headerTitle = OfferStrings.stringResource(s, R.string.jedy_apps_sdk_offer_one_time_page_header_title_text)
        val headerColor = KeyEvents.colorResource(s, R.color.jedy_apps_sdk_primary_text_color)
        val headerSize = ComposeUnits.sp(16)
        val headerSpacing = ComposeUnits.spDecimal(0.1)
        val spacing = 16f
        TextStyles.text(
            headerTitle,
            androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, spacing, 0.0f, 0.0f, 13),
            headerColor,
            headerSize,
            null,
            null,
            headerSpacing,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            s,
            12586032,
            0,
            130928
        )
        val titleColor = KeyEvents.colorResource(s, R.color.jedy_apps_sdk_secondary_color)
        val titleSize = ComposeUnits.sp(40)
        val bold = FontWeights.bold
        val smallSpacing = 4f
        // (dirty shr 3) moves title's slot (bits 4-6) to bits 1-3, so the text call can skip when
        // the title string is unchanged.
        TextStyles.text(
            title,
            androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, smallSpacing, 0.0f, 0.0f, 13),
            titleColor,
            titleSize,
            bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            s,
            ((dirty shr 3) and 0xe) or 0x30c30,
            0,
            131024
        )
        // Locale.ROOT makes the uppercasing independent of the device locale; for example, "i" is
        // never turned into a dotted capital under a Turkish locale.
        val uppercase = OfferStrings.stringResource(
            s,
            R.string.jedy_apps_sdk_offer_one_time_page_desc_text
        ).uppercase(Locale.ROOT)
        val descriptionColor = KeyEvents.colorResource(s, R.color.jedy_apps_sdk_primary_text_color)
        val descriptionSize = ComposeUnits.sp(14)
        val descriptionSpacing = ComposeUnits.spDecimal(0.1)
        val largeSpacing = 24f

        TextStyles.text(
            uppercase,
            androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, smallSpacing, 0.0f, largeSpacing, 5),
            descriptionColor,
            descriptionSize,
            null,
            null,
            descriptionSpacing,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            s,
            12586032,
            0,
            130928
        )

        // Column titles above the feature list
        val labelsModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f),
            0.0f,
            0.0f,
            32f,
            0.0f,
            11
        )
        // Labels row arranged to the end; it holds the premium and basic labels and is closed by
        // the end(true) after the basic label.
        val policy5 = Rows.measurePolicy(Arrangements.end, Alignments.top, s, 6)

        val keyHash5 = s.compoundKeyHash.hashCode()
        val parentContext5 = s.currentLocalMap()
        val materializedModifier5 = ComposedModifiers.materialize(s, labelsModifier)

        s.startReusableNode()

        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }

        Updaters.set(setMeasurePolicy, s, policy5)
        Updaters.set(setLocals, s, parentContext5)

        if (s.inserting || s.rememberedValue() != keyHash5) {
            NodeUpdates.applyKeyHash(keyHash5, s, keyHash5, setKeyHash)
        }

        Updaters.set(setModifier, s, materializedModifier5)

        val premiumLabel = OfferStrings.stringResource(s, R.string.jedy_apps_sdk_offer_page_feature_premium_text)
        val premiumSize = ComposeUnits.sp(14)
        val premiumColor = KeyEvents.colorResource(s, R.color.jedy_apps_sdk_secondary_text_color)
        TextStyles.text(
            premiumLabel,
            androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 0.0f, 30f, 0.0f, 11),
            premiumColor,
            premiumSize,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            s,
            3120,
            0,
            131056
        )

        val basicLabel = OfferStrings.stringResource(s, R.string.jedy_apps_sdk_offer_page_feature_basic_text)
        val basicSize = ComposeUnits.sp(14)
        TextStyles.text(
            basicLabel,
            null,
            KeyEvents.colorResource(s, R.color.jedy_apps_sdk_secondary_text_color),
            basicSize,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            s,
            3072,
            0,
            131058
        )

        s.end(true)

        // Weighted feature list
        if (!(1.0f > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero")
        }
        // The weight of 1 with fill on gives the list whatever height remains between the texts
        // above it and the bottom column.
        val listModifier = androidx.compose.foundation.layout.a_2.o(
            androidx.compose.foundation.layout.a_2.m(LayoutWeightElement(1.0f, true), spacing, 0.0f, 2),
            0.0f,
            spacing,
            0.0f,
            0.0f,
            13
        )

        val listArrangement = Arrangements.spacedBy(0f)

        // itemsBlock is rebuilt only on the first pass or when a different features instance
        // arrives; the same slot-order rule as for the draw block applies.
        val featuresChanged = s.changedInstance(features)
        var itemsBlock = s.rememberedValue()
        if (featuresChanged || itemsBlock === empty) {
            itemsBlock = LazyListBuilder(features, 0)
            s.updateRememberedValue(itemsBlock)
        }

        LazyLists.lazyColumn(
            24576,
            494,
            null,
            null,
            itemsBlock as UnaryFunction,
            listArrangement,
            null,
            s,
            null,
            null,
            listModifier,
            false
        )

        // Prices, note and purchase button
        val bottomPadding = androidx.compose.foundation.layout.a_2.n(emptyModifier, spacing, spacing, spacing, largeSpacing)
        // The bottom column's modifier is InsetsPaddingFactory(0) composed over the a_2.n result
        // with spacing, spacing, spacing and largeSpacing.
        val bottomModifier = ComposedModifiers.composed(InsetsPaddingFactory(0), bottomPadding)
        val policy6 = Columns.measurePolicy(top, centerHorizontally, s, 48)

        val keyHash6 = s.compoundKeyHash.hashCode()
        val parentContext6 = s.currentLocalMap()
        val materializedModifier6 = ComposedModifiers.materialize(s, bottomModifier)

        s.startReusableNode()

        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }

        Updaters.set(setMeasurePolicy, s, policy6)
        Updaters.set(setLocals, s, parentContext6)

        if (s.inserting || s.rememberedValue() != keyHash6) {
            NodeUpdates.applyKeyHash(keyHash6, s, keyHash6, setKeyHash)
        }

        Updaters.set(setModifier, s, materializedModifier6)

        val priceRowModifier = androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f)
        // Centered price row holding desc and descSecond; it is closed by the end(true) after
        // descSecond.
        val policy7 = Rows.measurePolicy(Arrangements.center, Alignments.centerVertically, s, 54)

        val keyHash7 = s.compoundKeyHash.hashCode()
        val parentContext7 = s.currentLocalMap()
        val materializedModifier7 = ComposedModifiers.materialize(s, priceRowModifier)

        s.startReusableNode()

        if (s.inserting) {
            s.createNode(factory)
        } else {
            s.useNode()
        }

        Updaters.set(setMeasurePolicy, s, policy7)
        Updaters.set(setLocals, s, parentContext7)

        if (s.inserting || s.rememberedValue() != keyHash7) {
            NodeUpdates.applyKeyHash(keyHash7, s, keyHash7, setKeyHash)
        }

        Updaters.set(setModifier, s, materializedModifier7)

        // First price is shown crossed out
        val crossedSize = ComposeUnits.sp(28)
        val crossedColor = KeyEvents.colorResource(s, R.color.jedy_apps_sdk_secondary_text_color)
        val semiBold = FontWeights.semiBold
        // (dirty shr 6) forwards desc's slot; this text adds a line-through and a 12 gap after it.
        TextStyles.text(
            desc,
            androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 0.0f, 12f, 0.0f, 11),
            crossedColor,
            crossedSize,
            semiBold,
            null,
            0L,
            TextDecorations.lineThrough,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            s,
            ((dirty shr 6) and 0xe) or 0x6030c30,
            0,
            130768
        )
        val priceSize = ComposeUnits.sp(28)
        // (dirty shr 9) moves descSecond's slot (bits 10-12) down to bits 1-3.
        TextStyles.text(
            descSecond,
            null,
            KeyEvents.colorResource(s, R.color.jedy_apps_sdk_primary_text_color),
            priceSize,
            semiBold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            s,
            ((dirty shr 9) and 0xe) or 0x30c00,
            0,
            131026
        )
        s.end(true)

        val secondDescription = OfferStrings.stringResource(s, R.string.jedy_apps_sdk_offer_one_time_page_desc_second_text)
        val secondSize = ComposeUnits.sp(14)
        val secondColor = KeyEvents.colorResource(s, R.color.jedy_apps_sdk_secondary_text_color)
        val secondSpacing = ComposeUnits.spDecimal(0.1)
        TextStyles.text(
            secondDescription,
            androidx.compose.foundation.layout.a_2.o(emptyModifier, 0.0f, 8f, 0.0f, spacing, 5),
            secondColor,
            secondSize,
            null,
            null,
            secondSpacing,
            null,
            TextAlignment(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            s,
            12586032,
            0,
            130416
        )

        val buttonModifier = androidx.compose.foundation.layout.d_2.d(
            androidx.compose.foundation.layout.d_2.c(emptyModifier, 1.0f),
            50f
        )
        val buttonShape = RoundedShapes.rounded(largeSpacing)
        val contentPadding = ButtonStyles.contentPadding
        // Capturing the resolved value here means the updater below receives false, not the raw
        // argument, when locked was defaulted.
        currentLocked = isLocked

        // enabled is !isLocked, so a locked page shows a disabled button. (dirty shr 18) moves
        // onPurchaseClick's slot (bits 19-21) to bits 1-3. PurchaseButtonContent gets the same
        // lock state through a remembered lambda with a fixed key.
        Buttons.button(
            onPurchaseClick,
            buttonModifier,
            !isLocked,
            buttonShape,
            ButtonStyles.colors(KeyEvents.colorResource(s, R.color.jedy_apps_sdk_secondary_color), 0L, s, 14),
            null,
            null,
            null,
            ComposableLambdas.rememberComposableLambda(-848198549, PurchaseButtonContent(currentLocked, 0), s),
            s,
            ((dirty shr 18) and 0xe) or 0x30000030,
            480
        )

        // Four ends close, innermost first: the bottom column, the centered column, the outer
        // column and the box.
        s.end(true)
        s.end(true)
        s.end(true)
        s.end(true)
    } else {
        s.skipToGroupEnd()
        // On the skip path the raw locked and modifier are kept; changed1 travels with them, so
        // the defaults are applied again when the page reruns.
        currentLocked = locked
    }
    // The updater reruns offerPage with the captured arguments and both flag words whenever the
    // runtime invalidates this group.
    s.endRestartGroup()?.block = OfferPageUpdater(features, title, desc, descSecond, currentLocked, onCloseClick, onPurchaseClick, currentModifier, changed, changed1)
}
