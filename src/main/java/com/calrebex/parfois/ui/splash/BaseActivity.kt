package com.calrebex.parfois.ui.splash

import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the launcher screen. SplashActivity reaches it through Hilt_SplashActivity.
 */
abstract class BaseActivity : AppCompatActivity()
