package app.nativead

/** The activity base NativeAdBase stands on: the permission-aware screen base. */
typealias ToastHelper = base.PermissionBaseActivity
