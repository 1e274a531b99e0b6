package com.costular.atomtasks.ui.home

import android.os.Bundle
import app.di.InjectedActivity

class MainActivity : InjectedActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent.injectMainActivity(this)
    }
}
