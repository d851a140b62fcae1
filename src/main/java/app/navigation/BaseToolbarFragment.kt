/*
 * Base for fragments whose own layout holds the toolbar. It inflates layoutId, makes that toolbar
 * the activity's action bar with a title and back icon, and routes back taps to the hosting
 * BottomNavActivity. Toolbar views are found in the fragment's view through a per-id cache, so
 * setupToolbar works only after onCreateView. onDestroyView detaches the action bar and empties
 * the cache, so the next view is searched afresh.
 */
package app.navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.util.Navigator
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

abstract class BaseToolbarFragment : Fragment() {

    /**
     * Does nothing unless the activity is a MainActivity; a null icon removes the navigation icon,
     * otherwise the icon also gets the back description.
     */
    fun setupToolbar(title: String?, icon: Int? = R.drawable.ic_arrow_left) {
        (activity as? MainActivity)?.apply {
            setSupportActionBar(findToolbarView(R.id.toolbar) as Toolbar)
            (findToolbarView(R.id.toolbar) as Toolbar).setTitle(title)
            if (icon == null) {
                (findToolbarView(R.id.toolbar) as Toolbar).navigationIcon = null
            } else {
                (findToolbarView(R.id.toolbar) as Toolbar).setNavigationIcon(icon)
                (findToolbarView(R.id.toolbar) as Toolbar).setNavigationContentDescription(R.string.back)
            }
            (findToolbarView(R.id.toolbar) as Toolbar).setNavigationOnClickListener {
                // Back taps go through the activity's onBackPressed, so its loading-dialog and
                // last-entry rules apply.
                navigateBack()
            }
            // the back button's word, where the toolbar's layout has one
            findToolbarView(R.id.backTextView)?.setOnClickListener { navigateBack() }
        }
    }

    // ======== Root View ========

    abstract val layoutId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    // ======== Cleanup ========

    override fun onDestroyView() {
        (activity as? MainActivity)?.setSupportActionBar(null)
        super.onDestroyView()
        // Cached views belong to the destroyed view; clearing stops findToolbarView from returning
        // them later.
        clearViewCache()
    }

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * The view with id resId in this fragment's view; the cache is cleared in onDestroyView so a
     * new view is searched again.
     */
    open fun findToolbarView(resId: Int): View? {
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            cachedView = view?.findViewById(resId)
            // Misses aren't cached, so an id not found yet is searched again on the next call.
            if (cachedView != null) {
                viewCache[resId] = cachedView
            }
        }
        return cachedView
    }

    // ======== Base Activity ========

    val baseActivity: BottomNavActivity by lazy {
        // Cast once on first access; throws if the host isn't a BottomNavActivity.
        activity as BottomNavActivity
    }

    val navigator: Navigator
        get() = baseActivity.navigator

    fun navigateBack() {
        baseActivity.onBackPressed()
    }
}
