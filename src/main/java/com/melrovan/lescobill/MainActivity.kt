/*
 * Runs the app's single-activity navigation. It shows a timed splash screen, inflates the layout
 * and initializes Google Mobile Ads, and if no active network is reported it shows a blocking
 * dialog that closes the activity. One NavController from the fragment container drives the
 * toolbar, the drawer and the bottom bar, but drawer taps go to this class's own handler for
 * dialogs, sharing and store links. onCreate must run first, because it assigns every lateinit
 * field that the menu and up-navigation handlers read.
 */
package com.melrovan.lescobill

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI.setupActionBarWithNavController
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.initialization.InitializationStatus
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.navigation.NavigationView
import com.melrovan.lescobill.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener {

    companion object {
        const val initialValue: Int = 0
    }

    /**
     * Assigned in onCreate and read again by onSupportNavigateUp, so that pressing up on the
     * top-level destination opens the drawer instead of popping.
     */
    lateinit var appBarConfiguration: AppBarConfiguration
    lateinit var binding: ActivityMainBinding
    lateinit var navController: NavController
    /**
     * Assigned in onCreate and closed after every drawer selection in onNavigationItemSelected.
     */
    lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val duration: Long
        val handler: Handler
        // Keep the splash screen on screen until the delay has passed
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            // The condition lambda captures this local, and the splash stays while it is true. The
            // delayed runnable below clears it, so devices below API 31 keep the splash for 1000
            // ms and newer ones for 3000 ms.
            var keepSplashScreen = true
            duration = 1000
            val splashScreen = this@MainActivity.installSplashScreen()
            splashScreen.setKeepOnScreenCondition {
                keepSplashScreen
            }
            handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                { keepSplashScreen = false },
                duration
            )
        } else {
            var keepSplashScreen = true
            duration = 3000
            val splashScreen = this@MainActivity.installSplashScreen()
            splashScreen.setKeepOnScreenCondition {
                keepSplashScreen
            }
            handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                { keepSplashScreen = false },
                duration
            )
        }

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.appBarMain.toolbar
        setSupportActionBar(toolbar)

        MobileAds.initialize(this, fun(_: InitializationStatus) {})

        // The dialog cannot be cancelled and its OK button finishes the activity, so with no
        // network the app cannot be used past this point.
        if (!isNetworkAvailable()) {
            showInternetErrorDialog()
        }

        drawerLayout = binding.drawerLayout
        val navView = binding.navView

        val navigationView = findViewById<View>(R.id.bottom_navigation_id) as BottomNavigationView
        val navHost = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        navController = navHost.navController


        // homeFragment2 is the only top-level destination, so the toolbar shows the drawer icon
        // there and an up arrow on every other destination.
        appBarConfiguration = AppBarConfiguration(setOf(R.id.homeFragment2), drawerLayout)


        setupActionBarWithNavController(this, navController, appBarConfiguration)
        navView.setupWithNavController(navController)
        // This is set after setupWithNavController, so it replaces the listener that call
        // installed. Drawer taps then go to onNavigationItemSelected instead of navigating.
        navView.setNavigationItemSelectedListener(this)
        navigationView.setupWithNavController(navController)
        
        // Keeps the bottom bar in step when navigation starts somewhere else. If a destination has
        // no matching menu item, findItem returns null and the current check stays as it is.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            navigationView.menu.findItem(destination.id)?.isChecked = true
        }

    }

    private fun showInternetErrorDialog() {
        val alertDialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        alertDialog.setCancelable(false)
        alertDialog.setIcon(R.drawable.internet_error)
        alertDialog.setTitle(getText(R.string.internet_error_title))
        alertDialog.setMessage(getText(R.string.internet_error_message))
        alertDialog.setPositiveButton(getText(android.R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        val dialog = alertDialog.create()
        dialog.show()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.my_menu, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        when (item.itemId) {
            R.id.rateus -> {
                openPlayStore()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }



    /**
     * Returns true whenever the system reports an active network, without checking whether that
     * network reaches the internet.
     */
    private fun isNetworkAvailable(): Boolean {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null
    }


    /**
     * Ids not listed here take no action, but the drawer still closes and true is returned, so the
     * tapped item is shown as selected.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.aboutUs -> {
                val alertDialog = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
                alertDialog.setIcon(R.drawable.company_logo)
                alertDialog.setTitle(resources.getString(R.string.companyName))
                alertDialog.setMessage(resources.getString(R.string.aboutUS))
                alertDialog.setPositiveButton(resources.getString(android.R.string.ok)) {
                        dialog, _ ->
                    dialog.cancel()
                }
                alertDialog.create().show()
            }
            R.id.share ->{
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/plain"
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here")
                val shareMessage = "https://play.google.com/store/apps/details?id=$packageName"
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                startActivity(Intent.createChooser(sendIntent, "Share Via"))
            }
            R.id.privacyPolicy -> {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"))
                startActivity(browserIntent)
            }
            // Both ids open the store link, the same action the toolbar menu's rateus item takes.
            R.id.checkUpdate,R.id.rateus ->{
                openPlayStore()
            }


        }
        // Close the drawer when a menu item is selected
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }


    /**
     * Tries the market: scheme first. If no activity can handle it, startActivity throws
     * ActivityNotFoundException and the web store page opens instead.
     */
    private fun openPlayStore() {
        val playStoreIntent =
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        try {
            startActivity(playStoreIntent)
        } catch (e: ActivityNotFoundException) {
            // Fall back to the web page when no store app can handle the market link
            val alternateIntent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=$packageName")
            )
            startActivity(alternateIntent)
        }
    }


    /**
     * navigateUp with this configuration opens the drawer on homeFragment2 and pops the back stack
     * elsewhere; if it cannot navigate, the default handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        return findNavController(R.id.fragmentContainer).navigateUp(appBarConfiguration) ||
                super.onSupportNavigateUp()
    }
}
