/*
 * Checks the app's data-binding layouts under Robolectric. Each test inflates a layout, sets its
 * variables the way a screen would, runs the main looper through settle, and only then reads the
 * views, because bindings post their rebinds. Native graphics mode gives real pixels, which the
 * favourite test reads by drawing the icon into a bitmap.
 */
package com.calrebex.parfois

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.calrebex.parfois.databinding.ActivitySplashBinding
import com.calrebex.parfois.databinding.DialogAmountBinding
import com.calrebex.parfois.databinding.FragmentLoginBinding
import com.calrebex.parfois.databinding.ItemColorVariationBinding
import com.calrebex.parfois.databinding.ItemPlpProductImageBinding
import com.calrebex.parfois.domain.products.ProductDetailVariant
import com.calrebex.parfois.ui.dashboard.account.login.LoginViewModel
import com.calrebex.parfois.ui.splash.SplashActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * The app's layouts inflated through DataBindingUtil and the app's mapper, their variables set as the screens set
 * them: the bound values, states and visibility reach the views once the main looper has run the posted rebinds.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BindingsTest {
    /**
     * Theme attributes used in the layouts resolve against AppTheme rather than against the bare
     * application context.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)

    /**
     * The throwaway FrameLayout lends layout params, so the root's layout attributes apply, while
     * attachToRoot false leaves the root unattached.
     */
    private fun <T : ViewDataBinding> inflate(layout: Int): T = DataBindingUtil.inflate(inflater, layout, FrameLayout(context), false)

    /** Runs the main looper (posted rebinds, image loads) until [done] holds. */
    private fun settle(done: () -> Boolean = { true }) {
        // Ten seconds of real time. Each pass idles the looper and then sleeps 20 ms, so other
        // threads, such as image loads, can post their work.
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // idle runs only the tasks due at the current paused clock and does not move time
            // forward, so delayed posts stay pending.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("The views did not settle")
            Thread.sleep(20)
        }
    }

    private fun descendants(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())

    /**
     * PorterDuffColorFilter compares by colour and mode, so assertEquals against a freshly built
     * filter checks the tint.
     */
    private fun filter(colorRes: Int) = PorterDuffColorFilter(context.getColor(colorRes), PorterDuff.Mode.SRC_ATOP)

    @Test
    fun splashSaveButtonFollowsButonEnabledAndTheConnectionDialogIsIncluded() {
        val binding = inflate<ActivitySplashBinding>(R.layout.activity_splash)
        settle()
        // While butonEnabled is still unset it binds as false, so the button starts disabled.
        assertFalse(binding.btnSaveLang.isEnabled)
        binding.butonEnabled = true
        settle()
        assertTrue(binding.btnSaveLang.isEnabled)
        assertEquals(context.getColor(R.color.white), binding.btnSaveLang.currentTextColor)
        binding.butonEnabled = false
        settle()
        assertFalse(binding.btnSaveLang.isEnabled)
        // The included dialog_connection (its root takes the include's id) has its own binding inside the splash layout.
        assertSame(binding.noConnection.clConnection, binding.root.findViewById(R.id.no_connection))
    }

    @Test
    fun amountDialogShowsTheQuantityAndEnablesOnlyPossibleSteps() {
        val binding = DialogAmountBinding.inflate(inflater)
        // single() fails unless the dialog holds exactly one TextView, the one showing the
        // quantity.
        val shown = descendants(binding.root).filterIsInstance<TextView>().single()
        binding.quantity = 1
        binding.stock = 3
        settle()
        assertEquals("1", shown.text.toString())
        // Quantity 1 of stock 3: the less step is grey and the more step black. At quantity 3,
        // equal to the stock, the two colours swap.
        assertEquals(filter(R.color.gray), binding.ivLess.colorFilter)
        assertEquals(filter(R.color.black), binding.ivMore.colorFilter)

        binding.quantity = 3
        settle()
        assertEquals("3", shown.text.toString())
        assertEquals(filter(R.color.black), binding.ivLess.colorFilter)
        assertEquals(filter(R.color.gray), binding.ivMore.colorFilter)
    }

    @Test
    fun colourVariantShowsItsPricesAndTheSalePriceOnlyWhenThereIsOne() {
        val binding = inflate<ItemColorVariationBinding>(R.layout.item_color_variation)
        // This variant has 0.0 where the next one has 19.99. The sale text is gone, the price is
        // not struck through, and it shows as 35.99 followed by the currency sign.
        binding.color = ProductDetailVariant("1001-001", true, "Black", "001", 35.99, 0.0, "€", "EUR", "")
        settle()
        assertEquals("Black", binding.tvRadioName.text.toString())
        assertEquals("35.99€", binding.tvRadioPrize.text.toString())
        assertEquals(View.GONE, binding.tvRadioSalePrize.visibility)
        assertEquals(0, binding.tvRadioPrize.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG)

        binding.color = ProductDetailVariant("1003-004", true, "Red", "004", 29.99, 19.99, "€", "EUR", "")
        settle()
        assertEquals(View.VISIBLE, binding.tvRadioSalePrize.visibility)
        assertEquals("19.99€", binding.tvRadioSalePrize.text.toString())
        assertTrue(binding.tvRadioPrize.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
    }

    @Test
    fun productTileShowsTheFavouriteStateInItsIcon() {
        val binding = inflate<ItemPlpProductImageBinding>(R.layout.item_plp_product_image)
        // The included product info is bound inside the tile.
        assertSame(binding.itemProductInfo.tvName, binding.root.findViewById(R.id.tv_name))

        // Draws the current drawable into a 48 by 48 bitmap and reads the centre pixel. It returns
        // null when there is no drawable or the centre is transparent, so settle keeps waiting for
        // a tinted icon.
        fun iconCentre(): Int? {
            val icon = binding.btnFavourite.drawable ?: return null
            val bitmap = Bitmap.createBitmap(48, 48, Bitmap.Config.ARGB_8888)
            icon.setBounds(0, 0, 48, 48)
            icon.draw(Canvas(bitmap))
            return bitmap.getPixel(24, 24).takeIf { Color.alpha(it) > 0 }
        }
        binding.isFavorite = true
        // Loops until the centre pixel matches the colour, so a late image load or rebind still
        // passes within ten seconds.
        settle { iconCentre() == context.getColor(R.color.red) }
        binding.isFavorite = false
        settle { iconCentre() == context.getColor(R.color.gray) }
    }

    @Test
    fun loginFormIsBoundBothWaysToItsViewModel() {
        // create() runs the activity's onCreate, and ViewModelProvider then builds LoginViewModel
        // through the activity's default factory.
        val viewModel = ViewModelProvider(Robolectric.buildActivity(SplashActivity::class.java).create().get())[LoginViewModel::class.java]
        val binding = inflate<FragmentLoginBinding>(R.layout.fragment_login)
        binding.viewmodel = viewModel
        // Setting the observable field pushes the email into the view. With no password entered
        // yet, login stays disabled.
        viewModel.userLogin.email.set("ana@example.com")
        settle()
        assertEquals("ana@example.com", binding.etEmail.text.toString())
        assertFalse(binding.btnLogin.isEnabled)

        // What the user types reaches the view model, whose validation enables the button.
        binding.etPassword.setText("Parfois123")
        settle()
        assertEquals("Parfois123", viewModel.userLogin.loginPassword.get())
        assertTrue(binding.btnLogin.isEnabled)

        binding.etEmail.setText("not an email")
        settle()
        assertFalse(binding.btnLogin.isEnabled)
        // Walks up the parents to the first enclosing TextInputLayout, the one that carries the
        // email error.
        val emailLayout = generateSequence(binding.etEmail.parent) { it.parent }.filterIsInstance<TextInputLayout>().first()
        // The error is a single space, which marks the field without any message text; the valid
        // password leaves its own error null.
        assertEquals(" ", emailLayout.error)
        assertNull(viewModel.userLogin.errorLoginPassword.get())
    }
}
