/*
 * Builds the vertical layout of one UI section: a leading space, optional themed header text, a
 * card holding an empty inner stack, and optional themed footer text. The inner stack gets the
 * section's identifier, and cardContentsStack later finds it by a depth-first search of the outer
 * stack's children. Callers reach the card's contents through that property after create.
 */
package com.solletix.core.library.components.specs.composite

import android.widget.LinearLayout

import com.solletix.core.R
import com.solletix.core.library.components.ComponentLayout
import com.solletix.core.library.components.specs.Component
import com.solletix.core.library.components.specs.CompositeComponent
import com.solletix.core.library.components.specs.SpaceComponent
import com.solletix.core.library.components.specs.StackLayoutComponent
import com.solletix.core.library.components.specs.TextComponent
import com.solletix.core.library.theming.selectors.Selector

/**
 * This component is a convenience wrapper for the elements of a section in the UI
 */
class SectionComponent private constructor(private val innerStackId: String, component: StackLayoutComponent) :
        CompositeComponent<SectionComponent, StackLayoutComponent, LinearLayout>(component) {

    companion object {
        /**
         * sectionId only adds the prefix, so "x" becomes "SectionComponent::id_x".
         */
        const val SECTION_PREFIX = "SectionComponent::id_"
        fun sectionId(id: String) = "$SECTION_PREFIX$id"

        fun create(identifier: String, header: String?, footer: String?): SectionComponent {

            // Only a section without a header gives the card the extra 24 margin; both cases use
            // 16 on every side for padding.
            val cardLayoutSpecs = if (header == null)
                ComponentLayout.LINE.copy(margins = intArrayOf(0, 24, 0, 0), paddings = intArrayOf(16, 16, 16, 16))
            else
                ComponentLayout.LINE.copy(paddings = intArrayOf(16, 16, 16, 16))
            // The leading space uses plain LINE specs without a header and
            // CardComponent.PADDED_TOP_MARGIN with one.
            val spaceLayoutSpecs = if (header == null) ComponentLayout.LINE else CardComponent.PADDED_TOP_MARGIN

            val components = mutableListOf<Component<*, *>>()
            components.add(SpaceComponent(spaceLayoutSpecs))
            if (header != null) {
                components.add(TextComponent.create(header, ComponentLayout.HEADER) {
                    Selector.Builder.sel()
                            .c(it, R.string.theme_identifier_class_section_header)
                            .build()
                })
            }

            // This stack starts with no children and takes the section identifier, which is what
            // cardContentsStack searches for.
            val cardChild = StackLayoutComponent.create(
                    identifier = identifier,
                    distribution = 1,
                    alignment = 1,
                    spacing = 32,
                    immutable = true,
                    children = emptyArray(),
                    layoutSpecs = ComponentLayout.LINE,
                    themeSelector = null)
            val card = CardComponent.create(
                    children = arrayOf(cardChild),
                    layoutSpecs = cardLayoutSpecs,
                    elevation = 3f)
            components.add(card)

            if (footer != null) {
                components.add(TextComponent.create(footer, ComponentLayout.FOOTER.copy(margins = intArrayOf(0, 4, 0, 0))) {
                    Selector.Builder.sel()
                            .c(it, R.string.theme_identifier_class_footnote)
                            .build()
                })
            }
            // Children run in order: space, header if given, card, footer if given.
            val stack = StackLayoutComponent.create(1, 1, components.toTypedArray(), ComponentLayout.LINE, null)
            // innerStackId is the same identifier given to the inner stack, so the lookup can
            // match it.
            return SectionComponent(identifier, stack)
        }
    }

    /**
     * Gives null when nothing matches or when the matching component is not a
     * StackLayoutComponent.
     */
    val cardContentsStack: StackLayoutComponent? get() {
        val child = findById(this.component.rawChildren, innerStackId)
        if (child is StackLayoutComponent) {
            return child
        }
        return null
    }

    // Depth-first search through the component tree for the given identifier
    private fun findById(components: Array<out Component<*, *>>, id: String): Component<*, *>? {
        components.forEach {
            // The first match in pre-order wins, so an earlier component with the same identifier
            // would be returned instead.
            if (it.identifier.equals(id)) {
                return it
            }
            // Components with null children are treated as leaves.
            val children = it.children
            if (children != null) {
                val found = findById(children, id)
                if (found != null) {
                    return found
                }
            }
        }
        // Null means no component anywhere in this subtree has the identifier.
        return null
    }
}
