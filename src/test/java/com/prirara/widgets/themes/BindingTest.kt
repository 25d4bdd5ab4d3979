/*
 * Checks the generated data-binding classes against their layouts. Each listed layout is inflated
 * through DataBindingUtil with a themed inflater. The result must be an instance of the binding
 * class whose name is built from the layout name. Every public View field of that class must hold
 * the view whose id name matches the field name. A second test hands ActivityMainBinding.bind a
 * root tagged for another layout and expects an IllegalArgumentException whose message names
 * activity_main.
 */
package com.prirara.widgets.themes

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.prirara.widgets.themes.databinding.ActivityMainBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Modifier

class BindingTest : AppTest() {
    /**
     * Inflation runs under the Theme_MagicWidgets theme, so layouts that read theme attributes can
     * resolve them; the inflater is built lazily, on first use inside a test.
     */
    private val inflater by lazy { LayoutInflater.from(ContextThemeWrapper(app, R.style.Theme_MagicWidgets)) }
    /**
     * Turns a snake_case resource name into PascalCase: "activity_main" splits into "activity" and
     * "main", each gets an uppercase first letter, and they join as "ActivityMain".
     */
    private fun camel(name: String) = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) }

    @Test
    fun eachDataBoundLayoutInflatesIntoItsBindingWithItsViews() {
        val res = app.resources
        listOf(R.layout.activity_google_back, R.layout.activity_main, R.layout.activity_screen_splash,
            R.layout.activity_widget_apply, R.layout.activity_widget_count, R.layout.activity_widget_list,
            R.layout.dialog_count_trail).forEach { layout ->
            val name = res.getResourceEntryName(layout)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, layout, null, false)
            // The class is looked up by name in the databinding subpackage of this test's package,
            // so dialog_count_trail must yield DialogCountTrailBinding.
            val cls = Class.forName("${javaClass.`package`!!.name}.databinding.${camel(name)}Binding")
            assertTrue(name, cls.isInstance(binding))
            cls.declaredFields.filter { Modifier.isPublic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { f ->
                    val view = f.get(binding) as View
                    // A field name is its view's id name, camel-cased, with a lowercase first
                    // letter; an id of second_1 becomes "Second1" and then the field second1.
                    assertEquals("$name.${f.name}", f.name, camel(res.getResourceEntryName(view.id)).replaceFirstChar(Char::lowercase))
                }
        }
    }

    @Test
    fun rootWithAnotherLayoutsTagIsRefused() {
        val root = inflater.inflate(R.layout.activity_main, null, false)
        // The root now carries the tag form of a different layout, so bind must not take this view
        // as the root of activity_main.
        root.tag = "layout/activity_widget_list_0"
        val e = assertThrows(IllegalArgumentException::class.java) { ActivityMainBinding.bind(root) }
        assertTrue(e.message!!, e.message!!.contains("activity_main"))
    }
}
