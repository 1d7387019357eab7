/*
 * Packs several MainActivity callbacks into one class, chosen by kind. Kind 0 builds the activity
 * binding from the inflated layout. Kinds 1 and 2 move the pager in activity.binding to page index
 * 2, so that binding must already be set. The other kinds inflate a tab indicator: 3 and 4 share
 * the study layout, and every other value gets the statistics one.
 */
package app.factory

import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.ViewPager
import app.databinding.ActivityMainBinding
import com.cyraren.archaism.R
import com.cyraren.archaism.activity.MainActivity
import com.google.android.material.tabs.TabLayout
import androidx.viewbinding.ViewBindings

/**
 * Initializers and actions of [MainActivity]; [kind] selects which one runs.
 */
class MainViewFactory(val activity: MainActivity, val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // A null parent with attachToRoot false makes inflate return the layout's own root
            // view.
            val inflate = activity.layoutInflater.inflate(R.layout.activity_main, null, false)
            val rootView = inflate as ConstraintLayout
            // A missing tab_layout or view_pager throws a NullPointerException naming that
            // resource ID, so a layout mismatch fails while the binding is built.
            val tabLayout = ViewBindings.findChildViewById<TabLayout>(inflate, R.id.tab_layout)
            if (tabLayout != null) {
                val viewPager = ViewBindings.findChildViewById<ViewPager>(inflate, R.id.view_pager)
                if (viewPager != null) ActivityMainBinding(rootView, tabLayout, viewPager)
                else throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.view_pager)}")
            } else throw NullPointerException("Missing required view with ID: ${inflate.resources.getResourceName(R.id.tab_layout)}")
        }
        1 -> activity.binding.viewPager.setCurrentItem(2)
        2 -> activity.binding.viewPager.setCurrentItem(2)
        3 -> LayoutInflater.from(activity).inflate(R.layout.indicator_study, null, false) as ConstraintLayout
        4 -> LayoutInflater.from(activity).inflate(R.layout.indicator_study, null, false) as ConstraintLayout
        5 -> LayoutInflater.from(activity).inflate(R.layout.indicator_practice, null, false) as ConstraintLayout
        else -> LayoutInflater.from(activity).inflate(R.layout.indicator_statistics, null, false) as ConstraintLayout
    }
}
