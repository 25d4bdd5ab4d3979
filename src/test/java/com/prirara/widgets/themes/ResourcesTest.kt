/*
 * Checks the R class against the app's resources. Each id field must resolve to a resource of the
 * type its nested class names, and to an entry with the field's name. Each styleable array is then
 * checked index by index against R.attr.
 */
package com.prirara.widgets.themes

import org.junit.Assert.assertEquals
import org.junit.Test

class ResourcesTest : AppTest() {
    @Test
    fun everyCommittedIdResolvesToItsResource() {
        val res = app.resources
        R::class.java.declaredClasses.filter { it != R.styleable::class.java }.forEach { type ->
            type.fields.forEach { f ->
                val id = f.getInt(null)
                assertEquals(f.name, type.simpleName, res.getResourceTypeName(id))
                // Style names hold dots where their fields hold underscores, e.g. the field
                // Theme_MagicWidgets names the style Theme.MagicWidgets.
                val name = if (type == R.style::class.java) f.name.replace('_', '.') else f.name
                assertEquals(f.name, name, res.getResourceEntryName(id))
            }
        }
        val styleable = R.styleable::class.java.fields
        styleable.filter { it.type == IntArray::class.java }.forEach { array ->
            val ids = array.get(null) as IntArray
            // Index fields are named <array>_<attr>, and their count must equal the array's
            // length.
            val indexes = styleable.filter { it.name.startsWith("${array.name}_") }
            assertEquals(array.name, indexes.size, ids.size)
            indexes.forEach { f ->
                val attr = R.attr::class.java.getField(f.name.removePrefix("${array.name}_")).getInt(null)
                // The id stored at each index must be the id of the attr named after the prefix.
                assertEquals(f.name, attr, ids[f.getInt(null)])
            }
        }
    }
}
