/*
 * Base activity for a bottom-navigation host that swaps fragments in one container. onCreate
 * builds the Navigator and DeepNavigator, so they are usable only after it, and subclasses must
 * assign bottomNavigationView before the tab helpers run. openFragment tags each fragment and
 * back-stack entry with the fragment's canonical class name, and openFragmentOrPopTo relies on
 * that name to find an existing instance and pop back to it. Back presses are swallowed while the
 * loading dialog shows and end the activity at the last back-stack entry.
 */
package app.navigation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import analytics.AnalyticsLogger
import app.ui2.LoadingDialog
import app.util.DeepNavigator
import app.util.Navigator
import app.views.setVisible
import com.google.android.material.bottomnavigation.BottomNavigationView
import plus.yeti.plantain.MainActivity
import plus.yeti.plantain.R

abstract class BottomNavActivity : AppCompatActivity() {

    open fun setupContent() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigator = Navigator(this)
        deepNavigator = DeepNavigator(navigator)
    }

    lateinit var navigator: Navigator

    lateinit var deepNavigator: DeepNavigator

    lateinit var bottomNavigationView: BottomNavigationView
    /**
     * Read from rootViewId once; later changes to rootViewId don't move the container.
     */
    val containerId: Int by lazy {
        rootViewId
    }

    open val rootViewId: Int
        get() = R.id.root

    private val viewCache: MutableMap<Int, View?> = mutableMapOf()

    /**
     * Caches the root content view after the first successful lookup; a failed lookup is tried
     * again on the next call.
     */
    open fun findRootContentView(resId: Int): View? {
        var view = viewCache[R.id.rootContent]
        if (view == null) {
            view = findViewById(R.id.rootContent)
            if (view != null) {
                viewCache[R.id.rootContent] = view
            }
        }
        return view
    }

    fun setBottomNavVisible(visible: Boolean) {
        bottomNavigationView.setVisible(visible)
    }

    fun openFragment(
        fragment: Fragment,
        addToBackStack: Boolean = true,
        replace: Boolean = true,
        animationType: AnimationType = AnimationType.ALPHA
    ) {
        supportFragmentManager.beginTransaction().apply {
            when (animationType) {
                AnimationType.SLIDE -> {
                    setCustomAnimations(
                        R.anim.slide_in,
                        R.anim.slide_out,
                        R.anim.slide_in_pop,
                        R.anim.slide_out_pop
                    )
                }
                AnimationType.ALPHA -> {
                    setCustomAnimations(
                        R.anim.fade_in_alpha,
                        R.anim.fade_out_alpha,
                        R.anim.fade_in_alpha,
                        R.anim.fade_out_alpha
                    )
                }
            }
            // The canonical class name is the tag that openFragmentOrPopTo searches for.
            if (replace) {
                replace(containerId, fragment, fragment::class.java.canonicalName)
                AnalyticsLogger.log(this@BottomNavActivity, "openFragment (${fragment::class.java.canonicalName}), replace")
            } else {
                add(containerId, fragment, fragment::class.java.canonicalName)
                AnalyticsLogger.log(this@BottomNavActivity, "openFragment (${fragment::class.java.canonicalName}), add")
            }
            // A back-stack transaction is committed asynchronously because commitNow rejects
            // transactions added to the back stack; after onSaveInstanceState the state-loss
            // variants avoid the exception a plain commit would throw.
            if (addToBackStack) {
                addToBackStack(fragment::class.java.canonicalName)
                if (supportFragmentManager.isStateSaved) {
                    commitAllowingStateLoss()
                } else {
                    commit()
                }
            } else {
                if (supportFragmentManager.isStateSaved) {
                    commitNowAllowingStateLoss()
                } else {
                    commitNow()
                }
            }
        }
    }

    /**
     * If no fragment of this class is tagged, opens it; otherwise pops the entries above the last
     * back-stack entry named after the class. Example: with 5 entries and the match at index 2, to
     * = 5 - 2 - 1 = 2 pops. With no matching entry, to stays -1 and repeat does nothing.
     */
    fun openFragmentOrPopTo(fragment: Fragment) {
        val result: Fragment? = supportFragmentManager.findFragmentByTag(
                fragment::class.java.canonicalName)
        if (result == null) {
            openFragment(fragment)
        } else {
            val count = supportFragmentManager.backStackEntryCount
            var to = -1
            for (i in 0 until count) {
                if (fragment::class.java.canonicalName == supportFragmentManager.getBackStackEntryAt(i).name) {
                    to = count - i - 1
                }
            }
            repeat(to) {
                supportFragmentManager.popBackStack()
            }
        }
    }

    fun selectTab(bottomNavi: MainActivity.BottomNavi) {
        setBottomNavVisible(true)
        bottomNavigationView.selectedItemId = bottomNavi.navigationIdFor()
    }


    override fun onBackPressed() {
        if (backHandler.isShowing()) {
            return
        } else if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }

    }


    val backHandler: LoadingDialog by lazy {
        LoadingDialog(this)

    }
}
