package com.zalnevo.hr.common

import android.content.Context

/** The application Context, set by the application as it starts. */
lateinit var app: Context
